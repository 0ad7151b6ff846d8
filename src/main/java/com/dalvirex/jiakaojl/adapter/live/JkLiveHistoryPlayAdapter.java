/*
 * Lists recordings for a RecyclerView, with title, a teacher line and start time in each row. The
 * index stored by setCurrent decides which row gets the blue title and the playing label. setData
 * swaps the whole list. Both setters call notifyDataSetChanged, so every row is rebound and the
 * previous mark is cleared.
 */
package com.dalvirex.jiakaojl.adapter.live;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.LiveCourseDTO;

import java.util.List;

/**
 * The recordings of the course being replayed: title, teacher and time of each; the one playing
 * (current) is marked.
 */
public class JkLiveHistoryPlayAdapter extends RecyclerView.Adapter<JkLiveHistoryPlayAdapter.ViewHolder> {

    private Context context;
    private List<LiveCourseDTO> datas;
    /**
     * -1 when none of the rows is playing.
     */
    private int current = -1;

    public JkLiveHistoryPlayAdapter(Context context, List<LiveCourseDTO> datas) {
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jk_item_live_history_play, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveCourseDTO object = datas.get(position);
        holder.tv_title.setText(object.getTitle());
        holder.tv_name.setText("主讲人：" + object.getTeacherName());
        holder.tv_time.setText(object.getStartAt());
        // With current 2, only the third row shows 正在播放. Every other row gets an empty status and
        // the grey title, which also clears the mark from recycled views.
        boolean playing = position == current;
        holder.tv_title.setTextColor(playing ? Color.parseColor("#3A8BFF") : Color.parseColor("#333333"));
        holder.tv_status.setText(playing ? "正在播放" : "");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_name;
        TextView tv_time;
        TextView tv_status;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_status = view.findViewById(R.id.tv_status);
        }
    }
}
