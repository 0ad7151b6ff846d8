/*
 * Shows one record's details and a list of entries under it. initData reads peilianid from the
 * activity data bundle, attaches the adapter and asks peiLianDetails for the record. success fills
 * the text views from the peilian object of the 133 reply and replaces the list. Taps relayed by
 * the adapter arrive in onToItemClick, which dials the phone number of the tapped entry.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.BaoMingJiaoLianAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.XueCheDetailsBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class PeiLianDetailsActivity extends JKActivity implements BaoMingJiaoLianAdapter.MyOnClickListener {
    TextView tv_name;
    TextView tv_address;
    TextView tv_time;
    TextView tv_price;
    TextView tv_phone;
    TextView tv_kemu;
    TextView tv_sex;
    TextView tv_nianling;
    TextView tv_ischouyan;
    TextView tv_youdian;
    MyListView listView;

    BaoMingJiaoLianAdapter adapter;
    /**
     * The adapter reads this same list, so it is refilled in place and the adapter is then
     * notified.
     */
    List<XueCheDetailsBean.DataBean.ListBean> list = new ArrayList<>();
    New6_5Pre pre;
    /**
     * Stays "" when no activity data bundle is given, and that empty id is still passed to
     * peiLianDetails.
     */
    private String peilianid = "";

    @Override
    public void initView() {
        pre = new New6_5Pre(this);
    }

    @Override
    public void initData() {
        Bundle activityData = getActivityData();
        if (activityData != null) {
            peilianid = activityData.getString("peilianid");
        }
        // Passing this as the listener lets the adapter call onToItemClick with a row position.
        adapter = new BaoMingJiaoLianAdapter(this, list, this);
        listView.setAdapter(adapter);
        pre.peiLianDetails(peilianid);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_peilian_details;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "陪练详情";
    }

    @Override
    public void onToItemClick(int position) {
        // position indexes the same list the adapter shows, so it picks the tapped row's phone
        // number.
        LjUtils.callPhone(this, list.get(position).getPhone());
    }

    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        dismissDialog();
        switch (what) {
            case 133:
                XueCheDetailsBean xueCheDetailsBean = (XueCheDetailsBean) data;
                if (isStatus200(xueCheDetailsBean)) {
                    tv_name.setText(xueCheDetailsBean.getData().getPeilian().getName());
                    tv_address.setText(xueCheDetailsBean.getData().getPeilian().getAddress());
                    // Appending "" turns the value into text whatever its type, since setText
                    // needs a CharSequence.
                    tv_time.setText(xueCheDetailsBean.getData().getPeilian().getAddTime()+"");
                    // The price gets a fixed unit suffix: a price of 80 shows as "80小时/元".
                    tv_price.setText(xueCheDetailsBean.getData().getPeilian().getPrice() + "小时/元");
                    tv_phone.setText(xueCheDetailsBean.getData().getPeilian().getPhone()+"");
                    tv_kemu.setText(xueCheDetailsBean.getData().getPeilian().getCarttype());
                    tv_sex.setText(xueCheDetailsBean.getData().getPeilian().getSex()+"");
                    tv_nianling.setText(xueCheDetailsBean.getData().getPeilian().getAge()+"");
                    tv_ischouyan.setText(xueCheDetailsBean.getData().getPeilian().getSmoking()+"");
                    tv_youdian.setText(xueCheDetailsBean.getData().getPeilian().getRemarks());


                    // Cleared first so a repeated reply does not add duplicate rows.
                    list.clear();
                    list.addAll(xueCheDetailsBean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(xueCheDetailsBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int what, boolean isCancell, Throwable ex) {
        super.onFaild(what, isCancell, ex);
        // The dialog is closed on failure as well as on success.
        dismissDialog();
    }

}
