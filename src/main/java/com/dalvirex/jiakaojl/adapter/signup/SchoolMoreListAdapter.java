/*
 * RecyclerView adapter for a ranked list of signup schools. It shows price, name, score, rank and
 * an image. SchoolMoreListViewHolder holds the row views and gets the shared click listener. The
 * rank is not taken from the data; it comes from the row's position, so the order of the list
 * given in is the order of the ranking shown.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.viewholder.SchoolMoreListViewHolder;
import com.dalvirex.jiakaojl.bean.SignUpSchoolListBean;

import java.util.List;

public class SchoolMoreListAdapter extends RecyclerView.Adapter<SchoolMoreListViewHolder> {
    private List<SignUpSchoolListBean.DataBean> dataSource;
    private SchoolMoreListViewHolder.MySchoolMoreListItemClickListener listener;

    /**
     * Takes the listener first and the list second, the reverse of the other signup adapters.
     */
    public SchoolMoreListAdapter(SchoolMoreListViewHolder.MySchoolMoreListItemClickListener listener, List<SignUpSchoolListBean.DataBean> dataSource) {
        this.listener = listener;

        this.dataSource = dataSource;
    }

    @Override
    public SchoolMoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signin_school_list, parent, false);

        // Every row's holder reports to the one listener passed in.
        SchoolMoreListViewHolder viewHolder = new SchoolMoreListViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SchoolMoreListViewHolder holder, int position) {
        SignUpSchoolListBean.DataBean bean = dataSource.get(position);
        // A null or empty ping_fen both become "0", so the row shows "0分" rather than "分".
        String pingfen = bean.getPing_fen() == null ? "" : bean.getPing_fen();
        if (pingfen.equals(""))
            pingfen = "0";
        // Rank is one-based from the list position: position 0 shows "1名" and position 4 shows
        // "5名".
        int ranking = position + 1;
        // The price string is shown exactly as supplied, with no unit added.
        holder.money.setText(bean.getPrice());
        holder.schoolName.setText(bean.getSchool_name());
        holder.pingFen.setText(pingfen + "分");
        holder.ranking.setText(ranking + "名");
        ImagLoaderUtils.showImage(bean.getImgPath(), holder.schoolImg,R.mipmap.icon_errorpic);


    }


    @Override
    public int getItemCount() {
        // Treats a null list as having no rows.
        if (dataSource != null)
            return dataSource.size();
        else
            return 0;
    }

}
