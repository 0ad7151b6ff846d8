/*
 * Holds the child views of one coach row in a RecyclerView and passes clicks on the whole row to a
 * listener. The constructor looks up nine child views by id once, so the adapter can set them
 * directly on each bind. It also registers itself as the row's click handler. A click reports the
 * row view and the holder's current adapter position.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;

public class CoachMoreListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView coachImg;
    public TextView coachName;
    public TextView schoolName;
    public TextView pingFen;
    public TextView money;
    public TextView moneyMarket;
    public TextView coachIntroduce;
    public TextView commentCount;
    public TextView teachExperience;

    /**
     * May be null, in which case clicks on the row are ignored.
     */
    private MyCoachMoreListItemClickListener listener;

    public CoachMoreListViewHolder(View itemView, MyCoachMoreListItemClickListener listener) {
        super(itemView);
        this.listener = listener;

        // findViewById returns null when the inflated layout lacks an id, so the field stays null
        // and only fails when the adapter uses it.
        coachImg = (ImageView) itemView.findViewById(R.id.item_signIn_coachList_img);
        coachName = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_name);
        schoolName = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_nameSchool);
        pingFen = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_pingFen);
        money = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_money);
        moneyMarket = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_moneyMarket);
        coachIntroduce = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_introduce);
        commentCount = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_commentCount);
        teachExperience = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_teachExperience);
        // Only the row view itself gets this listener; child views that take clicks themselves do
        // not reach onClick.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(listener!=null){
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // position, or NO_POSITION if the row is no longer tied to the adapter.
            listener.onCoachMoreListItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Implemented by the owner of the list to learn which row was tapped.
     */
    public interface MyCoachMoreListItemClickListener {
        void onCoachMoreListItemClick(View view, int position);
    }
}
