/*
 * Stand-in for the app's API server, area "practice, exams, lights": the endpoints of the practice
 * and exam screens (tips, skills, knowledge points, practice topics, the fixed question sets, the
 * exam records and their rankings, the per-question error statistics). Seed: seed/exam.json.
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
        s.handle(API + "NkSubCorrelation/getAllCorrelation", (p, srv) -> ok(srv.table("correlations")));
        // The page of a tip (易错易混): its name and text as HTML.
        s.handle(API + "NkSubCorrelation/getHtml5", (p, srv) -> {
            JSONArray rows = where(srv.table("cheats"), "id", p.get("id"));
            if (rows.isEmpty()) {
                return "<html><body><p>内容不存在</p></body></html>";
            }
            JSONObject row = rows.getJSONObject(0);
            return "<html><body><h3>" + row.getString("name") + "</h3><p>" + row.getString("content") + "</p></body></html>";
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
            String uid = p.getOrDefault("uid", p.getOrDefault("userId", ""));
            if (uid.isEmpty()) {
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
            JSONObject user = user(srv, uid);
            for (int i = 0; i < exams.size(); i++) {
                JSONObject exam = exams.getJSONObject(i);
                exam.put("uid", uid);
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
            data.add(ranking("全国排行", records));
            data.add(ranking("地区排行", num(p, "countyId") == 0 ? new JSONArray() : where(records, "countyId", p.get("countyId"))));
            data.add(ranking("驾校排行", num(p, "schoolId") == 0 ? new JSONArray() : where(records, "schoolId", p.get("schoolId"))));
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
                srv.table("quizStats").add(row);
            } else {
                row = rows.getJSONObject(0);
            }
            row.put("total", row.getIntValue("total") + 1);
            // examStatus 1: answered right; anything else: wrong.
            if (!"1".equals(p.get("examStatus"))) {
                row.put("errors", row.getIntValue("errors") + 1);
            }
            JSONObject data = new JSONObject();
            data.put("schoolName", user(srv, p.getOrDefault("userId", "")).getString("schoolName"));
            data.put("errorRatio", Math.round(100.0 * row.getIntValue("errors") / row.getIntValue("total")) + "%");
            return ok(data);
        });
    }

    /** The user's public data from the users table (seeded by the account area), else blanks. */
    static JSONObject user(ApiServer srv, String uid) {
        JSONArray users = where(srv.table("users"), "uid", uid);
        return users.isEmpty() ? new JSONObject() : users.getJSONObject(0);
    }

    /** One ranking: each user's best score, best first, then the shorter time. */
    static JSONObject ranking(String name, JSONArray records) {
        List<JSONObject> best = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            JSONObject r = records.getJSONObject(i);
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
            row.put("userName", r.getString("userName"));
            row.put("headImage", r.getString("headImage"));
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
