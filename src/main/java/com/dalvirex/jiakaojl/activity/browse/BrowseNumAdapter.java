/*
 * Lays out one numbered cell per question in a RecyclerView, colours each cell by the question's
 * exam state, and highlights the current one. The backing list may hold either of two Quiz types,
 * and getState reads the state from whichever type each element is. The host registers an
 * OnTopicClickListener to hear cell taps. It calls notifyCurPosition when the current question
 * changes, which rebinds only the old and new cells.
 */
package com.dalvirex.jiakaojl.activity.browse;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.view.QueNumView;

import java.util.List;

public class BrowseNumAdapter extends RecyclerView.Adapter<BrowseNumAdapter.TopicViewHolder> {


    private Context mContext;

    /**
     * Number of cells shown, taken from the constructor argument or from the list size;
     * getItemCount returns it as is.
     */
    private int count;

    /**
     * Cell drawn as current; it starts at 0 and changes only through notifyCurPosition.
     */
    private int curPosition;

    private OnTopicClickListener listener;

    /**
     * Previous value of curPosition, kept so notifyCurPosition can rebind that cell as well.
     */
    private int reposition;
    private List<?> quizlist;

    public interface OnTopicClickListener {

        public void onClick(BrowseNumAdapter.TopicViewHolder holder, int position);

    }

    /**
     * @param mContext  上下文
     */
    public BrowseNumAdapter(Context mContext, int count, List<?> quizList) {
        this.mContext = mContext;
        this.count = count;
        quizlist = quizList;
    }

    /** The numbers of all the questions of the list. */
    public BrowseNumAdapter(Context mContext, List<?> quizList) {
        // A null list gives zero cells.
        this(mContext, quizList == null ? 0 : quizList.size(), quizList);
    }

    /** Shows another question list, one number a question. */
    public void setData(List<?> quizList) {
        this.quizlist = quizList;
        this.count = quizList == null ? 0 : quizList.size();
        notifyDataSetChanged();
    }

    @Override
    public BrowseNumAdapter.TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exercise_num, null);
        BrowseNumAdapter.TopicViewHolder topicViewHolder = new BrowseNumAdapter.TopicViewHolder(view);
        return topicViewHolder;
    }

    @Override
    public void onBindViewHolder(final BrowseNumAdapter.TopicViewHolder holder, final int position) {
        // Labels are one-based: position 0 shows 1.
        holder.queNoView.setText(position + 1 + "");
        int state = getState(position);
        // Exam states 0, 1 and 2 map to view states 11, 13 and 14; any other value leaves the view
        // state as the earlier bind set it.
        switch (state) {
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
        // The current cell gets state 12 whatever its exam state, so this check has to come after
        // the switch.
        if (curPosition == position) {
            holder.queNoView.setState(12);
        }
        holder.queNoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and the listener is set again on
                // every bind.
                listener.onClick(holder, position);
            }
        });
    }

    public int getState(int position) {
        // Any element that is not the dblib Quiz is cast to the sqlite Quiz, so other element
        // types fail here.
        Object o = quizlist.get(position);
        // The list holds greenDAO questions or the sqlite ones (BeiTiFragment, BeiTi2Fragment).
        int examstate = o instanceof Quiz ? ((Quiz) o).getExamstate() : ((com.dalvirex.jiakaojl.sqlite.bean.Quiz) o).getExamstate();
        int state = 0;
        if (examstate != 0) {
            state = examstate;
        }

        return state;
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    /**
     * recycleview的刷新
     * @param curPosition
     */
    public void notifyCurPosition(int curPosition){
        // Moving from cell 3 to cell 7 stores 3 here and makes 7 current, then rebinds 7 with the
        // highlight and 3 with its exam state.
        reposition = this.curPosition;
        this.curPosition = curPosition;
        notifyItemChanged(curPosition);
        notifyItemChanged(reposition);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public QueNumView queNoView;

        public TopicViewHolder(View view) {
            super(view);
            queNoView = (QueNumView) view.findViewById(R.id.quenoview);
        }

    }
}
