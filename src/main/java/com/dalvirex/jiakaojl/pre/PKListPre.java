/*
 * Asks for the exam score ranking of one exam type, narrowed by the user's school and county, and
 * forwards the PKSortBean reply (code 28) or the failure to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.PKSortBean;

import org.xutils.http.RequestParams;

public class PKListPre extends JKBasePre {
    public PKListPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取考试成绩排行
     */
    public void getPKList(int examType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/examRecord/getAllExamRecordSort");
        paramas.addBodyParameter("examType", "" + examType);
        // Any exception while reading the login, for instance when none is stored, is swallowed
        // and leaves id at 0, so the request still goes out with schoolId "0".
        int id=0;
        try{
            id=UserData.getLogin().getData().getSchoolId();
        }catch (Exception e){

        }
        paramas.addBodyParameter("schoolId", "" + id);
        // The county gets the same fallback: a failed lookup sends countyId "0", while a school id
        // of 15 would still be sent as "15".
        int countyid=0;
        try{
            countyid=UserData.getLogin().getData().getCountyId();
        }catch (Exception e){

        }
        paramas.addBodyParameter("countyId", "" + countyid);
        post(paramas, 28, PKSortBean.class);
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
