/*
 * Builds and sends the coach requests for the signed-in user: checking the coach binding and
 * changing it, binding to a coach, booking a training plan, and claiming or listing coupons. Each
 * request method reads the user's id and profile from UserData when it runs. It then fills
 * RequestParams and hands them to the inherited post, together with an integer code and the class
 * named for the response. Results come back through success or onFaild, which let BasePre handle
 * them first and then pass the same arguments on to the callback given to the constructor.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.CoachCheckBean;
import com.dalvirex.jiakaojl.bean.CoachInfoBean;
import com.dalvirex.jiakaojl.bean.CouponBean;
import com.dalvirex.jiakaojl.bean.HttpBean;
import com.dalvirex.jiakaojl.bean.StringBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyCoachPre extends BasePre {
    public MyCoachPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * uid 用户ID
     */
    public void checkBindCoach() {
        RequestParams params = new RequestParams("https://coach.example/jljl/api/coach/checkBindCoach");
        // Only the user id is sent, read from UserData at call time, so the binding is looked up
        // by user alone.
        params.addBodyParameter("uid", UserData.getUid());
        post(params, 670, CoachCheckBean.class);
    }

    /**
     * type 2解绑 uid 用户ID
     */
    public void getMyCoachInfo(String type, String coachId, String phone) {
        RequestParams params = new RequestParams("https://coach.example/jljl/api/coach/getMyCoachInfo");
        // Unlike checkBindCoach, the caller supplies type, coachId and phone, and all four fields
        // are added with no check for empty values.
        params.addBodyParameter("type", type);
        params.addBodyParameter("uid", UserData.getUid());
        params.addBodyParameter("coachId", coachId);
        params.addBodyParameter("phone", phone);
        post(params, 67, CoachInfoBean.class);
    }

    /**
     * jlId	教练ID
     * phone	手机号
     * userId	用户ID
     * headerImage	用户头像
     * driverSchoolId	驾培点ID
     * driverSchool	驾培点名称
     * @param coachId 教练ID
     */
    public void bindCoach(String coachId) {
        RequestParams params = new RequestParams("https://coach.example/jljl/api/coach/bindCoach");
        // The profile goes as a JSON body rather than as form fields. The map becomes a
        // JSONObject, String.valueOf turns it into text through its toString, and setAsJsonContent
        // marks the body as JSON. Every profile value is taken from UserData when the method runs.
        Map<String,Object> map = new HashMap<>();
        map.put("jlId",coachId);
        map.put("phone",UserData.getPhone());
        map.put("userId",UserData.getUid());
        map.put("name",UserData.getUserName());
        map.put("headerImage",UserData.getHeadImage());
        map.put("driverSchoolId",UserData.getSchoolId());
        map.put("driverSchool",UserData.getSchoolName());
        // registerState is always the integer 1, so it goes into the JSON as a number, not a
        // string.
        map.put("registerState",1);
        JSONObject json = new JSONObject(map);
        params.setBodyContent(String.valueOf(json));
        params.setAsJsonContent(true);
        post(params, 68, HttpBean.class);
    }

    /**
     * uid 用户ID
     * coachId	 训练计划或者私教课 老师的ID
     * planId	培训计划 计划ID
     * @param coachId
     * @param planId
     */
    public void bookTrainPlan(String coachId ,int planId) {
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysCoach/yuYuePlan");
        params.addBodyParameter("uid",UserData.getUid());
        params.addBodyParameter("coachId",coachId);
        // planId is an int, and concatenating it with "" turns 42 into "42", since body parameters
        // are strings.
        params.addBodyParameter("planId",""+planId);
        post(params, 69, BaseBean.class);

    }

    /**
     * uid	用户ID
     * youHuiQuanId	优惠券ID
     * xingMing	姓名
     * phoneNum	手机号
     * userType	1  普通用户  2 机构老板
     * @param couponId
     * @param name
     * @param phone
     */
    public void takeCoupon(String couponId, String name, String phone) {
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysCoach/lingYouHuiQuan");
        params.addBodyParameter("uid",UserData.getUid());
        params.addBodyParameter("youHuiQuanId",couponId+"");
        params.addBodyParameter("xingMing",name);
        params.addBodyParameter("phoneNum",phone);
        // The value is fixed here, so callers of this method cannot claim a coupon as the other
        // user type listed above.
        params.addBodyParameter("userType","1");
        post(params,79,StringBean.class);
    }

    /**
     * id	优惠券id
     * pageNum	页号
     * uid	用户id
     * userType	1  普通用户  2 机构老板
     * @param couponId
     * @param page
     */
    public void getCouponInfo(String couponId, int page) {
        RequestParams params = new RequestParams("https://app.example/jkjl/api/nkSysCoach/getYouHuiQuan");
        params.addBodyParameter("id",couponId+"");
        // The page is converted the same way, so page 3 is sent as "3". userType is fixed as in
        // takeCoupon.
        params.addBodyParameter("pageNum",page+"");
        params.addBodyParameter("uid",UserData.getUid());
        params.addBodyParameter("userType","1");
        post(params,80,CouponBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        // BasePre's handling runs before the callback is told, so whatever the base class does
        // with the result happens first.
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        // Failures follow the same order: base handling first, then the callback gets the code,
        // the cancellation flag and the exception unchanged.
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }
}
