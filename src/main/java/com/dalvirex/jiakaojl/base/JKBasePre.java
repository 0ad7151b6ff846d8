/*
 * Builds request parameters for the app's presenters and adds the logged-in user's phone and this
 * device's id to each request body. getParamasNoDefaut returns the base parameters without those
 * two fields.
 */
package com.dalvirex.jiakaojl.base;

import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.utils.PhoneUtils;

import org.xutils.http.RequestParams;

public class JKBasePre extends BasePre {
    public JKBasePre(GActivityCallback activity) {
        super(activity);
    }
    @Override
    public RequestParams getParamas(String url) {
        RequestParams requestParams = super.getParamas(url);
        // Logged-out requests carry only what the base class adds.
        if (UserData.isLogin()){
            requestParams.addBodyParameter("phone",UserData.getLogin().getData().getPhone());
            requestParams.addBodyParameter("equitment", PhoneUtils.getDevicedid());
        }
        return requestParams;
    }
    public RequestParams getParamasNoDefaut(String url) {
        RequestParams requestParams = super.getParamas(url);

        return requestParams;
    }
}
