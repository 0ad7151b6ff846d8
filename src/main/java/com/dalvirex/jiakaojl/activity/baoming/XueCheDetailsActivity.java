/*
 * Shows one learning post and a list of related entries whose rows can place a call. initData
 * reads peilianid from the launching bundle, attaches the adapter to list, and requests details
 * through New6_5Pre. A success with tag 133 fills the ten text views from getPeilian() and
 * replaces list. The adapter calls onToItemClick with a row index, which dials that entry's phone
 * through LjUtils.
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

public class XueCheDetailsActivity extends JKActivity implements BaoMingJiaoLianAdapter.MyOnClickListener {
    TextView tv_name;
    TextView tv_address;
    TextView tv_time;
    TextView tv_price;
    TextView tv_kemu;
    TextView tv_phone;
    TextView tv_sex;
    TextView tv_nianling;
    TextView tv_ischouyan;
    TextView tv_youdian;
    MyListView listView;

    BaoMingJiaoLianAdapter adapter;

    New6_5Pre pre;

    /**
     * Shared with the adapter, which is why success clears and refills it instead of assigning a
     * new list.
     */
    List<XueCheDetailsBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Keeps its initial value when no bundle is passed; Bundle.getString gives null if the key is
     * absent.
     */
    private String peilianid = "";

    @Override
    public void initView() {
        pre = new New6_5Pre(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (null != bundle) {
            peilianid = bundle.getString("peilianid");
        }

        // The adapter is attached before the request, so the response only needs to notify it.
        adapter = new BaoMingJiaoLianAdapter(this, list, this);
        listView.setAdapter(adapter);

        pre.peiLianDetails(peilianid);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xueche_details;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "详情";
    }

    @Override
    public void onToItemClick(int position) {
        // position comes from the adapter and indexes list, so it matches a row only while list
        // holds what the adapter shows.
        LjUtils.callPhone(this, list.get(position).getPhone());
    }

    @Override
    public void success(Object obj, int tag) {
        super.success(obj, tag);
        dismissDialog();
        switch (tag) {
            case 133:
                XueCheDetailsBean xuecheBean = (XueCheDetailsBean) obj;
                if (isStatus200(xuecheBean)) {
                    tv_name.setText(xuecheBean.getData().getPeilian().getName());
                    tv_address.setText(xuecheBean.getData().getPeilian().getAddress());
                    // Appending "" turns each value into a String, so setText never takes the int
                    // overload, which would treat the value as a string resource id.
                    tv_time.setText(xuecheBean.getData().getPeilian().getAddTime() + "");
                    tv_kemu.setText(xuecheBean.getData().getPeilian().getCarttype());
                    // The price is shown with the 元 suffix added.
                    tv_price.setText(xuecheBean.getData().getPeilian().getPrice() + "元");
                    tv_phone.setText(xuecheBean.getData().getPeilian().getPhone() + "");
                    tv_sex.setText(xuecheBean.getData().getPeilian().getSex() + "");
                    tv_nianling.setText(xuecheBean.getData().getPeilian().getAge() + "");
                    tv_ischouyan.setText(xuecheBean.getData().getPeilian().getSmoking() + "");
                    tv_youdian.setText(xuecheBean.getData().getPeilian().getRemarks());

                    list.clear();
                    // getList() entries become the rows, and the adapter refreshes only after list
                    // has been refilled.
                    list.addAll(xuecheBean.getData().getList());
                    adapter.notifyDataSetChanged();

                } else {
                    UIUtils.showToastSafe(xuecheBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFaild(int tag, boolean isFormatError, Throwable e) {
        super.onFaild(tag, isFormatError, e);
        // On failure the detail views keep their layout defaults; only the dialog is closed.
        dismissDialog();
    }

}
