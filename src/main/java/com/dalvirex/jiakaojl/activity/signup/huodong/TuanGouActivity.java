/*
 * Shows a paged list of MyTuanMiaoListBean items from SignUpPre and lets a logged-in user buy one.
 * A bought item is marked as bought once the payment screen reports success. initData wires the
 * list and fetches the first page, and pull-to-refresh and load-more set pageNumber before each
 * fetch. Responses arrive through success or onFaild, keyed by request code: 88 fills the list,
 * and 89 carries a purchase result that opens HuoDongPayActivity. Opera sets selectSuccPos and
 * name, and the purchase and payment callbacks read them, so both describe the last item the user
 * tried to buy.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.MiaoShaListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BuyResultBean;
import com.dalvirex.jiakaojl.bean.MyTuanMiaoListBean;
import com.dalvirex.jiakaojl.bean.TuanMiaoIndexBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TuanGouActivity extends JKActivity  implements MiaoShaListAdapter.OneCallBack,
        PullLoadMoreRecyclerView.PullLoadMoreListener {

    /**
     * Set by TuanGouActivity$$ViewBinder.bind and cleared by unbind, which is why success and
     * onFaild check it for null.
     */
    PullLoadMoreRecyclerView recyclerview;
    private SignUpPre pre;
    private MiaoShaListAdapter adapter_list;
    private List<MyTuanMiaoListBean.DataBean> dataSource_list =new ArrayList<>();
    /**
     * Page sent with the next list request: onRefresh resets it to 1, onLoadMore increments it,
     * and onFaild steps it back after a failed list load.
     */
    private int pageNumber=1;
    /**
     * Fixed list type sent with every getMyTuanMiao request; nothing in this class changes it.
     */
    private int type=6;
    private String name="";
    /**
     * Stays -1 until Opera records a tapped position; buyTuanSucc and onActivityResult index
     * dataSource_list with it.
     */
    private int selectSuccPos=-1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_tuangou;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre=new SignUpPre(this);
    }
    @Override
    public void initData() {
        aboutList();
        getData();
    }

    private void aboutList() {
        recyclerview.setOnPullLoadMoreListener(this);
        recyclerview.setLinearLayout();
        recyclerview.setPushRefreshEnable(true);
        recyclerview.setPullRefreshEnable(true);
        recyclerview.setFooterViewText("loading...");
        // The adapter wraps the same list object that tuanSucc clears and refills in place, so
        // notifyDataSetChanged is enough to show new rows.
        adapter_list=new MiaoShaListAdapter(dataSource_list,-1,this);
        recyclerview.setAdapter(adapter_list);
    }

    @Override
    public void onRefresh() {
        pageNumber=1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Increments before fetching. If that page fails, onFaild decrements it: from page 2,
        // load-more asks for 3, and a failure sets it back to 2, so the next attempt asks for 3
        // again.
        pageNumber++;
        getData();
    }

    @Override
    public void Opera(int position) {
        if(UserData.isLogin()){
            selectSuccPos=position;
            int id=dataSource_list.get(position).getId();
            name=dataSource_list.get(position).getMingCheng();
            if(dataSource_list.get(position).getIsBuy()==0){
                //购买
                pre.buyTuanOrMiao(id+"");
                // The dialog is dismissed in success or onFaild, whichever gets the reply for this
                // request.
                showDialog();
            }
        }else {
            gotoLogin();
        }
    }

    @Override
    public void OnItemClick(int position) {
        // Copies the list item's fields into a TuanListBean, turning null strings into "" and
        // mapping AddTime to StartTime. The bean and the status fields go to
        // MiaoShaDetailsActivity with isuser set to false.
        MyTuanMiaoListBean.DataBean item=dataSource_list.get(position);

        TuanMiaoIndexBean.DataBean.TuanListBean item2=new TuanMiaoIndexBean.DataBean.TuanListBean();
        item2.setBanJiTypeShow(item.getBanJiTypeShow()==null?"":item.getBanJiTypeShow());
        item2.setCheXingShow(item.getCheXingShow()==null?"":item.getCheXingShow());
        item2.setMingCheng(item.getMingCheng()==null?"":item.getMingCheng());
        item2.setYuanJia(item.getYuanJia()==null?"":item.getYuanJia());
        item2.setDaZheJia(item.getDaZheJia()==null?"":item.getDaZheJia());
        item2.setStartTime(item.getAddTime()==null?"":item.getAddTime());
        item2.setEndTime(item.getEndTime()==null?"":item.getEndTime());

        item2.setStatusX(item.getStatus());
        item2.setShuLiang(item.getShuLiang());
        item2.setIsBuy(item.getIsBuy());
        item2.setYiNum(item.getYiNum());
        int id=dataSource_list.get(position).getId();
        Bundle bundle=new Bundle();
        bundle.putString("id",id+"");
        bundle.putInt("type",item.getType());
        bundle.putSerializable("data",item2);
        bundle.putBoolean("isuser",false);
        bundle.putInt("state",item2.getStatusX());
        bundle.putInt("isBuy",item2.getIsBuy());
        gotoActivity(MiaoShaDetailsActivity.class,bundle);
    }

    public void getData() {
        // Callers set pageNumber first, because the request reads it at this point.
        showDialog();
        pre.getMyTuanMiao(pageNumber,type);
    }
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        // The pull or load indicator is stopped for every request code, including purchase
        // responses.
        if (recyclerview!= null) {
            recyclerview.setPullLoadMoreCompleted();
        }
        if(requestCode==88){
            tuanSucc(obj);
        }else if(requestCode==89){
            buyTuanSucc(obj);
        }
    }

    /**
     * A status-200 reply with a non-empty orderSn opens the payment screen for request code 1000.
     * The amount is the discounted price of the item at selectSuccPos, and the message is the
     * stored name plus a suffix. An empty orderSn or a non-200 status only shows a toast.
     */
    public void buyTuanSucc(Object object) {
        BuyResultBean item= (BuyResultBean) object;
        if(isStatus200(item)){
            String orderSn = item.getData().getOrderSn()==null?"":item.getData().getOrderSn();
            if(!orderSn.equals("")){
                Bundle bundle=new Bundle();
                bundle.putString("orderSn",orderSn);
                bundle.putString("amount",dataSource_list.get(selectSuccPos).getDaZheJia());
                bundle.putString("msg",name+"拼团");
                gotoActivityForResult(HuoDongPayActivity.class, bundle, 1000);
            }else {
                UIUtils.showToastSafe("请求失败");
            }
        }else {
            UIUtils.showToastSafe(item.getMsg());
        }
    }

    public void tuanSucc(Object obj) {
        MyTuanMiaoListBean item= (MyTuanMiaoListBean) obj;
        if(isStatus200(item)){

            // Page 1 replaces the list and later pages append: 10 rows from page 1 plus 10 from
            // page 2 leave 20 rows.
            if(pageNumber==1){
                dataSource_list.clear();
            }
            dataSource_list.addAll(item.getData());
            adapter_list.notifyDataSetChanged();
        }else {
            UIUtils.showToastSafe(item.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
        // Only list requests roll the page back; a failed purchase (89) leaves pageNumber as it
        // is.
        if(requestCode==88 && pageNumber>1){
            pageNumber--;
        }
        if (recyclerview!= null) {
            recyclerview.setPullLoadMoreCompleted();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A payment result with flag "succ" sets isBuy to 1 on the remembered item and redraws
        // just that row. Opera then ignores further taps on that item, because isBuy is no longer
        // 0.
        if (requestCode == 1000 && resultCode == 10001) {
            String flag = data.getStringExtra("flag");
            if (flag.equals("succ")) {
                //购买成功
                dataSource_list.get(selectSuccPos).setIsBuy(1);
                adapter_list.notifyItemChanged(selectSuccPos);
            }
        }

    }

    @Override
    public String setTitle() {
        return "团购活动";
    }
}
