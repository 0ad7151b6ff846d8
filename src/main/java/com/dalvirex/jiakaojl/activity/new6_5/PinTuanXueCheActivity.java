/*
 * Shows the detail of one group purchase, picked by tuanId, and lets a logged-in user join it or
 * phone about it. The detail covers the coach, the school, the prices and the members so far.
 * initData reads tuanId from the launch bundle, and getData asks the New6_5Pre presenter for the
 * detail. Results arrive in success, keyed by request code: code 120 fills the views, and code 89
 * passes a purchase result to buyTuanSucc. A purchase that returns an order number opens
 * HuoDongPayActivity, and this screen closes when that activity returns result code 10001.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.signup.huodong.HuoDongPayActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BuyResultBean;
import com.dalvirex.jiakaojl.bean.TuanGouDetailByTuanIdBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;

import butterknife.Bind;
import butterknife.OnClick;

public class PinTuanXueCheActivity extends JKActivity {
    @Bind(R.id.head_img)
    CircleImageView head_img;
    @Bind(R.id.item_signIn_coachList_txt_name)
    TextView item_signIn_coachList_txt_name;
    @Bind(R.id.item_signIn_coachList_txt_teachExperience)
    TextView item_signIn_coachList_txt_teachExperience;
    @Bind(R.id.item_signIn_coachList_txt_nameSchool)
    TextView item_signIn_coachList_txt_nameSchool;
    @Bind(R.id.item_signIn_coachList_txt_pingFen)
    TextView item_signIn_coachList_txt_pingFen;
    @Bind(R.id.tv_pintuan_title)
    TextView tv_pintuan_title;
    @Bind(R.id.tv_xianjia)
    TextView tv_xianjia;
    @Bind(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @Bind(R.id.tv_content)
    TextView tv_content;

    /**
     * Created in initView and used by getData and onClick, so both rely on initView having already
     * run.
     */
    New6_5Pre pre;
    /**
     * The last detail response. It stays null until a result with code 120 arrives.
     */
    TuanGouDetailByTuanIdBean bean;
    @Bind(R.id.iv_img1)
    CircleImageView iv_img1;
    @Bind(R.id.iv_img2)
    CircleImageView iv_img2;
    @Bind(R.id.iv_img3)
    CircleImageView iv_img3;
    @Bind(R.id.tv_xueche)
    TextView tv_xueche;
    @Bind(R.id.tv_pintuan_1)
    TextView tv_pintuan_1;
    @Bind(R.id.tv_pintuan_2)
    TextView tv_pintuan_2;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.ll_chengyuan)
    LinearLayout ll_chengyuan;
    @Bind(R.id.tv_type1)
    TextView tv_type1;
    @Bind(R.id.ll_renshu)
    LinearLayout ll_renshu;
    @Bind(R.id.tv_zixun)
    TextView tv_zixun;


    /**
     * tuanId comes from the launch bundle. id, amount and phone are copied from the detail
     * response in success and stay empty strings until then, so tapping tv_zixun or reaching
     * buyTuanSucc earlier uses empty values.
     */
    String tuanId="";
    String id="";
    String amount="";
    String phone = "";


    @Override
    public void initView() {
        pre=new New6_5Pre(this);
    }

    @Override
    public void initData() {
        // If the bundle lacks tuanId, Bundle.getString returns null, so tuanId becomes null rather
        // than keeping its empty default.
        Bundle bundle = getActivityData();
        if(bundle!=null){
            tuanId = bundle.getString("tuanId");
        }
        // Called even without a bundle, in which case the request is sent with the empty default
        // tuanId.
        getData();
    }

    @OnClick({R.id.tv_type, R.id.tv_zixun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Joining is offered only while getIsMy is "0", the same test success uses to
                // label this button. In every other case the tap does nothing. The dialog shown
                // here is closed in success or onFaild.
                if(bean != null && bean.getData() != null && "0".equals(bean.getData().getIsMy())){
                    pre.buyTuanOrMiao(""+id);
                    showDialog();
                }
                break;
            case R.id.tv_zixun:
                // The call is placed only on confirm, using the phone copied from the detail.
                // Cancel does nothing here.
                DialogHelper.showDialogTips(getContext(), 0, "提示", "确定拨打咨询热线吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        LjUtils.callPhone(getContext(), phone);
                    }
                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }
    public void getData(){
        // A logged-out user gets no request and no dialog, so the views keep their layout
        // defaults.
        if(UserData.isLogin()){
            showDialog();
            pre.getTuanGouDetailByTuanId(UserData.getUid(), tuanId);
        }
    }
    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        // Runs for every request code, closing the dialog opened by getData or onClick.
        dismissDialog();
        switch (requestCode) {
            case 120:
                // Kept even when the status is not 200. onClick then also checks that its data is non-null.
                bean = (TuanGouDetailByTuanIdBean) object;
                if (isStatus200(bean)) {

                    ImagLoaderUtils.showImage(bean.getData().getHeadImage(), head_img, R.mipmap.icon_errorpic);
                    item_signIn_coachList_txt_name.setText(bean.getData().getCoachName());
                    item_signIn_coachList_txt_teachExperience.setText(bean.getData().getJiaLing() + "年驾龄");
                    item_signIn_coachList_txt_nameSchool.setText(bean.getData().getSchoolName());
                    item_signIn_coachList_txt_pingFen.setText(bean.getData().getPingfen() + "分");
                    // String concatenation turns whatever getPhone returns into the String that
                    // callPhone receives later.
                    phone=""+bean.getData().getPhone();

                    tv_pintuan_title.setText(bean.getData().getChexingName() +"操作"+bean.getData().getYuanJia()+"元");
                    tv_yuanjia.setText("市场价："+bean.getData().getYuanJia());
                    tv_xianjia.setText("¥" + bean.getData().getDaZheJia());
                    amount=""+bean.getData().getDaZheJia();
                    id = "" + bean.getData().getTuanId();

                    // The member count picks the display. With 3 or more members, three avatars
                    // and tv_xueche show. With 2, two avatars and a placeholder show, with
                    // ll_renshu in place of tv_xueche. With 1, one avatar and two placeholders
                    // show. With 0, the avatar row is hidden and tv_type1 shows. Each avatar path
                    // is appended to a fixed base address.
                    if (bean.getData().getHeadImageList().size() >= 3) {
                        ImagLoaderUtils.showImage("https://app.example/jkjl/api/" + bean.getData().getHeadImageList().get(0), iv_img1, R.mipmap.icon_no_head);
                        ImagLoaderUtils.showImage("https://app.example/jkjl/api/" + bean.getData().getHeadImageList().get(1), iv_img2, R.mipmap.icon_no_head);
                        ImagLoaderUtils.showImage("https://app.example/jkjl/api/" + bean.getData().getHeadImageList().get(2), iv_img3, R.mipmap.icon_no_head);
                        ll_chengyuan.setVisibility(View.VISIBLE);
                        tv_type1.setVisibility(View.GONE);

                        tv_xueche.setVisibility(View.VISIBLE);
                        ll_renshu.setVisibility(View.GONE);
                    } else
                    if (bean.getData().getHeadImageList().size() == 2) {
                        ImagLoaderUtils.showImage("https://app.example/jkjl/api/" + bean.getData().getHeadImageList().get(0), iv_img1, R.mipmap.icon_no_head);
                        ImagLoaderUtils.showImage("https://app.example/jkjl/api/" + bean.getData().getHeadImageList().get(1), iv_img2, R.mipmap.icon_no_head);
                        // Set explicitly so this slot shows the placeholder even if a previous
                        // response had loaded an avatar into it.
                        iv_img3.setImageResource(R.mipmap.icon_no_head);
                        ll_chengyuan.setVisibility(View.VISIBLE);
                        tv_type1.setVisibility(View.GONE);
                        tv_xueche.setVisibility(View.GONE);
                        ll_renshu.setVisibility(View.VISIBLE);
                    } else if (bean.getData().getHeadImageList().size() == 1) {
                        ImagLoaderUtils.showImage("https://app.example/jkjl/api/" + bean.getData().getHeadImageList().get(0), iv_img1, R.mipmap.icon_no_head);
                        iv_img2.setImageResource(R.mipmap.icon_no_head);
                        iv_img3.setImageResource(R.mipmap.icon_no_head);
                        ll_chengyuan.setVisibility(View.VISIBLE);
                        tv_type1.setVisibility(View.GONE);
                        tv_xueche.setVisibility(View.GONE);
                        ll_renshu.setVisibility(View.VISIBLE);
                    } else if (bean.getData().getHeadImageList().size() <= 0) {
                        ll_chengyuan.setVisibility(View.GONE);
                        tv_type1.setVisibility(View.VISIBLE);
                        tv_xueche.setVisibility(View.GONE);
                        ll_renshu.setVisibility(View.VISIBLE);
                    }
                    // members still missing to complete a group of three
                    int remain = 3-bean.getData().getBuyCount();
                    // For example, getBuyCount 2 gives remain 1, so the two texts show 2 members
                    // joined and 1 still needed.
                    tv_pintuan_1.setText("已拼团"+bean.getData().getBuyCount()+"人，还差");

                    tv_pintuan_2.setText("" + remain);
                    // The same "0" check gates the tap in onClick, so the label and colour match
                    // whether a tap will start a purchase.
                    if("0".equals(bean.getData().getIsMy())){
                        tv_type.setText("立即拼团");
                        tv_type.setBackgroundColor(getResources().getColor(R.color.blue));
                    }else{
                        tv_type.setText("已参团");
                        tv_type.setBackgroundColor(getResources().getColor(R.color.d9));
                    }

                }
                break;
            case 89:
                buyTuanSucc(object);
                break;

        }

    }
    public void buyTuanSucc(Object object){
        BuyResultBean buyResultBean = (BuyResultBean) object;
        if (isStatus200(buyResultBean)) {
            // A null order number is treated like an empty one, and both end in the failure toast
            // instead of opening payment.
            String orderSn =buyResultBean.getData().getOrderSn()==null?"":buyResultBean.getData().getOrderSn();
            if (!orderSn.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", orderSn);
                bundle.putString("amount", amount);
                bundle.putString("msg", "支付");
                // Request code 1000 is matched in onActivityResult. amount is the discounted price
                // saved from the detail.
                gotoActivityForResult(HuoDongPayActivity.class,bundle,1000);
            } else {

                UIUtils.showToastSafe("请求失败");
            }

        } else {
            UIUtils.showToastSafe(buyResultBean.getMsg());
        }
    }

    @Override
    public void onFaild(int resID, boolean isCancell, Throwable ex) {
        // Closes the dialog on any failed or cancelled request, so it does not stay up after an
        // error.
        super.onFaild(resID, isCancell, ex);
        dismissDialog();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1000:
                // Any other result code, or a different request code, leaves this screen open.
                if (resultCode == 10001) {
                    finish();
                }
                break;


        }
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_pintuan_xueche;
    }
    @Override
    public View setLayoutView() {
        return null;
    }
    @Override
    public String setTitle() {
        return "拼团学车";
    }

}
