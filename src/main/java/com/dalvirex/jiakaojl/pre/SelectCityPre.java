/*
 * Serves a three-level place picker: provinces, then the cities of a chosen province, then the
 * counties of a chosen city. All three replies are parsed into CityBean, so only request codes 11,
 * 12 and 13 tell the callback which level arrived.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.CityBean;

import org.xutils.http.RequestParams;

public class SelectCityPre extends JKBasePre {

    public SelectCityPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取省级信息
     */
    public void getProvince() {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/common/getAllProvince");
        post(paramas, 11, CityBean.class);
    }

    /**
     * 获取选择城市市级信息
     */
    public void getCity(int id) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/common/getCityByProvinceId");
        // The id is sent as provinceId in decimal text, e.g. 5 becomes "5".
        paramas.addBodyParameter("provinceId", "" + id);
        post(paramas, 12, CityBean.class);
    }

    /**
     * 获取选择城市县级信息
     */
    public void getCountry(int id) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/common/getCountyByCityId");
        // Here the id goes out as cityId, so it must be a city id taken from a getCity reply
        // level, not a province id.
        paramas.addBodyParameter("cityId", "" + id);
        post(paramas, 13, CityBean.class);
    }

    /**
     * Base handling runs before the callback gets the result.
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
