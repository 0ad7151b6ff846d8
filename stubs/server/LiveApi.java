/*
 * Stand-in for the live-course server (live/*): binding a student to a driving school by ID card
 * number and car type, the day's courses and their recordings, the face sign-in, sign-out and
 * checks, the stream and recording addresses and who is in a room. Replies are the live server's
 * envelope that LiveBean reads: code 0 with a body, or another code with the reason in msg.
 *
 * Tables (seed/live.json): "live_students" (the schools' students; a user binds to one with its
 * ID card number and car type), "live_bindings" (phone of the app user -> student), "live_courses"
 * (one row a course: school, day, subject, teacher, status 0 not started / 1 live / 2 ended,
 * stream and recording), "live_settings" (a school's seconds to study for subjects one and four), "live_signs" (each face check a user made: course, status 1 sign-in,
 * 2 sign-out, 3 check, 4 forced sign-out, 5 time record; the photo kept), "live_times" (seconds
 * watched by a student, per subject, added at each sign-out).
 *
 * The presenter's requests (MainPre), with the app's request codes: bindLiveStudent (801, idCard,
 * carType), unbindLiveStudent (802), getLiveSetting (803), getLiveStudent (806), getLiveCourseList (804, withLive, date, page), getLiveHistoryList
 * (805, date, page, size), faceVerify (808 sign-in, 809 sign-out, 810 check, 814 time record; id,
 * videoId, status, file), getPullUrl (812, id), getVideoUrl (813, id, videoId), getOnlineUser (815, id).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public final class LiveApi {

    private static final String API = "/jkjl/api/live/";

    private LiveApi() {
    }

    public static void register(ApiServer s) {
        s.handle(API + "bindStudent", LiveApi::bind);
        s.handle(API + "unbindStudent", (p, srv) -> {
            JSONObject binding = binding(srv, p.get("phone"));
            if (binding == null) {
                return refuse(1, "未绑定驾校");
            }
            srv.table("live_bindings").remove(binding);
            return done(null);
        });
        s.handle(API + "getSetting", (p, srv) -> {
            JSONObject student = student(srv, binding(srv, p.get("phone")));
            if (student == null) {
                return refuse(1, "请先绑定驾校");
            }
            JSONObject setting = setting(srv, student);
            int one = setting.getIntValue("oneTotal");
            int four = setting.getIntValue("fourTotal");
            JSONObject body = new JSONObject(true);
            body.put("oneTotal", one);
            body.put("oneTotalFormatted", hours(one));
            body.put("fourTotal", four);
            body.put("fourTotalFormatted", hours(four));
            body.put("total", one + four);
            body.put("totalFormatted", hours(one + four));
            return done(body);
        });
        s.handle(API + "getStudent", (p, srv) -> {
            JSONObject student = student(srv, binding(srv, p.get("phone")));
            return student == null ? refuse(1, "请先绑定驾校") : done(bindBody(srv, student));
        });
        s.handle(API + "getCourseList", (p, srv) -> courses(p, srv, false));
        s.handle(API + "getHistoryList", (p, srv) -> courses(p, srv, true));
        s.handle(API + "faceVerify", LiveApi::faceVerify);
        s.handle(API + "getPullUrl", (p, srv) -> {
            JSONObject course = course(srv, p.get("id"));
            if (course == null) {
                return refuse(1, "课程不存在");
            }
            if (course.getIntValue("status") != 1) {
                return refuse(2, "主播暂时离开");
            }
            return done(course.getString("livePullUrl"));
        });
        s.handle(API + "getVideoUrl", (p, srv) -> {
            JSONObject course = course(srv, p.get("id"));
            if (course == null || course.getIntValue("videoId") == 0
                    || !String.valueOf(course.getIntValue("videoId")).equals(p.get("videoId"))) {
                return refuse(1, "视频未生成");
            }
            return done(course.getString("videoUrl"));
        });
        s.handle(API + "getOnlineUser", (p, srv) -> {
            JSONArray online = new JSONArray();
            JSONObject latest = new JSONObject();
            for (Object o : srv.table("live_signs")) {
                JSONObject sign = (JSONObject) o;
                if (String.valueOf(sign.getIntValue("id")).equals(p.get("id"))) {
                    latest.put(sign.getString("phone"), sign);
                }
            }
            for (Object o : latest.values()) {
                JSONObject sign = (JSONObject) o;
                int status = sign.getIntValue("status");
                if (status == 1 || status == 3) {
                    JSONObject student = student(srv, binding(srv, sign.getString("phone")));
                    JSONObject info = new JSONObject(true);
                    info.put("userName", student == null ? "" : student.getString("studentName"));
                    info.put("headImage", student == null ? "" : student.getString("headUrl"));
                    JSONObject member = new JSONObject(true);
                    member.put("id", student == null ? 0 : student.getIntValue("stuId"));
                    member.put("appUserInfo", info.toJSONString());
                    online.add(member);
                }
            }
            return done(online);
        });
    }

    /** Binds the user to the school student with this ID card number and car type. */
    private static Object bind(Map<String, String> p, ApiServer srv) {
        String phone = p.get("phone");
        if (isEmpty(phone)) {
            return refuse(401, "请先登录");
        }
        String idCard = p.get("idCard");
        if (isEmpty(idCard) || isEmpty(p.get("carType"))) {
            return refuse(1, "请填写身份证号码和车型");
        }
        for (Object o : srv.table("live_students")) {
            JSONObject student = (JSONObject) o;
            if (idCard.equalsIgnoreCase(student.getString("idCard"))) {
                if (!p.get("carType").equals(student.getString("carType"))) {
                    return refuse(1, "车型与驾校登记的不一致");
                }
                JSONObject old = binding(srv, phone);
                if (old != null) {
                    srv.table("live_bindings").remove(old);
                }
                JSONObject binding = new JSONObject(true);
                binding.put("phone", phone);
                binding.put("stuId", student.getIntValue("stuId"));
                srv.table("live_bindings").add(binding);
                return done(bindBody(srv, student));
            }
        }
        return refuse(1, "未找到该学员，请确认驾校已登记");
    }

    /** The student as LiveBindDTO reads it, with the hours watched. */
    private static JSONObject bindBody(ApiServer srv, JSONObject student) {
        JSONObject body = new JSONObject(true);
        for (String key : new String[]{"stuId", "scId", "studentName", "headUrl", "cityName", "schoolName", "currentSubject"}) {
            body.put(key, student.get(key));
        }
        int one = seconds(srv, student.getIntValue("stuId"), 1);
        int four = seconds(srv, student.getIntValue("stuId"), 4);
        JSONObject setting = setting(srv, student);
        JSONObject time = new JSONObject(true);
        time.put("stuId", student.getIntValue("stuId"));
        time.put("scId", student.getIntValue("scId"));
        time.put("oneTime", one);
        time.put("fourTime", four);
        body.put("appUserTime", time);
        body.put("oneTimeFormatted", hours(one));
        body.put("oneTimePercent", percent(one, setting.getIntValue("oneTotal")));
        body.put("fourTimeFormatted", hours(four));
        body.put("fourTimePercent", percent(four, setting.getIntValue("fourTotal")));
        body.put("totalFormatted", hours(one + four));
        body.put("totalPercent", percent(one + four, setting.getIntValue("oneTotal") + setting.getIntValue("fourTotal")));
        return body;
    }

    /** The day's courses of the user's school (history: those with a recording; withLive: and those on air), paged. */
    private static Object courses(Map<String, String> p, ApiServer srv, boolean history) {
        JSONObject student = student(srv, binding(srv, p.get("phone")));
        if (student == null) {
            return refuse(1, "请先绑定驾校");
        }
        int page = Math.max(1, toInt(p.get("page"), 1));
        int size = Math.max(1, toInt(p.get("size"), 10));
        boolean withLive = !history && "true".equals(p.get("withLive"));
        JSONArray day = new JSONArray();
        for (Object o : srv.table("live_courses")) {
            JSONObject course = (JSONObject) o;
            boolean onDay = String.valueOf(course.getString("startAt")).startsWith(String.valueOf(p.get("date")));
            if (course.getIntValue("scId") == student.getIntValue("scId")
                    && (onDay || (withLive && course.getIntValue("status") == 1))
                    && (!history || course.getIntValue("videoId") != 0)) {
                day.add(course);
            }
        }
        JSONArray pageRows = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(day.size(), page * size); i++) {
            pageRows.add(day.get(i));
        }
        return done(pageRows);
    }

    /** Keeps the photo and the check; a sign-out adds the time since the sign-in to the student's. */
    private static Object faceVerify(Map<String, String> p, ApiServer srv) {
        String phone = p.get("phone");
        JSONObject student = student(srv, binding(srv, phone));
        if (student == null) {
            return refuse(1, "请先绑定驾校");
        }
        JSONObject course = course(srv, p.get("id"));
        if (course == null) {
            return refuse(1, "课程不存在");
        }
        String file = p.get("file");
        if (isEmpty(file)) {
            return refuse(3, "未检测到人脸，请重新拍摄");
        }
        int status = toInt(p.get("status"), 0);
        JSONArray signs = srv.table("live_signs");
        JSONObject sign = new JSONObject(true);
        sign.put("phone", phone);
        sign.put("id", course.getIntValue("id"));
        sign.put("videoId", toInt(p.get("videoId"), 0));
        sign.put("status", status);
        sign.put("time", System.currentTimeMillis());
        sign.put("photo", file);
        if (status == 2 || status == 4) {
            JSONObject signIn = null;
            for (Object o : signs) {
                JSONObject s = (JSONObject) o;
                if (phone.equals(s.getString("phone")) && s.getIntValue("id") == course.getIntValue("id")
                        && s.getIntValue("status") == 1) {
                    signIn = s;
                }
            }
            if (signIn == null) {
                return refuse(1, "未签到，无法签退");
            }
            JSONObject watched = new JSONObject(true);
            watched.put("stuId", student.getIntValue("stuId"));
            watched.put("subject", course.getIntValue("subject"));
            watched.put("seconds", (int) ((sign.getLongValue("time") - signIn.getLongValue("time")) / 1000));
            srv.table("live_times").add(watched);
        }
        signs.add(sign);
        return done("/jkjl/live/photo/" + signs.size() + ".jpg");
    }

    private static JSONObject binding(ApiServer srv, String phone) {
        if (isEmpty(phone)) {
            return null;
        }
        for (Object o : srv.table("live_bindings")) {
            if (phone.equals(((JSONObject) o).getString("phone"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject student(ApiServer srv, JSONObject binding) {
        if (binding == null) {
            return null;
        }
        for (Object o : srv.table("live_students")) {
            if (((JSONObject) o).getIntValue("stuId") == binding.getIntValue("stuId")) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The settings of the student's school (none set: nothing to study). */
    private static JSONObject setting(ApiServer srv, JSONObject student) {
        for (Object o : srv.table("live_settings")) {
            if (((JSONObject) o).getIntValue("scId") == student.getIntValue("scId")) {
                return (JSONObject) o;
            }
        }
        return new JSONObject();
    }

    private static JSONObject course(ApiServer srv, String id) {
        for (Object o : srv.table("live_courses")) {
            if (String.valueOf(((JSONObject) o).getIntValue("id")).equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static int seconds(ApiServer srv, int stuId, int subject) {
        int total = 0;
        for (Object o : srv.table("live_times")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("stuId") == stuId && t.getIntValue("subject") == subject) {
                total += t.getIntValue("seconds");
            }
        }
        return total;
    }

    private static String hours(int seconds) {
        return String.format(java.util.Locale.ROOT, "%.1f", seconds / 3600f);
    }

    private static float percent(int seconds, int total) {
        return Math.min(100f, Math.round(seconds * 1000f / total) / 10f);
    }

    private static JSONObject done(Object body) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 0);
        reply.put("msg", "success");
        if (body != null) {
            reply.put("body", body);
        }
        return reply;
    }

    private static JSONObject refuse(int code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
