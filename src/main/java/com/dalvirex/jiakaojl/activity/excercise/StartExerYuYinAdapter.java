/*
 * Backs a RecyclerView of numbered question cells, one per Light, each shown by a QueNumView whose
 * state code marks either the current question or that question's answer record. curPosition is
 * the highlighted cell; notifyCurPosition moves it and rebinds only the old and new cells. Every
 * other cell gets its state from setState, which reads correct and error counts, using the rec
 * counters when recovery is true. Taps go to the OnTopicClickListener with the holder and the
 * bound position.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.view.QueNumView;

import java.util.List;

public class StartExerYuYinAdapter extends RecyclerView.Adapter<StartExerYuYinAdapter.TopicViewHolder> {

    private Context mContext;
    List<Light> quizList;
    boolean recovery;
    int type;
    private OnTopicClickListener listener;
    /**
     * Both start at 0, so cell 0 is highlighted until notifyCurPosition runs; momentposition keeps
     * the previous highlight so it can be redrawn.
     */
    private int curPosition;
    private int momentposition;
    public StartExerYuYinAdapter(final Context mContext, List<Light> quizs, int type, final boolean recovery) {
        this.mContext=mContext;
        this.quizList = quizs;
        this.recovery = recovery;
        this.type = type;
    }

    public void setData(List<Light> quizs) {
        this.quizList=quizs;
        notifyDataSetChanged();
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout root's layout_ attributes are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exercise_num, null);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {
        if (holder != null && holder.queNoView != null){
            Light quiz = quizList.get(position);
            //当前页设置选中
            if (curPosition == (position)) {
                // The current cell gets state 12 whatever its record.
                holder.queNoView.setState(12);
            }else {
                setState(quiz,holder);
            }
            // Labels are 1-based: position 0 shows "1".
            holder.queNoView.setText(""+(position+1));
            holder.queNoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    // setOnTopicClickListener must have been called before any tap; the position
                    // passed is the one captured at bind time.
                    listener.onClick(holder,position);
                }
            });
        }
    }

    public void setState(Light quiz, TopicViewHolder holder){
        // A non-zero correct count wins over the error count: correct 1 and error 2 gives 13,
        // correct 0 and error 2 gives 14, both 0 gives 11.
        if (recovery) {
            if (quiz.getCorrectcountrec() != 0) {
                holder.queNoView.setState(13);
            } else if (quiz.getErrorcountrec() != 0) {
                holder.queNoView.setState(14);
            } else {
                holder.queNoView.setState(11);
            }
        } else if (quiz.getCorrectcount() != 0) {
            holder.queNoView.setState(13);
        } else if (quiz.getErrorcount() != 0) {
            holder.queNoView.setState(14);
        } else {
            holder.queNoView.setState(11);
        }
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example: highlight on 3, then notifyCurPosition(5) stores 3 in momentposition and sets
     * curPosition to 5; cell 5 rebinds with state 12 and cell 3 rebinds through setState.
     */
    public void notifyCurPosition(int curPosition) {
        this.momentposition = this.curPosition;
        this.curPosition = curPosition;
        notifyItemChanged(curPosition);
        notifyItemChanged(momentposition);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        if (quizList == null) {
            return 0;
        } else {
            return quizList.size();
        }
    }

    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int position);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public QueNumView queNoView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            queNoView = (QueNumView) itemView.findViewById(R.id.quenoview);
        }
    }
}
