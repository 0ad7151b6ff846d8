/*
 * Each method builds one request from BASE_URL, adds its parameters as strings and sends it with a
 * request code and a reply bean. faceVerify is the only one sent through upload, since it carries
 * a file. Replies run through JKBasePre's handling and then reach the callback, which must switch
 * on the request code, because one bean type can come back under several codes (LiveBindBean for
 * 801 and 806, LiveCourseBean for 804 and 805).
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.LiveBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.LiveBindBean;
import com.dalvirex.jiakaojl.bean.LiveCourseBean;
import com.dalvirex.jiakaojl.bean.LiveFaceVerifyBean;
import com.dalvirex.jiakaojl.bean.LiveOnlineUserBean;
import com.dalvirex.jiakaojl.bean.LivePullUrlBean;
import com.dalvirex.jiakaojl.bean.LiveSettingBean;
import com.dalvirex.jiakaojl.bean.LiveVideoUrlBean;
import com.dalvirex.jiakaojl.bean.QRScoreBean;
import com.dalvirex.jiakaojl.bean.QRScoreDeleteBean;
import com.dalvirex.jiakaojl.bean.QRShowResultsBean;

import org.xutils.http.RequestParams;

import java.io.File;

/**
 * The live courses and the training results. Live: bind (801) and unbind (802) the student,
 * the settings (803), the bound student with the hours studied (806), course list (804), history list (805), pull URL (812), history video URL (813), online users
 * (815), face check (808 sign-in, 809 sign-out, 814 time record, 810 other). Results: the scores
 * (900), deleting them (902), the shown results of a scanned code (400).
 */
public class MainPre extends JKBasePre {
    /**
     * Prefix of every live request; for example, getPullUrl posts to LIVE_URL + "getPullUrl".
     */
    private static final String LIVE_URL = JKGlobalParams.BASE_URL + "live/";

    public MainPre(GActivityCallback callback) {
        super(callback);
    }

    public void bindLiveStudent(String idCard, String carType) {
        RequestParams paramas = getParamas(LIVE_URL + "bindStudent");
        paramas.addBodyParameter("idCard", idCard);
        paramas.addBodyParameter("carType", carType);
        post(paramas, 801, LiveBindBean.class);
    }

    public void unbindLiveStudent() {
        RequestParams paramas = getParamas(LIVE_URL + "unbindStudent");
        // Sends no body parameters of its own; the reply is parsed as the base project's LiveBean,
        // not LiveBindBean as for binding.
        post(paramas, 802, LiveBean.class);
    }

    /** The school's live settings: the hours each subject asks for. */
    public void getLiveSetting() {
        post(getParamas(LIVE_URL + "getSetting"), 803, LiveSettingBean.class);
    }

    public void getLiveStudent() {
        // Uses the same bean as bindLiveStudent, so only code 806 tells this reply apart from 801.
        post(getParamas(LIVE_URL + "getStudent"), 806, LiveBindBean.class);
    }

    /** The courses of the date; withLive also lists the courses on air now. */
    public void getLiveCourseList(boolean withLive, String date, String page) {
        RequestParams paramas = getParamas(LIVE_URL + "getCourseList");
        // The boolean is sent as the text "true" or "false".
        paramas.addBodyParameter("withLive", "" + withLive);
        paramas.addBodyParameter("date", date);
        paramas.addBodyParameter("page", page);
        post(paramas, 804, LiveCourseBean.class);
    }

    public void getLiveHistoryList(String date, String page) {
        // Uses a page size of "10" when the caller gives none.
        getLiveHistoryList(date, page, "10");
    }

    public void getLiveHistoryList(String date, String page, String size) {
        RequestParams paramas = getParamas(LIVE_URL + "getHistoryList");
        paramas.addBodyParameter("date", date);
        paramas.addBodyParameter("page", page);
        paramas.addBodyParameter("size", size);
        post(paramas, 805, LiveCourseBean.class);
    }

    public void getPullUrl(String id) {
        RequestParams paramas = getParamas(LIVE_URL + "getPullUrl");
        paramas.addBodyParameter("id", id);
        post(paramas, 812, LivePullUrlBean.class);
    }

    public void getVideoUrl(String id, String videoId) {
        RequestParams paramas = getParamas(LIVE_URL + "getVideoUrl");
        paramas.addBodyParameter("id", id);
        paramas.addBodyParameter("videoId", videoId);
        post(paramas, 813, LiveVideoUrlBean.class);
    }

    public void getOnlineUser(int id) {
        RequestParams paramas = getParamas(LIVE_URL + "getOnlineUser");
        // The int id is sent as text, for example 15 as "15".
        paramas.addBodyParameter("id", "" + id);
        post(paramas, 815, LiveOnlineUserBean.class);
    }

    /**
     * Sends the face photo at path for the course; status 1 signs in, 2 signs out, 4 records the
     * time, others check a history video.
     */
    public void faceVerify(int id, int videoId, int status, String path) {
        RequestParams paramas = getParamas(LIVE_URL + "faceVerify");
        paramas.addBodyParameter("id", "" + id);
        paramas.addBodyParameter("videoId", "" + videoId);
        paramas.addBodyParameter("status", "" + status);
        // The photo goes as a file part, which is why this request uses upload instead of post.
        paramas.addBodyParameter("file", new File(path));
        // Maps the status to a code so callers can tell the outcomes apart: for example, status 2
        // gives 809, and status 3 or 0 both give 810.
        int requestCode = status == 1 ? 808 : status == 2 ? 809 : status == 4 ? 814 : 810;
        upload(paramas, requestCode, LiveFaceVerifyBean.class);
    }

    public void getScoreQuery() {
        // Sends no body parameters of its own; the score list comes back under code 900.
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "trainScore/getScoreList");
        post(paramas, 900, QRScoreBean.class);
    }

    public void postScoreDelete() {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "trainScore/deleteScore");
        // Sends no body parameters of its own; the reply is parsed as QRScoreDeleteBean under code
        // 902.
        post(paramas, 902, QRScoreDeleteBean.class);
    }

    public void getShowResults() {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "trainScore/getShowResults");
        post(paramas, 400, QRShowResultsBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        // Base handling runs first, then the callback gets the same object and code.
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }
}
