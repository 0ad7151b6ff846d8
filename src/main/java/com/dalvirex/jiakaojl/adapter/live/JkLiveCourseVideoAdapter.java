/*
 * Shows live course entries as RecyclerView rows with a poster, subject badge, title, presenter
 * and status label. The field current names one row, set through setCurrent, in which the
 * ll_to_course block replaces the status label; every other row shows the label. Both of these
 * views pass the row's LiveCourseDTO to the optional OnInterfaceListener. setData and setCurrent
 * each rebind the whole list.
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
import com.dalvirex.jiakaojl.view.image.RoundedImageView;

import java.util.List;

public class JkLiveCourseVideoAdapter extends RecyclerView.Adapter<JkLiveCourseVideoAdapter.ViewHolder> {
    private Context context;
    private List<LiveCourseDTO> datas;
    private OnInterfaceListener listener;
    /**
     * -1 matches no position, so until setCurrent is called every row shows its status label.
     */
    private int current = -1;

    /**
     * datas is used without a null check in getItemCount and binding, so a non-null list is
     * required.
     */
    public JkLiveCourseVideoAdapter(Context context, List<LiveCourseDTO> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setData(List<LiveCourseDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * A full refresh is needed because both the previously marked row and the new one must be
     * rebound.
     */
    public void setCurrent(int current) {
        this.current = current;
        notifyDataSetChanged();
    }

    @Override
    public JkLiveCourseVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        JkLiveCourseVideoAdapter.ViewHolder holder = new JkLiveCourseVideoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.jk_item_live_course_video, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(JkLiveCourseVideoAdapter.ViewHolder holder, int position) {
        // Declared final so the click listeners below capture this row's item.
        final LiveCourseDTO object = datas.get(position);
        // 图片
        Glide.with(context).load(object.getPoster()).error(R.mipmap.icon_errorpic).into(holder.iv_thumb);
        // 科目标签
        if (object.getSubject() == 1) {
            holder.iv_subject.setImageResource(R.mipmap.jk_ic_live_subject1);
        } else if (object.getSubject() == 4) {
            holder.iv_subject.setImageResource(R.mipmap.jk_ic_live_subject4);
        } else {
            // Subjects other than 1 and 4 clear the badge, so a recycled holder does not keep the
            // previous row's image.
            holder.iv_subject.setImageBitmap(null);
        }
        // 标题
        holder.tv_title.setText(object.getTitle());
        // 讲师名
        holder.tv_name.setText("主讲人：" + object.getTeacherName());
        // 直播状态
        if (object.getStatus() == 2) { // 直播已结束
            holder.tv_no_started.setText("已结束");
        } else if (object.getStatus() == 1) { // 直播已开始
            holder.tv_no_started.setText("正在直播");
        } else { // 直播未开始
            holder.tv_no_started.setText("未开播");
        }
        // 是否正在播放
        if (current == position) {
            // Visibility is set in both branches because holders are reused across positions.
            holder.ll_to_course.setVisibility(View.VISIBLE);
            holder.tv_no_started.setVisibility(View.GONE);
        } else {
            holder.ll_to_course.setVisibility(View.GONE);
            holder.tv_no_started.setVisibility(View.VISIBLE);
        }
        // 立即观看
        holder.ll_to_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so taps do nothing until setInterfaceListener has been
                // called.
                if (listener != null) {
                    listener.onToCourse(object);
                }
            }
        });
        // 直播状态
        holder.tv_no_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToCourse(object);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Fields stay package-visible because the generated binder in the same package assigns them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        RoundedImageView iv_thumb;
        ImageView iv_subject;
        TextView tv_title;
        TextView tv_name;
        LinearLayout ll_to_course;
        TextView tv_no_started;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onToCourse(LiveCourseDTO object);
    }
}
