/*
 * Fetches the announcements of one driving school and forwards the SchoolNoticeBean reply, code
 * 52, or a failure to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.SchoolNoticeBean;

import org.xutils.http.RequestParams;

public class SchoolNoticePre extends JKBasePre {
    public SchoolNoticePre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取驾校公告数据
     */
    public void getSchoolNotice(String schoolid) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/schoolBu/getMyDriverSchoolBull");
        // The school id is sent as the caller's text under the field name id, with no conversion.
        paramas.addBodyParameter("id",  schoolid);
        post(paramas, 52, SchoolNoticeBean.class);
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
