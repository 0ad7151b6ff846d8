/*
 * RecyclerView adapter for a transcript list of QRScoreDTO records. Each row shows subject, full
 * subject description, exam date and score. The score is colored by pass state. A tap on the row
 * goes to an optional OnInterfaceListener. The list is held by reference and replaced through
 * setData. The holder's fields are filled by ButterKnife via the generated binder.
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

public class JkTrainTranscriptAdapter extends RecyclerView.Adapter<JkTrainTranscriptAdapter.ViewHolder> {

    private Context context;
    private List<QRScoreDTO> datas;
    /**
     * Optional; stays null until setInterfaceListener is called, and a null listener makes row
     * taps do nothing.
     */
    private OnInterfaceListener listener;

    public JkTrainTranscriptAdapter(Context context, List<QRScoreDTO> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setData(List<QRScoreDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jk_item_train_transcript, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QRScoreDTO object = datas.get(position);
        holder.tv_subject.setText(object.getSubjectDesc());
        // Wraps the full description in full-width parentheses and shows it as a secondary label
        // next to the subject.
        holder.tv_desc.setText("（" + object.getSubjectFullDesc() + "）");
        holder.tv_time.setText(object.getExamDate());
        // Adds the points unit after the score, so a value of 90 from getScore shows as "90分".
        holder.tv_score.setText(LjUtils.getScore(object.getScore()) + "分");
        // Only an isPass of exactly 1 counts as passed and turns the score green; any other value,
        // including 0, shows it red.
        if (object.getIsPass() == 1) {
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.jk_green10));
        } else {
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.jk_red20));
        }
        // A new listener is set on each bind, so a recycled row always reports the record it now
        // shows; object is final so the anonymous class can capture it.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read when the tap happens, not when the row is bound, so a listener
                // set after binding still receives taps.
                if (listener != null)
                    listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    // Fields are bound by JkTrainTranscriptAdapter$ViewHolder$$ViewBinder
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView tv_subject;
        TextView tv_desc;
        TextView tv_time;
        TextView tv_score;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May be called at any time and replaces any previous listener; passing null turns off tap
     * callbacks.
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tapped transcript row; it receives the QRScoreDTO record bound to that row.
     */
    public interface OnInterfaceListener {
        void onDetails(QRScoreDTO object);
    }

}
