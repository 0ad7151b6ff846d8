/*
 * ListView adapter filling item_signin_school_list rows with a school's image, name, score, price
 * and rank. getView takes a recycled row with its ViewHolder from the tag, or inflates one and
 * attaches a new holder. It then normalises the score and numbers the row from its position. The
 * image goes through ImagLoaderUtils with icon_errorpic as the fallback.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.SignUpSchoolListBean;

import java.util.List;

/**
 * Shows one school row per entry of the given list, ranked in list order. The list is kept as
 * passed, so later edits to it appear after notifyDataSetChanged.
 */
public class SignUpSchoolListAdapter extends BaseAdapter {
    private List<SignUpSchoolListBean.DataBean> dataSource;

    public SignUpSchoolListAdapter(List<SignUpSchoolListBean.DataBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return dataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null parent, so the root layout params from the XML are not applied
            // and the ListView supplies its own.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_signin_school_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        SignUpSchoolListBean.DataBean bean = dataSource.get(i);
        // A null or empty score shows as 0; for example, null becomes "0分".
        String pingfen = bean.getPing_fen() == null ? "" : bean.getPing_fen();
        if (pingfen.equals("")) {
            pingfen = "0";
        }
        viewHolder.money.setText(bean.getPrice());
        viewHolder.schoolName.setText(bean.getSchool_name());
        viewHolder.pingFen.setText(pingfen + "分");
        // The rank comes from the position, not from the data, so the first row (i = 0) reads
        // "1名".
        viewHolder.ranking.setText((i + 1) + "名");
        ImagLoaderUtils.showImage(bean.getImgPath(), viewHolder.schoolImg, R.mipmap.icon_errorpic);
        return view;
    }

    static class ViewHolder {
        ImageView schoolImg;
        TextView schoolName;
        TextView pingFen;
        TextView money;
        TextView ranking;

        ViewHolder(View view) {
            schoolImg = (ImageView) view.findViewById(R.id.item_signIn_schoolCoachList_img);
            schoolName = (TextView) view.findViewById(R.id.item_signIn_schoolCoachList_txt_name);
            pingFen = (TextView) view.findViewById(R.id.item_signIn_schoolCoachList_txt_pingFen);
            money = (TextView) view.findViewById(R.id.item_signIn_schoolCoachList_txt_money);
            ranking = (TextView) view.findViewById(R.id.item_signIn_schoolCoachList_txt_ranking);
        }
    }
}
