/*
 * Loads the practice data: all special practice topics with their subjects, and the knowledge
 * points of one exam type and subject. Each reply is parsed into its own bean and passed with its
 * request code (20 or 51) to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.KnowPointBean;
import com.dalvirex.jiakaojl.bean.PracticeBean;

import org.xutils.http.RequestParams;

public class PracticePre extends JKBasePre {

    public PracticePre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取所有专项练习和科目的信息
     */
    public void getallcorreclation() {
        // No parameters are added; the whole set comes back in one PracticeBean.
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getAllCorrelation");
        post(paramas, 20, PracticeBean.class);
    }

    /**
     * 获取所有知识点
     */
    public void getKnowPoint(int examType, int subjectid) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSubKnowledge/getAllKnowledgeByExamType");
        paramas.addBodyParameter("examType", "" + examType);
        // The subject id is sent under the name knowledgeType; both ints go as decimal text, e.g.
        // subject 1 becomes "1".
        paramas.addBodyParameter("knowledgeType", "" + subjectid);
        post(paramas, 51, KnowPointBean.class);
    }

    /**
     * Replies reach the callback only after the base class has handled them.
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
