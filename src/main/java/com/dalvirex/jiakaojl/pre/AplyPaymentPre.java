/*
 * Builds the payment, enrollment and wallet requests. Each public method fills a form body and
 * posts it with its own request code and reply type. The two overrides at the end pass every reply
 * or failure on to the callback. The first two methods read the uid from the stored login and the
 * wallet methods read it from UserData.getUid(), so a user must be signed in before calling any
 * method that sends it.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.MyQianBaoBean;
import com.dalvirex.jiakaojl.bean.PaymenInfoBean;

import org.xutils.http.RequestParams;

public class AplyPaymentPre extends JKBasePre {
    public AplyPaymentPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取三日通行信息
     */
    public void getPaymentInfo(int examType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/examRecord/getThreeDaysPass");
        // The uid is read through getLogin().getData() without a check, so a stored login must
        // exist before this is called.
        paramas.addBodyParameter("uid", UserData.getLogin().getData().getUid() + "");
        // examType goes out as its decimal text, e.g. 2 becomes "2".
        paramas.addBodyParameter("examType", examType + "");
        post(paramas, 31, PaymenInfoBean.class);
    }

    /**
     * 更新支付卡
     */
    public void getPayment(int examType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/updatePayCard");
        paramas.addBodyParameter("uid", UserData.getLogin().getData().getUid() + "");
        paramas.addBodyParameter("examType", "" + examType);
        // The reply is parsed as a plain BaseBean under code 32, not into a dedicated bean.
        post(paramas, 32, BaseBean.class);
    }

    /**
     * 提交招生信息
     */
    public void inputZhaoShengXinXi(String name, String phone, String address, String type, String schoolId, String schoolName,
                                    String coachId, String coachName, String lat, String lon) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/zhaosheng/inputZhaoShengXinXi");
        // No uid is added here; the student is identified only by the name and phone passed in.
        paramas.addBodyParameter("stuName", name);
        paramas.addBodyParameter("stuPhone", phone);
        paramas.addBodyParameter("address", address);
        // Concatenating with "" leaves these Strings unchanged, but a null one is sent as the text
        // "null". stuName, stuPhone, address, lat and lon are added as given.
        paramas.addBodyParameter("type", "" + type);
        paramas.addBodyParameter("schoolId", "" + schoolId);
        paramas.addBodyParameter("schoolName", "" + schoolName);
        paramas.addBodyParameter("coachId", "" + coachId);
        paramas.addBodyParameter("coachName", "" + coachName);
        paramas.addBodyParameter("lat", lat);
        paramas.addBodyParameter("lon", lon);
        post(paramas, 181, BaseBean.class);
    }

    /**
     * 我的钱包：金额和收入明细，按页
     */
    public void myQianBao(String pageNum) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysJkjl/myQianBao");
        // Wallet calls take the user id from UserData.getUid() instead of the login bean used
        // above.
        paramas.addBodyParameter("userId", UserData.getUid());
        paramas.addBodyParameter("pageNum", pageNum);
        // myQianBao and tiXianList both parse into MyQianBaoBean, so only codes 182 and 183 let
        // the callback tell the two lists apart.
        post(paramas, 182, MyQianBaoBean.class);
    }

    /**
     * 提现记录，按页
     */
    public void tiXianList(String pageNum) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysJkjl/tiXianList");
        paramas.addBodyParameter("userId", UserData.getUid());
        paramas.addBodyParameter("pageNum", pageNum);
        post(paramas, 183, MyQianBaoBean.class);
    }

    /**
     * 申请提现
     */
    public void shenQingTiXian(String money) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysJkjl/shenQingTiXian");
        paramas.addBodyParameter("userId", UserData.getUid());
        // money is sent as the caller's text, with no conversion here.
        paramas.addBodyParameter("money", money);
        post(paramas, 184, BaseBean.class);
    }

    /**
     * 绑定微信（提现到微信）
     */
    public void toBangOpenId(String openid) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysJkjl/bangOpenId");
        paramas.addBodyParameter("userId", UserData.getUid());
        paramas.addBodyParameter("openid", openid);
        post(paramas, 191, BaseBean.class);
    }

    /**
     * Runs the base handling first, then hands the parsed reply and its request code to the
     * callback; onFaild keeps the same order.
     */
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }
}
