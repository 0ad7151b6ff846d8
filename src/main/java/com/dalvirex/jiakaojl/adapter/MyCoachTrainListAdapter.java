/*
 * Shows a list of coach training sessions in a RecyclerView, one item_mycoach_train row per
 * TrainBean. onBindViewHolder copies the time and place into the row, then checkState uses the
 * session's state code to choose between a status label and the action button. The action button
 * reports its bound session through an optional OnInterfaceListener. setData swaps the whole list
 * and redraws every row.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.CoachInfoBean;

import java.util.List;

public class MyCoachTrainListAdapter extends RecyclerView.Adapter<MyCoachTrainListAdapter.ViewHolder> {
    private Context context;
    private List<CoachInfoBean.TrainBean> datas;
    private OnInterfaceListener listener;

    public MyCoachTrainListAdapter(Context context, List<CoachInfoBean.TrainBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Replaces the list reference and triggers a full rebind. A null list shows no rows because
     * getItemCount then returns 0.
     */
    public void setData(List<CoachInfoBean.TrainBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyCoachTrainListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycoach_train, parent, false);
        MyCoachTrainListAdapter.ViewHolder viewHolder = new MyCoachTrainListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The click listener below captures this item, so each tap reports the session this bind
        // used. A later rebind replaces the listener with one that captures the new item.
        final CoachInfoBean.TrainBean object = datas.get(position);

        holder.tv_date.setText(object.getTrainTime());
        holder.tv_train_place.setText(object.getTrainPlace());
        checkState(holder, object.getState());

        holder.tv_booker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives taps. If none is set, taps do nothing.
                if (listener != null) {
                    listener.onDetails(object);
                }
            }
        });
    }

    /**
     * Every branch sets both views' visibility because holders are recycled: a row last used for
     * state 2 would otherwise keep its hidden button. State 0 and any unlisted code, such as 5 or
     * -1, show the button and hide the label.
     */
    public void checkState(final ViewHolder holder, int state) {
        //1 待训练、2 已训练、3 旷课，其余状态显示操作按钮
        switch (state) {
            case 0:
                holder.tv_status.setVisibility(View.GONE);
                holder.tv_booker.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_booker.setVisibility(View.GONE);
                holder.tv_status.setText("待训练");
                break;
            case 2:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_booker.setVisibility(View.GONE);
                holder.tv_status.setText("已训练");
                break;
            case 3:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_booker.setVisibility(View.GONE);
                holder.tv_status.setText("旷课");
                break;
            default:
                holder.tv_status.setVisibility(View.GONE);
                holder.tv_booker.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_train_place;
        TextView tv_status;
        TextView tv_booker;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnInterfaceListener {
        void onDetails(CoachInfoBean.TrainBean trainInfo);
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }
}
