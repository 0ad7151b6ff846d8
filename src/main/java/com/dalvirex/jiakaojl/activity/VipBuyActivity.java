/*
 * Lets the user choose between a VIP plan and a premium plan for subject one or four, fetches
 * prices and requests an order that then opens PayActivity. initData reads type, examType and
 * state from the bundle, sets the first banner, installs a listener that swaps price and banner
 * when the radio selection changes, and asks the plugin bridge for prices with getBuyVip. Replies
 * arrive later as IEvents on the main thread. A getBuyVip reply updates prices and button
 * visibility. A getOrder reply either starts PayActivity with the order details or shows a failure
 * toast. EventBus registration in initView pairs with unregistration in onDestroy.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.PluginUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.event.IEvent;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipBuyActivity extends JKActivity {
    /**
     * Set in initView; getWeak yields null before that has run or once the activity has been
     * collected.
     */
    public static WeakReference<VipBuyActivity> weak;
    public static VipBuyActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        }
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_vipbuy;
    }

    ImageView iv_bg;
    RadioGroup group;
    RadioButton rb_vip;
    RadioButton rb_svip;
    TextView tv_submit;

    String type = "unity";
    int examType = 0;     //科目考试类别
    int state = 0;
    /**
     * Nothing in this class sets this to true, so the banner methods here always take the
     * formal-image branch.
     */
    boolean isExamine = false;
    /**
     * Stays 0 until a getBuyVip reply or a radio change sets it, so an order requested before then
     * sends buyType 0.
     */
    int buyType = 0;      //buyType：1-vip 2-svip

    /**
     * Both prices stay 0 until the getBuyVip reply arrives.
     */
    double vip_amount = 0;      //vip 价格
    double svip_amount = 0;     //svip 价格
    double amount = 0;          //当前价格

    String buyEntry = "common";

    @Override
    public void initView() {
        weak = new WeakReference<>(this);
        // The guard avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        Bundle data = this.getActivityData();
        // If a key is missing, type becomes null and the ints become 0; with examType 0 neither
        // banner case matches, so no image or title is set.
        if (data != null) {
            type = data.getString("type");
            examType = data.getInt("examType");
            state = data.getInt("state");
        }
        checkVipImg();

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_vip:
                        buyType = 1;
                        amount = vip_amount;
                        // The price prints as a double, e.g. 30 shows as ¥30.0 followed by the
                        // label.
                        tv_submit.setText("¥" + amount + "  立即开通");
                        checkVipImg();
                        break;
                    case R.id.rb_svip:
                        buyType = 2;
                        amount = svip_amount;
                        tv_submit.setText("¥" + amount + "  立即开通");
                        checkSVipImg();
                        break;
                }
            }
        });
        // Prices do not come back from this call; they arrive afterwards through onEvent.
        JSONObject object = new JSONObject();
        object.put("subject", examType);
        object.put("state", state);
        PluginUtils.get().invokeMethod("getBuyVip", object);
    }

    public void checkVipImg() {
        // Only subjects 1 and 4 have banners, so any other examType leaves the image and the title
        // unchanged.
        switch (examType) {
            case 1: //科一
                if (LjUtils.checkBrand() && isExamine) {
                    iv_bg.setImageResource(R.mipmap.ic_vip_examine1);
                } else {
                    iv_bg.setImageResource(R.mipmap.ic_vip_formal1);
                }
                setTitleText("VIP课程：科一VIP");
                break;
            case 4: //科四
                if (LjUtils.checkBrand() && isExamine) {
                    iv_bg.setImageResource(R.mipmap.ic_vip_examine4);
                } else {
                    iv_bg.setImageResource(R.mipmap.ic_vip_formal4);
                }
                setTitleText("VIP课程：科四VIP");
                break;
        }
    }

    public void checkSVipImg() {
        switch (examType) {
            case 1: //科一
                if (LjUtils.checkBrand() && isExamine) {
                    iv_bg.setImageResource(R.mipmap.ic_svip_examine1);
                } else {
                    iv_bg.setImageResource(R.mipmap.ic_svip_formal1);
                }
                setTitleText("VIP课程：科一至尊VIP");
                break;
            case 4: // 科四
                if (LjUtils.checkBrand() && isExamine) {
                    iv_bg.setImageResource(R.mipmap.ic_svip_examine4);
                } else {
                    iv_bg.setImageResource(R.mipmap.ic_svip_formal4);
                }
                setTitleText("VIP课程：科四至尊VIP");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        Logs.e("@@@@@@ VipBuyActivity onDestroy");
        super.onDestroy();
        // Unregistering stops further IEvents from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        Logs.e("@@@@@@ onEvent "+event.getType()+" data --> "+event.getObject());
        // This local type shadows the field and holds the reply's state code, which becomes
        // buyType in the first branch.
        int type = 0;
        if ("getBuyVip".equals(event.getType())){
            String data = (String) event.getObject();
            Logs.e("@@@@@@ data --> "+data);
            JSONObject object = JsonUtils.parseJsonObject(data);
            type = JsonUtils.getJsonInteger(object, "state");
            vip_amount = JsonUtils.getJsonDouble(object, "vip_amount");
            svip_amount = JsonUtils.getJsonDouble(object, "svip_amount");
            // 当返回2或两种价格相同时，隐藏vip按钮
            if (type != 2 && vip_amount != svip_amount) {
                // Example: state 1 with prices 30 and 60 shows both buttons and sets buyType 1 and
                // amount 30; state 2, or equal prices such as 60 and 60, hides rb_vip, checks
                // rb_svip and uses 60.
                this.buyType = type;
                this.amount = vip_amount;
                rb_vip.setVisibility(View.VISIBLE);
                checkVipImg();
            } else {
                rb_vip.setVisibility(View.GONE);
                this.buyType = 2;
                // If rb_svip was not already checked, this also fires the group listener, which
                // sets the same buyType, amount and premium banner before the lines below do so
                // again.
                rb_svip.setChecked(true);
                this.amount = svip_amount;
                checkSVipImg();
            }
            rb_vip.setText("VIP  " + vip_amount + "元");
            rb_svip.setText("至尊VIP  " + svip_amount + "元");
            tv_submit.setText("¥" + amount + "  立即开通");
        } else if ("getOrder".equals(event.getType())) {
            String data = (String) event.getObject();
            Logs.e("@@@@@@ data --> "+data);
            JSONObject object = JsonUtils.parseJsonObject(data);
            JsonUtils.getJsonInteger(object, "subject");
            String orderSn = JsonUtils.getJsonString(object, "orderSn");
            // This local amount shadows the field, so PayActivity receives the price from the
            // reply, not the price of the selected plan.
            double amount = JsonUtils.getJsonDouble(object, "amount");
            String msg = JsonUtils.getJsonString(object, "msg");
            Logs.e("@@@@@@ orderSn --> "+orderSn);
            // An empty or missing orderSn counts as a failed order.
            if (!TextUtils.isEmpty(orderSn)) {
                Bundle data1 = new Bundle();
                // PayActivity reads amount as a string, so the double is turned into text here,
                // e.g. 60.0 becomes "60.0".
                data1.putString("amount", ""+amount);
                data1.putString("orderSn", orderSn);
                data1.putString("msg", msg);
                gotoActivity(PayActivity.class, data1);
            } else {
                UIUtils.showToastSafe("订单生成失败，请保持网络畅通");
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_svip:
                // A tap on the premium button requests an order at once only when the VIP option
                // is hidden; otherwise it just selects the plan and the user must press submit.
                if (rb_vip.getVisibility() == View.GONE) {
                    getOrder();
                }
                break;
            case R.id.tv_agreement:
                gotoActivity(WebPaulActivity.class);
                break;
            case R.id.tv_submit:
                getOrder();
                break;
        }
    }

    /**
     * 生成订单
     */
    private void getOrder() {
        JSONObject object = new JSONObject();
        object.put("subject", examType);
        object.put("buyType", buyType);
        object.put("buyEntry", buyEntry);
        // Subject 4 gets the subject-four label and any other value gets the subject-one label.
        object.put("msg", examType == 4 ? "科目四":"科目一");
        PluginUtils.get().invokeMethod("getOrder", object);
    }
}
