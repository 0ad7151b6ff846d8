/*
 * A RecyclerView adapter for time-slot labels. Each holder sets itself as its row's click listener
 * once, and onClick forwards the row's current adapter position. The selected index lives here,
 * but setSelection does not notify, so the caller must refresh the list for the mark to move.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;

import java.util.List;

/**
 * The strip of flash-sale time slots. The selected slot is marked; a tap goes to the listener.
 */
public class MiaoShaTopAdapter extends RecyclerView.Adapter<MiaoShaTopAdapter.ViewHolder> {
    private List<String> list;
    private MyOnClickListener listener;
    private int selection = 0;

    public MiaoShaTopAdapter(List<String> list, MyOnClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    public void setSelection(int selection) {
        // This does not redraw. Call notifyDataSetChanged, or notifyItemChanged on the old and new
        // index, afterwards.
        this.selection = selection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_miaosha_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_time.setText(list.get(position));
        // Exactly one row matches when the selection is in range; an out-of-range value marks
        // none.
        holder.tv_time.setSelected(position == selection);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition is read at tap time, so a moved row reports its present
                // index. It can be NO_POSITION (-1) while an update is pending.
                listener.onDynamicItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface MyOnClickListener {
        void onDynamicItemClick(View view, int position);
    }
}
