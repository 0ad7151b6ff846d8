/*
 * Stand-in for the app's API server, VIP part: the three-day pass (三日通关) and the payment card
 * it earns, pass reports (报喜) and fail reports with their compensation request (报忧), and the
 * video membership with its orders. Tables: examRecords (seed/vip.json; exam scores by user and
 * exam type), goodBadNews (the reports), payCards, and orders and users (ShopApi, AccountApi).
 * Video membership comes only from a paid video order (ShopApi.orderPaid). Replies: 200 done,
 * 100 refused with a message.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static server.ShopApi.done;
import static server.ShopApi.find;
import static server.ShopApi.isEmpty;
import static server.ShopApi.refuse;
import static server.ShopApi.user;

public final class VipApi {

    private static final String API = "/jkjl/api/";
    /** 三日通关: three exams in a row of at least this score. */
    private static final int PASS_SCORE = 93;

    private VipApi() {
    }

    public static void register(ApiServer s) {
        s.handle(API + "examRecord/getThreeDaysPass", (p, srv) -> {
            if (isEmpty(user(p))) {
                return refuse("请先登录");
            }
            return done(threeDays(srv, user(p), p.get("examType")));
        });
        s.handle(API + "member/updatePayCard", (p, srv) -> {
            String uid = user(p);
            if (isEmpty(uid)) {
                return refuse("请先登录");
            }
            if (threeDays(srv, uid, p.get("examType")).getIntValue("passCode") < 3) {
                return refuse("连续三次考试成绩93分以上才能获得赔付资格");
            }
            if (find(ShopApi.rowsOf(srv.table("payCards"), "userId", uid), "examType", p.get("examType")) != null) {
                return refuse("您已获得赔付资格");
            }
            JSONObject card = new JSONObject(true);
            card.put("userId", uid);
            card.put("examType", p.get("examType"));
            card.put("addTime", ShopApi.now());
            srv.table("payCards").add(card);
            status(srv, uid).put("getPayCard" + subject(p.get("examType")), 1);
            return done(null);
        });
        s.handle(API + "goodOrBadNew/saveGoodOrBadNews", VipApi::saveReport);
        s.handle(API + "goodOrBadNew/getBadNewsBecase", (p, srv) -> {
            String uid = user(p);
            if (isEmpty(uid)) {
                return refuse("请先登录");
            }
            JSONObject userStatus = (JSONObject) status(srv, uid).clone();
            String msg = "success";
            for (String examType : new String[]{"1", "4", "5"}) {
                JSONObject report = latestBad(srv, uid, examType);
                int state = report == null ? 0 : report.getIntValue("state");
                userStatus.put(badKey(examType), state);
                if (report != null && examType.equals(p.get("examType")) && state == 1) {
                    msg = report.getString("reason");
                }
            }
            JSONObject reply = new JSONObject(true);
            reply.put("status", 200);
            reply.put("msg", msg);
            reply.put("userStatus", userStatus);
            return reply;
        });
        s.handle(API + "nkShiPin/ynVipUser", (p, srv) -> {
            String uid = user(p);
            JSONObject data = new JSONObject(true);
            data.put("userSubTwo", paidVideo(srv, uid, "2") ? "1" : "0");
            data.put("userSubThree", paidVideo(srv, uid, "3") ? "1" : "0");
            return done(data);
        });
    }

    /** The last exams of the user for the exam type, and how many in a row reach the pass score. */
    private static JSONObject threeDays(ApiServer srv, String uid, String examType) {
        JSONArray list = new JSONArray();
        for (Object o : srv.table("examRecords")) {
            JSONObject r = (JSONObject) o;
            if (uid.equals(r.getString("userId")) && r.getString("examType").equals(examType)) {
                list.add(r);
            }
        }
        int passCount = 0;
        int inRow = 0;
        for (Object o : list) {
            int score = ((JSONObject) o).getIntValue("score");
            if (score >= PASS_SCORE) {
                passCount++;
                inRow++;
            } else {
                inRow = 0;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("passCode", Math.min(inRow, 3));
        data.put("qualyCount", list.size());
        data.put("passCount", passCount);
        data.put("qualyList", list);
        return data;
    }

    private static Object saveReport(Map<String, String> p, ApiServer srv) {
        String uid = user(p);
        if (isEmpty(uid)) {
            return refuse("请先登录");
        }
        String examType = p.get("examType");
        JSONObject report = new JSONObject(true);
        report.put("userId", uid);
        report.put("examType", examType);
        report.put("infoType", p.get("infoType"));
        report.put("addTime", ShopApi.now());
        if ("2".equals(p.get("infoType"))) {
            // 报喜: 1 is 90 or more, 2 is a full score
            if (!"1".equals(p.get("examScore")) && !"2".equals(p.get("examScore"))) {
                return refuse("请选择考试成绩");
            }
            report.put("examScore", p.get("examScore"));
        } else if ("1".equals(p.get("infoType"))) {
            // 报忧: the exam account and a photo of the card, then a review
            if (isEmpty(p.get("realName")) || isEmpty(p.get("cardNum")) || isEmpty(p.get("password"))) {
                return refuse("请填写完整的考试信息");
            }
            JSONObject pending = latestBad(srv, uid, examType);
            if (pending != null && pending.getIntValue("state") == 3) {
                return refuse("您的申请正在审核中");
            }
            report.put("realName", p.get("realName"));
            report.put("cardNum", p.get("cardNum"));
            report.put("phone", p.get("phone"));
            report.put("state", 3);
        } else {
            return refuse("参数错误");
        }
        srv.table("goodBadNews").add(report);
        return done(null);
    }

    private static JSONObject latestBad(ApiServer srv, String uid, String examType) {
        JSONObject last = null;
        for (Object o : srv.table("goodBadNews")) {
            JSONObject r = (JSONObject) o;
            if ("1".equals(r.getString("infoType")) && uid.equals(r.getString("userId")) && r.getString("examType").equals(examType)) {
                last = r;
            }
        }
        return last;
    }

    private static boolean paidVideo(ApiServer srv, String uid, String examType) {
        for (Object o : srv.table("orders")) {
            JSONObject order = (JSONObject) o;
            if ("video".equals(order.getString("kind")) && order.getString("userId").equals(uid)
                    && examType.equals(order.getString("examType")) && order.getIntValue("state") == 1) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject status(ApiServer srv, String uid) {
        JSONObject user = find(srv.table("users"), "uid", uid);
        if (user == null) {
            return new JSONObject();
        }
        if (user.getJSONObject("userStatus") == null) {
            user.put("userStatus", new JSONObject());
        }
        return user.getJSONObject("userStatus");
    }

    private static String subject(String examType) {
        return "4".equals(examType) ? "Four" : "5".equals(examType) ? "Reset" : "One";
    }

    private static String badKey(String examType) {
        return "4".equals(examType) ? "subFourBadType" : "5".equals(examType) ? "subResetBadType" : "subOneBadType";
    }
}
