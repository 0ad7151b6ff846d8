/*
 * Stand-in for the app's API server, home, menu and ad part: the good/bad-news boards, the
 * pictures of the subject pages and ads (and the placeholder for each picture the seeds name),
 * the ad settings, the "my" page's banners, QR picture and bound coach, the news and their pages,
 * and the small made-up web pages that the info and agreement screens open. Rows come from
 * seed/home.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;

public final class HomeApi {

    private static final String API = "/jkjl/api/";
    /** A small plain picture (PNG, 2x2, grey) for the image endpoints. */
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGPYsO8oEDFAKAA9TgjNabixfwAAAABJRU5ErkJggg==");

    private HomeApi() {
    }

    public static void register(ApiServer s) {
        s.handle(API + "goodOrBadNew/getAllGoodBad", (p, srv) -> {
            String examType = p.get("examType");
            JSONObject data = new JSONObject(true);
            data.put("allGoodPass", board(srv, "good", examType));
            data.put("allBadNews", board(srv, "bad", examType));
            return AccountApi.done("success", data);
        });
        s.handle(API + "driverschool/getIndexImage", (p, srv) -> PICTURE);
        s.handle(API + "nkAdSetting/getAdImage", (p, srv) -> PICTURE);
        s.handle(API + "nkAdSetting/getAdSetting", (p, srv) -> {
            for (Object o : srv.table("adsettings")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("businessType").equals(p.get("businessType"))) {
                    JSONObject reply = new JSONObject(true);
                    reply.put("code", 0);
                    reply.put("msg", "success");
                    reply.put("data", row);
                    return reply;
                }
            }
            JSONObject reply = new JSONObject(true);
            reply.put("code", 1);
            reply.put("msg", "没有该广告位");
            return reply;
        });
        // the "my" page: its banners, the user's QR picture, the user's bound coach (0: none)
        s.handle(API + "nkSysGuanggao/getZyzGg", (p, srv) -> AccountApi.done("success", srv.table("zyzgg")));
        s.handle(API + "member/toErWeiMa", (p, srv) -> {
            JSONObject user = AccountApi.user(srv, "phone", p.get("phone"));
            if (user == null) {
                return AccountApi.refuse("请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("erweima", "http://203.0.113.10:8899" + API + "member/erWeiMaImage?uid=" + user.getString("uid"));
            return AccountApi.done("success", data);
        });
        s.handle(API + "member/erWeiMaImage", (p, srv) -> PICTURE);
        s.handle("/jljl/api/coach/checkBindCoach", (p, srv) -> {
            JSONObject user = AccountApi.user(srv, "uid", p.get("uid"));
            if (user == null) {
                return AccountApi.refuse("请先登录");
            }
            return AccountApi.done("success", user.getIntValue("coachId"));
        });
        // the pictures the seeds name, the placeholder each: a full address by its path; a bare name
        // of the school, venue, coach and news pictures under /img/ (SchoolApi.image), of the lights'
        // explanation pictures under /res/
        java.util.regex.Pattern picture = java.util.regex.Pattern.compile("\"((https?://[^/\"]+)?[\\w/.-]+\\.png)\"");
        for (String table : s.tableNames()) {
            java.util.regex.Matcher m = picture.matcher(s.table(table).toJSONString());
            while (m.find()) {
                String path = m.group(2) != null ? m.group(1).substring(m.group(2).length())
                        : "lights".equals(table) ? "/res/" + m.group(1)
                        : java.util.Arrays.asList("schools", "venues", "coaches", "news").contains(table) ? "/img/" + m.group(1) : null;
                if (path != null) {
                    s.handle(path, (p, srv) -> PICTURE);
                }
            }
        }
        // news (资讯): a page of a type's news (type 0: all), 10 a page; a news item's page by its uid
        s.handle(API + "ziXun/getZiXunList", (p, srv) -> {
            JSONArray list = new JSONArray();
            for (Object o : srv.table("news")) {
                JSONObject row = (JSONObject) ((JSONObject) o).clone();
                if ("0".equals(p.get("type")) || row.getString("type").equals(p.get("type"))) {
                    row.put("image", row.getString("image").isEmpty() ? "" : System.getProperty("jk.server") + "/img/" + row.getString("image"));
                    list.add(row);
                }
            }
            return AccountApi.done("success", ExamApi.page(list, Math.max(1, ExamApi.num(p, "currePage")), 10));
        });
        // the news screens build this address with a double slash
        s.handle(API + "/nkSysGuanggao/getHtml2", (p, srv) -> {
            for (Object o : srv.table("news")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("uid").equals(p.get("id"))) {
                    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + row.getString("title") + "</title></head><body><h3>"
                            + row.getString("title") + "</h3><p>" + row.getString("addTime") + "</p><p>" + row.getString("content") + "</p></body></html>";
                }
            }
            return "<html><body><p>内容不存在</p></body></html>";
        });
        // the made-up web pages: one per address the screens open
        for (Object o : s.table("pages")) {
            JSONObject page = (JSONObject) o;
            String title = page.getString("title");
            s.handle(page.getString("path"), (p, srv) -> page(title, "（示例页面）"));
        }
    }

    /** A small web page: its title as heading, then the text. */
    static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    /** One board: the rows of one kind and exam type, newest first, with their count. */
    private static JSONObject board(ApiServer srv, String kind, String examType) {
        JSONArray list = new JSONArray();
        for (Object o : srv.table("goodbad")) {
            JSONObject row = (JSONObject) o;
            if (kind.equals(row.getString("kind")) && row.getString("examType").equals(examType)) {
                list.add(0, row);
            }
        }
        JSONObject board = new JSONObject(true);
        board.put("count", list.size());
        board.put("list", list);
        return board;
    }
}
