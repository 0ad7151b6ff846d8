/*
 * Handles driving school selection plus two profile extras. It covers the school state, the
 * schools of a county, adding a school for the user, a banner ad and the user's QR code image.
 * Each method posts with its own request code and bean, and the overrides pass every result or
 * failure on to the callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.DSchoolBean;
import com.dalvirex.jiakaojl.bean.DSchoolListBean;
import com.dalvirex.jiakaojl.bean.ErWeiMaBean;
import com.dalvirex.jiakaojl.bean.ZyzGgBean;

import org.xutils.http.RequestParams;

public class SelectDschoolPre extends JKBasePre {

    public SelectDschoolPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取地方驾校信息(学校状态)
     */
    public void getSchoolState() {
        // No parameters are added; the state comes back as DSchoolBean under code 53.
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/driverschool/getSchoolState");
        post(paramas, 53, DSchoolBean.class);
    }

    /**
     * 获取所选县区的驾校列表
     */
    public void getDschoollist(int countyId, int isSchool) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/driverschool/getSchools");
        // The county id is sent under the generic name id, and type is always "3" in this call.
        // isSchool goes as decimal text, e.g. 1 becomes "1".
        paramas.addBodyParameter("id", "" + countyId);
        paramas.addBodyParameter("type", "3");
        paramas.addBodyParameter("isSchool", "" + isSchool);
        post(paramas, 19, DSchoolListBean.class);
    }

    /**
     * 添加驾校
     */
    public void selectDschool(int id) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/driverschool/addMyDriverSchool");
        // Only the school id is sent; the reply is a plain BaseBean under code 23.
        paramas.addBodyParameter("id", "" + id);
        post(paramas, 23, BaseBean.class);
    }

    /**
     * 专业注广告(我的页面的横幅)
     */
    public void getZyzGg() {
        // getZyzGg and toErWeiMa add no parameters; codes 223 and 190 tell their replies apart.
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/nkSysGuanggao/getZyzGg");
        post(paramas, 223, ZyzGgBean.class);
    }

    /**
     * 专业注二维码(用户的二维码图片地址)
     */
    public void toErWeiMa() {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/toErWeiMa");
        post(paramas, 190, ErWeiMaBean.class);
    }

    /**
     * Base handling runs first, then the callback.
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
