/*
 * Saves behaviour records through one save request, told apart by infoType: "1" is a bad-behaviour
 * report with identity fields and a card image, and "2" is a good-behaviour exam score. It also
 * reads back the user's bad-behaviour state. Each call uses its own request code (35, 36, 37), and
 * the overrides forward results to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKBasePre;

import java.io.File;

import org.xutils.http.RequestParams;

public class SubmitHapBadPre extends JKBasePre {
    public SubmitHapBadPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 提交上传不良行为图片
     */
    public void submitBad(int examType, String name, String no, String psw, String phone, String image) {
        RequestParams paramas = getParamas("https://203.0.113.10:8899/jkjl/api/goodOrBadNew/saveGoodOrBadNews");
        // The uid comes from the stored login without a check, so the user must be signed in.
        paramas.addBodyParameter("userId", "" + UserData.getLogin().getData().getUid());
        paramas.addBodyParameter("realName", name);
        paramas.addBodyParameter("infoType", "1");
        paramas.addBodyParameter("cardNum", no);
        paramas.addBodyParameter("password", psw);
        paramas.addBodyParameter("phone", phone);
        paramas.addBodyParameter("examType", examType + "");
        // The image path is wrapped in a File and added as a file part; a null path makes the File
        // constructor throw before anything is posted.
        paramas.addBodyParameter("imageCard", new File(image));
        post(paramas, 35, BaseBean.class);
    }

    /**
     * 提交良好行为成绩
     */
    public void submitGood(int examtype, int score) {
        // Uses the same save request as submitBad but with infoType "2" and only the score, so no
        // file or identity fields are attached.
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/goodOrBadNew/saveGoodOrBadNews");
        paramas.addBodyParameter("userId", "" + UserData.getLogin().getData().getUid());
        paramas.addBodyParameter("examType", "" + examtype);
        paramas.addBodyParameter("infoType", "2");
        // The score goes as decimal text, e.g. 90 becomes "90".
        paramas.addBodyParameter("examScore", "" + score);
        post(paramas, 36, BaseBean.class);
    }

    /**
     * 获取用户的不良行为
     */
    public void getUserStatue(int examType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/goodOrBadNew/getBadNewsBecase");
        paramas.addBodyParameter("examType", "" + examType);
        // Only examType is sent; the result is read as a plain BaseBean under code 37.
        post(paramas, 37, BaseBean.class);
    }


    /**
     * Base handling first, then the callback.
     */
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
