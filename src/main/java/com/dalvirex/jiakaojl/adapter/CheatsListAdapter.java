/*
 * Lists CheatsListBean entries, showing an image, a relative timestamp and a name on each row.
 * setData swaps in a new bean and refreshes the list. getID maps a row back to the entry's id and
 * gives 0 when the lookup fails.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.DateTimeUtil;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.CheatsListBean;

public class CheatsListAdapter extends BaseAdapter {
    CheatsListBean bean;

    public CheatsListAdapter(CheatsListBean bean) {
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // A null bean yields zero rows.
        return bean == null ? 0 : bean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheatsListHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheats_list, null);
            holder = new CheatsListHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CheatsListHolder) convertView.getTag();
        }
        CheatsListBean.DataBean dataBean = bean.getData().get(position);
        ImagLoaderUtils.showImage(dataBean.getImage(), holder.image, 0);
        holder.cheats_time.setText(getTime(dataBean.getTime()));
        holder.cheats_title.setText(dataBean.getName());
        return convertView;
    }

    public class CheatsListHolder {
        ImageView image;
        TextView cheats_time;
        TextView cheats_title;

        public CheatsListHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            cheats_time = (TextView) view.findViewById(R.id.cheats_time);
            cheats_title = (TextView) view.findViewById(R.id.cheats_title);
        }
    }

    /**
     * Takes an epoch time in milliseconds and picks a label by elapsed time. Under a minute, the
     * elapsed milliseconds go through DateTimeUtil with a seconds pattern. Under an hour, whole
     * minutes are shown, and under a day, whole hours. Otherwise the original time is formatted as
     * a full date and time. Division truncates, so 150000 ms elapsed gives 150000 / 60000 = 2
     * minutes ago, and 7,199,999 ms gives 1 hour ago.
     */
    public String getTime(long time) {
        String tt;
        long cuttime = System.currentTimeMillis() - time;
        // A time in the future gives a negative difference and lands in the seconds branch.
        if (cuttime < 1000 * 60 * 60 * 24) {
            if (cuttime < 1000 * 60 * 60) {
                if (cuttime < 1000 * 60) {
                    tt = "ss秒前";
                    tt = DateTimeUtil.intToTime(cuttime, tt);
                } else {
                    tt = cuttime / (1000 * 60) + "分钟前";
                }
            } else {
                tt = cuttime / (1000 * 60 * 60) + "小时前";
            }
        } else {
            tt = "yyyy-MM-dd HH:mm:ss";
            tt = DateTimeUtil.intToTime(time, tt);
        }
        return tt;
    }

    public int getID(int position) {
        int id=0;
        try {
            id=bean.getData().get(position).getId();
        }catch (Exception e){
        }
        return id;
    }

    public void setData(CheatsListBean data) {
        this.bean = data;
        notifyDataSetChanged();
    }
}
