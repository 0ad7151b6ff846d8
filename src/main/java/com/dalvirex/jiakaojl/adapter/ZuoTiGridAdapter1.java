/*
 * A RecyclerView adapter for the exam answer grid. Each cell shows its 1-based number and the
 * stored exam selection of the Quiz at that index, and is selected when that Quiz's isDang is "1".
 * The font scale is fixed at construction and the listener is set later through
 * setInterfaceListener. A tap passes only the cell's position, which the caller maps back to its
 * own list.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.List;

/**
 * The answer sheet of the landscape exam: one cell per question with its number and the answer
 * given; the current question (isDang "1") is marked. A tap goes to onDetails. Text sizes are
 * divided by the font scale, so the sheet keeps its size whatever the system font.
 */
public class ZuoTiGridAdapter1 extends RecyclerView.Adapter<ZuoTiGridAdapter1.ViewHolder> {
    private Context context;
    private List<Quiz> list;
    private float fontScale;
    private OnInterfaceListener listener;

    public ZuoTiGridAdapter1(Context context, List<Quiz> list, float fontScale) {
        this.context = context;
        this.list = list;
        // A zero or negative scale falls back to 1. This keeps the division in onBindViewHolder
        // from giving infinity or a negative size.
        this.fontScale = fontScale <= 0 ? 1 : fontScale;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zuoti_grid1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Quiz quiz = list.get(position);
        // The size is 12 divided by the scale, in sp, and sp is scaled by the system font again. A
        // scale of 1.5 sets 8 sp, which renders like 12 sp at scale 1.
        holder.number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / fontScale);
        holder.answer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / fontScale);
        // Cells are numbered from 1, so position 0 shows 1.
        holder.number.setText((position + 1) + "");
        // A null or empty selection shows blank text, which clears any answer left in a recycled
        // cell.
        holder.answer.setText(TextUtils.isEmpty(quiz.getExamSelection()) ? "" : quiz.getExamSelection());
        // Comparing from the constant side makes a null isDang count as not current.
        holder.itemView.setSelected("1".equals(quiz.getIsDang()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position sent is the one captured at bind time. With a null listener taps do
                // nothing.
                if (listener != null)
                    listener.onDetails(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView answer;

        ViewHolder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.zuoti_number);
            answer = (TextView) itemView.findViewById(R.id.zuoti_answer);
        }
    }

    public interface OnInterfaceListener {
        void onDetails(int position);
    }
}
