/*
 * Requests the broadcast data of one exam type and passes the AllGoodBadBean reply, under request
 * code 33, or a failure on to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.AllGoodBadBean;

import org.xutils.http.RequestParams;

public class NoticePre extends JKBasePre {
    public NoticePre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取听播报的数据
     */
    public void getAllGoodBad(int examType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/goodOrBadNew/getAllGoodBad");
        // examType is converted to its decimal text, e.g. 3 becomes "3".
        paramas.addBodyParameter("examType", "" + examType);
        post(paramas, 33, AllGoodBadBean.class);
    }

    /**
     * Forwarding happens only after the base class's own handling.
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
