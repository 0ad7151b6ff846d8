/*
 * Stand-in for the app's API server, shop part: learner goods and their pages, delivery addresses,
 * orders and their lookup, group buys (拼团/团购), flash sales (秒杀), the payment signatures and the wallet.
 * Tables (seeded from seed/shop.json): goods, addresses, orders, tuangou, tuanmiao, miaoshaSlots,
 * banners, wallet, walletLog, withdrawals. Every order is made unpaid; the payment services are
 * stand-ins that never pay, so an order turns paid only through orderPaid, which no endpoint
 * calls (a test may, standing in for the payment service's notice). Replies use the app's
 * statuses: 200 done, 100 refused with a message.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers handlers on an ApiServer for shop, order, payment, group-buy and wallet requests; each
 * handler reads the request parameters and reads or changes the server's in-memory JSON tables,
 * answering through done or refuse. user resolves the caller from userId, then uid, then a phone
 * looked up in "users" through ApiServer.get(). newOrder appends unpaid orders (state 0) numbered
 * from the shared SEQ counter, which also numbers new addresses. unpaidOrder finds such an order
 * for the payment endpoints. orderPaid sets state 1 and then either raises the buyer's VIP level
 * or counts one more sale of a group buy or flash sale.
 */
public final class ShopApi {

    private static final String API = "/jkjl/api/";
    private static final AtomicInteger SEQ = new AtomicInteger(1000);

    private ShopApi() {
    }

    public static void register(ApiServer s) {
        // learner goods, addresses, goods orders
        s.handle(API + "shangPin/getShangPinList", (p, srv) -> done(page(srv.table("goods"), p.get("currePage"), 10)));
        // a good's page, at the address the good's screen builds
        s.handle("/jkjl//admin/peilian/getHtml2", (p, srv) -> {
            JSONObject goods = find(srv.table("goods"), "uid", p.get("id"));
            return goods == null ? HomeApi.page("内容不存在", "") : HomeApi.page(goods.getString("title"), "￥" + goods.getString("price") + " " + goods.getString("content"));
        });
        s.handle(API + "address/getAddressList", (p, srv) -> done(rowsOf(srv.table("addresses"), "userId", user(p))));
        s.handle(API + "address/saveAddress", ShopApi::addAddress);
        s.handle(API + "address/deleteAddress", (p, srv) -> {
            JSONObject row = find(srv.table("addresses"), "uid", p.get("addressId"));
            if (row == null || !row.getString("userId").equals(user(p))) {
                return refuse("地址不存在");
            }
            srv.table("addresses").remove(row);
            return done(null);
        });
        s.handle(API + "shangPin/xiaDan", (p, srv) -> {
            JSONObject goods = find(srv.table("goods"), "uid", p.get("commodityId"));
            JSONObject address = find(srv.table("addresses"), "uid", p.get("addressId"));
            if (goods == null) {
                return refuse("商品不存在");
            }
            if (address == null || !address.getString("userId").equals(user(p))) {
                return refuse("请选择下单地址");
            }
            JSONObject order = newOrder(srv, p, "goods", goods.getString("price"));
            order.put("goodsId", goods.getIntValue("uid"));
            order.put("addressId", address.getIntValue("uid"));
            order.put("userName", goods.getString("title"));
            JSONObject data = new JSONObject(true);
            data.put("orderSn", order.getString("orderSn"));
            data.put("price", order.getString("amount"));
            return done(data);
        });
        s.handle(API + "member/order/getOrderList", (p, srv) -> done(rowsOf(srv.table("orders"), "userId", user(p))));
        s.handle(API + "member/order/queryOrder", ShopApi::orderQuery);

        // VIP orders and payment signatures
        s.handle(API + "member/order/recharge", (p, srv) -> {
            if (isEmpty(user(p)) || (isEmpty(p.get("amount")) && isEmpty(p.get("type")))) {
                return refuse("订单生成失败");
            }
            JSONObject order;
            if (!isEmpty(p.get("shiPinId"))) {
                // 视频会员: type is its price
                order = newOrder(srv, p, "video", p.get("type"));
                order.put("shipinId", p.get("shiPinId"));
                order.put("userName", "视频会员");
            } else if (!isEmpty(p.get("type"))) {
                // a membership of its own kind (28: the qualification exam), read from the paid orders
                order = newOrder(srv, p, "member", p.get("amount"));
                order.put("type", p.get("type"));
                order.put("userName", "会员");
            } else {
                order = newOrder(srv, p, "vip", p.get("amount"));
                order.put("buyType", p.getOrDefault("buyType", "1"));
                order.put("userName", "2".equals(order.getString("buyType")) ? "至尊VIP服务" : "VIP服务");
            }
            order.put("examType", p.getOrDefault("examType", "1"));
            return done(orderInfo(order));
        });
        s.handle(API + "member/pay/weixinPay", (p, srv) -> {
            JSONObject order = unpaidOrder(srv, isEmpty(p.get("orderNum")) ? p.get("orderSn") : p.get("orderNum"));
            if (order == null) {
                return refuse("订单不存在或已支付");
            }
            order.put("payType", "2");
            JSONObject data = new JSONObject(true);
            data.put("appid", "wx0000000000000000");
            data.put("partnerid", "1000000000");
            data.put("prepayid", "wx" + order.getString("orderSn"));
            data.put("package", "Sign=WXPay");
            data.put("noncestr", Integer.toHexString(order.getString("orderSn").hashCode()));
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", Integer.toHexString((order.getString("orderSn") + order.getString("amount")).hashCode()));
            return done(data);
        });
        s.handle(API + "member/pay/aliPay", (p, srv) -> {
            JSONObject order = unpaidOrder(srv, isEmpty(p.get("orderNum")) ? p.get("orderSn") : p.get("orderNum"));
            if (order == null) {
                return refuse("订单不存在或已支付");
            }
            order.put("payType", "1");
            JSONObject data = new JSONObject(true);
            data.put("params", "out_trade_no=" + order.getString("orderSn") + "&total_amount=" + order.getString("amount"));
            return done(data);
        });

        // group buys
        s.handle(API + "school/getRotationList", (p, srv) -> done(rowsOf(srv.table("banners"), "type", p.get("type"))));
        s.handle(API + "tuanGou/getTuanGouList", (p, srv) -> done(page(srv.table("tuangou"), p.get("currePage"), intOf(p.get("pageSize"), 10))));
        s.handle(API + "tuanGou/getTuanGouList2", (p, srv) -> done(page(srv.table("tuangou"), p.get("currePage"), intOf(p.get("pageSize"), 10))));
        s.handle(API + "tuanGou/getTuanGouDetailByTuanId", (p, srv) -> {
            JSONObject tuan = find(srv.table("tuangou"), "tuanId", p.get("tuanId"));
            if (tuan == null) {
                return refuse("拼团不存在");
            }
            JSONObject data = (JSONObject) tuan.clone();
            JSONArray heads = new JSONArray();
            boolean mine = false;
            for (Object o : tuan.getJSONArray("members")) {
                JSONObject m = (JSONObject) o;
                heads.add(m.getString("headImage"));
                mine |= m.getString("userId").equals(user(p));
            }
            data.remove("members");
            data.put("headImageList", heads);
            data.put("buyCount", heads.size());
            data.put("isMy", mine ? "1" : "0");
            return done(data);
        });
        s.handle(API + "nkSysJkjl/gouMaiTuanMiao", ShopApi::buyTuanMiao);
        s.handle(API + "tuanMiao/buyTuanOrMiao", ShopApi::buyTuanMiao);
        s.handle(API + "nkSysCoach3/getMyTuanMiao", (p, srv) -> {
            // the group buys and flash sales the user has ordered: 1 waiting for payment, 2 paid
            JSONArray rows = new JSONArray();
            for (Object o : srv.table("orders")) {
                JSONObject order = (JSONObject) o;
                JSONObject item = "tuanmiao".equals(order.getString("kind")) && order.getString("userId").equals(p.get("userId"))
                        ? find(srv.table("tuanmiao"), "id", order.getString("tuanMiaoId")) : null;
                String type = p.get("type");
                if (item != null && (isEmpty(type) || !("1".equals(type) || "2".equals(type)) || type.equals(item.getString("type")))) {
                    JSONObject row = (JSONObject) item.clone();
                    row.put("status", order.getIntValue("state") == 1 ? 2 : 1);
                    row.put("isBuy", order.getIntValue("state"));
                    row.put("addTime", order.getString("addTime"));
                    row.put("isTuiKuan", order.getIntValue("isTuiKuan"));
                    rows.add(row);
                }
            }
            return done(page(rows, p.get("pageNum"), 10));
        });
        s.handle(API + "nkSysJkjl/getMiaoSha", (p, srv) -> {
            JSONObject data = new JSONObject(true);
            data.put("hours", srv.table("miaoshaSlots"));
            return done(data);
        });
        s.handle(API + "nkSysJkjl/getMiaoShaByTime", (p, srv) -> {
            String time = p.get("time");
            JSONArray rows = new JSONArray();
            for (Object o : srv.table("tuanmiao")) {
                JSONObject item = (JSONObject) o;
                if (item.getIntValue("type") == 2 && item.getString("chuanTime").equals(time)) {
                    rows.add(withBuyer(srv, item, user(p)));
                }
            }
            JSONObject data = new JSONObject(true);
            // a slot has started once its time of day has come
            data.put("isStart", !isEmpty(time) && new SimpleDateFormat("HH:mm").format(new Date()).compareTo(time) >= 0 ? 1 : 0);
            data.put("miaoList", page(rows, p.get("pageNum"), 10));
            return done(data);
        });
        s.handle(API + "nkSysCoach3/getTuanMiaoById", (p, srv) -> {
            JSONArray buyers = new JSONArray();
            for (Object o : srv.table("orders")) {
                JSONObject order = (JSONObject) o;
                if ("tuanmiao".equals(order.getString("kind")) && order.getString("tuanMiaoId").equals(p.get("id"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("userName", order.getString("buyer"));
                    row.put("addTime", order.getString("addTime"));
                    buyers.add(row);
                }
            }
            return done(buyers);
        });
        s.handle(API + "nkSysJkjl/shenQingTuTuiKuan", (p, srv) -> {
            for (Object o : srv.table("orders")) {
                JSONObject order = (JSONObject) o;
                if ("tuanmiao".equals(order.getString("kind")) && order.getString("tuanMiaoId").equals(p.get("tuanmUserId"))
                        && order.getString("userId").equals(user(p)) && order.getIntValue("state") == 1) {
                    order.put("isTuiKuan", 1);
                    return done(null);
                }
            }
            return refuse("没有可退款的订单");
        });

        // wallet
        s.handle(API + "nkSysJkjl/myQianBao", (p, srv) -> wallet(srv, p, "walletLog"));
        s.handle(API + "nkSysJkjl/tiXianList", (p, srv) -> wallet(srv, p, "withdrawals"));
        s.handle(API + "nkSysJkjl/bangOpenId", (p, srv) -> {
            if (isEmpty(p.get("openid"))) {
                return refuse("微信授权失败");
            }
            walletOf(srv, user(p)).put("weixinid", p.get("openid"));
            return done(null);
        });
        s.handle(API + "nkSysJkjl/shenQingTiXian", (p, srv) -> {
            JSONObject w = walletOf(srv, user(p));
            double money;
            try {
                money = Double.parseDouble(p.get("money"));
            } catch (Exception e) {
                return refuse("请输入提现金额");
            }
            if (isEmpty(w.getString("weixinid"))) {
                return refuse("请先绑定微信");
            }
            if (money < 5 || money > 500) {
                return refuse("单笔提现最少5元最多500元");
            }
            if (money > w.getDoubleValue("ketixianmoney")) {
                return refuse("可提现金额不足");
            }
            w.put("ketixianmoney", round(w.getDoubleValue("ketixianmoney") - money));
            w.put("shenghemoney", round(w.getDoubleValue("shenghemoney") + money));
            JSONObject row = new JSONObject(true);
            row.put("userId", user(p));
            row.put("add_Time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            row.put("money", String.valueOf(money));
            row.put("type", "提现审核中");
            srv.table("withdrawals").add(0, row);
            return done(null);
        });
    }

    /**
     * The payment service's notice that an order was paid: marks it paid and, for a VIP order,
     * raises the buyer's VIP level for its exam type. No endpoint calls this.
     */
    public static synchronized boolean orderPaid(ApiServer srv, String orderSn) {
        JSONObject order = unpaidOrder(srv, orderSn);
        if (order == null) {
            return false;
        }
        order.put("state", 1);
        order.put("payTime", now());
        if ("vip".equals(order.getString("kind"))) {
            JSONObject user = find(srv.table("users"), "uid", order.getString("userId"));
            if (user != null) {
                JSONObject status = user.getJSONObject("userStatus");
                if (status == null) {
                    status = new JSONObject();
                    user.put("userStatus", status);
                }
                String key = "4".equals(order.getString("examType")) ? "userSubFour"
                        : "5".equals(order.getString("examType")) ? "userSubReset" : "userSubOne";
                status.put(key, Math.max(status.getIntValue(key), intOf(order.getString("buyType"), 1)));
            }
        }
        if ("tuanmiao".equals(order.getString("kind"))) {
            JSONObject item = find(srv.table("tuanmiao"), "id", order.getString("tuanMiaoId"));
            if (item != null) {
                item.put("yiNum", item.getIntValue("yiNum") + 1);
            }
        }
        return true;
    }

    private static Object addAddress(Map<String, String> p, ApiServer srv) {
        String uid = user(p);
        if (isEmpty(uid)) {
            return refuse("请先登录");
        }
        if (isEmpty(p.get("name")) || isEmpty(p.get("phone")) || isEmpty(p.get("address"))) {
            return refuse("请填写完整的地址信息");
        }
        JSONObject row = isEmpty(p.get("addressId")) ? null : find(srv.table("addresses"), "uid", p.get("addressId"));
        if (row == null) {
            row = new JSONObject(true);
            row.put("uid", SEQ.incrementAndGet());
            row.put("userId", uid);
            srv.table("addresses").add(row);
        } else if (!row.getString("userId").equals(uid)) {
            return refuse("地址不存在");
        }
        if ("1".equals(p.get("defaults"))) {
            for (Object o : rowsOf(srv.table("addresses"), "userId", uid)) {
                ((JSONObject) o).put("state", "0");
            }
        }
        row.put("name", p.get("name"));
        row.put("phone", p.get("phone"));
        row.put("content", p.get("address"));
        row.put("state", "1".equals(p.get("defaults")) ? "1" : "0");
        return done(null);
    }

    /** An order found by its number, or by the buyer's phone or name. */
    private static Object orderQuery(Map<String, String> p, ApiServer srv) {
        String key = p.get("keyWord");
        if (isEmpty(key)) {
            return refuse("请输入订单号或手机号");
        }
        for (Object o : srv.table("orders")) {
            JSONObject order = (JSONObject) o;
            JSONObject user = find(srv.table("users"), "uid", order.getString("userId"));
            String phone = user == null ? order.getString("phone") : user.getString("phone");
            if (key.equals(order.getString("orderSn")) || key.equals(phone)) {
                JSONObject data = new JSONObject(true);
                data.put("head_image", user == null ? "" : user.getString("headImage"));
                data.put("userName", user == null ? "" : user.getString("userName"));
                data.put("phone", phone);
                data.put("loginType", "1");
                data.put("otherLoginType", "phone");
                data.put("payTime", order.getString("payTime"));
                data.put("amount", order.getDoubleValue("amount"));
                data.put("payType", order.getString("payType"));
                data.put("buyType", order.getString("buyType"));
                data.put("examType", order.getString("examType"));
                data.put("cancel_time", "");
                return done(data);
            }
        }
        return refuse("未查询到相关订单");
    }

    private static Object buyTuanMiao(Map<String, String> p, ApiServer srv) {
        String uid = user(p);
        if (isEmpty(uid)) {
            return refuse("请先登录");
        }
        String id = isEmpty(p.get("tuanMiaoId")) ? p.get("id") : p.get("tuanMiaoId");
        JSONObject item = find(srv.table("tuanmiao"), "id", id);
        JSONObject tuan = item == null ? find(srv.table("tuangou"), "tuanId", id) : null;
        if (item == null && tuan == null) {
            return refuse("活动不存在");
        }
        if (item != null && item.getIntValue("type") == 2 && item.getIntValue("shuLiang") - item.getIntValue("yiNum") <= 0) {
            return refuse("秒杀已结束");
        }
        JSONObject order = newOrder(srv, p, "tuanmiao", item != null ? item.getString("daZheJia") : tuan.getString("daZheJia"));
        order.put("tuanMiaoId", id);
        order.put("userName", item != null ? item.getString("mingCheng") : tuan.getString("chexingName"));
        if (tuan != null) {
            boolean member = false;
            for (Object o : tuan.getJSONArray("members")) {
                member |= ((JSONObject) o).getString("userId").equals(uid);
            }
            if (!member) {
                JSONObject m = new JSONObject(true);
                m.put("userId", uid);
                m.put("headImage", "head/" + uid + ".png");
                tuan.getJSONArray("members").add(m);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("orderSn", order.getString("orderSn"));
        return done(data);
    }

    private static JSONObject withBuyer(ApiServer srv, JSONObject item, String uid) {
        JSONObject row = (JSONObject) item.clone();
        int isBuy = 0;
        for (Object o : srv.table("orders")) {
            JSONObject order = (JSONObject) o;
            if ("tuanmiao".equals(order.getString("kind")) && order.getString("tuanMiaoId").equals(item.getString("id"))
                    && order.getString("userId").equals(uid) && order.getIntValue("state") == 1) {
                isBuy = 1;
            }
        }
        row.put("isBuy", isBuy);
        return row;
    }

    private static Object wallet(ApiServer srv, Map<String, String> p, String table) {
        String uid = user(p);
        if (isEmpty(uid)) {
            return refuse("请先登录");
        }
        JSONObject w = walletOf(srv, uid);
        JSONObject data = new JSONObject(true);
        data.put("ketixianmoney", String.valueOf(w.getDoubleValue("ketixianmoney")));
        data.put("allmoney", String.valueOf(w.getDoubleValue("allmoney")));
        data.put("yitixianmoney", String.valueOf(w.getDoubleValue("yitixianmoney")));
        data.put("shenghemoney", String.valueOf(w.getDoubleValue("shenghemoney")));
        data.put("weixinid", w.getString("weixinid"));
        data.put("list", page(rowsOf(srv.table(table), "userId", uid), p.get("pageNum"), 10));
        return done(data);
    }

    private static JSONObject walletOf(ApiServer srv, String uid) {
        JSONObject w = find(srv.table("wallet"), "userId", uid);
        if (w == null) {
            w = new JSONObject(true);
            w.put("userId", uid);
            w.put("ketixianmoney", 0);
            w.put("allmoney", 0);
            w.put("yitixianmoney", 0);
            w.put("shenghemoney", 0);
            w.put("weixinid", "");
            srv.table("wallet").add(w);
        }
        return w;
    }

    static JSONObject newOrder(ApiServer srv, Map<String, String> p, String kind, String amount) {
        JSONObject order = new JSONObject(true);
        order.put("orderSn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + SEQ.incrementAndGet());
        order.put("kind", kind);
        order.put("userId", user(p));
        order.put("phone", p.containsKey("phone#1") ? p.get("phone#1") : p.get("phone"));
        JSONObject user = find(srv.table("users"), "uid", user(p));
        order.put("buyer", user == null ? "" : user.getString("userName"));
        order.put("userName", "");
        order.put("amount", amount);
        order.put("buyType", "");
        order.put("examType", "");
        order.put("payType", "");
        order.put("state", 0);
        order.put("addTime", now());
        order.put("payTime", "");
        srv.table("orders").add(order);
        return order;
    }

    static JSONObject orderInfo(JSONObject order) {
        JSONObject data = new JSONObject(true);
        data.put("orderSn", order.getString("orderSn"));
        data.put("amount", order.getString("amount"));
        return data;
    }

    static JSONObject unpaidOrder(ApiServer srv, String orderSn) {
        JSONObject order = find(srv.table("orders"), "orderSn", orderSn);
        return order == null || order.getIntValue("state") == 1 ? null : order;
    }

    /**
     * The user a request is made for: its userId or uid, as the app sends one or the other, else
     * the user of the phone that a logged-in request carries.
     */
    static String user(Map<String, String> p) {
        String uid = p.get("userId");
        if (isEmpty(uid)) {
            uid = p.get("uid");
        }
        String phone = p.containsKey("phone#1") ? p.get("phone#1") : p.get("phone");
        if (isEmpty(uid) && !isEmpty(phone) && ApiServer.get() != null) {
            JSONObject user = find(ApiServer.get().table("users"), "phone", phone);
            uid = user == null ? "" : user.getString("uid");
        }
        return uid == null ? "" : uid;
    }

    static JSONObject find(JSONArray table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (Object o : table) {
            JSONObject row = (JSONObject) o;
            if (value.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    static JSONArray rowsOf(JSONArray table, String key, String value) {
        JSONArray rows = new JSONArray();
        for (Object o : table) {
            JSONObject row = (JSONObject) o;
            if (value != null && value.equals(row.getString(key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Page pageNum (from 1) of size rows; past the end it is empty. */
    static JSONArray page(JSONArray rows, String pageNum, int size) {
        int from = (Math.max(intOf(pageNum, 1), 1) - 1) * size;
        JSONArray out = new JSONArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static int intOf(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return otherwise;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static JSONObject done(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 200);
        reply.put("msg", "success");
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
}
