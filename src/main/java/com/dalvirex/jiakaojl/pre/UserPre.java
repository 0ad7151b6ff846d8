/*
 * Builds the account requests: verification codes, sign-up, several login kinds, password reset
 * and change, and profile edits. It also covers feedback, orders, user status, area data and exam
 * qualification. Each method fills a form body and posts it with a fixed request code and reply
 * bean; getUserStatue instead takes its code from the caller. success and onFaild forward the
 * outcome to the callback when one is set. Methods that read getLogin().getData() need a stored
 * login.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.AllStatusBean;
import com.dalvirex.jiakaojl.bean.CityCodeBean;
import com.dalvirex.jiakaojl.bean.ContactUsBean;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.bean.SchoolBean;
import com.dalvirex.jiakaojl.utils.PhoneUtils;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.bean.QualifyBean;

import java.io.File;

import org.xutils.http.RequestParams;

public class UserPre extends JKBasePre {
    public UserPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 发送验证码
     */
    public void sendsms(String phonenum, String type) {
        // Built with getParamasNoDefaut, and type is chosen by the caller. oldPhoneGetCode below
        // makes the same call with type "old" and code 501, so the two replies stay apart.
        RequestParams paramas = getParamasNoDefaut("http://203.0.113.10:8899/jkjl/api/member/getIdentifyingCode");
        paramas.addBodyParameter("phone", phonenum);
        paramas.addBodyParameter("type", type);
        post(paramas, 500, BaseBean.class);
    }

    /**
     * 注册
     */
    public void regist(String phonenum, String smscode, String psw) {
        RequestParams paramas = getParamas("https://203.0.113.10:8899/jkjl/api/member/register");
        paramas.addBodyParameter("phone", phonenum);
        paramas.addBodyParameter("code", smscode);
        paramas.addBodyParameter("password", psw);
        // The device id from PhoneUtils goes along under equitment, as in the login calls below.
        paramas.addBodyParameter("equitment", PhoneUtils.getDevicedid());
        post(paramas, 14, BaseBean.class);
    }

    /**
     * 修改头像
     */
    public void upload(File image) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/uploadHeadImage");
        // Sent with upload rather than post: the file is the uploadFile part, the uid comes from
        // the stored login, and the result arrives under code 22.
        paramas.addBodyParameter("uploadFile", image);
        paramas.addBodyParameter("uid", "" + UserData.getLogin().getData().getUid());
        upload(paramas, 22, BaseBean.class);
    }

    /**
     * 获取自己的驾校信息
     */
    public void getSchoolInfo() {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/driverschool/getMyDriverSchool");
        // The school id is read from the stored login, not passed in by the caller.
        paramas.addBodyParameter("id", "" + UserData.getLogin().getData().getSchoolId());
        post(paramas, 24, SchoolBean.class);
    }

    /**
     * 提交反馈
     *
     * @param feedBackInfo
     * @param feedBackContact
     */
    public void feedback(String feedBackInfo, String feedBackContact) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysFeedback/saveFeedback");
        // userId is added only for a signed-in user, so feedback can also go out without it.
        if (UserData.isLogin()) {
            paramas.addBodyParameter("userId", UserData.getLogin().getData().getUid() + "");
        }
        paramas.addBodyParameter("feedBackInfo", feedBackInfo);
        paramas.addBodyParameter("feedBackContact", feedBackContact);
        post(paramas, 57, BaseBean.class);
    }

    /**
     * 获取联系信息
     */
    public void contactus() {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysContactus/getAllContactus");
        // No parameters are added; contact entries return as ContactUsBean under code 58.
        post(paramas, 58, ContactUsBean.class);
    }

    /**
     * 登陆
     *
     * @param phone
     * @param psw
     */
    public void login(String phone, String psw) {
        RequestParams paramas = getParamasNoDefaut("https://203.0.113.10:8899/jkjl/api/member/userLogin");
        paramas.addBodyParameter("phone", phone);
        paramas.addBodyParameter("password", psw);
        paramas.addBodyParameter("equitment", PhoneUtils.getDevicedid());
        // login, login_card and yiJianDengLu all reply under code 16 with LoginBean, so one
        // handler serves password, card and code sign-in alike.
        post(paramas, 16, LoginBean.class);
    }

    /**
     * 更改昵称
     */
    public void updateNick(String nick) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/updateUserName");
        paramas.addBodyParameter("userName", nick);
        // The uid comes from the stored login, so the user must be signed in.
        paramas.addBodyParameter("uid", UserData.getLogin().getData().getUid() + "");
        post(paramas, 46, BaseBean.class);
    }

    /**
     * 更改题目错误状态
     */
    public void uploadQuiz(String quizId, String type) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/examRecord/updateSubjectErrorNumber");
        paramas.addBodyParameter("subId", quizId);
        // Any failure reading the login is swallowed and leaves uid at 0. A uid of 0 is then sent
        // as an empty userId: uid 57 sends "57", and no login sends an empty value.
        int uid = 0;
        try {
            uid = UserData.getLogin().getData().getUid();
        } catch (Exception e) {

        }
        paramas.addBodyParameter("userId", "" + (uid == 0 ? "" : uid));
        paramas.addBodyParameter("examStatus", type);
        post(paramas, 56, QuizInfoBean.class);
    }

    /**
     * 获取订单信息
     */
    public void getOrderNum(String amount) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/order/recharge");
        paramas.addBodyParameter("amount", amount);
        // amount is passed through as text; the order reply is a plain BaseBean under code 47.
        paramas.addBodyParameter("uid", "" + UserData.getLogin().getData().getUid());
        post(paramas, 47, BaseBean.class);
    }


/******
 * 修改
 ***********/

    /**
     * 找回密码第一步
     */
    public void regetPswFirst(String phonenum, String smscode) {
        // Step one only checks the phone and code (code 17); step two then sets the new password
        // for that phone (code 18).
        RequestParams paramas = getParamasNoDefaut("http://203.0.113.10:8899/jkjl/api/member/checkCode");
        paramas.addBodyParameter("phone", phonenum);
        paramas.addBodyParameter("code", smscode);
        post(paramas, 17, BaseBean.class);
    }

    /**
     * 找回密码第二步
     */
    public void regetPswSecond(String phonenum, String psw) {
        RequestParams paramas = getParamasNoDefaut("https://203.0.113.10:8899/jkjl/api/member/resetPwd");
        paramas.addBodyParameter("phone", phonenum);
        paramas.addBodyParameter("password", psw);
        post(paramas, 18, BaseBean.class);
    }

    /**
     * 修改密码
     */
    public void changepsw(String phonenum, String psw, String oldpsw) {
        // Uses the same reset request as regetPswSecond, but adds oldPassword and replies under
        // code 55, so the callback can tell a change from a reset.
        RequestParams paramas = getParamasNoDefaut("https://203.0.113.10:8899/jkjl/api/member/resetPwd");
        paramas.addBodyParameter("phone", phonenum);
        paramas.addBodyParameter("password", psw);
        paramas.addBodyParameter("oldPassword", oldpsw);
        post(paramas, 55, BaseBean.class);
    }


    /**
     * 获取用户状态（VIP等）
     */
    public void getUserStatue(int requestCode) {
        // The caller picks requestCode, so different screens can each request the status under
        // their own code; passing 99 brings the reply back under 99.
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/getAllUserStatues");
        paramas.addBodyParameter("uid", "" + UserData.getLogin().getData().getUid());
        post(paramas, requestCode, AllStatusBean.class);
    }

    /**
     * 学车卡登录
     */
    public void login_card(String card, String psw) {
        RequestParams paramas = getParamasNoDefaut("https://203.0.113.10:8899/jkjl/api/member/cardLogin");
        paramas.addBodyParameter("card", card);
        paramas.addBodyParameter("password", psw);
        paramas.addBodyParameter("equitment", PhoneUtils.getDevicedid());
        // Card login shares code 16 and LoginBean with phone login.
        post(paramas, 16, LoginBean.class);
    }

    /**
     * 验证码登录（验证码已由 checkCode 校验）
     */
    public void yiJianDengLu(String phone) {
        RequestParams paramas = getParamasNoDefaut("http://203.0.113.10:8899/jkjl/api/member/codeLogin");
        paramas.addBodyParameter("phone", phone);
        // Only the phone and device id are sent, with no password or code.
        paramas.addBodyParameter("equitment", PhoneUtils.getDevicedid());
        post(paramas, 16, LoginBean.class);
    }

    /**
     * 第三方登录（微信、QQ）
     */
    public void otherLogin(String openid, String type, String headImage, String userName, String uid) {
        RequestParams paramas = getParamasNoDefaut("http://203.0.113.10:8899/jkjl/api/member/otherLogin");
        paramas.addBodyParameter("openid", openid);
        paramas.addBodyParameter("type", type);
        paramas.addBodyParameter("headImage", headImage);
        paramas.addBodyParameter("userName", userName);
        // The third-party account id goes under otherUid. The reply uses code 63, not 16, so
        // third-party login is handled apart from the others.
        paramas.addBodyParameter("otherUid", uid);
        paramas.addBodyParameter("equitment", PhoneUtils.getDevicedid());
        post(paramas, 63, LoginBean.class);
    }

    /**
     * 获取城市的区划代码
     */
    public void getCityCode(String cityName) {
        RequestParams paramas = getParamasNoDefaut("http://203.0.113.10:8899/jkjl/api/common/getCityCode");
        paramas.addBodyParameter("cityName", cityName);
        // The city name is sent as given; the result arrives as CityCodeBean under code 204.
        post(paramas, 204, CityCodeBean.class);
    }

    /**
     * 按地区获取题库科目
     */
    public void getSubIdByArea(int schoolId, String province, String city) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/common/getSubIdByArea");
        // schoolId goes as decimal text, with the province and city names as given; the reply is a
        // plain BaseBean under code 205.
        paramas.addBodyParameter("schoolId", "" + schoolId);
        paramas.addBodyParameter("province", province);
        paramas.addBodyParameter("city", city);
        post(paramas, 205, BaseBean.class);
    }

    /**
     * 原手机号获取验证码
     */
    public void oldPhoneGetCode(String phone) {
        RequestParams paramas = getParamasNoDefaut("http://203.0.113.10:8899/jkjl/api/member/getIdentifyingCode");
        paramas.addBodyParameter("phone", phone);
        paramas.addBodyParameter("type", "old");
        post(paramas, 501, BaseBean.class);
    }

    /**
     * 绑定（更换）手机号
     */
    public void bindphone(String phone, String code, String uid) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/bindPhone");
        paramas.addBodyParameter("newPhone", phone);
        paramas.addBodyParameter("code", code);
        // Here uid is taken from the caller rather than from the stored login.
        paramas.addBodyParameter("uid", uid);
        post(paramas, 64, BaseBean.class);
    }


    /**
     * Because of the null check, a UserPre made without a callback still runs the base handling
     * and simply forwards nothing.
     */
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        if (callback != null) {
            callback.success(obj, requestCode);
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        if (callback != null) {
            callback.onFaild(requestCode, isCancell, ex);
        }
    }

    /**
     * 补偿资格: the user's fixed-set and mock exam scores of an exam type and car type (600).
     */
    public void getQualify(int examType, String carType) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "examRecord/getQualify");
        // examType is sent as decimal text and carType as given.
        paramas.addBodyParameter("examType", "" + examType);
        paramas.addBodyParameter("carType", carType);
        post(paramas, 600, QualifyBean.class);
    }

    /**
     * 获取补偿资格: whether the user may apply (601, status 200), else the reason in msg.
     */
    public void getQualifyPre(int examType, int type) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "examRecord/getQualifyPre");
        paramas.addBodyParameter("examType", "" + examType);
        // type is sent as decimal text alongside examType.
        paramas.addBodyParameter("type", "" + type);
        post(paramas, 601, BaseBean.class);
    }
}
