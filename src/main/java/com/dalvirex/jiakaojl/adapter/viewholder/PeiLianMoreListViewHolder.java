/*
 * Holds the views of one coach-list row so an adapter can fill the public fields directly. The
 * constructor looks up each view by its layout id and registers the holder as the click listener
 * for the whole item view. A click is forwarded with the clicked view and the row's adapter
 * position to the MyPeiLianMoreListItemClickListener, or dropped when that listener is null. The
 * holder only wires views and forwards clicks.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;

public class PeiLianMoreListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public ImageView coachImg;
    public TextView coachName;
    public TextView schoolName;
    public TextView pingFen;
    public TextView money;
    public TextView moneyMarket;
    public TextView teachExperience;
    public TextView coachIntroduce;
    public TextView commentCount;
    /**
     * Nullable; a null listener still leaves the row clickable, but onClick then does nothing.
     */
    private MyPeiLianMoreListItemClickListener listener;

    public PeiLianMoreListViewHolder(View itemView, MyPeiLianMoreListItemClickListener listener) {

        super(itemView);

        this.listener = listener;

        coachImg = (ImageView) itemView.findViewById(R.id.item_signIn_coachList_img);
        coachName = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_name);

        schoolName = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_nameSchool);
        pingFen = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_pingFen);
        money = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_money);
        moneyMarket = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_moneyMarket);

        coachIntroduce = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_introduce);
        commentCount = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_commentCount);
        teachExperience = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_teachExperience);

        // The listener is set on the whole item, so taps on any child without its own listener
        // land here.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (listener != null){

            // The position is read at click time, not stored at bind time, so it follows later
            // inserts and removals; it can be -1 while the row is being removed.
            listener.onPeiLianMoreListItemClick(v, getAdapterPosition());

        }
    }


    public interface MyPeiLianMoreListItemClickListener{

        void onPeiLianMoreListItemClick(View view, int position);
    }
}
