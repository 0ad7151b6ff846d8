/*
 * Shows a PK ranking from one PKSortBean.DataBean. Each row carries a rank marker, the user's
 * name, score, time taken and head image. The top three rows get a medal image and a fixed name
 * color, while later rows show a numeric rank. Because rows are recycled, the visibility of both
 * markers is reset on each bind. The data is fixed at construction, and a null DataBean gives an
 * empty list.
 */
package com.dalvirex.jiakaojl.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.PKSortBean;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class PKListAdapter extends BaseAdapter {
    private final PKSortBean.DataBean dataBean;

    public PKListAdapter(PKSortBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public int getCount() {
        return dataBean == null ? 0 : dataBean.getList().size();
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
        PKListHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pklist, null);
            holder = new PKListHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PKListHolder) convertView.getTag();
        }
        // The first three ranks get a medal image and their own name color. Later rows show the
        // rank number, so position 3 shows "4".
        switch (position) {
            case 0:
                holder.big.setImageResource(R.mipmap.icon_first);
                holder.textView.setTextColor(Color.parseColor("#f76464"));
                break;
            case 1:
                holder.big.setImageResource(R.mipmap.icon_second);
                holder.textView.setTextColor(Color.parseColor("#ffb026"));
                break;
            case 2:
                holder.big.setImageResource(R.mipmap.icon_three);
                holder.textView.setTextColor(Color.parseColor("#85c50c"));
                break;
            default:
                // Only this branch writes the rank text. In the top three rows, a recycled row's
                // old text stays in small, but the view is hidden just below.
                holder.small.setText("" + (position + 1));
                holder.textView.setTextColor(Color.parseColor("#1dacf9"));
                break;
        }
        // INVISIBLE rather than GONE keeps the unused marker's space in the row. For example,
        // position 3 hides the medal and shows 4 without shifting the other views.
        holder.small.setVisibility(position < 3 ? View.INVISIBLE : View.VISIBLE);
        holder.big.setVisibility(position >= 3 ? View.INVISIBLE : View.VISIBLE);

        holder.textView.setText(dataBean.getList().get(position).getUserName());
        // The score is followed by the character 分 as its unit.
        holder.score.setText(dataBean.getList().get(position).getExamScore() + "分");
        holder.custtime.setText(dataBean.getList().get(position).getDoTime());
        // icon_header goes to the image loader as the third argument, alongside the image address
        // and the target view.
        ImagLoaderUtils.showImage(dataBean.getList().get(position).getHeadImage(), holder.header, R.mipmap.icon_header);

        return convertView;
    }

    public class PKListHolder {
        TextView small;
        ImageView big;
        TextView textView;
        TextView score;
        TextView custtime;
        CircleImageView header;

        public PKListHolder(View view) {
            small = (TextView) view.findViewById(R.id.item_pklist_small);
            big = (ImageView) view.findViewById(R.id.item_pklist_big);
            textView = (TextView) view.findViewById(R.id.item_pklist_name);
            score = (TextView) view.findViewById(R.id.score);
            custtime = (TextView) view.findViewById(R.id.item_pklist_custtime);
            header = (CircleImageView) view.findViewById(R.id.item_pklist_header);
        }
    }
}
