package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;

/**
 * Reply envelope of the coach server: code 0 is success, msg says what happened.
 */
public class HttpBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
