/*
 * Lists BancheFwBean.DataBean entries in a RecyclerView, each as title, time, start position and
 * end position in an item_banche_fuwu row. Holders get their views through ButterKnife, and
 * onBindViewHolder copies the four strings in. Only the tv_yuyue view is clickable, and it reports
 * the bound position to MyOnClickListener.onZiXunItemClick.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.BancheFwBean;

import java.util.List;

public class BancheRyListAdapter extends RecyclerView.Adapter<BancheRyListAdapter.CityHolder> {

    private MyOnClickListener listener;
    private List<BancheFwBean.DataBean> dataSource;

    public BancheRyListAdapter(List<BancheFwBean.DataBean> dataSource, MyOnClickListener listener) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banche_fuwu, parent, false);
        return new CityHolder(view);
    }

    @Override
    public void onBindViewHolder(BancheRyListAdapter.CityHolder holder, final int position) {

        holder.title.setText(dataSource.get(position).getTitle());
        holder.time.setText(dataSource.get(position).getTime());
        holder.startAdText.setText(dataSource.get(position).getStartPosition());
        holder.endAdText.setText(dataSource.get(position).getEndPosition());


        // The listener is replaced each time a holder is bound, so a reused holder reports the
        // position it shows now. That position is fixed at bind time. listener must be non-null
        // when tv_yuyue is tapped.
        holder.tv_yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onZiXunItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null dataSource yields zero items rather than an exception, so onBindViewHolder is
        // never asked to read from it.
        return dataSource != null ? dataSource.size() : 0;
    }

    /**
     * The field names and package visibility must match what
     * BancheRyListAdapter$CityHolder$$ViewBinder assigns.
     */
    public class CityHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView startAdText;
        TextView endAdText;
        TextView tv_yuyue;

        public CityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MyOnClickListener {
        void onZiXunItemClick(View view, int position);
    }
}
