/*
 * RecyclerView adapter for a list of practice-driving coach entries. It shows name, school, years
 * of driving, service type, score, hourly price and head image. It uses PeiLianMoreListViewHolder,
 * which gets the shared click listener. Each nullable bean string is normalized to "" before
 * display. Labels and units are then concatenated around those values.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.viewholder.PeiLianMoreListViewHolder;
import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;
import com.dalvirex.jiakaojl.utils.LjUtils;

import java.util.List;

public class PeiLianMoreListAdapter extends RecyclerView.Adapter<PeiLianMoreListViewHolder> {
    private List<SignUpCoachListBean.DataBean> dataSource;
    private PeiLianMoreListViewHolder.MyPeiLianMoreListItemClickListener listener;

    public PeiLianMoreListAdapter(List<SignUpCoachListBean.DataBean> dataSource,PeiLianMoreListViewHolder.MyPeiLianMoreListItemClickListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public PeiLianMoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signin_peilian_list, parent, false);
        PeiLianMoreListViewHolder viewHolder = new PeiLianMoreListViewHolder(view,listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PeiLianMoreListViewHolder holder, int position) {
        SignUpCoachListBean.DataBean bean = dataSource.get(position);

        // Each null getter result becomes "", so the concatenated labels below never show the
        // literal text "null".
        String nicName = bean.getNicName()==null?"":bean.getNicName();
        String SchoolName = bean.getSchoolName()==null?"":bean.getSchoolName();
        String lengthTeaching = bean.getLengthTeaching()==null?"":bean.getLengthTeaching();
        String pingfen = bean.getPingfen()==null?"":bean.getPingfen();
        String accompanyType = bean.getAccompanyType()==null?"":bean.getAccompanyType();
        String accompanyPrice = bean.getAccompanyPrice()==null?"":bean.getAccompanyPrice();
        String headImage = bean.getHeadImage()==null?"":bean.getHeadImage();


        // The nickname is passed after null has already become "", and the coach id is passed as
        // text as the second argument.
        holder.coachName.setText(LjUtils.checkString(nicName, bean.getJlId() + ""));
        holder.schoolName.setText(SchoolName);
        // With an empty value the row shows just "年驾龄"; with "5" it shows "5年驾龄".
        holder.teachExperience.setText(lengthTeaching + "年驾龄");
        holder.moneyMarket.setText(accompanyType);
        holder.pingFen.setText(pingfen + "分");
        // Builds the hourly price label, for example "￥120/小时" from a price of "120", or "￥/小时"
        // when none is set.
        holder.money.setText("￥" + accompanyPrice + "/小时");
        // headImage may be the empty string here, in which case the loader is handed "" along with
        // the error placeholder.
        ImagLoaderUtils.showImage(headImage, holder.coachImg,R.mipmap.icon_errorpic);

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data is loaded.
        if (dataSource != null)
            return dataSource.size();
        else
            return 0;
    }

}
