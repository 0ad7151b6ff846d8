/*
 * RecyclerView adapter that turns a list of QRScoreDTO score records into rows showing subject,
 * exam date and score. Rows are inflated from one layout, and the holder's constructor has
 * ButterKnife fill its fields through the matching generated binder. The list is held by
 * reference; setData swaps it and asks for a full redraw. The adapter has no click handling.
 */
package com.dalvirex.jiakaojl.adapter.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.QRScoreDTO;
import com.dalvirex.jiakaojl.utils.LjUtils;

import java.util.List;

public class JkTrainShareResultsAdapter extends RecyclerView.Adapter<JkTrainShareResultsAdapter.ViewHolder> {

    private Context context;
    private List<QRScoreDTO> datas;

    public JkTrainShareResultsAdapter(Context context, List<QRScoreDTO> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row, because no
     * per-item change is tracked.
     */
    public void setData(List<QRScoreDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView can attach the row itself while the parent's
        // layout params still apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jk_item_train_share_results, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QRScoreDTO object = datas.get(position);
        holder.tv_subject.setText(object.getSubjectDesc());
        // Swaps every dash for a slash, so a date in YYYY-MM-DD form shows as YYYY/MM/DD;
        // getExamDate must not return null here.
        holder.tv_time.setText(object.getExamDate().replace("-","/"));
        // Appending an empty string turns the value from LjUtils.getScore into text before it is
        // set.
        holder.tv_score.setText(LjUtils.getScore(object.getScore())+"");
    }

    @Override
    public int getItemCount() {
        // No null check, so the list passed to the constructor or setData must be non-null.
        return datas.size();
    }

    // Fields are bound by JkTrainShareResultsAdapter$ViewHolder$$ViewBinder
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView tv_subject;
        TextView tv_time;
        TextView tv_score;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
