/*
 * Feeds a RecyclerView of numbered question cells, one per entry in quizList, each drawn by a
 * QueNumView. The cell at curPosition is drawn in state 12. Every other cell takes its state from
 * its entry's exam state through setState. Entries may be either of two Quiz classes, and both
 * supply getExamstate. Taps go to the registered OnTopicClickListener, and notifyCurPosition moves
 * the highlight by redrawing the old and new cells.
 */
package com.dalvirex.jiakaojl.activity.exam;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.view.QueNumView;

import java.util.List;

//题卡的adapter
public class StartExamNumAdapter extends RecyclerView.Adapter<StartExamNumAdapter.TopicViewHolder> {

    /**
     * Each element must be one of the two Quiz types, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    List<?> quizList;
    private Context mContext;
    private OnTopicClickListener listener;
    /**
     * Keeps the previously highlighted position so notifyCurPosition can redraw it after
     * curPosition moves.
     */
    private int momentposition;
    private int num;
    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int position);
    }

    public StartExamNumAdapter(Context context, List<?> quizList) {
        this.mContext = context;
        this.quizList = quizList;

    }

    /**
     * Swaps the list and redraws every cell; a null list gives zero items.
     */
    public void setData(List<?> quizList) {
        this.quizList=quizList;
        notifyDataSetChanged();
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exercise_num, null);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {
        final Object quiz = quizList.get(position);
        // After notifyCurPosition(3), cell 3 shows state 12 whatever its exam state is.
        if (curPosition==position){
            holder.queNoView.setState(12);
        } else {
            // The list holds greenDAO questions or the sqlite ones (the VIP and qualification exams).
            setState(quiz instanceof Quiz ? ((Quiz) quiz).getExamstate() : ((com.dalvirex.jiakaojl.sqlite.bean.Quiz) quiz).getExamstate(),holder);
        }
        // Labels are one-based, so position 0 shows "1".
        holder.queNoView.setText((position+1)+"");
        holder.queNoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnTopicClickListener must be called before any cell is tapped.
                listener.onClick(holder, position);
            }
        });
    }

    /**
     * Exam states 0, 1 and 2 map to view states 11, 13 and 14. Any other value leaves the view's
     * state as it was, so a recycled holder keeps its earlier look.
     */
    public void  setState(int examstate,TopicViewHolder holder){
        switch (examstate){
            case 0:
                holder.queNoView.setState(11);
                break;
            case 1:
                holder.queNoView.setState(13);
                break;
            case 2:
                holder.queNoView.setState(14);
                break;
        }
    }

    public void setOnTopicClickListener(OnTopicClickListener l) {
        listener = l;
    }



    @Override
    public int getItemCount() {
        return quizList ==null?0: quizList.size();
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public QueNumView queNoView;
        public TopicViewHolder(View itemView) {
            super(itemView);
            queNoView = (QueNumView) itemView.findViewById(R.id.quenoview);
        }
    }

    private int curPosition;
    /**
     * The old highlight is saved before curPosition is overwritten, so both cells redraw. Moving
     * from 2 to 5 redraws 5 in state 12 and returns 2 to its exam state.
     */
    public void notifyCurPosition(int position) {
        momentposition = curPosition;
        curPosition = position;
        notifyItemChanged(curPosition);
        notifyItemChanged(momentposition);
    }
    private int prePosition;
    /**
     * Redraws just the given cell so it rebinds with its current exam state.
     */
    public void notifyPrePosition(int position) {
        prePosition = position;
        notifyItemChanged(prePosition);
    }

    public void setDataNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }
}
