/*
 * A RecyclerView adapter that puts one string per row into tv_name. Each holder receives the
 * constructor's listener when it is made. It sets itself as the row's click handler only if that
 * listener is non-null, so onClick can call the listener without a check.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.jiakaojl.R;

import java.util.List;

/**
 * The school's special features, one text each. Clicks are reported through MyOnClickListener.
 */
public class TeSeJXAdapter extends RecyclerView.Adapter<TeSeJXAdapter.MyViewHolder> {
    private BaseFragment fragment;
    private List<String> datas;
    private MyOnClickListener listener;

    public TeSeJXAdapter(BaseFragment context, List<String> datas, MyOnClickListener listener) {
        this.fragment = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater uses the context taken from the stored fragment when each row is created,
        // not at construction.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_jx_tese, parent, false);
        return new MyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_name.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so onBindViewHolder never reads it.
        return datas == null ? 0 : datas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyOnClickListener listener;
        private TextView tv_name;

        public MyViewHolder(View itemView, MyOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            // With a null listener no click handler is set, so taps on the row reach nothing here.
            if (listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's index at tap time. It can be NO_POSITION (-1)
            // while an update is pending.
            listener.onTSItemClick(view, getAdapterPosition());
        }
    }

    public interface MyOnClickListener {
        void onTSItemClick(View view, int position);
    }
}
