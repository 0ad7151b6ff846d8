/*
 * Lists past live sessions as RecyclerView rows grouped under day headers. Each bind parses the
 * row's start and stop strings and shows the header only on the first row or when the start day
 * differs from the previous row's. It also prints the session as a start~stop time range. A replay
 * button appears only for items with a non-zero video id; it reads differently on the row chosen
 * through setCurrent and passes the item to onToHistory when tapped.
 */
package com.dalvirex.jiakaojl.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.LiveCourseDTO;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.view.image.RoundedImageView;

import java.util.Date;
import java.util.List;

public class JkLiveHistoryVideoAdapter extends RecyclerView.Adapter<JkLiveHistoryVideoAdapter.ViewHolder> {
    private Context context;
    private List<LiveCourseDTO> datas;
    private OnInterfaceListener listener;
    /**
     * -1 matches no position, so no row shows the playing label until setCurrent is called.
     */
    private int current = -1;

    public JkLiveHistoryVideoAdapter(Context context, List<LiveCourseDTO> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setData(List<LiveCourseDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setCurrent(int current) {
        this.current = current;
        notifyDataSetChanged();
    }

    @Override
    public JkLiveHistoryVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        JkLiveHistoryVideoAdapter.ViewHolder holder = new JkLiveHistoryVideoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.jk_item_live_history_video, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(JkLiveHistoryVideoAdapter.ViewHolder holder, int position) {
        final LiveCourseDTO object = datas.get(position);

        // 时间
        String dateStr;
        String startAt = object.getStartAt();
        String stopAt = object.getStopAt();
        // Both strings must follow the full date-time pattern; startDate feeds the day header and
        // the start of the time range.
        Date startDate = DateUtils.getDate("yyyy-MM-dd HH:mm:ss", startAt);
        // stopDate is used only for the time range, which prints start and stop in hours and
        // minutes joined by a tilde, for example 09:00~10:30.
        Date stopDate = DateUtils.getDate("yyyy-MM-dd HH:mm:ss", stopAt);
        // The first row has no predecessor, so it always shows its header.
        if (position == 0) {
            holder.tv_date.setVisibility(View.VISIBLE);
            dateStr = DateUtils.getChangeBeforeDate(DateUtils.getDate("yyyy-MM-dd", startDate), "");
            holder.tv_date.setText(dateStr);
        } else {
            // Headers are decided by comparing this row's start day with the row directly above,
            // so grouping holds only when items sharing a day are adjacent. For example, rows
            // starting at 09:00 and 14:00 on the same day give the second row no header.
            LiveCourseDTO object1 = datas.get(position - 1);
            String startAt1 = object1.getStartAt();
            Date startDate1 = DateUtils.getDate("yyyy-MM-dd HH:mm:ss", startAt1);
            if (DateUtils.getDate("yyyy-MM-dd", startDate).equals(DateUtils.getDate("yyyy-MM-dd", startDate1))) {
                // Visibility is set in both branches because a recycled holder may still show an
                // earlier row's header.
                holder.tv_date.setVisibility(View.GONE);
            } else {
                holder.tv_date.setVisibility(View.VISIBLE);
                dateStr = DateUtils.getChangeBeforeDate(DateUtils.getDate("yyyy-MM-dd", startDate), "");
                holder.tv_date.setText(dateStr);
            }
        }
        // 图片
        Glide.with(context).load(object.getPoster()).error(R.mipmap.icon_errorpic).into(holder.iv_thumb);
        // 科目标签
        if (object.getSubject() == 1) {
            holder.iv_subject.setImageResource(R.mipmap.jk_ic_live_subject1);
        } else if (object.getSubject() == 4) {
            holder.iv_subject.setImageResource(R.mipmap.jk_ic_live_subject4);
        } else {
            holder.iv_subject.setImageBitmap(null);
        }
        // 标题
        holder.tv_title.setText(object.getTitle());
        // 时间段
        holder.tv_time.setText(DateUtils.getDate("HH:mm", startDate) + "~" + DateUtils.getDate("HH:mm", stopDate));
        // 回放
        if (object.getVideoId() == 0) { // 没有回放视频
            holder.tv_to_see.setVisibility(View.GONE);
        } else {
            holder.tv_to_see.setVisibility(View.VISIBLE);
            // setCurrent rebinds every row, so only the chosen row keeps the playing text and the
            // others return to the replay label.
            if (current == position) {
                holder.tv_to_see.setText("正在播放");
            } else {
                holder.tv_to_see.setText("看回放");
            }
        }
        // 查看视频
        holder.tv_to_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToHistory(object);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView tv_date;
        RoundedImageView iv_thumb;
        ImageView iv_subject;
        TextView tv_title;
        TextView tv_time;
        TextView tv_to_see;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onToHistory(LiveCourseDTO object);
    }
}
