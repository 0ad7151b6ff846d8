/*
 * Holds the views of one school comment row: avatar, name, content, date, subject, amount and
 * rating bar, exposed as public fields for the adapter to fill. The constructor finds each view by
 * id and then calls addListener. That method wires a click handler only when a
 * MySchoolCommentListItemClickListener was given. Clicks pass the clicked view and the current
 * adapter position to that listener.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.view.CircleImageView;

/*
 * 创建SchoolCommentListAdapter对应的ViewHolder;
 */

public class SchoolCommentListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public CircleImageView circleImageView;
    public TextView name;
    public TextView content;
    public TextView date;
    public TextView subject;
    public TextView money;
    public RatingBar ratingBar;

    /**
     * Must be assigned before addListener runs, because addListener reads it to decide whether to
     * wire clicks.
     */
    private MySchoolCommentListItemClickListener listener;

    public SchoolCommentListViewHolder(View itemView, MySchoolCommentListItemClickListener listener) {

        super(itemView);

        this.listener = listener;

        circleImageView = (CircleImageView) itemView.findViewById(R.id.item_comment_avatar);
        name = (TextView) itemView.findViewById(R.id.item_comment_name);
        content = (TextView) itemView.findViewById(R.id.item_comment_content);
        date = (TextView) itemView.findViewById(R.id.item_comment_date);
        subject = (TextView) itemView.findViewById(R.id.item_comment_subject);
        money = (TextView) itemView.findViewById(R.id.item_comment_money);
        ratingBar = (RatingBar) itemView.findViewById(R.id.item_comment_ratingBar);

        //把这个方法放在构造器中
        addListener(itemView);
    }

    /**
     * With a null listener the item view gets no click handler at all, so the row is not
     * clickable.
     */
    private void addListener(View itemView) {

        if (listener != null){

            itemView.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {

        if (listener != null){

            // Adapter position is read at click time; it may be -1 if the row is leaving the list.
            listener.onMySchoolCommentItemClick(v,getAdapterPosition());

        }
    }

    public interface MySchoolCommentListItemClickListener{

        void onMySchoolCommentItemClick(View view, int position);
    }
}
