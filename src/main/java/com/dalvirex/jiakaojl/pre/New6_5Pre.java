package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.AllCityListBean;
import com.dalvirex.jiakaojl.bean.BancheFwBean;
import com.dalvirex.jiakaojl.bean.BannerListBean;
import com.dalvirex.jiakaojl.bean.BeiZhuBean;
import com.dalvirex.jiakaojl.bean.BuyResultBean;
import com.dalvirex.jiakaojl.bean.ChangDiDaoHangBean;
import com.dalvirex.jiakaojl.bean.LightListBean;
import com.dalvirex.jiakaojl.bean.OrderInfoBean;
import com.dalvirex.jiakaojl.bean.OrderListBean;
import com.dalvirex.jiakaojl.bean.OrderQueryBean;
import com.dalvirex.jiakaojl.bean.ShangPinBean;
import com.dalvirex.jiakaojl.bean.ShouKeListBean;
import com.dalvirex.jiakaojl.bean.TuanGouDetailByTuanIdBean;
import com.dalvirex.jiakaojl.bean.TuanGouListBean;
import com.dalvirex.jiakaojl.bean.VideoVipBean;
import com.dalvirex.jiakaojl.bean.WXPayBean;
import com.dalvirex.jiakaojl.bean.XiaDanBean;
import com.dalvirex.jiakaojl.bean.XueCheDetailsBean;
import com.dalvirex.jiakaojl.bean.XueCheListBean;
import com.dalvirex.jiakaojl.bean.ZFBPayBean;
import com.dalvirex.jiakaojl.bean.ZiXunBean;

import org.xutils.http.RequestParams;

/**
 * The requests of the 6.5 pages (sign-up, group buys, practice partners, goods, videos, light test).
 * Each method names its reply bean and request code.
 */
public class New6_5Pre extends JKBasePre {

    public New6_5Pre(GActivityCallback callback) {
        super(callback);
    }

    /** Training grounds, a page at a time. (213) */
    public void siteNavigationList(String pageNumber) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "siteNavigation/getSiteNavigationList");
        paramas.addBodyParameter("pageNumber", pageNumber);
        post(paramas, 213, ChangDiDaoHangBean.class);
    }

    /** The exam-ground videos of subject 2 or 3 (type). (111) */
    public void shouKeList(String uid, String type) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "shouKe/getShouKeList");
        paramas.addBodyParameter("uid", uid);
        paramas.addBodyParameter("type", type);
        post(paramas, 111, ShouKeListBean.class);
    }

    /** The shuttle bus routes, a page at a time. (212) */
    public void shuttleServiceList(String pageNumber) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "shuttleService/getShuttleServiceList");
        paramas.addBodyParameter("pageNumber", pageNumber);
        post(paramas, 212, BancheFwBean.class);
    }

    /** One practice-partner post with its coaches. (133) */
    public void peiLianDetails(String peiLianId) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "peiLian/getPeiLianDetails");
        paramas.addBodyParameter("peiLianId", peiLianId);
        post(paramas, 133, XueCheDetailsBean.class);
    }

    /** The remarks offered on the post form. (134) */
    public void beizhu() {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "peiLian/getBeiZhu");
        post(paramas, 134, BeiZhuBean.class);
    }

    /** Posts a practice-partner or learner post. (132) */
    public void faBuPeiLian(String name, String phone, String riqi, String weizhi, String lon, String lat, String price, String sex, String nianling, String smoking, String jiaoling, String type, String leixing) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "peiLian/savePeiLian");
        paramas.addBodyParameter("name", name);
        paramas.addBodyParameter("phone", phone);
        paramas.addBodyParameter("riqi", riqi);
        paramas.addBodyParameter("weizhi", weizhi);
        paramas.addBodyParameter("lon", lon);
        paramas.addBodyParameter("lat", lat);
        paramas.addBodyParameter("price", price);
        paramas.addBodyParameter("sex", sex);
        paramas.addBodyParameter("nianling", nianling);
        paramas.addBodyParameter("smoking", smoking);
        paramas.addBodyParameter("jiaoling", jiaoling);
        paramas.addBodyParameter("type", type);
        paramas.addBodyParameter("leixing", leixing);
        post(paramas, 132, BaseBean.class);
    }

    /** The banners of a list page (type 1 learners, 2 partners, 3 group buys). (214) */
    public void schoolRotationList(String type) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "school/getRotationList");
        paramas.addBodyParameter("type", type);
        post(paramas, 214, BannerListBean.class);
    }

    /** Practice-partner (type 1) or learner (type 2) posts. (131) */
    public void peiLianList(String type, String currePage, String pageSize) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "peiLian/getPeiLianList");
        paramas.addBodyParameter("type", type);
        paramas.addBodyParameter("currePage", currePage);
        paramas.addBodyParameter("pageSize", pageSize);
        post(paramas, 131, XueCheListBean.class);
    }

    /** News of a type, a page at a time. (130) */
    public void ziXunList(String currePage, String type) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "ziXun/getZiXunList");
        paramas.addBodyParameter("currePage", currePage);
        paramas.addBodyParameter("type", type);
        post(paramas, 130, ZiXunBean.class);
    }

    /** Joins a group buy or a flash sale: the reply holds the order number. (89) */
    public void buyTuanOrMiao(String id) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "tuanMiao/buyTuanOrMiao");
        paramas.addBodyParameter("id", id);
        post(paramas, 89, BuyResultBean.class);
    }

    /** One group buy and its members. (120) */
    public void getTuanGouDetailByTuanId(String uid, String tuanId) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "tuanGou/getTuanGouDetailByTuanId");
        paramas.addBodyParameter("uid", uid);
        paramas.addBodyParameter("tuanId", tuanId);
        post(paramas, 120, TuanGouDetailByTuanIdBean.class);
    }

    /** Driving goods, a page at a time. (135) */
    public void xueCheYongPin(String currePage) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "shangPin/getShangPinList");
        paramas.addBodyParameter("currePage", currePage);
        post(paramas, 135, ShangPinBean.class);
    }

    /** All cities, with the hot ones. (122) */
    public void getAddressList() {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "common/getAllCityList");
        post(paramas, 122, AllCityListBean.class);
    }

    /** The user's orders. (140) */
    public void getOrderList() {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "member/order/getOrderList");
        post(paramas, 140, OrderListBean.class);
    }

    /** Group buys, a page at a time. (115) */
    public void getTuanGouList(String currePage, String pageSize) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "tuanGou/getTuanGouList");
        paramas.addBodyParameter("currePage", currePage);
        paramas.addBodyParameter("pageSize", pageSize);
        post(paramas, 115, TuanGouListBean.class);
    }

    /** Group buys of the new list page, a page at a time. (115) */
    public void getTuanGouList2(String currePage, String pageSize) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "tuanGou/getTuanGouList2");
        paramas.addBodyParameter("currePage", currePage);
        paramas.addBodyParameter("pageSize", pageSize);
        post(paramas, 115, TuanGouListBean.class);
    }

    /** Keeps how far the VIP exam has got. (143) */
    public void saveVIPJINDU(String examType, String mainId, String childId, String total) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkNewSubVip/saveVipJinDu");
        paramas.addBodyParameter("examType", examType);
        paramas.addBodyParameter("mainId", mainId);
        paramas.addBodyParameter("childId", childId);
        paramas.addBodyParameter("total", total);
        post(paramas, 143, BaseBean.class);
    }

    /** Hands in the VIP exam's questions. (110) */
    public void saveTi(String examType, String mainId, String childId, String total) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkNewSubVip/saveTi");
        paramas.addBodyParameter("examType", examType);
        paramas.addBodyParameter("mainId", mainId);
        paramas.addBodyParameter("childId", childId);
        paramas.addBodyParameter("total", total);
        post(paramas, 110, BaseBean.class);
    }

    /** Adds an address, or changes the one of addressId. (137) */
    public void addAddress(String name, String phone, String address, String defaults, String addressId) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "address/saveAddress");
        paramas.addBodyParameter("name", name);
        paramas.addBodyParameter("phone", phone);
        paramas.addBodyParameter("address", address);
        paramas.addBodyParameter("defaults", defaults);
        paramas.addBodyParameter("addressId", addressId);
        post(paramas, 137, BaseBean.class);
    }

    /** Finds orders by a key word. (1401) */
    public void getOrderQuery(String keyWord) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "member/order/queryOrder");
        paramas.addBodyParameter("keyWord", keyWord);
        post(paramas, 1401, OrderQueryBean.class);
    }

    /** An order for the video membership of an exam type. (220) */
    public void videoOrder(String uid, String type, String examType, String shiPinId) {
        RequestParams paramas = getParamas(JKGlobalParams.GET_ODER);
        paramas.addBodyParameter("uid", uid);
        paramas.addBodyParameter("type", type);
        paramas.addBodyParameter("examType", examType);
        paramas.addBodyParameter("shiPinId", shiPinId);
        post(paramas, 220, OrderInfoBean.class);
    }

    /** Whether the user has the video membership of subjects 2 and 3. (219) */
    public void ynVipUser() {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkShiPin/ynVipUser");
        post(paramas, 219, VideoVipBean.class);
    }

    /** An order for goods, sent to the address. (139) */
    public void yongPinXiaDan(String commodityId, String addressId) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "shangPin/xiaDan");
        paramas.addBodyParameter("commodityId", commodityId);
        paramas.addBodyParameter("addressId", addressId);
        post(paramas, 139, XiaDanBean.class);
    }

    /** Alipay parameters of an order. (444) */
    public void getAlipay(String orderNum) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "member/pay/aliPay");
        paramas.addBodyParameter("orderNum", orderNum);
        post(paramas, 444, ZFBPayBean.class);
    }

    /** WeChat pay parameters of an order. (44) */
    public void getWXEntity(String orderNum) {
        RequestParams paramas = getParamas(JKGlobalParams.WX_PAY);
        paramas.addBodyParameter("orderNum", orderNum);
        post(paramas, 44, WXPayBean.class);
    }

    /** The light-test questions of a set (type 1 to 3). (123) */
    public void lightList(String type) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "light/getLightList");
        paramas.addBodyParameter("type", type);
        post(paramas, 123, LightListBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }
}
