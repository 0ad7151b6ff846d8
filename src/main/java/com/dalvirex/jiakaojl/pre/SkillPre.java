/*
 * Fetches the answering-tips data of one exam type and forwards the SkillBean reply, code 48, or a
 * failure to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.SkillBean;

import org.xutils.http.RequestParams;

public class SkillPre extends JKBasePre {
    public SkillPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取技巧数据
     */
    public void getAllSkill(int examType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSubDtjq/getAllDtjqData");
        // examType is sent as decimal text, e.g. 1 becomes "1".
        paramas.addBodyParameter("examType", examType + "");
        post(paramas, 48, SkillBean.class);
    }

    /**
     * Base handling runs before the callback sees the reply.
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
