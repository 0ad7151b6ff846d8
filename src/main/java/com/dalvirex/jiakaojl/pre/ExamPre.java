/*
 * Builds one POST for each exam action on a URL from JKGlobalParams, each tagged with its own
 * request code and reply bean. Replies pass through JKBasePre's handling and then go to the
 * callback, which tells them apart by code.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;

import org.json.JSONArray;
import org.xutils.http.RequestParams;

/**
 * Exam uploads (26) and the comments of a question: list (97), add (98), like or unlike (99).
 */
public class ExamPre extends JKBasePre {

    public ExamPre(GActivityCallback callback) {
        super(callback);
    }

    public void uploadExam(JSONArray json) {
        RequestParams paramas = getParamas(JKGlobalParams.UPLOAD_EXAM);
        // The whole array is sent as one JSON text in the single "json" field.
        paramas.addBodyParameter("json", json.toString());
        post(paramas, 26, BaseBean.class);
    }

    public void getComentList(String subId, int pageNum) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkSubComment/getCommentList");
        paramas.addBodyParameter("subId", subId);
        // The page number is sent as text under "currePage"; for example, page 2 is sent as "2".
        paramas.addBodyParameter("currePage", "" + pageNum);
        post(paramas, 97, ExamCommentListBean.class);
    }

    public void SaveContent(String subId, String content) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkSubComment/saveComment");
        paramas.addBodyParameter("subId", subId);
        paramas.addBodyParameter("content", content);
        post(paramas, 98, BaseBean.class);
    }

    /**
     * Sends only the comment's id; the reply is a bare status under code 99.
     */
    public void dianZan(String id) {
        RequestParams paramas = getParamas(JKGlobalParams.BASE_URL + "nkSubComment/dianZan");
        paramas.addBodyParameter("id", id);
        post(paramas, 99, BaseBean.class);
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
