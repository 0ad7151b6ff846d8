/*
 * RecyclerView adapter for a list of comments, where each row shows a rating, the comment text,
 * the date, the user name and an avatar. Row views and clicks live in SchoolCommentListViewHolder,
 * which gets the constructor's listener. onBindViewHolder reads dataSource.get(position) afresh
 * for each field.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.viewholder.SchoolCommentListViewHolder;
import com.dalvirex.jiakaojl.bean.CommentListBean;

import java.util.List;

public class SchoolCommentListAdapter extends RecyclerView.Adapter<SchoolCommentListViewHolder> {
    private List<CommentListBean.DataBean.ListBean> dataSource;
    private SchoolCommentListViewHolder.MySchoolCommentListItemClickListener listener;

    public SchoolCommentListAdapter(List<CommentListBean.DataBean.ListBean> dataSource,SchoolCommentListViewHolder.MySchoolCommentListItemClickListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public SchoolCommentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        // The listener goes to the holder, which owns click dispatch for this row.
        SchoolCommentListViewHolder viewHolder = new SchoolCommentListViewHolder(view,listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SchoolCommentListViewHolder holder, int position) {
        // The rating goes through Integer.valueOf before it sets the progress; if the getter
        // returns text, it must be a whole-number string such as "4", or binding throws
        // NumberFormatException.
        holder.ratingBar.setProgress(Integer.valueOf(dataSource.get(position).getPing_jun_fen()));
        holder.content.setText(dataSource.get(position).getInfo());
        holder.date.setText(dataSource.get(position).getAdd_time());
        holder.name.setText(dataSource.get(position).getUser_name());
        // icon_header is handed to the loader as the avatar fallback image.
        ImagLoaderUtils.showImage(dataSource.get(position).getHead_image(), holder.circleImageView, R.mipmap.icon_header);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (dataSource != null)
            return dataSource.size();
        else
            return 0;
    }

}
