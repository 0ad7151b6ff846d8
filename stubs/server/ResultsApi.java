/*
 * Stand-in for the app's API server, training results part (trainScore/*): the score sheet of the
 * transcript, score entry, the sheet's deletion and the result card. Scores live in the table
 * "qr_scores" (seeded from seed/results.json), one row a score, keyed by the user's phone, which
 * the app sends with every request of a logged-in user. The owner's name, avatar and school come
 * from the table "users". Replies use the statuses these screens read: 200 done, 100 refused.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public final class ResultsApi {

    private static final String API = "/jkjl/api/trainScore/";
    private static final String[] SUBJECTS = {"", "科目一", "科目二", "科目三", "科目四"};
    private static final String[] FULL = {"", "道路交通安全法律、法规和相关知识", "场地驾驶技能",
            "道路驾驶技能", "安全文明驾驶常识"};

    private ResultsApi() {
    }

    public static void register(ApiServer s) {
        s.handle(API + "getScoreList", (p, srv) -> {
            if (isEmpty(p.get("phone"))) {
                return refuse("请先登录");
            }
            JSONObject reply = done(scores(srv, p.get("phone")));
            reply.put("userStatus", owner(srv, p.get("phone")));
            return reply;
        });
        s.handle(API + "saveScore", ResultsApi::save);
        s.handle(API + "deleteScore", (p, srv) -> {
            if (isEmpty(p.get("phone"))) {
                return refuse("请先登录");
            }
            JSONArray mine = scores(srv, p.get("phone"));
            if (mine.isEmpty()) {
                return refuse("暂无成绩");
            }
            srv.table("qr_scores").removeAll(mine);
            return done(null);
        });
        s.handle(API + "getShowResults", (p, srv) -> {
            if (isEmpty(p.get("phone"))) {
                return refuse("请先登录");
            }
            JSONArray mine = scores(srv, p.get("phone"));
            if (mine.isEmpty()) {
                return refuse("暂无成绩");
            }
            // The card shows the latest score entered.
            JSONObject reply = done(mine.get(mine.size() - 1));
            reply.put("userStatus", owner(srv, p.get("phone")));
            return reply;
        });
    }

    /** Stores one entered score: subject 1 to 4, exam day, times and a score of 0 to 100. */
    private static Object save(Map<String, String> p, ApiServer srv) {
        String phone = p.get("phone");
        if (isEmpty(phone)) {
            return refuse("请先登录");
        }
        int subject = toInt(p.get("subject"));
        if (subject < 1 || subject > 4) {
            return refuse("科目有误");
        }
        if (isEmpty(p.get("examDate")) || isEmpty(p.get("score"))) {
            return refuse("请填写考试日期和成绩");
        }
        int score;
        try {
            score = Integer.parseInt(p.get("score"));
        } catch (NumberFormatException e) {
            return refuse("成绩应为整数");
        }
        if (score < 0 || score > 100) {
            return refuse("成绩应在0到100之间");
        }
        JSONArray table = srv.table("qr_scores");
        JSONObject row = new JSONObject(true);
        row.put("id", table.size() + 1);
        row.put("phone", phone);
        row.put("subject", subject);
        row.put("subjectDesc", SUBJECTS[subject]);
        row.put("subjectFullDesc", FULL[subject]);
        row.put("carType", p.get("carType"));
        row.put("businessType", p.get("businessType"));
        row.put("examDate", p.get("examDate"));
        row.put("startTime", p.getOrDefault("startTime", ""));
        row.put("endTime", p.getOrDefault("endTime", ""));
        row.put("time", p.getOrDefault("time", ""));
        row.put("score", score);
        // Subject two passes at 80 of 100, the others at 90.
        row.put("isPass", score >= (subject == 2 ? 80 : 90) ? 1 : 0);
        table.add(row);
        return done(row);
    }

    private static JSONArray scores(ApiServer srv, String phone) {
        JSONArray mine = new JSONArray();
        for (Object o : srv.table("qr_scores")) {
            if (phone.equals(((JSONObject) o).getString("phone"))) {
                mine.add(o);
            }
        }
        return mine;
    }

    private static JSONObject owner(ApiServer srv, String phone) {
        JSONObject owner = new JSONObject(true);
        owner.put("userName", phone);
        owner.put("headImage", "");
        owner.put("schoolName", "");
        for (Object o : srv.table("users")) {
            JSONObject user = (JSONObject) o;
            if (phone.equals(user.getString("phone"))) {
                owner.put("userName", user.getString("userName"));
                owner.put("headImage", user.getString("headImage"));
                owner.put("schoolName", user.getString("schoolName"));
            }
        }
        return owner;
    }

    private static JSONObject done(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 200);
        reply.put("msg", "success");
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private static JSONObject refuse(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 100);
        reply.put("msg", msg);
        return reply;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
