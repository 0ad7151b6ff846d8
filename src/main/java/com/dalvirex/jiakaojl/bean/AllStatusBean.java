/*
 * BaseBean subclass that carries one UserStatusBean through a plain getter and setter.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

public class AllStatusBean extends BaseBean {

    private UserStatusBean userStatus;

    public UserStatusBean getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(UserStatusBean userStatus) {
        this.userStatus = userStatus;
    }

}
