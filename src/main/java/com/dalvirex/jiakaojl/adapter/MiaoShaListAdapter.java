/*
 * Binds group-buy and flash-sale entries into RecyclerView cards and routes two kinds of tap to a
 * callback. Each card shows a name, a school/vehicle/class line, the original and discounted
 * prices and an image, while the action button and hint text depend on the entry's type. Group-buy
 * rows (type 1) pick the button from isBuy. All other rows pick it from the adapter-wide isStart
 * flag and show how many places remain. A card tap calls OnItemClick and a button tap calls Opera,
 * both with the adapter position.
 */
package com.dalvirex.jiakaojl.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.MyTuanMiaoListBean;

import java.util.ArrayList;
import java.util.List;

public class MiaoShaListAdapter extends RecyclerView.Adapter<MiaoShaListAdapter.MiaoshaHolder> {

    private List<MyTuanMiaoListBean.DataBean> list = new ArrayList<>();
    /**
     * One start state shared by every non-group row: 1 shows the button as started, 0 as not
     * started, and any other value sets neither its text nor its color.
     */
    private int isStart;
    private OneCallBack callBack;

    public MiaoShaListAdapter(List<MyTuanMiaoListBean.DataBean> list, int isStart, OneCallBack callBack) {
        this.list = list;
        this.isStart = isStart;
        this.callBack = callBack;
    }

    public int getIsStart() {
        return isStart;
    }

    /**
     * Does not refresh; rows already bound keep their button until they are bound again or the
     * host notifies the adapter.
     */
    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    @Override
    public MiaoshaHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_miaotuan, null);
        return new MiaoshaHolder(convertView, callBack);
    }

    @Override
    public void onBindViewHolder(MiaoshaHolder holder, int position) {
        MyTuanMiaoListBean.DataBean dataBean = list.get(position);
        String mingCheng = dataBean.getMingCheng() == null ? "" : dataBean.getMingCheng();
        String schoolName = dataBean.getSchoolName() == null ? "" : dataBean.getSchoolName();
        String cheXingShow = dataBean.getCheXingShow() == null ? "" : dataBean.getCheXingShow();
        String banJiTypeShow = dataBean.getBanJiTypeShow() == null ? "" : dataBean.getBanJiTypeShow();
        String yuanJia = dataBean.getYuanJia() == null ? "" : dataBean.getYuanJia();
        String daZheJia = dataBean.getDaZheJia() == null ? "" : dataBean.getDaZheJia();
        String imgPath = dataBean.getImgPath() == null ? "" : dataBean.getImgPath();
        int yiNum = dataBean.getYiNum();
        int isBuy = dataBean.getIsBuy();
        if (dataBean.getType() == 1) { //拼团
            // Placeholder text, always overwritten by one of the two branches below.
            holder.tv_submit.setText("去拼单");
            holder.tv_hint.setText(yiNum + "人已参加团购");
            // isBuy 1 greys the button and marks it bought; any other value shows it in blue.
            if (isBuy == 1) {
                holder.tv_submit.setBackgroundColor(Color.parseColor("#8d8d8d"));
                holder.tv_submit.setText("已购买");
            } else {
                holder.tv_submit.setBackgroundColor(Color.parseColor("#1dacf9"));
                holder.tv_submit.setText("去凑单");
            }
        } else {
            if (isStart == 1) {
                holder.tv_submit.setText("马上抢");
                holder.tv_submit.setBackgroundColor(Color.parseColor("#1dacf9"));

            } else if (isStart == 0) {
                holder.tv_submit.setText("未开始");
                holder.tv_submit.setBackgroundColor(Color.parseColor("#8d8d8d"));

            }
            // Remaining count is getShuLiang() minus yiNum, so 50 and 12 give 38; it is not
            // clamped, so more joiners than places gives a negative count.
            int surplus = dataBean.getShuLiang() - yiNum;
            holder.tv_hint.setTextColor(Color.parseColor("#f76464"));
            holder.tv_hint.setText(yiNum + "人已参与秒杀，剩余" + surplus + "人");

        }
        // Null fields were turned into empty strings above, so the labels still show, with blank
        // values.
        holder.tv_jiaxiao.setText("驾校："+schoolName+"  车型："+cheXingShow+"  班级："+banJiTypeShow);
        holder.tv_title.setText(mingCheng);
        holder.tv_price_yuan.setText("￥"+yuanJia);
        holder.tv_price.setText("￥"+daZheJia);
        // Strike-through crosses out the original price next to the discounted one and is set on
        // every bind.
        holder.tv_price_yuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (!imgPath.equals("")) {
            ImagLoaderUtils.showImage(imgPath, holder.img, R.mipmap.icon_errorpic);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MiaoshaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Callback given at creation; when it is null, taps do nothing.
         */
        OneCallBack callBack;
        ImageView img;
        TextView tv_jiaxiao;
        TextView tv_title;
        TextView tv_price;
        TextView tv_price_yuan;
        TextView tv_hint;
        TextView tv_submit;
        RelativeLayout linear_item;

        public MiaoshaHolder(View convertView, OneCallBack callBack) {
            super(convertView);
            this.callBack = callBack;

            img = (ImageView) convertView.findViewById(R.id.img);
            tv_jiaxiao = (TextView) convertView.findViewById(R.id.tv_jiaxiao);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_price_yuan = (TextView) convertView.findViewById(R.id.tv_price_yuan);
            tv_hint = (TextView) convertView.findViewById(R.id.tv_hint);
            tv_submit = (TextView) convertView.findViewById(R.id.tv_submit);
            linear_item = (RelativeLayout) convertView.findViewById(R.id.linear_item);
            // Button and card both route to onClick, which tells them apart by view id.
            tv_submit.setOnClickListener(this);
            linear_item.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linear_item:
                    if (callBack != null) {
                        callBack.OnItemClick(getAdapterPosition());
                    }
                    break;
                case R.id.tv_submit:
                    if (callBack != null) {
                        // Button taps reach Opera for every row type, including rows shown as
                        // bought or not started, so the callback must check the state itself.
                        callBack.Opera(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    public interface OneCallBack {
        void OnItemClick(int position);

        void Opera(int position);
    }

}
