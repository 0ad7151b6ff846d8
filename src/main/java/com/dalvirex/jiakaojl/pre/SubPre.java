/*
 * Holds one request method per server call, and each one builds form parameters with getParamas,
 * adds its fields and posts them with a fixed request code and the bean the reply is parsed into.
 * Several professional-exam calls share CyksShunxuBean, so the request code is the only way the
 * screen can tell a sequence, chapter, mock or three-force reply apart. Replies pass through the
 * base class first in success and onFaild and are then forwarded unchanged to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.CongYeKaoShiVipBean;
import com.dalvirex.jiakaojl.bean.CyksShunxuBean;
import com.dalvirex.jiakaojl.bean.ErrorProneBean;
import com.dalvirex.jiakaojl.bean.OrderInfoBean;

import org.json.JSONArray;
import org.xutils.http.RequestParams;

/**
 * The subject pages and the professional (congye) exam: the 500 error-prone questions (21), exam
 * uploads (26, or the caller's code), the professional exam's practice and mock papers (225, 227,
 * 228, 231, 232), its membership (229) and an order for it (230).
 */
public class SubPre extends JKBasePre {

    public SubPre(GActivityCallback callback) {
        super(callback);
    }

    public void getFiveHundredData(int examType) {
        RequestParams paramas = getParamas(JKGlobalParams.SUBERRORPRONE);
        paramas.addBodyParameter("examType", "" + examType);
        post(paramas, 21, ErrorProneBean.class);
    }

    /**
     * Uses the default code 26; the two-argument form lets a screen send several uploads and tell
     * their replies apart.
     */
    public void uploadExam(JSONArray json) {
        uploadExam(json, 26);
    }

    public void uploadExam(JSONArray json, int requestCode) {
        RequestParams paramas = getParamas(JKGlobalParams.UPLOAD_EXAM);
        // The whole array goes into one form field as its JSON text; a null array throws here
        // before anything is posted.
        paramas.addBodyParameter("json", json.toString());
        // The reply is parsed as the plain BaseBean rather than a type of its own.
        post(paramas, requestCode, BaseBean.class);
    }

    public void getPracticeSequence(String examType, String carType) {
        // The path is appended to JKGlobalParams.BASE_URL, unlike the first two calls, which use
        // whole constants.
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "congYeKaoShi/getPracticeSequence");
        paramas.addBodyParameter("examType", examType);
        paramas.addBodyParameter("carType", carType);
        post(paramas, 225, CyksShunxuBean.class);
    }

    public void getCongYeKaoShiGetChapterInfo(String examType, String carType, String chapter) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "congYeKaoShi/getChapterInfo");
        paramas.addBodyParameter("examType", examType);
        paramas.addBodyParameter("carType", carType);
        paramas.addBodyParameter("chapter", chapter);
        post(paramas, 227, CyksShunxuBean.class);
    }

    public void getMockExamination(String examType, String carType) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "congYeKaoShi/getMockExamination");
        paramas.addBodyParameter("examType", examType);
        paramas.addBodyParameter("carType", carType);
        post(paramas, 228, CyksShunxuBean.class);
    }

    public void getCyksIsVip() {
        // No body fields are added beyond whatever getParamas sets.
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "congYeKaoShi/isVip");
        post(paramas, 229, CongYeKaoShiVipBean.class);
    }

    public void getOrder(String uid, String type, String examType) {
        // Unlike PayPre.getOrder, this sends a type instead of an amount and a buyType, and it
        // replies under code 230, so a screen that holds both presenters can tell the two orders
        // apart.
        RequestParams paramas = getParamas(JKGlobalParams.GET_ODER);
        paramas.addBodyParameter("uid", uid);
        paramas.addBodyParameter("type", type);
        paramas.addBodyParameter("examType", examType);
        post(paramas, 230, OrderInfoBean.class);
    }

    /** The three-force (sanli) test's mock paper. */
    public void getsanliMoNiKaoShi() {
        // Takes no exam or car type, unlike the other professional-exam paper requests.
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "congYeKaoShi/getSanLiMoNiKaoShi");
        post(paramas, 231, CyksShunxuBean.class);
    }

    /** The three-force (sanli) test's questions in order. */
    public void getsanliSunXuLianXi() {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "congYeKaoShi/getSanLiShunXuLianXi");
        post(paramas, 232, CyksShunxuBean.class);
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
