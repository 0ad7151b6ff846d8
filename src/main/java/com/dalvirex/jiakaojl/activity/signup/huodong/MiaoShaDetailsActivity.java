/*
 * Shows one group-buy (type 1) or seckill (any other type) activity and lets the user buy it or
 * ask for a refund. initView creates the SignUpPre presenter. initData reads the launch bundle and
 * the serialized list item, fills the bound views, derives the status texts and sets canBuy and
 * canTuikuan, which decide what a tap on the bottom button does. For type 2 it also requests the
 * per-id details, which arrive in success under code 92 and are appended to the adapter's list. A
 * buy reply (code 89) opens the payment screen, whose result returns to onActivityResult, and a
 * refund reply (code 101) closes this screen.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.MiaoShaDetailsAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BuyResultBean;
import com.dalvirex.jiakaojl.bean.TuanMiaoByIdBean;
import com.dalvirex.jiakaojl.bean.TuanMiaoIndexBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MiaoShaDetailsActivity extends JKActivity {


    @Override
    public String setTitle() {
        // string is only assigned in initData, to "团购" or "秒杀"; if the title is read before that,
        // the prefix is empty.
        return string+"详情";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_miaosha_details;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    /**
     * These package-private fields are filled by the view binder and stay null until it has bound
     * them.
     */
    TextView tvHuodongType;
    TextView tvTitle;

    TextView tvChexing;
    TextView tvBanJi;
    TextView tv_shuliang;

    TextView tvPriceYuan;
    TextView tvPriceXian;

    TextView tvCanyu;
    TextView tvTime;

    TextView bottom;


    TextView tv_joincount;
    MyListView listView;
    TextView tv_changecode;
    LinearLayout linear_time;
    TextView tv_saveordertime;
    TextView tv_paytime;
    TextView tv_yanzhengtime;
    LinearLayout linear_yanzhengCode;

    /**
     * Created only in the non-group-buy branch of initData, so it stays null when type is 1.
     */
    private MiaoShaDetailsAdapter adapter;

    /**
     * The list item passed in the bundle under "data"; when present its values override the
     * matching bundle values.
     */
    private TuanMiaoIndexBean.DataBean.TuanListBean dataBean;
    private List<TuanMiaoByIdBean.DataBean> list = new ArrayList<>();
    private SignUpPre pre;

    /**
     * Empty-string defaults keep the equals("") checks in initData working when no data item was
     * passed.
     */
    private String id = "";
    String name = "";
    String amount = "";
    String banji = "";
    String leixing = "";
    String yuanPrice = "";
    String nowPrice = "";
    String startTime1 = "";
    String startTime = "";
    String endTime1 = "";
    String endTime = "";
    String xiadanTime = "";
    String payTime = "";
    String yanzhengTime = "";
    String yanzhengCode = "";

    /**
     * -1 until read; the button logic treats 1 as already bought, and a seckill is only buyable
     * when it is exactly 0.
     */
    int isBuy = -1;

    /**
     * renshu holds getShuLiang(), yuCount holds getYiNum() and lost is renshu minus yuCount, for
     * example 50 and 48 give 2; all three stay 0 without a data item.
     */
    int renshu  ;
    int yuCount ;
    int lost ;
    String  string="";
    private int status = 0;
    private int type ;
    /**
     * canBuy is checked before canTuikuan in onClick, so a refund is offered only while canBuy is
     * false.
     */
    private  boolean canBuy=true, canTuikuan = false;
    /**
     * A refund request is sent only while this is 0; any other value gets a toast instead.
     */
    int isTuikuan = -1;
    int isStart = -1;

    @Override
    public void initView() {
        pre = new SignUpPre(this);
    }

    @Override
    public void initData() {
        // Missing int keys read as 0 and missing string or serializable keys as null, so a bare
        // launch gives type 0, the seckill path.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getInt("type");
            status = bundle.getInt("state");
            isStart = bundle.getInt("isStart");
            isBuy = bundle.getInt("isBuy");
            dataBean = (TuanMiaoIndexBean.DataBean.TuanListBean) bundle.getSerializable("data");
        }

        // Any type other than 1 takes the seckill path and creates the adapter over list.
        if (type==1){
            string = "团购";
            tvTime.setVisibility(View.GONE);
            tv_joincount.setVisibility(View.VISIBLE);
        }else {
            string = "秒杀";
            tv_joincount.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);

            adapter = new MiaoShaDetailsAdapter(list);
            listView.setAdapter(adapter);
        }


        // isBuy from the bundle is replaced here by the item's value; null strings become "" so
        // the later equals calls cannot throw.
        if (dataBean != null) {
            isTuikuan = dataBean.getIsTuiKuan();
            banji=dataBean.getBanJiTypeShow() == null ? "" : dataBean.getBanJiTypeShow();
            leixing=dataBean.getCheXingShow() == null ? "" : dataBean.getCheXingShow();
            name = dataBean.getMingCheng() == null ? "" : dataBean.getMingCheng();
            yuanPrice = dataBean.getYuanJia() == null ? "" : dataBean.getYuanJia();
            nowPrice = dataBean.getDaZheJia() == null ? "" : dataBean.getDaZheJia();
            startTime1 = dataBean.getStartTime1() == null ? "" : dataBean.getStartTime1();
            startTime = dataBean.getStartTime() == null ? "" : dataBean.getStartTime();
            endTime1 = dataBean.getEndTime1() == null ? "" : dataBean.getEndTime1();
            endTime = dataBean.getEndTime() == null ? "" : dataBean.getEndTime();
            xiadanTime = dataBean.getAddTime() == null ? "" : dataBean.getAddTime();
            payTime = dataBean.getZhiFuTime() == null ? "" : dataBean.getZhiFuTime();
            yanzhengTime = dataBean.getYanZhengTime() == null ? "" : dataBean.getYanZhengTime();
            yanzhengCode = dataBean.getYanZhengMa() == null ? "" : dataBean.getYanZhengMa();
            renshu = dataBean.getShuLiang();

            isBuy = dataBean.getIsBuy();
            yuCount = dataBean.getYiNum();
            lost = renshu - yuCount;
        }

        // When the first form of a time is empty, the other form is used for display.
        if (startTime1.equals("")){
            startTime1=startTime;
        }
        if (endTime1.equals("")){
            endTime1=endTime;
        }


        // The verification code row is shown only when a code exists.
        if (!yanzhengCode.equals("")){
            tv_changecode.setText(yanzhengCode);
            linear_yanzhengCode.setVisibility(View.VISIBLE);
        }else {
            linear_yanzhengCode.setVisibility(View.GONE);
        }





        tvTitle.setText(name);

        tvChexing.setText("车型："+leixing);
        tvBanJi.setText("班级类型："+banji);
        tvPriceYuan.setText("原价："+yuanPrice);
        tvPriceXian.setText(string+"价："+nowPrice);

        // Each timestamp row is shown only when its value is non-empty.
        if (!yanzhengTime.equals("")){
            tv_yanzhengtime.setText("验证时间："+yanzhengTime);
            tv_yanzhengtime.setVisibility(View.VISIBLE);
        }else {
            tv_yanzhengtime.setVisibility(View.GONE);
        }
        if (!payTime.equals("")){
            tv_paytime.setText("支付时间："+payTime);
            tv_paytime.setVisibility(View.VISIBLE);
        }else {
            tv_paytime.setVisibility(View.GONE);
        }
        if (!xiadanTime.equals("")){
            tv_saveordertime.setText("下单时间："+xiadanTime);
            tv_saveordertime.setVisibility(View.VISIBLE);
        }else {
            tv_saveordertime.setVisibility(View.GONE);
        }

        String canyu = "";
        String type1 = "";
        // A non-zero status maps 1 to pending payment, 2 to waiting for verification and 3 to
        // verified; for any other value type1 copies canyu, which is still empty at that point.
        if (status!=0){
            linear_time.setVisibility(View.VISIBLE);

            if (status==1){
                canyu = "待支付";
                type1 = "等待支付";
            }else if (status==2){
                if (type==1){
                    canyu = "已开团，等待验证";
                }else {
                    canyu = "秒杀结束，等待验证";
                }
                type1 = "等待验证";
            }else {
                if (status==3){
                    canyu = "已验证";
                }
                type1 = canyu;
            }
            // For group buys, status 4 replaces both texts with the failed-group message.
            if (type==1){
                if (status==4){
                    type1 = "拼团失败";
                    canyu = "拼团失败";
                }
                tv_joincount.setText(yuCount+"人已参团");
            }else {
                tv_joincount.setText(yuCount+"人已参与秒杀");
            }
        }else {
            // With status 0, group-buy texts follow yuCount: 0 gives not started, 1 gives waiting,
            // 2 or more gives started; seckills only show the count.
            linear_yanzhengCode.setVisibility(View.GONE);
            linear_time.setVisibility(View.GONE);
            if (type==1){
                if (yuCount==0){
                    type1 = "未开团";
                    canyu = "未开团，2人以上即可开团";
                }else if(yuCount==1){
                    type1 = "等待开团";
                    canyu = "等待开团，两人成团";
                }else {
                    type1 = "已开团";
                    canyu = "已开团，等待验证";
                    tvCanyu.setTextColor(Color.parseColor("#8d8d8d"));
                }
                tv_joincount.setText(yuCount+"人已参团");
            }else {
                tv_joincount.setText(yuCount+"人已参与秒杀");
            }

        }


        // First pass on isBuy alone; the per-type branch below recomputes the colour and canBuy,
        // so its result is the one that counts.
        if (isBuy == 1) {
            bottom.setBackgroundColor(Color.parseColor("#8d8d8d"));
            canBuy = false;
        } else {
            bottom.setBackgroundColor(Color.parseColor("#1dacf9"));
            canBuy = true;
        }
        // Group buy: bought greys the button; otherwise status 4 turns it into a refund button,
        // and status 2 or 3 greys it.
        if (type==1){
            if (isBuy == 1) {
                bottom.setBackgroundColor(Color.parseColor("#8d8d8d"));
                canBuy = false;
            }else {
                bottom.setBackgroundColor(Color.parseColor("#1dacf9"));
                if (status==4){
                    bottom.setText("去退款");
                    canTuikuan = true;
                    canBuy = false;
                }else if (status==3||status==2){
                    bottom.setBackgroundColor(Color.parseColor("#8d8d8d"));
                    canBuy = false;
                }else {
                    canBuy = true;
                }
            }
        }else {
            // A seckill is buyable only if places remain and it is not bought, it has started
            // (isStart != 0), and status is not 3.
            if (lost > 0 && isBuy == 0) {
                bottom.setBackgroundColor(Color.parseColor("#1dacf9"));
                // Not started: the button is greyed and canBuy cleared; status 3 only changes the
                // label to "购买".
                if (isStart == 0) {
                    bottom.setBackgroundColor(Color.parseColor("#8d8d8d"));
                    if (status==3){
                        bottom.setText("购买");
                    }else {
                        bottom.setText("活动未开始");
                    }
                    canBuy = false;
                }else {
                    if (status==3){
                        bottom.setBackgroundColor(Color.parseColor("#8d8d8d"));
                        canBuy = false;
                    }else {
                        canBuy = true;
                    }
                }
            } else {
                // Sold out (lost is 0 or less) or isBuy not 0 greys the button.
                bottom.setBackgroundColor(Color.parseColor("#8d8d8d"));
                canBuy = false;
            }
        }



        tvCanyu.setText(canyu);
        tvHuodongType.setText(type1);
        if (type==1){//团购
            // amount is what the payment screen receives: a fixed string for group buys, the
            // discounted price for seckills.
            amount = "200";//团购的默认金额
            tv_shuliang.setText("结束时间："+endTime1);
        }else {
            tv_shuliang.setText("数量："+renshu+"人");
            tvTime.setText("参与场次："+startTime1);
            amount = nowPrice;
        }



        // Only type 2 requests the details list; the dialog is dismissed in success or onFaild.
        if (type==2) {
            pre.getTuanMiaoById(id);
            showDialog();
        }
    }

    /**
     * Appends the reply's items to list and refreshes the adapter; a non-200 reply only shows the
     * server message.
     */
    public void getMiaoById(Object object) {
        TuanMiaoByIdBean bean = (TuanMiaoByIdBean) object;
        if (isStatus200(bean)) {
            list.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Logged-out users are sent to log in; when canBuy and canTuikuan are both false a tap does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom:
                if (UserData.isLogin()) {
                    if (canBuy) {
                        pre.buyTuanOrMiao("" + id);
                        showDialog();
                    } else if (canTuikuan){
                        // A non-zero isTuikuan means a refund was already requested, so no second
                        // request is sent.
                        if (isTuikuan != 0) {
                            UIUtils.showToastSafe("您已退款请等待审核");
                        }else {
                            pre.ShenQingTuikuan(id);
                            showDialog();
                        }
                    }
                } else {
                    gotoLogin();
                }
                break;
        }
    }

    /**
     * Opens the payment screen only with a non-empty order number; request code 1000 is matched in
     * onActivityResult.
     */
    public void buyTuanSucc(Object object) {
        BuyResultBean bean = (BuyResultBean) object;
        if (isStatus200(bean)) {
            String orderSn = "";
            orderSn = bean.getData().getOrderSn() == null ? "" : bean.getData().getOrderSn();
            if (!orderSn.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", orderSn);
                bundle.putString("amount", amount);
                bundle.putString("msg", name + "秒杀活动");
                gotoActivityForResult(HuoDongPayActivity.class, bundle, 1000);

            } else {
                UIUtils.showToastSafe("请求失败");
            }


        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void success(Object o, int requestCode) {
        super.success(o, requestCode);
        dismissDialog();

        if (requestCode == 89) {
            buyTuanSucc(o);
        } else if (requestCode == 92) {
            getMiaoById(o);
        }else if (requestCode == 101) {
            BaseBean bean = (BaseBean) o;
            if (isStatus200(bean)) {
                UIUtils.showToastSafe("申请退款成功");
                finish();
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetworkError, Throwable cause) {
        super.onFaild(requestCode, isNetworkError, cause);
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, or a flag other than "succ", leaves the button unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Only result code 10001 carrying flag "succ" greys the button and clears canBuy.
            if (resultCode == 10001) {
                String res = data.getStringExtra("flag");
                if ("succ".equals(res)) {
                    bottom.setBackgroundColor(Color.parseColor("#8d8d8d"));
                    canBuy = false;
                }
            }

        }
    }
}
