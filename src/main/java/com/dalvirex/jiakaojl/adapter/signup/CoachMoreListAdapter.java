/*
 * RecyclerView adapter for a list of signup coach entries. It shows each coach's name, score and
 * head image. Row views and tap handling belong to CoachMoreListViewHolder. The adapter gives each
 * holder the click listener it received at construction, so every row reports to that one
 * listener.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.viewholder.CoachMoreListViewHolder;
import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;
import com.dalvirex.jiakaojl.utils.LjUtils;

import java.util.List;

public class CoachMoreListAdapter extends RecyclerView.Adapter<CoachMoreListViewHolder> {
    private List<SignUpCoachListBean.DataBean> dataSource;
    private CoachMoreListViewHolder.MyCoachMoreListItemClickListener listener;

    public CoachMoreListAdapter(List<SignUpCoachListBean.DataBean> dataSource, CoachMoreListViewHolder.MyCoachMoreListItemClickListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public CoachMoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signin_coach_list, parent, false);
        // Every holder gets the same listener given to the constructor; the adapter itself does
        // not react to clicks.
        CoachMoreListViewHolder viewHolder = new CoachMoreListViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CoachMoreListViewHolder holder, int position) {
        SignUpCoachListBean.DataBean bean = dataSource.get(position);
        // LjUtils.checkString is given the nickname and, as a second argument, the coach id
        // converted to text.
        holder.coachName.setText(LjUtils.checkString(bean.getNicName(), bean.getJlId() + ""));
        // Concatenation shows a null score as "null分"; a score of 4.5 shows as "4.5分".
        holder.pingFen.setText(bean.getScore() + "分");
        // icon_errorpic is the fallback image passed to the loader along with the head-image
        // address.
        ImagLoaderUtils.showImage(bean.getHeadImage(), holder.coachImg,R.mipmap.icon_errorpic);

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        if (dataSource != null)
            return dataSource.size();
        else
            return 0;
    }
}
