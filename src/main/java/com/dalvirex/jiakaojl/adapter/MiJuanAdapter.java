/*
 * Shows a numbered list of entries with each one's cached score and reports row taps to a
 * listener. Numbering starts at 1 from the adapter position, and the score is read from
 * SharePreUtils under a key built from the entry's mijuanid. Each holder keeps the listener passed
 * at creation and registers for clicks only when that listener is non-null.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.MiJuanBean;

import java.util.List;

public class MiJuanAdapter extends RecyclerView.Adapter<MiJuanAdapter.MyViewHolder> {

    private Context context;
    private List<MiJuanBean.DataBean> datas;
    private MyOnClickListener listener;

    public MiJuanAdapter(Context context, List<MiJuanBean.DataBean> datas, MyOnClickListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mijuan, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view, listener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The display number is position plus one, so the first row reads 1.
        holder.tv_size.setText((position + 1) + "");
        holder.tv_title.setText(datas.get(position).getTitle());
        // Key is "mijuan" plus the id: id 7 gives "mijuan7", and a cached 85 shows "85分", while a
        // cached value of 0 or less shows blank.
        String dianshu = "mijuan" + datas.get(position).getMijuanid();
        if (SharePreUtils.getUtils().getIntCache(dianshu) > 0) {
            holder.tv_chengji.setText(SharePreUtils.getUtils().getIntCache(dianshu) + "分");
        } else {
            holder.tv_chengji.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_size;
        private TextView tv_title;
        private TextView tv_chengji;

        MyOnClickListener listener;

        public MyViewHolder(View itemView, MyOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_chengji = (TextView) itemView.findViewById(R.id.tv_chengji);
            // Without a listener the row gets no click handler, so onClick never meets a null
            // listener.
            if (listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the holder has no
            // current position, and that value is passed on unchanged.
            listener.onKaoChangItemClick(v, getAdapterPosition());
        }

    }

    public interface MyOnClickListener {
        void onKaoChangItemClick(View view, int position);
    }
}
