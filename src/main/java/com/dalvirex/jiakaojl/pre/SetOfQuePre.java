/*
 * Posts two form requests whose replies reach the callback under codes 29 and 30, after the base
 * class has handled them first in success or onFaild.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.SetQueBean;
import com.dalvirex.jiakaojl.bean.SetQueIdBean;

import org.xutils.http.RequestParams;

/**
 * The fixed question sets of an exam type: their ids (29), then the questions of one set (30).
 */
public class SetOfQuePre extends JKBasePre {

    public SetOfQuePre(GActivityCallback callback) {
        super(callback);
    }

    public void getExamIds(int examType) {
        RequestParams paramas = getParamas(JKGlobalParams.FIVE_EXAMIDS);
        // Concatenating with the empty string turns the int into its decimal text, because the
        // form field takes a string, so examType 1 is sent as "1".
        paramas.addBodyParameter("examType", "" + examType);
        post(paramas, 29, SetQueIdBean.class);
    }

    public void getExamQuizIds(int id) {
        RequestParams paramas = getParamas(JKGlobalParams.EXAM_QUIZIDS);
        paramas.addBodyParameter("id", "" + id);
        post(paramas, 30, SetQueBean.class);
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
