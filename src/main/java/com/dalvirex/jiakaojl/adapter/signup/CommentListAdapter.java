/*
 * ListView adapter for comment rows, each showing a rating, comment text, date, user name and
 * avatar. getView reuses a recycled row with the CommentHolder kept in its tag, or inflates
 * item_comment and attaches a new holder. The avatar is loaded through ImagLoaderUtils with
 * icon_header as the fallback image.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.CommentListBean;

import java.util.List;

/**
 * The latest comments shown in a school's or coach's detail page, one row like in the comment list.
 */
public class CommentListAdapter extends BaseAdapter {
    private List<CommentListBean.DataBean.ListBean> dataSource;

    public CommentListAdapter(List<CommentListBean.DataBean.ListBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows and getView is not reached.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            holder = new CommentHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }
        CommentListBean.DataBean.ListBean bean = dataSource.get(position);
        // The score text is parsed as an integer and used directly as progress; for example, "4"
        // gives progress 4. An empty or null score skips the call.
        if (!TextUtils.isEmpty(bean.getPing_jun_fen())) {
            holder.ratingBar.setProgress(Integer.valueOf(bean.getPing_jun_fen()));
        }
        holder.content.setText(bean.getInfo());
        holder.date.setText(bean.getAdd_time());
        holder.name.setText(bean.getUser_name());
        // icon_header is handed to the loader as the image to show when the avatar cannot be used.
        ImagLoaderUtils.showImage(bean.getHead_image(), holder.avatar, R.mipmap.icon_header);
        return convertView;
    }

    static class CommentHolder {
        ImageView avatar;
        TextView name;
        TextView content;
        TextView date;
        RatingBar ratingBar;

        CommentHolder(View itemView) {
            avatar = (ImageView) itemView.findViewById(R.id.item_comment_avatar);
            name = (TextView) itemView.findViewById(R.id.item_comment_name);
            content = (TextView) itemView.findViewById(R.id.item_comment_content);
            date = (TextView) itemView.findViewById(R.id.item_comment_date);
            ratingBar = (RatingBar) itemView.findViewById(R.id.item_comment_ratingBar);
        }
    }
}
