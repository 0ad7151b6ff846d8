/*
 * Shows a flash-sale screen with a horizontal row of time slots on top and a pageable list of
 * items below, all fetched through SignUpPre. initData requests the slots (response 90). timeSucc
 * fills the slot lists and asks for page 1 of the first slot, whose response (91) replaces or
 * extends dataSource_list depending on pageNumber. An item's buy button creates an order (response
 * 89), and buyTuanSucc opens HuoDongPayActivity for it; a paid order returns here and calls
 * onRefresh. Slot taps, refresh, load-more and onFaild all share selectTime and pageNumber.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.MiaoShaListAdapter;
import com.dalvirex.jiakaojl.adapter.MiaoShaTopAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BuyResultBean;
import com.dalvirex.jiakaojl.bean.MiaoShaListBean;
import com.dalvirex.jiakaojl.bean.MiaoTimeBean;
import com.dalvirex.jiakaojl.bean.MyTuanMiaoListBean;
import com.dalvirex.jiakaojl.bean.TuanMiaoIndexBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MiaoShaActivity extends JKActivity implements MiaoShaTopAdapter.MyOnClickListener, MiaoShaListAdapter.OneCallBack, PullLoadMoreRecyclerView.PullLoadMoreListener {

    private SignUpPre pre;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    @Bind(R.id.bottom_recycle)
    PullLoadMoreRecyclerView bottomRecycle;
    //顶部时间戳
    private List<MiaoTimeBean.DataBean.HoursBean> timeList = new ArrayList<>();
    private MiaoShaTopAdapter adapter_top;
    /**
     * timeSucc appends labels here and entries to timeList together, so index i of both is the
     * same slot. onDynamicItemClick relies on this to turn a tapped label into its query time.
     */
    private List<String> dataSource_top = new ArrayList<>();
    private List<MyTuanMiaoListBean.DataBean> dataSource_list = new ArrayList<>();
    private MiaoShaListAdapter adapter_list;
    @Bind(R.id.tv_hour)
    TextView tv_hour;
    @Bind(R.id.tv_minute)
    TextView tv_minute;
    @Bind(R.id.tv_seconds)
    TextView tv_seconds;
    @Bind(R.id.tv_jieshu)
    TextView tv_jieshu;

    private String name = "";
    /**
     * isStart is taken from the latest list response. Opera allows a purchase only when it equals
     * 1, and the value is also copied to the adapter and to the detail screen.
     */
    int isStart;//秒杀是否开始
    private String amount = "";
    private int selectSuccPos = -1; //存放支付成功的位置

    //上拉加载下拉刷新
    private int pageNumber = 1;
    /**
     * Empty selectTime means no slot has been chosen yet. pageNumber counts from 1: page 1 clears
     * the list before adding, and higher pages append.
     */
    private String selectTime="";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        pre = new SignUpPre(this);
    }

    @Override
    public void initData() {
        aboutFastSale();
        aboutList();
        pre.getMiaoShaTime();
        showDialog();
    }

    private void aboutFastSale() {
        adapter_top = new MiaoShaTopAdapter(dataSource_top, this);
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleView.setAdapter(adapter_top);
    }

    private void aboutList() {
        bottomRecycle.setOnPullLoadMoreListener(this);
        bottomRecycle.setLinearLayout();
        bottomRecycle.setPushRefreshEnable(true);
        bottomRecycle.setPullRefreshEnable(true);
        bottomRecycle.setFooterViewText("loading...");
        // isStart is still 0 when the adapter is built here, because no response has arrived yet;
        // tuanSucc updates it through setIsStart.
        adapter_list = new MiaoShaListAdapter(dataSource_list, isStart, this);
        bottomRecycle.setAdapter(adapter_list);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // With no slots loaded yet, selectTime stays empty and the request is sent with an empty
        // time.
        if (selectTime.equals("")&&timeList.size()>0){
            selectTime = timeList.get(0).getChuanTime();
        }
        pageNumber = 1;
        getData(selectTime);
    }

    @Override
    public void onLoadMore() {
        if (selectTime.equals("")&&timeList.size()>0){
            selectTime = timeList.get(0).getChuanTime();
        }
        // If this request fails, onFaild steps the page back. For example, going from 2 to 3
        // fails, pageNumber returns to 2, and the next load-more asks for page 3 again.
        pageNumber++;
        getData(selectTime);
    }

    @Override
    public void onDynamicItemClick(View view, int position) {
        if (position >= 0 && position < dataSource_top.size()) {
            adapter_top.setSelection(position);
            adapter_top.notifyDataSetChanged();
            selectTime = timeList.get(position).getChuanTime();
            pageNumber = 1;
            getData(selectTime);
        }
    }

    /**
     * 列表点击事件 秒杀按钮被点击
     */
    @Override
    public void Opera(int position) {
        if (UserData.isLogin()) {

            // Remaining stock is ShuLiang minus YiNum. For example, 50 offered with 50 sold gives
            // 0 and the ended toast; a null row also leaves 0. Stock is checked before isStart, so
            // a sold-out item reports ended even before the sale starts.
            int number = 0;
            if (dataSource_list.get(position)!=null){
                int yiNum = dataSource_list.get(position).getYiNum();
                number = dataSource_list.get(position).getShuLiang() - yiNum ;
            }
            if (number <= 0) {
                UIUtils.showToastSafe("秒杀已结束");
                return;
            }
            if (isStart != 1) {
                UIUtils.showToastSafe("秒杀未开始");
                return;
            }
            // Name and discounted price are kept for buyTuanSucc, which passes them to the payment
            // screen once the order exists.
            selectSuccPos = position;
            int id = dataSource_list.get(position).getId();
            name = dataSource_list.get(position).getMingCheng();
            amount = dataSource_list.get(position).getDaZheJia();
            pre.buyTuanOrMiao("" + id);
            showDialog();
        } else {
            gotoLogin();
        }
    }

    /**
     * 列表项点击
     */
    @Override
    public void OnItemClick(int position) {
        MyTuanMiaoListBean.DataBean data = dataSource_list.get(position);
        // Copies the row into a TuanListBean and turns null strings into "", so the detail screen
        // gets no null text fields. Type 2 and isuser false are sent with it.
        TuanMiaoIndexBean.DataBean.TuanListBean bean = new TuanMiaoIndexBean.DataBean.TuanListBean();
        bean.setBanJiTypeShow(data.getBanJiTypeShow() == null ? "" : data.getBanJiTypeShow());
        bean.setCheXingShow(data.getCheXingShow() == null ? "" : data.getCheXingShow());
        bean.setMingCheng(data.getMingCheng() == null ? "" : data.getMingCheng());
        bean.setYuanJia(data.getYuanJia() == null ? "" : data.getYuanJia());
        bean.setDaZheJia(data.getDaZheJia() == null ? "" : data.getDaZheJia());
        bean.setStartTime(data.getStartTime1() == null ? "" : data.getStartTime1());
        bean.setEndTime(data.getEndTime1() == null ? "" : data.getEndTime1());
        bean.setShuLiang(data.getShuLiang());
        bean.setIsBuy(data.getIsBuy());
        bean.setYiNum(data.getYiNum());
        bean.setIsTuiKuan(data.getIsTuiKuan());
        bean.setStatusX(data.getStatus());
        int id = dataSource_list.get(position).getId();

        Bundle bundle = new Bundle();
        bundle.putString("id", id + "");
        bundle.putInt("type", 2);
        bundle.putSerializable("data", bean);
        bundle.putBoolean("isuser", false);
        bundle.putInt("isStart", isStart);
        bundle.putInt("state", bean.getStatusX());

        gotoActivity(MiaoShaDetailsActivity.class, bundle);

    }

    //根据时间去查询
    public void getData(String time) {
        pre.getMiaoShaByTime(time, "" + pageNumber);
        showDialog();
    }

    @Override
    public void success(Object data, int requestCode) {
        // For every response code, the dialog is dismissed and the pull or load indicator is
        // stopped before dispatch.
        super.success(data, requestCode);
        dismissDialog();
        if (bottomRecycle != null) {
            bottomRecycle.setPullLoadMoreCompleted();
        }
        switch (requestCode) {
            //获取秒杀列表
            case 91:
                tuanSucc(data);
                break;
            case 89:
                buyTuanSucc(data);
                break;
            case 90:
                timeSucc(data);
                break;
        }

    }


    public void timeSucc(Object data) {
        MiaoTimeBean bean = (MiaoTimeBean) data;
        if (isStatus200(bean)) {
            List<MiaoTimeBean.DataBean.HoursBean> hours = bean.getData().getHours();
            for (int i = 0; i < hours.size(); i++) {
                String time = hours.get(i).getXianShiTime();
                dataSource_top.add(time);
            }
            timeList.addAll(hours);
            adapter_top.notifyDataSetChanged();
            if (hours.size()>0){
                getData(hours.get(0).getChuanTime());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    public void buyTuanSucc(Object data) {
        BuyResultBean bean = (BuyResultBean) data;
        if (isStatus200(bean)) {
            String s;
            // A null or empty orderSn counts as failure even with status 200, and the payment
            // screen is not opened.
            if (bean.getData().getOrderSn() == null) {
                s = "";
            } else {
                s = bean.getData().getOrderSn();
            }
            if (!s.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", s);
                bundle.putString("amount", amount);
                bundle.putString("msg", name + "秒杀活动");
                // onActivityResult matches request code 1000 when the payment screen returns.
                gotoActivityForResult(HuoDongPayActivity.class, bundle, 1000);
            } else {
                UIUtils.showToastSafe("请求失败");
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void tuanSucc(Object data) {
        MiaoShaListBean bean = (MiaoShaListBean) data;
        if (isStatus200(bean)) {
            // isStart is reread on every page, so the latest page decides whether purchases are
            // allowed for all rows.
            if (pageNumber == 1){
                dataSource_list.clear();
            }
            isStart = bean.getData().getIsStart();//是否开始秒杀
            adapter_list.setIsStart(isStart);
            dataSource_list.addAll(bean.getData().getMiaoList());
            adapter_list.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallBack, Throwable ex) {
        super.onFaild(requestCode, isOnCallBack, ex);
        dismissDialog();
        // Only a failed list request (91) past page 1 rolls pageNumber back. Slot and purchase
        // failures leave it unchanged.
        if (requestCode == 91 && pageNumber > 1) {
            pageNumber--;
        }
        if (bottomRecycle != null) {
            bottomRecycle.setPullLoadMoreCompleted();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the 1000 request and the 10001 result set in HuoDongPayActivity.paySucssess.
        // The selected slot is reloaded from page 1 so the bought row shows current data.
        if (requestCode == 1000 && resultCode == 10001) {
            if (data.getStringExtra("flag").equals("succ")) {
                onRefresh();
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_miaosha;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "秒杀活动";
    }
}
