/*
 * Shows car-type strings as text cells and paints the one equal to current blue with white text,
 * leaving the rest grey. setCurrent changes the choice and rebinds every row. A tap on a cell
 * passes its string to the listener set through setInterfaceListener.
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

import java.util.List;

/**
 * The car types to bind with: one cell a type, the selected one highlighted; a tap reports the
 * type to the listener.
 */
public class JkLiveCarTypeAdapter extends RecyclerView.Adapter<JkLiveCarTypeAdapter.ViewHolder> {

    private Context context;
    /**
     * Each row is compared to this value with equals, so a null or unmatched value leaves every
     * cell unselected.
     */
    private String current;
    private List<String> datas;
    private OnInterfaceListener listener;

    public JkLiveCarTypeAdapter(Context context, String current, List<String> datas) {
        this.context = context;
        this.current = current;
        this.datas = datas;
    }

    public void setCurrent(String current) {
        this.current = current;
        // notifyDataSetChanged rebinds all rows, which clears the old highlight in the same pass
        // that sets the new one.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jk_item_live_car_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String object = datas.get(position);
        holder.tv_type.setText(object);
        // For example, with current "C1" only the "C1" cell is selected and coloured; every other
        // cell gets the grey pair.
        boolean selected = object.equals(current);
        holder.tv_type.setSelected(selected);
        holder.tv_type.setTextColor(selected ? Color.WHITE : Color.parseColor("#4A4A4A"));
        holder.tv_type.setBackgroundColor(selected ? Color.parseColor("#3A8BFF") : Color.parseColor("#F2F4F7"));
        // The listener is read when the tap happens, so one set after binding still receives it;
        // with none set, the tap does nothing.
        holder.tv_type.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;

        public ViewHolder(View view) {
            super(view);
            tv_type = view.findViewById(R.id.tv_type);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(String object);
    }
}
