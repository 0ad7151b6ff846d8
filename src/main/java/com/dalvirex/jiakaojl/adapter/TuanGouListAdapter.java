/*
 * Fills cells with group-buy entries, showing school name, coach, discount price, buyer count with
 * original price, and an image. getView inflates item_gridview_miaosha only when no recycled cell
 * is given, caches its views in a ViewHolder kept in the tag, and rebinds everything from the
 * TuanListBean at the position. The fragment supplies the Context for inflation.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.TuanMiaoIndexBean;

import java.util.ArrayList;
import java.util.List;

public class TuanGouListAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with its argument, so getCount reads whatever list
     * the caller passed.
     */
    private List<TuanMiaoIndexBean.DataBean.TuanListBean> list = new ArrayList<>();
    private int width;
    private BaseFragment fragment;

    public TuanGouListAdapter(BaseFragment fragment, List<TuanMiaoIndexBean.DataBean.TuanListBean> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflation uses fragment.getContext(), so the fragment must be attached when rows are
            // built.
            convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_gridview_miaosha, null);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.tv_jiaxiao = (TextView) convertView.findViewById(R.id.tv_jiaxiao);
            holder.tv_jiaolian = (TextView) convertView.findViewById(R.id.tv_jiaolian);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.line = (TextView) convertView.findViewById(R.id.line);
            holder.tv_yuanpricedes = (TextView) convertView.findViewById(R.id.tv_yuandes);
            holder.tv_tishi = (TextView) convertView.findViewById(R.id.tv_tishi);
            // The tag keeps the holder so later calls with this cell skip the findViewById
            // lookups.
            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TuanMiaoIndexBean.DataBean.TuanListBean bean = list.get(position);
        // Null strings become "", so the texts show blanks instead of "null" and the
        // imgPath.equals check below cannot meet a null.
        String schoolName = bean.getSchoolName() == null ? "" : bean.getSchoolName();
        String coachName = bean.getCoachName() == null ? "" : bean.getCoachName();
        String imgPath = bean.getImgPath() == null ? "" : bean.getImgPath();
        int shuLiang = bean.getShuLiang();
        String discountPrice = bean.getDaZheJia() == null ? "" : bean.getDaZheJia();
        String originalPrice = bean.getYuanJia() == null ? "" : bean.getYuanJia();
        // A getDaZheJia() of "99" shows as "￥99".
        holder.tv_price.setText("￥" + discountPrice);
        holder.tv_jiaolian.setText("教练员：" + coachName);
        holder.tv_jiaxiao.setText(schoolName);
        // A getShuLiang() of 3 with a getYuanJia() of "199" shows as "3人拼单 原价199元".
        holder.tv_yuanpricedes.setText(shuLiang + "人拼单 " + "原价" + originalPrice + "元");


        // An item without an image path skips the load and clears the ImageView.
        if (!imgPath.equals("")) {
            ImagLoaderUtils.showImage(imgPath, holder.img, 0);
        } else {
            // Clearing matters because a recycled cell would otherwise keep showing the previous
            // entry's picture.
            holder.img.setImageDrawable(null);
        }

        return convertView;
    }


    class ViewHolder {
        ImageView img;
        TextView tv_jiaxiao;
        TextView tv_jiaolian;
        TextView tv_price;
        TextView line;
        TextView tv_yuanpricedes;
        TextView tv_tishi;
    }
}
