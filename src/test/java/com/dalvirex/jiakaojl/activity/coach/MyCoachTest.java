/*
 * Tests the coach screens against the test server. A phone searched in QrCodeActivity opens
 * MyCoachActivity, and binding writes coachId 1 onto user 1. A seven-digit phone is refused with a
 * toast. Booking a train plan moves its server state from 0 to 1, and a second booking is refused.
 * Claiming the coupon stores a code in the user's server status, and the test checks that code on
 * the screen and in the saved login. plan finds server rows by id, and planBean builds a bean
 * holding only an id to pass to onDetails.
 */
package com.dalvirex.jiakaojl.activity.coach;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.UserData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * A coach found by phone is bound; a short phone is refused; a train plan of the coach is
 * booked once; the study-car coupon is claimed and its code kept on the login.
 */
public class MyCoachTest extends SchoolAppTest {

    /**
     * Scans the trainplans table and returns the matching row object itself, which
     * aTrainPlanIsBookedOnce changes with put. A missing id fails the test with "no plan" and the
     * id.
     */
    private JSONObject plan(int id) {
        for (Object o : server().table("trainplans")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no plan " + id);
    }

    @Test
    public void aCoachFoundByPhoneIsBound() {
        login(1);
        QrCodeActivity qr = start(QrCodeActivity.class, null);
        qr.etPhone.setText("13900000011");
        tap(qr.findViewById(R.id.capture_img_search));
        MyCoachActivity coach = next(qr, MyCoachActivity.class);
        await(() -> "张教练".equals(coach.tv_coach_name.getText().toString()));
        tap(coach.findViewById(R.id.tv_bind));
        await(() -> user(1).getIntValue("coachId") == 1);
        // The server row can change before the app has handled the reply, so settle runs before
        // the saved login is read.
        settle();
        assertEquals("张教练", UserData.getLogin().getData().getCoachName());
    }

    @Test
    public void aShortPhoneIsRefused() {
        // No login here: the seven-digit phone is refused before any coach screen opens.
        QrCodeActivity qr = start(QrCodeActivity.class, null);
        qr.etPhone.setText("1390000");
        tap(qr.findViewById(R.id.capture_img_search));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTrainPlanIsBookedOnce() {
        // Called before plan(2) edits the trainplans table.
        server();
        // Resets plan 2 to state 0 so the first booking can move it to 1.
        plan(2).put("state", 0);
        login(2);
        Bundle data = new Bundle();
        data.putString("type", "show");
        data.putInt("coachId", 1);
        MyCoachActivity coach = start(MyCoachActivity.class, new android.content.Intent().putExtra("data", data));
        // Coach 1's plans must have loaded as two adapter items before onDetails is called.
        await(() -> coach.recyclerView.getAdapter() != null && coach.recyclerView.getAdapter().getItemCount() == 2);
        coach.onDetails(planBean(2));
        await(() -> plan(2).getIntValue("state") == 1);
        settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // The same id a second time: the plan is now at state 1, and the toast must report it as
        // taken.
        coach.onDetails(planBean(2));
        settle();
        assertEquals("该计划已被预约", ShadowToast.getTextOfLatestToast());
    }

    private static com.dalvirex.jiakaojl.bean.CoachInfoBean.TrainBean planBean(int id) {
        com.dalvirex.jiakaojl.bean.CoachInfoBean.TrainBean bean = new com.dalvirex.jiakaojl.bean.CoachInfoBean.TrainBean();
        bean.setId(id);
        return bean;
    }

    @Test
    public void theCouponIsClaimedAndItsCodeKept() {
        login(2);
        // Both the code on the user's status and the claim rows for uid "2" are cleared, so the
        // coupon can be claimed again.
        user(2).getJSONObject("userStatus").remove("coachYouHuiQuan");
        server().table("couponclaims").removeIf(o -> "2".equals(((JSONObject) o).getString("uid")));
        Bundle data = new Bundle();
        data.putString("coachName", "张教练");
        data.putString("schoolName", "示范驾校");
        data.putString("phone", "13900000011");
        data.putString("couponAmount", "200");
        data.putInt("couponId", 1);
        StudyCarCouponActivity coupon = start(StudyCarCouponActivity.class, new android.content.Intent().putExtra("data", data));
        settle();
        tap(coupon.findViewById(R.id.tv_receive));
        // With the name still empty, the first tap gives only the name toast.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        coupon.et_name.setText("周同学");
        coupon.et_phone.setText("13800000002");
        tap(coupon.findViewById(R.id.tv_receive));
        await(() -> user(2).getJSONObject("userStatus").containsKey("coachYouHuiQuan"));
        settle();
        // The server's code is the reference for both the screen and the saved login.
        String code = user(2).getJSONObject("userStatus").getString("coachYouHuiQuan");
        assertEquals(code, coupon.tv_couponNo.getText().toString());
        assertEquals(code, UserData.getLogin().getData().getCoachYouHuiQuan());
    }
}
