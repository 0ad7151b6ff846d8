/*
 * Stand-in for the app's API server, area "practice, exams, lights": the endpoints of the practice
 * and exam screens (tips, skills, knowledge points, practice topics, the fixed question sets, the
 * exam records and their rankings, the per-question error statistics, the question comments),
 * and the pages at NkSubCorrelation/getHtml5 (also the school notices'). Seed: seed/exam.json.
 * The app reads success as status 200 and a refusal as status 100 (JK2Activity.doStatus).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ExamApi {
    private static final String API = "/jkjl/api/";

    private ExamApi() {
    }

    static JSONObject ok(Object data) {
        JSONObject reply = ApiServer.ok(data);
        reply.put("status", 200);
        return reply;
    }

    static JSONObject fail(String msg) {
        JSONObject reply = ApiServer.fail(msg);
        reply.put("status", 100);
        return reply;
    }

    /** The rows of a table whose field equals the parameter (as text). */
    static JSONArray where(JSONArray rows, String field, String value) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(rows.getJSONObject(i).get(field)).equals(value)) {
                out.add(rows.getJSONObject(i));
            }
        }
        return out;
    }

    static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void register(ApiServer s) {
        // 易错易混 / 答题技巧 / 知识点 / 专项练习: lists of the exam type.
        s.handle(API + "testCheat/getTestCheatData", (p, srv) -> ok(where(srv.table("cheats"), "examType", p.get("examType"))));
        s.handle(API + "nkSubDtjq/getAllDtjqData", (p, srv) -> ok(where(srv.table("skills"), "examType", p.get("examType"))));
        s.handle(API + "nkSubKnowledge/getAllKnowledgeByExamType", (p, srv) -> {
            JSONArray rows = where(srv.table("knowledge"), "examType", p.get("examType"));
            return ok(p.containsKey("knowledgeType") ? where(rows, "knowledgeType", p.get("knowledgeType")) : rows);
        });
        // 专项练习: the topics, with the caller's status (a screen refreshes the login's status from it)
        s.handle(API + "NkSubCorrelation/getAllCorrelation", (p, srv) -> {
            JSONObject reply = ok(srv.table("correlations"));
            reply.put("userStatus", caller(srv, p).getJSONObject("userStatus"));
            return reply;
        });
        // The page at this address for every screen that opens it: a school notice, a tip (易错易混),
        // a skill, a practice topic or a knowledge point, by its id (one series of ids for all).
        s.handle(API + "NkSubCorrelation/getHtml5", (p, srv) -> {
            for (String table : new String[] {"notices", "cheats", "skills", "correlations", "knowledge"}) {
                JSONArray rows = where(srv.table(table), "id", p.get("id"));
                if (!rows.isEmpty()) {
                    JSONObject row = rows.getJSONObject(0);
                    String title = row.containsKey("title") ? row.getString("title") : row.getString("name");
                    String text = row.containsKey("bulletinInfo") ? row.getString("bulletinInfo") : row.getString("content");
                    return "<html><body><h3>" + title + "</h3><p>" + (text == null ? "" : text) + "</p></body></html>";
                }
            }
            return "<html><body><p>内容不存在</p></body></html>";
        });

        // 固定试题: the set ids of an exam type, then the question ids of a set.
        s.handle(API + "nkSubFix/getFiveExamIds", (p, srv) -> {
            JSONArray sets = where(srv.table("fixedSets"), "examType", p.get("examType"));
            if (sets.isEmpty()) {
                return fail("暂无固定试题");
            }
            JSONObject ids = new JSONObject(true);
            for (int i = 0; i < sets.size(); i++) {
                ids.put("exam" + (i + 1), sets.getJSONObject(i).getIntValue("id"));
            }
            return ok(ids);
        });
        s.handle(API + "nkSubFix/getFiveExamByid", (p, srv) -> {
            JSONArray sets = where(srv.table("fixedSets"), "id", p.get("id"));
            if (sets.isEmpty()) {
                return fail("试题不存在");
            }
            JSONObject data = new JSONObject();
            data.put("subIds", sets.getJSONObject(0).getJSONArray("subIds"));
            return ok(data);
        });

        // 考试记录: an upload stores each exam of the user; the ranking reads them back.
        s.handle(API + "examRecord/saveNkSubExamRecord", (p, srv) -> {
            JSONObject user = caller(srv, p);
            String uid = user.getString("uid");
            if (uid == null) {
                return fail("请先登录");
            }
            JSONArray exams = null;
            for (String value : p.values()) {
                if (value.trim().startsWith("[")) {
                    exams = JSON.parseArray(value);
                }
            }
            if (exams == null || exams.isEmpty()) {
                return fail("没有考试记录");
            }
            for (int i = 0; i < exams.size(); i++) {
                JSONObject exam = exams.getJSONObject(i);
                exam.put("uid", uid);
                // The same record as the VIP area reads it (three-day pass): userId, score, addTime.
                exam.put("userId", uid);
                exam.put("score", exam.getIntValue("examScore"));
                exam.put("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                exam.put("userName", user.getString("userName"));
                exam.put("headImage", user.getString("headImage"));
                exam.put("schoolId", user.getIntValue("schoolId"));
                exam.put("countyId", user.getIntValue("countyId"));
                srv.table("examRecords").add(exam);
            }
            return ok(null);
        });
        s.handle(API + "examRecord/getAllExamRecordSort", (p, srv) -> {
            JSONArray records = where(srv.table("examRecords"), "examType", p.get("examType"));
            JSONArray data = new JSONArray();
            data.add(ranking(srv, "全国排行", records));
            data.add(ranking(srv, "地区排行", num(p, "countyId") == 0 ? new JSONArray() : where(records, "countyId", p.get("countyId"))));
            data.add(ranking(srv, "驾校排行", num(p, "schoolId") == 0 ? new JSONArray() : where(records, "schoolId", p.get("schoolId"))));
            return ok(data);
        });

        // 题目统计: each answer counts for the question; the reply gives its error ratio.
        s.handle(API + "examRecord/updateSubjectErrorNumber", (p, srv) -> {
            String subId = p.get("subId");
            if (subId == null || subId.isEmpty()) {
                return fail("题目不存在");
            }
            JSONArray rows = where(srv.table("quizStats"), "subId", subId);
            JSONObject row;
            if (rows.isEmpty()) {
                row = new JSONObject();
                row.put("subId", subId);
                row.put("total", 0);
                row.put("errors", 0);
                // a question only shown (examStatus 3, below) is not counted, so it gets no row
                if (!"3".equals(p.get("examStatus"))) {
                    srv.table("quizStats").add(row);
                }
            } else {
                row = rows.getJSONObject(0);
            }
            // examStatus 1: answered right, 2: wrong, 3: only shown (a browsed record), which counts for nothing.
            if (!"3".equals(p.get("examStatus"))) {
                row.put("total", row.getIntValue("total") + 1);
            }
            if ("2".equals(p.get("examStatus"))) {
                row.put("errors", row.getIntValue("errors") + 1);
            }
            JSONObject data = new JSONObject();
            data.put("schoolName", caller(srv, p).getString("schoolName"));
            data.put("errorRatio", Math.round(100.0 * row.getIntValue("errors") / row.getIntValue("total")) + "%");
            return ok(data);
        });
        // 题目评论 (table quizComments): a page of a question's comments (10 a page, newest first), a new comment, a like.
        s.handle(API + "nkSubComment/getCommentList", (p, srv) -> {
            JSONArray rows = where(srv.table("quizComments"), "subId", p.get("subId"));
            JSONArray newest = new JSONArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                newest.add(rows.get(i));
            }
            String me = String.valueOf(caller(srv, p).getString("uid"));
            JSONArray out = new JSONArray();
            for (Object o : page(newest, Math.max(1, num(p, "currePage")), 10)) {
                JSONObject c = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("id", c.getIntValue("id"));
                row.put("content", c.getString("content"));
                row.put("addTime", c.getString("addTime"));
                JSONArray likes = c.getJSONArray("likes");
                row.put("dianZanNum", likes == null ? 0 : likes.size());
                row.put("isDianZan", likes != null && likes.contains(me) ? 1 : 0);
                JSONObject appUser = new JSONObject(true);
                appUser.put("headImage", c.getString("headImage"));
                appUser.put("userName", c.getString("userName"));
                row.put("appUser", appUser);
                out.add(row);
            }
            return ok(out);
        });
        s.handle(API + "nkSubComment/saveComment", (p, srv) -> {
            JSONObject user = caller(srv, p);
            if (user.getString("uid") == null) {
                return fail("请先登录");
            }
            String content = p.getOrDefault("content", "").trim();
            if (content.isEmpty()) {
                return fail("评论内容不能为空");
            }
            JSONArray comments = srv.table("quizComments");
            int id = 1;
            for (int i = 0; i < comments.size(); i++) {
                id = Math.max(id, comments.getJSONObject(i).getIntValue("id") + 1);
            }
            JSONObject c = new JSONObject(true);
            c.put("id", id);
            c.put("subId", p.get("subId"));
            c.put("content", content);
            c.put("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            c.put("uid", user.getString("uid"));
            c.put("userName", user.getString("userName"));
            c.put("headImage", user.getString("headImage"));
            c.put("likes", new JSONArray());
            comments.add(c);
            return ok(null);
        });
        s.handle(API + "nkSubComment/dianZan", (p, srv) -> {
            JSONObject user = caller(srv, p);
            if (user.getString("uid") == null) {
                return fail("请先登录");
            }
            JSONArray rows = where(srv.table("quizComments"), "id", p.get("id"));
            if (rows.isEmpty()) {
                return fail("评论不存在");
            }
            JSONObject c = rows.getJSONObject(0);
            JSONArray likes = c.getJSONArray("likes");
            if (likes == null) {
                likes = new JSONArray();
                c.put("likes", likes);
            }
            // A second like of the same user takes it back.
            if (!likes.remove(user.getString("uid"))) {
                likes.add(user.getString("uid"));
            }
            return ok(null);
        });

        // 从业资格考试: the questions of a car type (all, a chapter, a mock paper), membership.
        s.handle(API + "congYeKaoShi/getPracticeSequence", (p, srv) -> ok(where(srv.table("cyksQuiz"), "carType", p.get("carType"))));
        s.handle(API + "congYeKaoShi/getChapterInfo", (p, srv) -> ok(where(where(srv.table("cyksQuiz"), "carType", p.get("carType")), "sort_id", p.get("chapter"))));
        s.handle(API + "congYeKaoShi/getMockExamination", (p, srv) -> {
            JSONObject user = caller(srv, p);
            if (!cyksVip(srv, user)) {
                return fail("开通会员后可进行模拟考试");
            }
            return ok(where(srv.table("cyksQuiz"), "carType", p.get("carType")));
        });
        // 三力测试: its questions in order, and a paper of 20 of them (5 points each).
        s.handle(API + "congYeKaoShi/getSanLiShunXuLianXi", (p, srv) -> ok(srv.table("sanliQuiz")));
        s.handle(API + "congYeKaoShi/getSanLiMoNiKaoShi", (p, srv) -> ok(page(srv.table("sanliQuiz"), 1, 20)));
        s.handle(API + "congYeKaoShi/isVip", (p, srv) -> {
            JSONObject data = new JSONObject();
            data.put("vip", cyksVip(srv, caller(srv, p)) ? 1 : 0);
            return ok(data);
        });

        // 错题和收藏同步: the ids a user keeps on the server ("3,7,12"), replaced on each upload.
        s.handle(API + "nkSubCollect/getCuoTiShouCang", (p, srv) -> {
            JSONObject user = caller(srv, p);
            if (user.getString("uid") == null) {
                return fail("请先登录");
            }
            JSONArray rows = where(srv.table("subjectSync"), "uid", user.getString("uid"));
            JSONObject data = new JSONObject(true);
            data.put("cuoti", rows.isEmpty() ? "" : rows.getJSONObject(0).getString("cuoti"));
            data.put("shoucang", rows.isEmpty() ? "" : rows.getJSONObject(0).getString("shoucang"));
            return ok(data);
        });
        s.handle(API + "nkSubCollect/saveCuoTiShouCang", (p, srv) -> {
            JSONObject user = caller(srv, p);
            if (user.getString("uid") == null) {
                return fail("请先登录");
            }
            JSONArray rows = where(srv.table("subjectSync"), "uid", user.getString("uid"));
            JSONObject row = rows.isEmpty() ? new JSONObject(true) : rows.getJSONObject(0);
            if (rows.isEmpty()) {
                row.put("uid", user.getString("uid"));
                srv.table("subjectSync").add(row);
            }
            row.put("cuoti", p.getOrDefault("cuoti", ""));
            row.put("shoucang", p.getOrDefault("shoucang", ""));
            return ok(null);
        });

        // 考前密卷 of a car type; 至尊分类 of an exam type with the user's progress per category.
        s.handle(API + "nkSubMiJuan/getMiJuanList", (p, srv) -> ok(where(srv.table("mijuan"), "carType", p.get("carType"))));
        s.handle(API + "nkNewSubVip/getFenLeiList", (p, srv) -> {
            String uid = String.valueOf(caller(srv, p).getString("uid"));
            JSONArray out = new JSONArray();
            for (Object o : where(srv.table("zhizun"), "examType", p.get("examType"))) {
                JSONObject main = JSON.parseObject(((JSONObject) o).toJSONString());
                int done = 0;
                for (Object c : main.getJSONObject("map").getJSONArray("list")) {
                    JSONObject child = (JSONObject) c;
                    JSONArray prog = where(where(srv.table("zhizunProgress"), "uid", uid), "childId", child.getString("childId"));
                    int jindu = prog.isEmpty() ? 0 : prog.getJSONObject(0).getIntValue("total");
                    child.put("jindu", jindu);
                    child.put("isDo", jindu > 0 ? 1 : 0);
                    done += jindu;
                }
                main.put("jindu", done);
                main.put("isDo", done > 0 ? 1 : 0);
                out.add(main);
            }
            return ok(out);
        });
        // the progress of a category's child, kept on leaving (saveVipJinDu) or handing in (saveTi)
        for (String path : new String[] {"saveVipJinDu", "saveTi"}) s.handle(API + "nkNewSubVip/" + path, (p, srv) -> {
            String uid = caller(srv, p).getString("uid");
            if (uid == null) {
                return fail("请先登录");
            }
            JSONArray prog = where(where(srv.table("zhizunProgress"), "uid", uid), "childId", p.get("childId"));
            JSONObject row = prog.isEmpty() ? new JSONObject() : prog.getJSONObject(0);
            if (prog.isEmpty()) {
                row.put("uid", uid);
                row.put("childId", p.get("childId"));
                srv.table("zhizunProgress").add(row);
            }
            row.put("total", num(p, "total"));
            return ok(null);
        });

        // 补偿资格: the latest score of each fixed set and the latest three mock exams; qualified
        // (1) once every required set has 96 or more (car type D: 3 sets for subject 4, 4 for 1).
        s.handle(API + "examRecord/getQualify", (p, srv) -> {
            String uid = caller(srv, p).getString("uid");
            if (uid == null) {
                return fail("请先登录");
            }
            JSONArray mine = where(where(srv.table("examRecords"), "userId", uid), "examType", p.get("examType"));
            String[] titles = {"第一套", "第二套", "第三套", "第四套", "第五套", "第六套"};
            int sets = "D".equals(p.get("carType")) ? ("4".equals(p.get("examType")) ? 3 : 4) : 6;
            JSONArray six = new JSONArray();
            JSONArray mock = new JSONArray();
            int passed = 0;
            for (int t = 0; t < titles.length; t++) {
                JSONArray runs = where(mine, "recordTypeEnum", "SET" + (t + 1));
                if (!runs.isEmpty()) {
                    JSONObject row = new JSONObject(true);
                    row.put("recordTitle", titles[t]);
                    row.put("examScore", runs.getJSONObject(runs.size() - 1).getIntValue("examScore"));
                    six.add(row);
                    if (t < sets && row.getIntValue("examScore") >= 96) {
                        passed++;
                    }
                }
            }
            // a mock exam: any record that is not one of the sets (the mock exam's upload names no kind)
            JSONArray mocks = new JSONArray();
            for (Object o : mine) {
                if (!String.valueOf(((JSONObject) o).getString("recordTypeEnum")).startsWith("SET")) {
                    mocks.add(o);
                }
            }
            for (int i = mocks.size() - 1; i >= 0 && mock.size() < 3; i--) {
                JSONObject row = new JSONObject(true);
                row.put("examScore", mocks.getJSONObject(i).getIntValue("examScore"));
                // the upload gives its start in milliseconds, the page reads seconds
                row.put("startTimestamp", mocks.getJSONObject(i).getLongValue("startTime") / 1000);
                mock.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("qualify", passed == sets ? 1 : 0);
            data.put("sixSetRecordList", six);
            data.put("mockRecordList", mock);
            return ok(data);
        });

        // 获取补偿资格: only a VIP of the exam type (a paid order made it one) may apply.
        s.handle(API + "examRecord/getQualifyPre", (p, srv) -> {
            JSONObject user = caller(srv, p);
            if (user.getString("uid") == null) {
                return fail("请先登录");
            }
            JSONObject status = user.getJSONObject("userStatus");
            String key = "4".equals(p.get("examType")) ? "userSubFour" : "5".equals(p.get("examType")) ? "userSubReset" : "userSubOne";
            if (status == null || status.getIntValue(key) < 1) {
                return fail("开通VIP后才能获取补偿资格");
            }
            return ok(null);
        });

        // 真车灯光: the practice hint; the member flag comes from a paid order only.
        s.handle(API + "light/getZhenCheHint", (p, srv) -> {
            JSONObject user = caller(srv, p);
            JSONArray orders = paidOrders(srv, user);
            JSONObject data = new JSONObject(true);
            data.put("videoPath", "/videos/realcar.mp4");
            data.put("htmlPath", "/pages/realcar.html");
            data.put("loginAccount", 0);
            data.put("password", 0);
            data.put("isMember", user.getString("uid") != null && !orders.isEmpty() ? 1 : 0);
            return ok(data);
        });

        // 灯光模拟: the light clips of a page (type 1, 2 or 3).
        s.handle(API + "light/getLightList", (p, srv) -> ok(where(srv.table("lights"), "type", p.get("type"))));
    }

    /** The user's paid orders (table orders of the VIP area: state 1 once paid). */
    static JSONArray paidOrders(ApiServer srv, JSONObject user) {
        return where(where(srv.table("orders"), "userId", String.valueOf(user.getString("uid"))), "state", "1");
    }

    /** A qualification-exam member: only a paid order of its kind (28) makes one. */
    static boolean cyksVip(ApiServer srv, JSONObject user) {
        for (Object o : paidOrders(srv, user)) {
            JSONObject order = (JSONObject) o;
            if ("28".equals(order.getString("type"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's public data from the users table (seeded by the account area), else blanks. */
    static JSONObject user(ApiServer srv, String uid) {
        JSONArray users = where(srv.table("users"), "uid", uid);
        return users.isEmpty() ? new JSONObject() : users.getJSONObject(0);
    }

    /** The signed-in user of a request: by uid or userId, else by the phone every request carries. */
    static JSONObject caller(ApiServer srv, Map<String, String> p) {
        String uid = p.getOrDefault("uid", p.getOrDefault("userId", ""));
        if (!uid.isEmpty() && !"0".equals(uid)) {
            return user(srv, uid);
        }
        JSONArray users = where(srv.table("users"), "phone", p.getOrDefault("phone", ""));
        return users.isEmpty() ? new JSONObject() : users.getJSONObject(0);
    }

    /** Page n (from 1) of rows, size rows a page. */
    static JSONArray page(JSONArray rows, int n, int size) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, (n - 1) * size); i < rows.size() && i < n * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** One ranking: each user's best score, best first, then the shorter time. */
    static JSONObject ranking(ApiServer srv, String name, JSONArray records) {
        List<JSONObject> best = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            JSONObject r = records.getJSONObject(i);
            if (r.getString("uid") == null) {
                r.put("uid", r.getString("userId"));
            }
            if (!r.containsKey("examScore")) {
                r.put("examScore", r.getIntValue("score"));
            }
            JSONObject old = null;
            for (JSONObject b : best) {
                if (b.getString("uid").equals(r.getString("uid"))) {
                    old = b;
                }
            }
            if (old == null || r.getIntValue("examScore") > old.getIntValue("examScore")) {
                best.remove(old);
                best.add(r);
            }
        }
        best.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue("examScore"))
                .thenComparing(r -> String.valueOf(r.getString("doTime"))));
        JSONArray list = new JSONArray();
        for (JSONObject r : best) {
            JSONObject row = new JSONObject(true);
            JSONObject user = user(srv, r.getString("uid"));
            row.put("userName", r.getString("userName") != null ? r.getString("userName") : user.getString("userName"));
            row.put("headImage", r.getString("headImage") != null ? r.getString("headImage") : user.getString("headImage"));
            row.put("examScore", r.getIntValue("examScore"));
            row.put("doTime", r.getString("doTime"));
            list.add(row);
        }
        JSONObject rank = new JSONObject(true);
        rank.put("claName", name);
        rank.put("list", list);
        return rank;
    }
}
