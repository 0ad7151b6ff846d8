/*
 * Stand-in for the app's API server, video part: the paged lesson videos of an exam type, the
 * exam-venue and instructor videos of a subject (授课列表), the explained-question video
 * categories and their videos, the videos' pages, and the video files themselves (a small made-up
 * MP4 header, enough for a download to be written and played by the player stand-ins). Tables
 * (seed/videos.json): videos, shouke, shipinTypes, shipinJieTi. Replies: 200 done, 100 refused with a message.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static server.ShopApi.done;
import static server.ShopApi.isEmpty;
import static server.ShopApi.page;
import static server.ShopApi.refuse;
import static server.ShopApi.rowsOf;

public final class VideoApi {

    private static final String API = "/jkjl/api/";
    /** ftyp box of an empty MP4: 24 bytes, all below 0x80, so the text reply keeps them as they are. */
    static final String VIDEO_FILE = "\0\0\0\u0018ftypisom\0\0\u0002\0isomiso2";

    private VideoApi() {
    }

    public static void register(ApiServer s) {
        s.handle(API + "nkShiPin/getAllShiPinByExamType", (p, srv) -> {
            if (isEmpty(p.get("examType"))) {
                return refuse("参数错误");
            }
            return done(page(rowsOf(srv.table("videos"), "examType", p.get("examType")), p.get("currePage"), 6));
        });
        s.handle(API + "nkShiPin/file", (p, srv) -> VIDEO_FILE);
        s.handle(API + "shouKe/getShouKeList", (p, srv) -> {
            JSONArray kaochang = new JSONArray();
            JSONArray jingshi = new JSONArray();
            for (Object o : rowsOf(srv.table("shouke"), "examType", p.get("type"))) {
                JSONObject v = (JSONObject) o;
                ("jingshi".equals(v.getString("kind")) ? jingshi : kaochang).add(v);
            }
            JSONObject data = new JSONObject(true);
            data.put("kaochangvideoList", kaochang);
            data.put("jingshivideoList", jingshi);
            JSONObject reply = new JSONObject(true);
            reply.put("status", "200");
            reply.put("msg", "success");
            reply.put("data", data);
            return reply;
        });
        // a lesson, venue or instructor video's page, by the id of its file
        s.handle(API + "nkShiPin/html", (p, srv) -> {
            for (String table : new String[] {"videos", "shouke"}) {
                boolean lesson = "videos".equals(table);
                for (Object o : srv.table(table)) {
                    JSONObject v = (JSONObject) o;
                    if (v.getString(lesson ? "filePath" : "path").endsWith("?id=" + p.get("id"))) {
                        return HomeApi.page(v.getString(lesson ? "fileName" : "videoName"), "");
                    }
                }
            }
            return HomeApi.page("内容不存在", "");
        });
        s.handle(API + "nkSysShiPinJieTi/getShiPinType", (p, srv) -> done(rowsOf(srv.table("shipinTypes"), "examType", p.get("examType"))));
        s.handle(API + "nkSysShiPinJieTi/getShiPinJieTi", (p, srv) -> {
            JSONArray rows = new JSONArray();
            for (Object o : rowsOf(srv.table("shipinJieTi"), "examType", p.get("examType"))) {
                JSONObject v = (JSONObject) o;
                if (v.getString("shipinType").equals(p.get("shipinType"))) {
                    rows.add(v);
                }
            }
            return done(rows);
        });
        // an explained-question video's page, by its id
        s.handle(API + "nkSysShiPinJieTi/shipinjietihtml", (p, srv) -> {
            JSONObject v = ShopApi.find(srv.table("shipinJieTi"), "id", p.get("id"));
            return HomeApi.page(v == null ? "内容不存在" : v.getString("title"), "");
        });
    }
}
