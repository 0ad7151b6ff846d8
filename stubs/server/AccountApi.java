/*
 * Stand-in for the app's API server, account part (member/*, feedback, contact, city codes): the
 * endpoints of the register, login, password, nickname, avatar and feedback screens. Users live in
 * the table "users" (seeded from seed/account.json); sms codes are made here and printed, so a run
 * can read them. Replies use the app's statuses: 200 done, 100 refused with a message.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;

/**
 * Registers the account endpoints on an ApiServer; each handler reads the request's params and
 * answers with done (status 200) or refuse (status 100), keeping its state in the server's tables
 * users, cards, smscodes, citycodes, feedback and contactus. sendCode stores one six-digit code
 * per phone in smscodes with checked false. checkCode sets checked on a match. codeLogin, and
 * resetPwd when no oldPassword is given, require checked and then clear it, so each check allows
 * one such use. register and bindPhone compare the code directly. Users are found by a linear scan
 * on one field, and newUser takes the highest uid plus one.
 */
public final class AccountApi {

    private static final String API = "/jkjl/api/";
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    public static void register(ApiServer s) {
        s.handle(API + "member/getIdentifyingCode", AccountApi::sendCode);
        s.handle(API + "member/checkCode", (p, srv) -> {
            if (!codeMatches(srv, p.get("phone"), p.get("code"))) {
                return refuse("验证码错误");
            }
            codeRow(srv, p.get("phone")).put("checked", true);
            return done("验证成功", null);
        });
        s.handle(API + "member/register", (p, srv) -> {
            String phone = p.get("phone");
            if (isEmpty(phone) || isEmpty(p.get("password"))) {
                return refuse("请填写手机号和密码");
            }
            if (!codeMatches(srv, phone, p.get("code"))) {
                return refuse("验证码错误");
            }
            if (user(srv, "phone", phone) != null) {
                return refuse("该手机号已注册");
            }
            newUser(srv, phone, p.get("password"));
            return done("注册成功", null);
        });
        s.handle(API + "member/userLogin", (p, srv) -> {
            JSONObject user = user(srv, "phone", p.get("phone"));
            if (user == null || !user.getString("password").equals(p.get("password"))) {
                return refuse("手机号或密码错误");
            }
            return login(user);
        });
        s.handle(API + "member/cardLogin", (p, srv) -> {
            for (Object o : srv.table("cards")) {
                JSONObject card = (JSONObject) o;
                if (card.getString("card").equals(p.get("card")) && card.getString("password").equals(p.get("password"))) {
                    return login(user(srv, "uid", card.getString("uid")));
                }
            }
            return refuse("卡号或密码错误");
        });
        s.handle(API + "member/codeLogin", (p, srv) -> {
            String phone = p.get("phone");
            JSONObject code = codeRow(srv, phone);
            if (code == null || !code.getBooleanValue("checked")) {
                return refuse("请先获取并填写验证码");
            }
            code.put("checked", false);
            JSONObject user = user(srv, "phone", phone);
            return login(user != null ? user : newUser(srv, phone, ""));
        });
        s.handle(API + "member/otherLogin", (p, srv) -> refuse("暂不支持第三方登录"));
        s.handle(API + "member/resetPwd", (p, srv) -> {
            JSONObject user = user(srv, "phone", p.get("phone"));
            if (user == null) {
                return refuse("该手机号未注册");
            }
            if (isEmpty(p.get("password"))) {
                return refuse("请输入新密码");
            }
            if (p.containsKey("oldPassword")) {
                if (!user.getString("password").equals(p.get("oldPassword"))) {
                    return refuse("原密码错误");
                }
            } else {
                JSONObject code = codeRow(srv, p.get("phone"));
                if (code == null || !code.getBooleanValue("checked")) {
                    return refuse("请先验证手机号");
                }
                code.put("checked", false);
            }
            user.put("password", p.get("password"));
            return done("修改成功", null);
        });
        s.handle(API + "member/updateUserName", (p, srv) -> {
            JSONObject user = user(srv, "uid", p.get("uid"));
            if (user == null) {
                return refuse("用户不存在");
            }
            if (isEmpty(p.get("userName"))) {
                return refuse("昵称不能为空");
            }
            user.put("userName", p.get("userName"));
            return done("修改成功", null);
        });
        s.handle(API + "member/uploadHeadImage", (p, srv) -> {
            JSONObject user = user(srv, "uid", p.get("uid"));
            String file = p.get("uploadFile");
            if (user == null || file == null || srv.file(file) == null) {
                return refuse("上传失败");
            }
            String url = System.getProperty("jk.server") + API + "member/headImage?file=" + file.substring(5);
            user.put("headImage", url);
            // the screen takes the new picture's address from msg
            return done(url, null);
        });
        s.handle(API + "member/headImage", (p, srv) -> srv.file("file:" + p.get("file")));
        s.handle(API + "member/getAllUserStatues", (p, srv) -> {
            JSONObject user = user(srv, "uid", p.get("uid"));
            if (user == null) {
                return refuse("用户不存在");
            }
            JSONObject reply = done("success", null);
            reply.put("userStatus", user.getJSONObject("userStatus"));
            return reply;
        });
        s.handle(API + "member/bindPhone", (p, srv) -> {
            JSONObject user = user(srv, "uid", p.get("uid"));
            String phone = p.get("newPhone");
            if (user == null) {
                return refuse("用户不存在");
            }
            if (!codeMatches(srv, phone, p.get("code"))) {
                return refuse("验证码错误");
            }
            JSONObject other = user(srv, "phone", phone);
            if (other != null && other != user) {
                return refuse("该手机号已注册");
            }
            user.put("phone", phone);
            return done("绑定成功", null);
        });
        s.handle(API + "common/getCityCode", (p, srv) -> {
            JSONObject reply = new JSONObject(true);
            for (Object o : srv.table("citycodes")) {
                JSONObject city = (JSONObject) o;
                if (city.getString("name").equals(p.get("cityName"))) {
                    reply.put("status", "200");
                    reply.put("msg", "success");
                    reply.put("data", city.getString("code"));
                    return reply;
                }
            }
            reply.put("status", "100");
            reply.put("msg", "未找到该城市");
            return reply;
        });
        s.handle(API + "common/getSubIdByArea", (p, srv) -> done("success", null));
        s.handle(API + "nkSysFeedback/saveFeedback", (p, srv) -> {
            if (isEmpty(p.get("feedBackInfo"))) {
                return refuse("请输入反馈内容");
            }
            JSONObject row = new JSONObject(true);
            row.put("userId", p.get("userId"));
            row.put("feedBackInfo", p.get("feedBackInfo"));
            row.put("feedBackContact", p.get("feedBackContact"));
            srv.table("feedback").add(row);
            return done("提交成功", null);
        });
        s.handle(API + "nkSysContactus/getAllContactus", (p, srv) -> {
            JSONObject data = new JSONObject(true);
            for (String kind : new String[]{"online", "qqGroup", "hotLine"}) {
                JSONArray list = new JSONArray();
                for (Object o : srv.table("contactus")) {
                    JSONObject row = (JSONObject) o;
                    if (kind.equals(row.getString("kind"))) {
                        list.add(row.getString("text"));
                    }
                }
                data.put(kind, list);
            }
            return done("success", data);
        });
    }

    /** Sends a code: a new phone for "register" and "bind", a known one for the other kinds. */
    private static Object sendCode(Map<String, String> p, ApiServer srv) {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return refuse("请输入正确的手机号");
        }
        boolean known = user(srv, "phone", phone) != null;
        String type = String.valueOf(p.get("type"));
        if (("register".equals(type) || "bind".equals(type)) && known) {
            return refuse("该手机号已注册");
        }
        if ("forget".equals(type) && !known) {
            return refuse("该手机号未注册");
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        JSONObject row = codeRow(srv, phone);
        if (row == null) {
            row = new JSONObject(true);
            row.put("phone", phone);
            srv.table("smscodes").add(row);
        }
        row.put("code", code);
        row.put("checked", false);
        System.out.println("[sms] " + phone + " code " + code);
        return done("发送成功", null);
    }

    /** The latest code sent to a phone, read by tests and the start script. */
    public static String lastCode(String phone) {
        JSONObject row = codeRow(ApiServer.get(), phone);
        return row == null ? null : row.getString("code");
    }

    private static JSONObject codeRow(ApiServer srv, String phone) {
        for (Object o : srv.table("smscodes")) {
            if (((JSONObject) o).getString("phone").equals(phone)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static boolean codeMatches(ApiServer srv, String phone, String code) {
        JSONObject row = codeRow(srv, phone);
        return row != null && code != null && code.equals(row.getString("code"));
    }

    static JSONObject user(ApiServer srv, String field, String value) {
        if (value == null) {
            return null;
        }
        for (Object o : srv.table("users")) {
            JSONObject user = (JSONObject) o;
            if (value.equals(user.getString(field))) {
                return user;
            }
        }
        return null;
    }

    private static JSONObject newUser(ApiServer srv, String phone, String password) {
        JSONArray users = srv.table("users");
        int uid = 1;
        for (Object o : users) {
            uid = Math.max(uid, ((JSONObject) o).getIntValue("uid") + 1);
        }
        JSONObject user = new JSONObject(true);
        user.put("uid", uid);
        user.put("phone", phone);
        user.put("password", password);
        user.put("userName", "学员" + phone.substring(phone.length() - 4));
        user.put("headImage", "");
        user.put("schoolId", 0);
        user.put("schoolName", "");
        user.put("cityId", 0);
        user.put("countyId", 0);
        user.put("userStatus", new JSONObject());
        users.add(user);
        return user;
    }

    /** The login reply: the user without the password, with the sign-up number and coach coupon kept in the status, and the status flags. */
    private static JSONObject login(JSONObject user) {
        JSONObject data = new JSONObject(true);
        data.putAll(user);
        data.remove("password");
        data.remove("userStatus");
        JSONObject status = user.getJSONObject("userStatus");
        if (status != null) {
            data.put("baoMingSn", status.getString("baoMingSn"));
            data.put("coachYouHuiQuan", status.getString("coachYouHuiQuan"));
        }
        JSONObject reply = done("登录成功", data);
        reply.put("userStatus", user.getJSONObject("userStatus"));
        return reply;
    }

    static JSONObject done(String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 200);
        reply.put("msg", msg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    static JSONObject refuse(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 100);
        reply.put("msg", msg);
        return reply;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
