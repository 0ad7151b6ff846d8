/*
 * Wraps a SignInDTO payload under data, next to the fields inherited from BaseBean.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 登录bean
 *
 */

public class SignInBean extends BaseBean {

    private SignInDTO data;

    public SignInDTO getData() {
        return data;
    }

    public void setData(SignInDTO data) {
        this.data = data;
    }
}
