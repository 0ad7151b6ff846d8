/*
 * Binds a list of sale entries into RecyclerView cards showing school name, coach, discounted
 * price and an optional image, and reports a tap on a card's item layout to a callback with the
 * adapter position. Row views are inflated from the fragment's activity. The holder is an inner
 * class so its click handler can reach the adapter's callBack field.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.TuanMiaoIndexBean;

import java.util.ArrayList;
import java.util.List;

public class MiaoShaGridViewAdapter extends RecyclerView.Adapter<MiaoShaGridViewAdapter.ViewHolder> {


    /**
     * Replaced by the constructor's list and kept by reference; it must be non-null because
     * getItemCount calls size on it.
     */
    private List<TuanMiaoIndexBean.DataBean.MiaoListBean> list = new ArrayList<>();
    private int width;
    private BaseFragment fragment;
    MiaoCallBack callBack;

    public MiaoShaGridViewAdapter(BaseFragment fragment, List<TuanMiaoIndexBean.DataBean.MiaoListBean> list, MiaoCallBack callBack) {
        this.fragment = fragment;
        this.callBack = callBack;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied and
        // RecyclerView supplies default layout params.
        View convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_gridview_miaosha, null);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TuanMiaoIndexBean.DataBean.MiaoListBean bean = list.get(position);
        // Null names and image path become empty strings so the labels never read "null"; the
        // price is used as given.
        String schoolName = bean.getSchoolName() == null ? "" : bean.getSchoolName();
        String coachName = bean.getCoachName() == null ? "" : bean.getCoachName();
        String imgPath = bean.getImgPath() == null ? "" : bean.getImgPath();
        String daZheJia = bean.getDaZheJia();
        holder.tv_price.setText("￥" + daZheJia);
        holder.tv_jiaolian.setText("教练员：" + coachName);
        holder.tv_jiaxiao.setText(schoolName);

        // The loader is called only for a non-empty path.
        if (!imgPath.equals("")) {
            ImagLoaderUtils.showImage(imgPath, holder.img, 0);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the row rather than the entry.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView img;
        TextView tv_jiaxiao;
        TextView tv_jiaolian;
        TextView tv_price;
        LinearLayout linear_item;
        TextView line;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);

            tv_jiaxiao = (TextView) itemView.findViewById(R.id.tv_jiaxiao);
            tv_jiaolian = (TextView) itemView.findViewById(R.id.tv_jiaolian);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            line = (TextView) itemView.findViewById(R.id.line);
            linear_item = (LinearLayout) itemView.findViewById(R.id.linear_item);
            linear_item.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Only linear_item registers this handler, so any other id falls through with no
            // action.
            switch (v.getId()) {
                case R.id.linear_item:
                    if (callBack != null) {
                        // The position is read at tap time, so it reflects any moves since
                        // binding.
                        callBack.OnItemCallBack(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    public interface MiaoCallBack {
        void OnItemCallBack(int position);
    }
}
