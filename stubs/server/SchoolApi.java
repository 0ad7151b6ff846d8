/*
 * Stand-in for the app's API server, school part: cities, driving schools and the student's own
 * school, notices, shuttle buses, venues, school and coach pages, comments, class types, sign-ups,
 * coaches (train plans, binding, coupons) and practice-driving posts. Data comes from
 * seed/school.json; users are the account part's table "users". Replies use the app's statuses:
 * 200 done, 100 refused with a message (the coach service answers code 0 / 1 instead).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Maps each path to a handler through register, and each handler reads the request's parameter
 * map, scans whole in-memory tables from srv.table with rows, first and eq, and builds its reply
 * through done, refuse or coachReply. Several handlers change the shared rows in place: choosing a
 * school or binding a coach edits the user row, while signing up, claiming a coupon, booking a
 * plan, commenting and posting add or update table rows. Later requests read those changes back.
 * List replies are cut into pages by page, whose page numbers start at 1.
 */
public final class SchoolApi {

    private static final String API = "/jkjl/api/";
    private static final String COACH = "/jljl/api/coach/";
    private static final int PAGE = 5;

    private SchoolApi() {
    }

    public static void register(ApiServer s) {
        // cities: province, city, county; the city switcher's hot and all cities
        s.handle(API + "common/getAllProvince", (p, srv) -> done("success", named(rows(srv, "provinces", r -> true))));
        s.handle(API + "common/getCityByProvinceId", (p, srv) ->
                done("success", named(rows(srv, "cities", r -> eq(r, "provinceId", p.get("provinceId"))))));
        s.handle(API + "common/getCountyByCityId", (p, srv) ->
                done("success", named(rows(srv, "counties", r -> eq(r, "cityId", p.get("cityId"))))));
        s.handle(API + "common/getAllCityList", SchoolApi::addressList);

        // the student's driving school
        s.handle(API + "driverschool/getSchoolState", (p, srv) -> {
            JSONObject user = AccountApiUsers.byPhone(srv, p.get("phone"));
            if (user == null) {
                return refuse("请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("state", user.getIntValue("schoolId") > 0 ? 0 : 1);
            return done("success", data);
        });
        s.handle(API + "driverschool/getSchools", (p, srv) -> {
            int kind = "2".equals(p.get("isSchool")) ? 2 : 1;
            JSONArray list = new JSONArray();
            for (JSONObject school : rows(srv, "schools", r -> eq(r, "countyId", p.get("id")) && r.getIntValue("kind") == kind)) {
                JSONObject row = new JSONObject(true);
                row.put("id", school.getIntValue("id"));
                row.put("schoolName", school.getString("schoolName"));
                list.add(row);
            }
            return done("success", list);
        });
        s.handle(API + "driverschool/addMyDriverSchool", (p, srv) -> {
            JSONObject user = AccountApiUsers.byPhone(srv, p.get("phone"));
            if (user == null) {
                return refuse("请先登录");
            }
            JSONObject school = first(srv, "schools", r -> eq(r, "id", p.get("id")));
            if (school == null) {
                return refuse("驾校不存在");
            }
            if (user.getIntValue("schoolId") > 0) {
                return refuse("您已选择驾校，无法修改");
            }
            user.put("schoolId", school.getIntValue("id"));
            user.put("schoolName", school.getString("schoolName"));
            user.put("countyId", school.getIntValue("countyId"));
            return done("选择成功", null);
        });
        s.handle(API + "driverschool/getMyDriverSchool", (p, srv) -> {
            JSONObject school = first(srv, "schools", r -> eq(r, "id", p.get("id")));
            if (school == null) {
                // a learner with no school (id 0): the school tab keeps its empty panel
                return refuse("抱歉，暂无驾校信息");
            }
            JSONObject data = new JSONObject(true);
            data.put("schoolLogos", images(school.getJSONArray("logos")));
            data.put("schoolAddress", school.getString("schoolAddress"));
            data.put("schoolName", school.getString("schoolName"));
            data.put("schoolInfo", school.getString("schoolInfo"));
            data.put("phoneContact", school.getString("phoneContact"));
            data.put("phoneNumber", school.getString("phoneNumber"));
            return done("success", data);
        });
        s.handle(API + "schoolBu/getMyDriverSchoolBull", (p, srv) -> {
            JSONArray list = new JSONArray();
            for (JSONObject n : rows(srv, "notices", r -> eq(r, "schoolId", p.get("id")))) {
                JSONObject row = new JSONObject(true);
                row.put("id", n.getIntValue("id"));
                row.put("title", n.getString("title"));
                row.put("bulletinInfo", n.getString("bulletinInfo"));
                list.add(row);
            }
            return done("success", list);
        });
        // a notice's page (NkSubCorrelation/getHtml5) is the exam part's, with the other pages of that address

        // shuttle buses and venues, paged
        s.handle(API + "shuttleService/getShuttleServiceList", (p, srv) -> done("success", page(srv.table("shuttles"), p.get("pageNumber"), PAGE)));
        s.handle(API + "siteNavigation/getSiteNavigationList", (p, srv) -> {
            JSONArray list = new JSONArray();
            for (Object o : page(srv.table("venues"), p.get("pageNumber"), PAGE)) {
                JSONObject row = (JSONObject) ((JSONObject) o).clone();
                row.put("image", image(row.getString("image")));
                list.add(row);
            }
            return done("success", list);
        });

        // schools and coaches to sign up with
        s.handle(API + "nkMyCoach/getSchoolOrCoachList", SchoolApi::schoolOrCoachList);
        s.handle(API + "zixunpeilian/jiaoLianList", (p, srv) -> coachList(srv, "coach", p.get("type"), null, p.get("pageNumber"), p.get("pageSize")));
        s.handle(API + "zixunpeilian/newPeilianList", (p, srv) -> coachList(srv, "peilian", p.get("type"), null, p.get("pageNumber"), p.get("pageSize")));
        s.handle(API + "nkMyCoach/getSchoolOrCoachInfo", SchoolApi::schoolOrCoachInfo);
        s.handle(API + "zixunpeilian/jiaoLianInfo", SchoolApi::coachInfo);
        s.handle(API + "nkMyCoach/addDianPing", SchoolApi::addComment);
        s.handle(API + "nkMyCoach/getMoreDianPingList", (p, srv) -> {
            JSONObject data = comments(srv, p.get("type"), p.get("otherId"));
            data.put("list", page(data.getJSONArray("list"), p.get("pageNum"), 10));
            return done("success", data);
        });
        s.handle(API + "nkMyCoach/getMoreBanXingList", (p, srv) -> done("success", classes(srv, p.get("type"), p.get("otherId"))));
        // 班型介绍: the schools' class types as a page
        s.handle(API + "page/banxing", (p, srv) -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>班型介绍</title></head><body>");
            for (JSONObject c : rows(srv, "classes", r -> eq(r, "type", "1"))) {
                html.append("<h3>").append(c.getString("className")).append(" ￥").append(c.getString("classPrice"))
                        .append("</h3><p>").append(c.getString("remark")).append("</p>");
            }
            return html.append("</body></html>").toString();
        });
        s.handle(API + "nkMyCoach/baoMing", SchoolApi::signUp);
        s.handle(API + "nkMyCoach/getBaoMingInfoBySn", (p, srv) -> {
            JSONObject signup = first(srv, "signups", r -> eq(r, "baoMingSn", p.get("baoMingSn")));
            if (signup == null) {
                return refuse("报名信息不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("baoMingSn", signup.getString("baoMingSn"));
            data.put("schoolName", signup.getString("schoolName"));
            data.put("coachName", signup.getString("coachName"));
            data.put("phoneNumber", signup.getString("phoneNumber"));
            return done("success", data);
        });
        s.handle(API + "revisioninterface/helpChooseSchoolType", (p, srv) -> done("success", srv.table("jiazhaotypes")));
        s.handle(API + "revisioninterface/helpChooseSchool", (p, srv) -> {
            if (isEmpty(p.get("name")) || isEmpty(p.get("phone")) || isEmpty(p.get("address"))) {
                return refuse("请填写完整信息");
            }
            if (first(srv, "jiazhaotypes", r -> eq(r, "id", p.get("type"))) == null) {
                return refuse("请选择学车类型");
            }
            srv.table("helpchoose").add(row(p, "access_id", "name", "phone", "address", "type"));
            return done("提交成功", null);
        });
        s.handle(API + "zhaosheng/inputZhaoShengXinXi", (p, srv) -> {
            if (isEmpty(p.get("stuName")) || isEmpty(p.get("stuPhone")) || isEmpty(p.get("lat"))) {
                return refuse("请填写完整信息");
            }
            srv.table("zhaosheng").add(row(p, "stuName", "stuPhone", "address", "type", "schoolId", "schoolName", "coachId", "coachName", "lat", "lon"));
            return done("提交成功", null);
        });

        // the coach service and coupons
        s.handle(COACH + "getMyCoachInfo", SchoolApi::myCoachInfo);
        s.handle(COACH + "bindCoach", SchoolApi::bindCoach);
        s.handle(API + "nkSysCoach/yuYuePlan", (p, srv) -> {
            if (AccountApiUsers.byUid(srv, p.get("uid")) == null) {
                return refuse("请先登录");
            }
            JSONObject plan = first(srv, "trainplans", r -> eq(r, "id", p.get("planId")) && eq(r, "jlId", p.get("coachId")));
            if (plan == null) {
                return refuse("训练计划不存在");
            }
            if (plan.getIntValue("state") != 0) {
                return refuse("该计划已被预约");
            }
            plan.put("state", 1);
            plan.put("uid", p.get("uid"));
            return done("预约成功", null);
        });
        s.handle(API + "nkSysCoach/getYouHuiQuan", (p, srv) -> {
            JSONObject coupon = first(srv, "coupons", r -> eq(r, "id", p.get("id")));
            if (coupon == null) {
                return refuse("优惠券不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("youHuiQuanAmount", coupon.getString("amount"));
            JSONArray list = new JSONArray();
            for (JSONObject claim : rows(srv, "couponclaims", r -> eq(r, "couponId", p.get("id")))) {
                JSONObject row = new JSONObject(true);
                row.put("xingMing", claim.getString("xingMing"));
                row.put("phoneNum", claim.getString("phoneNum"));
                row.put("addTime", claim.getString("addTime"));
                list.add(row);
            }
            data.put("list", page(list, p.get("pageNum"), 20));
            return done("success", data);
        });
        s.handle(API + "nkSysCoach/lingYouHuiQuan", (p, srv) -> {
            JSONObject user = AccountApiUsers.byUid(srv, p.get("uid"));
            if (user == null) {
                return refuse("请先登录");
            }
            JSONObject coupon = first(srv, "coupons", r -> eq(r, "id", p.get("youHuiQuanId")));
            if (coupon == null) {
                return refuse("优惠券不存在");
            }
            if (isEmpty(p.get("xingMing")) || isEmpty(p.get("phoneNum"))) {
                return refuse("请填写姓名和手机号");
            }
            if (first(srv, "couponclaims", r -> eq(r, "couponId", p.get("youHuiQuanId")) && eq(r, "uid", p.get("uid"))) != null) {
                return refuse("您已领取过该优惠券");
            }
            String code = "YHQ" + coupon.getString("id") + String.format("%04d", srv.table("couponclaims").size() + 1);
            JSONObject claim = row(p, "uid", "xingMing", "phoneNum");
            claim.put("couponId", coupon.getString("id"));
            claim.put("code", code);
            claim.put("addTime", today());
            srv.table("couponclaims").add(claim);
            status(user).put("coachYouHuiQuan", code);
            return done("领取成功", code);
        });

        // practice-driving posts
        // banners (school/getRotationList): the shop part answers it from the table "banners"
        s.handle(API + "peiLian/getPeiLianList", (p, srv) -> {
            List<JSONObject> posts = rows(srv, "posts", r -> eq(r, "type", p.get("type")));
            posts.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("uid")).reversed());
            return done("success", page(new JSONArray(new ArrayList<>(posts)), p.get("currePage"), parse(p.get("pageSize"), 10)));
        });
        s.handle(API + "peiLian/getPeiLianDetails", SchoolApi::postDetails);
        s.handle(API + "peiLian/getBeiZhu", (p, srv) -> {
            JSONArray list = new JSONArray();
            for (Object o : srv.table("beizhu")) {
                JSONObject row = (JSONObject) ((JSONObject) o).clone();
                row.put("type", 0);
                list.add(row);
            }
            return done("success", list);
        });
        s.handle(API + "peiLian/savePeiLian", SchoolApi::publish);
    }

    // ---- cities ----

    private static JSONArray named(List<JSONObject> rows) {
        JSONArray list = new JSONArray();
        for (JSONObject r : rows) {
            JSONObject row = new JSONObject(true);
            row.put("id", r.getIntValue("id"));
            row.put("name", r.getString("name"));
            list.add(row);
        }
        return list;
    }

    private static Object addressList(Map<String, String> p, ApiServer srv) {
        JSONArray hot = new JSONArray();
        JSONArray all = new JSONArray();
        for (Object o : srv.table("cities")) {
            JSONObject city = (JSONObject) o;
            JSONObject province = first(srv, "provinces", r -> eq(r, "id", city.getString("provinceId")));
            JSONObject row = new JSONObject(true);
            row.put("cityId", city.getString("id"));
            row.put("cityName", city.getString("name"));
            row.put("provinceName", province == null ? "" : province.getString("name"));
            all.add(row);
            if (city.getBooleanValue("hot")) {
                hot.add(row.clone());
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("hotList", hot);
        data.put("allList", all);
        return done("success", data);
    }

    // ---- schools and coaches ----

    private static Object schoolOrCoachList(Map<String, String> p, ApiServer srv) {
        String searchType = p.getOrDefault("searchType", "1");
        if (!"1".equals(searchType)) {
            return coachList(srv, "3".equals(searchType) ? "peilian" : "coach", p.get("preference"), p.get("keyWord"), p.get("pageNum"), null);
        }
        String keyWord = p.get("keyWord");
        String type = p.get("peiXunLeiXing");
        String city = p.get("cityName");
        List<JSONObject> schools = rows(srv, "schools", r -> r.getIntValue("kind") == 1
                && (isEmpty(keyWord) || r.getString("schoolName").contains(keyWord))
                && (isEmpty(type) || r.getString("peiXunLeiXing").contains(type))
                && (isEmpty(city) || city.equals(r.getString("cityName"))));
        switch (p.getOrDefault("preference", "")) {
            case "1":
                schools.sort(Comparator.comparing((JSONObject r) -> r.getDoubleValue("pingFen")).reversed());
                break;
            case "2":
                schools.sort(Comparator.comparing((JSONObject r) -> r.getDoubleValue("price")));
                break;
            case "4":
                schools.sort(Comparator.comparing((JSONObject r) -> count(srv, "signups", s -> eq(s, "type", "1") && eq(s, "otherId", r.getString("id")))).reversed());
                break;
            default:
                break;
        }
        JSONArray list = new JSONArray();
        for (JSONObject school : schools) {
            JSONObject row = new JSONObject(true);
            row.put("id", school.getIntValue("id"));
            row.put("school_name", school.getString("schoolName"));
            JSONArray logos = school.getJSONArray("logos");
            row.put("imgPath", logos == null || logos.isEmpty() ? "" : image(logos.getString(0)));
            row.put("phone", school.getString("phoneNumber"));
            row.put("ping_fen", school.getString("pingFen"));
            row.put("price", school.getString("price"));
            list.add(row);
        }
        return done("success", page(list, p.get("pageNum"), 10));
    }

    private static Object coachList(ApiServer srv, String kind, String preference, String keyWord, String pageNumber, String pageSize) {
        List<JSONObject> coaches = rows(srv, "coaches", r -> kind.equals(r.getString("kind"))
                && (isEmpty(keyWord) || r.getString("nicName").contains(keyWord)));
        if ("1".equals(preference)) {
            coaches.sort(Comparator.comparing((JSONObject r) -> r.getDoubleValue("score")).reversed());
        } else if ("2".equals(preference)) {
            coaches.sort(Comparator.comparing((JSONObject r) -> r.getDoubleValue("accompanyPrice")));
        }
        JSONArray list = new JSONArray();
        for (JSONObject c : coaches) {
            list.add(coachRow(c));
        }
        return done("success", page(list, pageNumber, parse(pageSize, 10)));
    }

    private static JSONObject coachRow(JSONObject c) {
        JSONObject row = new JSONObject(true);
        row.put("jlId", c.getIntValue("jlId"));
        row.put("nicName", c.getString("nicName"));
        row.put("headImage", "");
        row.put("phone", c.getString("phone"));
        row.put("schoolName", c.getString("schoolName"));
        row.put("lengthTeaching", c.getString("lengthTeaching"));
        row.put("score", c.getString("score"));
        row.put("pingfen", c.getString("score"));
        row.put("accompanyPrice", c.getString("accompanyPrice"));
        row.put("accompanyType", c.getString("accompanyType"));
        return row;
    }

    private static Object schoolOrCoachInfo(Map<String, String> p, ApiServer srv) {
        if ("2".equals(p.get("type"))) {
            JSONObject coach = first(srv, "coaches", r -> eq(r, "jlId", p.get("otherId")));
            if (coach == null) {
                return refuse("教练不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("id", coach.getIntValue("jlId"));
            data.put("nicName", coach.getString("nicName"));
            data.put("schoolName", coach.getString("schoolName"));
            data.put("phone", coach.getString("phone"));
            data.put("pingfen", coach.getString("score"));
            return done("success", data);
        }
        JSONObject school = first(srv, "schools", r -> eq(r, "id", p.get("otherId")));
        if (school == null) {
            return refuse("驾校不存在");
        }
        String id = school.getString("id");
        JSONObject data = new JSONObject(true);
        data.put("id", school.getIntValue("id"));
        data.put("schoolName", school.getString("schoolName"));
        data.put("schoolAddress", school.getString("schoolAddress"));
        data.put("pingFen", school.getString("pingFen"));
        data.put("schoolInfo", school.getString("schoolInfo"));
        data.put("peiXunLeiXing", school.getString("peiXunLeiXing"));
        data.put("phone", school.getString("phoneNumber"));
        data.put("schoolLogo", images(school.getJSONArray("logos")));
        data.put("dianPingList", comments(srv, "1", id).getJSONArray("list"));
        JSONArray grounds = new JSONArray();
        for (JSONObject g : rows(srv, "grounds", r -> eq(r, "schoolId", id))) {
            JSONObject row = new JSONObject(true);
            row.put("name", g.getString("name"));
            row.put("address", g.getString("address"));
            grounds.add(row);
        }
        data.put("xunLianChang", grounds);
        JSONArray coaches = new JSONArray();
        for (JSONObject c : rows(srv, "coaches", r -> eq(r, "schoolId", id) && "coach".equals(r.getString("kind")))) {
            coaches.add(coachRow(c));
        }
        data.put("coachlist", coaches);
        data.put("classList", classes(srv, "1", id));
        return done("success", data);
    }

    private static Object coachInfo(Map<String, String> p, ApiServer srv) {
        JSONObject coach = first(srv, "coaches", r -> eq(r, "jlId", p.get("jlId")));
        if (coach == null) {
            return refuse("教练不存在");
        }
        JSONObject info = new JSONObject(true);
        info.put("id", coach.getString("jlId"));
        info.put("nick_name", coach.getString("nicName"));
        info.put("phone", coach.getString("phone"));
        info.put("sex", coach.getString("sex"));
        info.put("length_teaching", coach.getString("lengthTeaching"));
        info.put("personal_profile", coach.getString("coachProfile"));
        info.put("school_id", coach.getString("schoolId"));
        info.put("school_name", coach.getString("schoolName"));
        info.put("registration_point", coach.getString("point"));
        info.put("head_portrait", "");
        info.put("score", coach.getString("score"));
        JSONArray teach = new JSONArray();
        for (Object o : coach.getJSONArray("teach")) {
            JSONObject row = new JSONObject(true);
            row.put("image_url", image(String.valueOf(o)));
            teach.add(row);
        }
        JSONArray banxing = new JSONArray();
        for (JSONObject c : rows(srv, "classes", r -> eq(r, "type", "2") && eq(r, "otherId", coach.getString("jlId")))) {
            JSONObject row = new JSONObject(true);
            row.put("coach_type", c.getString("jiaZhaoLeiXing"));
            row.put("class_type", c.getString("className").replaceFirst("^" + c.getString("jiaZhaoLeiXing"), ""));
            row.put("learning_time", c.getString("learningTime"));
            row.put("long_take", c.getString("longTake"));
            row.put("people_car", c.getString("peapleNum").replaceAll("\\D", ""));
            row.put("transfer_mode", c.getString("jieSongFangShi"));
            row.put("class_free", c.getString("classPrice"));
            row.put("detaile_description", c.getString("remark"));
            banxing.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("jlUserInfo", info);
        data.put("teachList", teach);
        data.put("banxingList", banxing);
        return done("success", data);
    }

    private static JSONObject comments(ApiServer srv, String type, String otherId) {
        List<JSONObject> rows = rows(srv, "comments", r -> eq(r, "type", type) && eq(r, "otherId", otherId));
        rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("id")).reversed());
        JSONArray list = new JSONArray();
        int[] sums = new int[3];
        for (JSONObject c : rows) {
            int one = c.getIntValue("daFenOne");
            int two = c.getIntValue("daFenTwo");
            int three = c.getIntValue("daFenThree");
            sums[0] += one;
            sums[1] += two;
            sums[2] += three;
            JSONObject row = new JSONObject(true);
            row.put("id", c.getIntValue("id"));
            boolean anonymous = c.getIntValue("isNiMing") == 1;
            row.put("user_name", anonymous ? "匿名学员" : c.getString("user_name"));
            row.put("head_image", anonymous ? "" : c.getString("head_image"));
            row.put("info", c.getString("info"));
            row.put("add_time", c.getString("add_time"));
            row.put("ping_jun_fen", String.valueOf(Math.round((one + two + three) / 3f)));
            list.add(row);
        }
        int n = Math.max(1, rows.size());
        JSONObject data = new JSONObject(true);
        data.put("pingjunfen", rows.isEmpty() ? "0" : String.format("%.1f", (sums[0] + sums[1] + sums[2]) / (3f * n)));
        data.put("da_fen_one", Math.round(sums[0] / (float) n));
        data.put("da_fen_two", Math.round(sums[1] / (float) n));
        data.put("da_fen_three", Math.round(sums[2] / (float) n));
        data.put("list", list);
        return data;
    }

    private static Object addComment(Map<String, String> p, ApiServer srv) {
        JSONObject user = AccountApiUsers.byUid(srv, p.get("uid"));
        if (user == null) {
            return refuse("请先登录");
        }
        String info = p.get("info");
        if (isEmpty(info) || "null".equals(info)) {
            return refuse("请输入点评内容");
        }
        String type = p.get("type");
        boolean exists = "2".equals(type)
                ? first(srv, "coaches", r -> eq(r, "jlId", p.get("otherId"))) != null
                : first(srv, "schools", r -> eq(r, "id", p.get("otherId"))) != null;
        if (!exists) {
            return refuse("点评对象不存在");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", srv.table("comments").size() + 1);
        row.put("type", parse(type, 1));
        row.put("otherId", parse(p.get("otherId"), 0));
        row.put("uid", user.getIntValue("uid"));
        row.put("user_name", user.getString("userName"));
        row.put("head_image", user.getString("headImage"));
        row.put("info", info);
        row.put("add_time", today());
        row.put("daFenOne", parse(p.get("daFenOne"), 0));
        row.put("daFenTwo", parse(p.get("daFenTwo"), 0));
        row.put("daFenThree", parse(p.get("daFenThree"), 0));
        row.put("isNiMing", parse(p.get("isNiMing"), 0));
        srv.table("comments").add(row);
        return done("点评成功", null);
    }

    private static JSONArray classes(ApiServer srv, String type, String otherId) {
        JSONArray list = new JSONArray();
        for (JSONObject c : rows(srv, "classes", r -> eq(r, "type", type) && eq(r, "otherId", otherId))) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"id", "className", "remark", "classPrice", "shiChangJia", "jiaZhaoLeiXing", "peapleNum", "jieSongFangShi"}) {
                row.put(key, c.get(key));
            }
            list.add(row);
        }
        return list;
    }

    private static Object signUp(Map<String, String> p, ApiServer srv) {
        JSONObject user = AccountApiUsers.byUid(srv, p.get("uid"));
        if (user == null) {
            return refuse("请先登录");
        }
        if (isEmpty(p.get("xingMing"))) {
            return refuse("请输入您的姓名");
        }
        String phone = p.get("phoneNum");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return refuse("请输入正确的手机号");
        }
        if (!isEmpty(status(user).getString("baoMingSn"))) {
            return refuse("您已报名，请勿重复报名");
        }
        String schoolName;
        String coachName = "";
        String contact;
        if ("1".equals(p.get("type"))) {
            JSONObject school = first(srv, "schools", r -> eq(r, "id", p.get("otherId")));
            if (school == null) {
                return refuse("驾校不存在");
            }
            schoolName = school.getString("schoolName");
            contact = school.getString("phoneNumber");
        } else {
            JSONObject coach = first(srv, "coaches", r -> eq(r, "jlId", p.get("otherId")));
            if (coach == null) {
                return refuse("教练不存在");
            }
            schoolName = coach.getString("schoolName");
            coachName = coach.getString("nicName");
            contact = coach.getString("phone");
        }
        String sn = "BM" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", srv.table("signups").size() + 1);
        JSONObject row = row(p, "otherId", "type", "uid", "xingMing", "phoneNum", "youHuiQuanId", "tuiJianRenPhone", "peiLianId");
        row.put("baoMingSn", sn);
        row.put("schoolName", schoolName);
        row.put("coachName", coachName);
        row.put("phoneNumber", contact);
        srv.table("signups").add(row);
        status(user).put("baoMingSn", sn);
        JSONObject data = new JSONObject(true);
        data.put("baoMingSn", sn);
        data.put("amount", 0);
        data.put("orderSn", "");
        return done("报名成功", data);
    }

    private static Object myCoachInfo(Map<String, String> p, ApiServer srv) {
        JSONObject coach = !isEmpty(p.get("coachId"))
                ? first(srv, "coaches", r -> eq(r, "jlId", p.get("coachId")))
                : first(srv, "coaches", r -> eq(r, "phone", p.get("phone")));
        if (coach == null) {
            return coachReply(1, "未找到该教练", null);
        }
        JSONObject data = new JSONObject(true);
        data.put("id", coach.getIntValue("jlId"));
        data.put("phone", coach.getString("phone"));
        data.put("name", coach.getString("nicName"));
        data.put("headImage", "");
        data.put("authState", coach.getString("authState"));
        data.put("pingFen", coach.getString("score"));
        data.put("schoolName", coach.getString("schoolName"));
        data.put("coachProfile", coach.getString("coachProfile"));
        data.put("teachLength", coach.getString("lengthTeaching"));
        data.put("carType", coach.getString("carType"));
        JSONArray plans = new JSONArray();
        for (JSONObject plan : rows(srv, "trainplans", r -> eq(r, "jlId", coach.getString("jlId")))) {
            JSONObject row = new JSONObject(true);
            row.put("id", plan.getIntValue("id"));
            row.put("trainTime", plan.getString("trainTime"));
            row.put("trainPlace", plan.getString("trainPlace"));
            row.put("state", plan.getIntValue("state"));
            plans.add(row);
        }
        data.put("trainList", plans);
        return coachReply(0, "success", data);
    }

    private static Object bindCoach(Map<String, String> p, ApiServer srv) {
        JSONObject user = AccountApiUsers.byUid(srv, p.get("userId"));
        if (user == null) {
            return coachReply(1, "请先登录", null);
        }
        JSONObject coach = first(srv, "coaches", r -> eq(r, "jlId", p.get("jlId")));
        if (coach == null) {
            return coachReply(1, "未找到该教练", null);
        }
        user.put("coachId", coach.getIntValue("jlId"));
        user.put("coachName", coach.getString("nicName"));
        user.put("coachPhone", coach.getString("phone"));
        return coachReply(0, "绑定成功", null);
    }

    // ---- posts ----

    private static Object postDetails(Map<String, String> p, ApiServer srv) {
        JSONObject post = first(srv, "posts", r -> eq(r, "uid", p.get("peiLianId")));
        if (post == null) {
            return refuse("信息不存在");
        }
        JSONObject peilian = new JSONObject(true);
        for (String key : new String[]{"name", "address", "addTime", "carttype", "phone", "remarks", "sex", "smoking"}) {
            peilian.put(key, post.getString(key));
        }
        peilian.put("age", post.getIntValue("age"));
        peilian.put("price", post.getDoubleValue("price"));
        JSONArray list = new JSONArray();
        for (JSONObject coach : rows(srv, "posts", r -> eq(r, "type", "1") && eq(r, "carttype", post.getString("carttype")) && r != post)) {
            JSONObject row = new JSONObject(true);
            row.put("id", coach.getIntValue("uid"));
            row.put("name", coach.getString("name"));
            row.put("sex", coach.getString("sex"));
            row.put("age", coach.getIntValue("age"));
            row.put("discount", "新学员");
            row.put("phone", coach.getString("phone"));
            row.put("price", coach.getDoubleValue("price"));
            list.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("peilian", peilian);
        data.put("list", list);
        return done("success", data);
    }

    private static Object publish(Map<String, String> p, ApiServer srv) {
        for (String key : new String[]{"name", "phone", "riqi", "weizhi", "price", "leixing", "nianling"}) {
            if (isEmpty(p.get(key))) {
                return refuse("请填写完整信息");
            }
        }
        if (!p.get("phone").matches("1\\d{10}")) {
            return refuse("请输入正确的手机号");
        }
        try {
            Double.parseDouble(p.get("price"));
        } catch (NumberFormatException e) {
            return refuse("请输入正确的价格");
        }
        int uid = 1;
        for (Object o : srv.table("posts")) {
            uid = Math.max(uid, ((JSONObject) o).getIntValue("uid") + 1);
        }
        JSONObject post = new JSONObject(true);
        post.put("uid", uid);
        post.put("type", p.get("type"));
        post.put("name", p.get("name"));
        post.put("phone", p.get("phone"));
        post.put("price", p.get("price"));
        post.put("carttype", p.get("leixing"));
        post.put("addTime", p.get("riqi"));
        post.put("address", p.get("weizhi"));
        post.put("sex", p.get("sex"));
        post.put("age", parse(p.get("nianling"), 0));
        post.put("smoking", p.get("smoking"));
        post.put("remarks", p.getOrDefault("jiaoling", ""));
        post.put("lat", p.get("lat"));
        post.put("lon", p.get("lon"));
        srv.table("posts").add(post);
        return done("发布成功", null);
    }

    // ---- helpers ----

    /** The user's status object (baoMingSn, coupons ...), made when missing. */
    private static JSONObject status(JSONObject user) {
        JSONObject status = user.getJSONObject("userStatus");
        if (status == null) {
            status = new JSONObject(true);
            user.put("userStatus", status);
        }
        return status;
    }

    private static JSONObject done(String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 200);
        reply.put("msg", msg);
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

    private static JSONObject coachReply(int code, String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private static List<JSONObject> rows(ApiServer srv, String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : srv.table(table)) {
            if (test.test((JSONObject) o)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static JSONObject first(ApiServer srv, String table, Predicate<JSONObject> test) {
        List<JSONObject> found = rows(srv, table, test);
        return found.isEmpty() ? null : found.get(0);
    }

    private static int count(ApiServer srv, String table, Predicate<JSONObject> test) {
        return rows(srv, table, test).size();
    }

    private static boolean eq(JSONObject row, String key, String value) {
        return value != null && value.equals(row.getString(key));
    }

    /** Page n (from 1) of the list, size rows a page. */
    private static JSONArray page(JSONArray all, String pageNumber, int size) {
        int n = Math.max(1, parse(pageNumber, 1));
        JSONArray out = new JSONArray();
        for (int i = (n - 1) * size; i < Math.min(all.size(), n * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JSONObject row(Map<String, String> p, String... keys) {
        JSONObject row = new JSONObject(true);
        for (String key : keys) {
            if (p.containsKey(key)) {
                row.put(key, p.get(key));
            }
        }
        return row;
    }

    /** A picture's address on this server. */
    private static String image(String name) {
        return System.getProperty("jk.server", "") + "/img/" + name;
    }

    private static JSONArray images(JSONArray names) {
        JSONArray out = new JSONArray();
        if (names != null) {
            for (Object o : names) {
                out.add(image(String.valueOf(o)));
            }
        }
        return out;
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The account part's users (table "users"), found by phone or uid. */
    static final class AccountApiUsers {
        static JSONObject byPhone(ApiServer srv, String phone) {
            return find(srv, "phone", phone);
        }

        static JSONObject byUid(ApiServer srv, String uid) {
            return find(srv, "uid", uid);
        }

        private static JSONObject find(ApiServer srv, String key, String value) {
            if (value == null || value.isEmpty()) {
                return null;
            }
            for (Object o : srv.table("users")) {
                if (value.equals(((JSONObject) o).getString(key))) {
                    return (JSONObject) o;
                }
            }
            return null;
        }
    }
}
