/*
 * Wraps a LiveOnlineUserDTO list as a LiveBean body; getBody returns null, not an empty list,
 * until one is set.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.LiveBean;

import java.util.List;

public class LiveOnlineUserBean extends LiveBean {
    private List<LiveOnlineUserDTO> body;

    public List<LiveOnlineUserDTO> getBody() {
        return body;
    }

    public void setBody(List<LiveOnlineUserDTO> body) {
        this.body = body;
    }
}
