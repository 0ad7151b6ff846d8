/*
 * Fetches the list of error-prone items for one exam type and forwards the reply, under request
 * code 49, or any failure to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.CheatsListBean;

import org.xutils.http.RequestParams;

public class CheatsListPre extends JKBasePre {
    public CheatsListPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取易错易混项目列表
     */
    public void getCheatsList(int examType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/testCheat/getTestCheatData");
        // examType is sent as decimal text, e.g. 1 becomes "1".
        paramas.addBodyParameter("examType", examType + "");
        post(paramas, 49, CheatsListBean.class);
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
