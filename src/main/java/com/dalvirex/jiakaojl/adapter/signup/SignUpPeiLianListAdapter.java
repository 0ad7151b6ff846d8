/*
 * Turns a list of coach records into list rows that show a photo, name, school, score, hourly
 * price, a type label and teaching years. getView reuses a recycled row when one is given and
 * takes its holder from the view tag, then fills the holder's text views from the record at that
 * position. Every string read from a record is swapped for an empty string when null before any
 * formatting. The head image is handed to a shared loader along with a mipmap resource.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;
import com.dalvirex.jiakaojl.utils.LjUtils;

import java.util.List;

public class SignUpPeiLianListAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, not copied, so rows reflect its current contents each time
     * they are drawn.
     */
    private List<SignUpCoachListBean.DataBean> dataSource;

    public SignUpPeiLianListAdapter(List<SignUpCoachListBean.DataBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list widget asks for no rows.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return dataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are not stable if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflating with a null parent gives a fresh row that is not attached here; the list
            // widget attaches the returned view itself.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_signin_peilian_list, null);
            viewHolder = new ViewHolder(view);
            // Keeping the holder in the tag lets a recycled row skip the id lookups the next time
            // it is reused.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        SignUpCoachListBean.DataBean dataBean = dataSource.get(i);

        // Turning nulls into empty strings keeps the word "null" out of the concatenated labels
        // below.
        String accompanyType = dataBean.getAccompanyType() == null ? "" : dataBean.getAccompanyType();
        String pingFen = dataBean.getPingfen() == null ? "" : dataBean.getPingfen();
        String nicName = dataBean.getNicName() == null ? "" : dataBean.getNicName();
        String accompanyPrice = dataBean.getAccompanyPrice() == null ? "" : dataBean.getAccompanyPrice();
        String schoolName = dataBean.getSchoolName() == null ? "" : dataBean.getSchoolName();
        String lengthTeaching = dataBean.getLengthTeaching() == null ? "" : dataBean.getLengthTeaching();
        String headImage = dataBean.getHeadImage() == null ? "" : dataBean.getHeadImage();

        // An empty or missing score is shown as zero: null becomes "", then "0", and the label
        // reads "0分".
        pingFen = pingFen.equals("") ? "0" : pingFen;

        // The price is wrapped as a per-hour amount, for example "150" becomes "￥150/小时", and a
        // missing price leaves just "￥/小时".
        viewHolder.itemSignInCoachListTxtMoney.setText("￥" + accompanyPrice + "/小时");
        viewHolder.itemSignInCoachListTxtMoneyMarket.setText(accompanyType);
        viewHolder.itemSignInCoachListTxtPingFen.setText(pingFen + "分");
        // The record id is turned into text by concatenation and passed to the check helper
        // together with the nickname.
        viewHolder.itemSignInCoachListTxtName.setText(LjUtils.checkString(nicName, dataBean.getJlId() + ""));
        viewHolder.itemSignInCoachListTxtNameSchool.setText(schoolName);
        // Teaching years get a fixed suffix, for example "5" is shown as "5年驾龄".
        viewHolder.item_signIn_coachList_txt_teachExperience.setText(lengthTeaching + "年驾龄");

        ImagLoaderUtils.showImage(headImage, viewHolder.itemSignInCoachListImg, R.mipmap.icon_errorpic);
        return view;
    }

    /**
     * Holds the child views of one row so getView can set them without searching the layout again.
     */
    static class ViewHolder {
        @Bind(R.id.item_signIn_coachList_img)
        ImageView itemSignInCoachListImg;
        @Bind(R.id.item_signIn_coachList_txt_name)
        TextView itemSignInCoachListTxtName;
        @Bind(R.id.item_signIn_coachList_txt_nameSchool)
        TextView itemSignInCoachListTxtNameSchool;
        @Bind(R.id.item_signIn_coachList_txt_pingFen)
        TextView itemSignInCoachListTxtPingFen;
        @Bind(R.id.item_signIn_coachList_txt_money)
        TextView itemSignInCoachListTxtMoney;
        @Bind(R.id.item_signIn_coachList_txt_moneyMarket)
        TextView itemSignInCoachListTxtMoneyMarket;
        @Bind(R.id.item_signIn_coachList_txt_teachExperience)
        TextView item_signIn_coachList_txt_teachExperience;
        @Bind(R.id.item_signIn_coachList_juli)
        TextView item_signIn_coachList_juli;

        ViewHolder(View view) {
            // Fills every annotated field from the given row view; it fails if any bound id is
            // missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
}
