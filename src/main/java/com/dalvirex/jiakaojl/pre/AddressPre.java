/*
 * Sends the address requests with the signed-in user's id. Each reply, tagged with its request
 * code, goes first to JKBasePre's own handling and then to the screen's callback.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.AddressListBean;

import org.xutils.http.RequestParams;

/**
 * The user's delivery addresses for the address picker: the list (136) and removing one (138).
 * Adding and editing go through New6_5Pre.addAddress (137).
 */
public class AddressPre extends JKBasePre {
    public AddressPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 地址列表
     */
    public void getAddressList() {
        // The reply is parsed into an AddressListBean and returned under code 136.
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/address/getAddressList");
        paramas.addBodyParameter("userId", UserData.getUid());
        post(paramas, 136, AddressListBean.class);
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String addressid) {
        // Sends both the user and the address to remove; the reply is only a status (BaseBean)
        // under code 138.
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/address/deleteAddress");
        paramas.addBodyParameter("userId", UserData.getUid());
        paramas.addBodyParameter("addressId", addressid);
        post(paramas, 138, BaseBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        // The base class handles the reply first, and only then is it passed on to the screen.
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }
}
