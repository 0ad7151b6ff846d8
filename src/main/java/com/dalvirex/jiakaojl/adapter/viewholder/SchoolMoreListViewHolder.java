/*
 * Holds the views of one school-list row: image, name, score, price and ranking, exposed as public
 * fields for the adapter to fill. The constructor finds the views by id and always sets the holder
 * as the item's click listener. onClick forwards the clicked view and the adapter position to
 * MySchoolMoreListItemClickListener when one was supplied.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;

public class SchoolMoreListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public ImageView schoolImg;
    public TextView schoolName;
    public TextView pingFen;
    public TextView money;
    public TextView ranking;

    private MySchoolMoreListItemClickListener listener;

    public SchoolMoreListViewHolder(View itemView, MySchoolMoreListItemClickListener listener) {

        super(itemView);
        this.listener = listener;

        schoolImg = (ImageView) itemView.findViewById(R.id.item_signIn_schoolCoachList_img);
        schoolName = (TextView) itemView.findViewById(R.id.item_signIn_schoolCoachList_txt_name);
        pingFen = (TextView) itemView.findViewById(R.id.item_signIn_schoolCoachList_txt_pingFen);
        money = (TextView) itemView.findViewById(R.id.item_signIn_schoolCoachList_txt_money);
        ranking = (TextView) itemView.findViewById(R.id.item_signIn_schoolCoachList_txt_ranking);

        // Registered even when listener is null, so the row reacts to taps but onClick then drops
        // them.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (listener != null){

            // Position comes from the adapter at click time and can be -1 during removal.
            listener.onSchoolMoreListItemClick(v,getAdapterPosition());
        }

    }

    public interface MySchoolMoreListItemClickListener{

        void onSchoolMoreListItemClick(View view, int position);
    }
}
