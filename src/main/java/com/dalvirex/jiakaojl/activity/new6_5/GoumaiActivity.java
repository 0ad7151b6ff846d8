/*
 * A screen that places an order for one product and then pays for it. initView creates the
 * presenter and builds the bottom payment sheet. initData fills the product views from the "bean"
 * extra. The location row opens MyAddressActivity, and onActivityResult stores the chosen
 * addressId. The pay button sends the order request. Its reply (code 139) saves orderSn and price
 * and shows the sheet. The sheet asks for an Alipay or WeChat signature, and success hands the
 * result to the inherited payment methods. paySucssess and payFaile then report the outcome.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.pay.JKPayActivity;
import com.dalvirex.jiakaojl.bean.AddressListBean;
import com.dalvirex.jiakaojl.bean.ShangPinBean;
import com.dalvirex.jiakaojl.bean.WXPayBean;
import com.dalvirex.jiakaojl.bean.XiaDanBean;
import com.dalvirex.jiakaojl.bean.ZFBPayBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

public class GoumaiActivity extends JKPayActivity {

    /**
     * orderSn stays empty until an order reply arrives. The sheet is only shown from that reply,
     * so payment requests carry the server's order number. The price default is replaced by the
     * same reply.
     */
    String orderSn = "";
    String price = "0.01";
    /**
     * The empty string means no address has been chosen yet, and the pay button checks for exactly
     * that value.
     */
    private String addressId="";
    LinearLayout ll1;
    LinearLayout ll2;
    TextView tv_address_name;
    TextView tv_address;
    ImageView iv_img;
    TextView tv_title;
    TextView tv_content;
    TextView tv_price;
    TextView tv_all_price;
    private String commodityid;
    ShangPinBean.DataBean beanShop;
    @Override
    public void initView() {

        // pre is assigned before any click can happen, because the sheet's pay button and onClick
        // both send requests through it.
        pre = new New6_5Pre(this);
        pop_v();
        initWx();
        regist();
    }


    @Override
    public void initData() {
        // Without a bundle, or without a "bean" in it, beanShop stays null. The product views then
        // keep their layout defaults, and commodityid stays null when an order is placed.
        Bundle ba = getActivityData();
        if (ba != null) {
             beanShop = (ShangPinBean.DataBean) ba.getSerializable("bean");
        }
        if(beanShop != null) {
            // Concatenating with "" turns the uid into a String, so a uid of 15 becomes "15".
            commodityid = "" + beanShop.getUid();
            ImagLoaderUtils.showImage(beanShop.getImage(), iv_img, R.mipmap.icon_errorpic);
            tv_title.setText(beanShop.getTitle());
            tv_content.setText(beanShop.getContent());
            // The same price is shown twice, for example "￥9.9" next to the item and "9.9元" as the
            // total.
            tv_price.setText("￥" + beanShop.getPrice());
            tv_all_price.setText(beanShop.getPrice() + "元");
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_goumai;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "订单支付";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weizhiLinear:
                //地址选择
                gotoActivityForResult(MyAddressActivity.class,null,100);
                break;
            case R.id.zhifuBtn:
                // Keeps the order request from going out until an address has been picked.
                if ("".equals(addressId)){
                    UIUtils.showToastSafe("请选择下单地址");
                    return ;
                }
                pre.yongPinXiaDan(commodityid, addressId);//下单
                break;
        }
    }

    Dialog dialogPeisong;
    New6_5Pre pre;
    public void getAlipay(String ordernum) {
        pre.getAlipay(ordernum);
    }

    public void getWXEntity(String ordernum) {
        pre.getWXEntity(ordernum);
    }


    @Override
    public void success(Object obj, int requestCode) {
        // dismissDialog runs for every reply code, including codes this switch ignores, so the
        // loading indicator never stays up after a reply.
        super.success(obj, requestCode);
        dismissDialog();
        switch (requestCode){
            case 44://生成签名
                // The WeChat signature reply is cast to WXPayBean and passed straight to
                // gotoWxPay, with no status check.
                WXPayBean bean=(WXPayBean)obj;
                gotoWxPay(bean);
                break;
            case 444:
                //阿里支付宝签名
                ZFBPayBean bean444 = (ZFBPayBean)obj;
                // Alipay is only started for status 200. Any other status just ends with the
                // indicator dismissed.
                if (bean444.getStatus()==200){
                    Alipay(bean444.getData().getParams());
                }
                break;
            case 139:
                XiaDanBean bean139 = (XiaDanBean) obj;
                if (isStatus200(bean139)){
                    // orderSn and price are saved before the sheet opens, so the sheet's pay
                    // button uses this order's number.
                    orderSn = bean139.getData().getOrderSn();
                    price = bean139.getData().getPrice();
                    dialogPeisong.show();
                }else {
                    UIUtils.showToastSafe(bean139.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    /**
     * Builds the payment sheet once. dialogPeisong must be created here before an order reply
     * calls show() on it.
     */
    public void pop_v() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_jiaofei_jilu, null);
        dialogPeisong = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogPeisong.setContentView(popView);
        Window window = dialogPeisong.getWindow();
        window.setGravity(Gravity.BOTTOM);
        ImageView guanbiBtn = popView.findViewById(R.id.guanbiBtn);
        TextView tv_zhifu = popView.findViewById(R.id.tv_zhifu);
        LinearLayout linear = popView.findViewById(R.id.linear);
        // The sheet's content takes the width in UIUtils.width, and -2 is the value of
        // LayoutParams.WRAP_CONTENT for the height.
        ParamsUtils.get().layoutParams(linear, UIUtils.width, -2);

        final RadioGroup mRgTab = popView.findViewById(R.id.radioGroup);
        final RadioButton peisongRadio1 = popView.findViewById(R.id.peisongRadio1);
        final RadioButton peisongRadio2 = popView.findViewById(R.id.peisongRadio2);
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        tv_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first radio button asks for an Alipay signature and the second a WeChat one.
                // If neither is checked, only a toast is shown and no request goes out.
                if (peisongRadio1.isChecked()) {
                    //支付宝支付
                    getAlipay(orderSn);
                } else if (peisongRadio2.isChecked()) {
                    //微信支付
                    getWXEntity(orderSn);//生成签名
                } else {
                    UIUtils.showToastSafe("请选择支付方式");
                    dismissDialog();
                }
            }
        });
        guanbiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only hides the sheet. orderSn is kept, and the sheet opens again
                // only after a new order reply.
                dialogPeisong.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100. In that case the returned Intent has to carry a serialized
        // "bean" with the address, or data.getExtras() is dereferenced regardless.
        if (requestCode==100&&resultCode==100){
            bean = (AddressListBean.DataBean) (data.getExtras().getSerializable("bean"));
            // For example, an address uid of 8 gives addressId "8", which clears the pay button's
            // empty check.
            addressId = bean.getUid()+"";

            tv_address_name.setText(bean.getName()+"  "+bean.getPhone());
            tv_address.setText(bean.getContent());

            // Shows the ll1 block, just filled with the name, phone and address, and hides ll2 in
            // its place.
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);

        }
    }
    /**
     * Holds the address chosen last. Only onActivityResult writes it.
     */
    private AddressListBean.DataBean bean;

    @Override
    public void paySucssess() {
        super.paySucssess();

        UIUtils.showToastSafe("支付成功");
        Intent intent = new Intent();
        intent.putExtra("flag","succ");
        // Result code 101 with flag "succ" tells whichever screen started this one that the
        // payment went through.
        setResult(101, intent);
        // The sheet is dismissed before finish so its window is not left showing over a finishing
        // activity.
        if (dialogPeisong != null && dialogPeisong.isShowing()) {
            dialogPeisong.dismiss();
        }
        finish();
        dismissDialog();
    }

    @Override
    public void payFaile() {
        // On failure the sheet is left as it is, so the user can pick a method again for the same
        // orderSn.
        super.payFaile();
        UIUtils.showToastSafe("支付失败");
        dismissDialog();
    }

}
