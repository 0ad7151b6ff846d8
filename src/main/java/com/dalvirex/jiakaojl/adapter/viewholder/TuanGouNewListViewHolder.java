/*
 * Holds the views of one group-buy course row and sends taps to one of two callbacks. The
 * constructor finds the views by id. Only when a MyOnClickListener is given, it registers the
 * holder on both the whole item and the tv_cantuan view. onClick tells the two apart by view id:
 * the tv_cantuan view goes to onTuangouItemClick, and any other view goes to onDynamicItemClick.
 * Both callbacks receive the current adapter position.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;

public class TuanGouNewListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public ImageView item_signIn_coachList_img;
    public TextView tv_title;  //课程标题
    public TextView tv_jiaoling;  //教龄
    public TextView tv_jiaoxiao;  //驾校名称
    public TextView tv_pingfen;  //评分
    public TextView tv_content;  //人数
    public TextView tv_cantuan;  //参团
    public ImageView iv_image;   //用户头像

    private MyOnClickListener listener;

    public TuanGouNewListViewHolder(View itemView, final MyOnClickListener listener) {

        super(itemView);
        tv_title = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_name);
        tv_jiaoling = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_teachExperience);
        tv_jiaoxiao = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_nameSchool);
        tv_pingfen = (TextView) itemView.findViewById(R.id.item_signIn_coachList_txt_pingFen);
        tv_content = (TextView) itemView.findViewById(R.id.tv_renshu);
        tv_cantuan = (TextView) itemView.findViewById(R.id.tv_cantuan);
        iv_image = (ImageView) itemView.findViewById(R.id.iv_img);
        item_signIn_coachList_img = (ImageView) itemView.findViewById(R.id.item_signIn_coachList_img);
        // Stored after the views are found; onClick reads this field, not the constructor
        // parameter.
        this.listener = listener;

        // Because tv_cantuan has its own listener, a tap on it is handled there and does not also
        // count as an item tap.
        if(listener != null){
            itemView.setOnClickListener(this);
            tv_cantuan.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            // Only the tv_cantuan id is tested; the item view and any other clicked view fall
            // through to the else branch.
            if (v.getId() ==  R.id.tv_cantuan) {
                listener.onTuangouItemClick(v, getAdapterPosition());
            } else {
                listener.onDynamicItemClick(v, getAdapterPosition());
            }

        }
    }

    public interface MyOnClickListener{
        void onDynamicItemClick(View view, int position);

        void onTuangouItemClick(View view, int position);
    }
}
