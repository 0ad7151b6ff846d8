package com.dalvirex.baseproject;

import java.io.Serializable;

/**
 * Reply envelope of the live-course server: code 0 is success, msg says why not.
 */
public class LiveBean implements Serializable {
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
