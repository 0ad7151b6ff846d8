/*
 * Extends BaseBean.UserStatusBean with three Strings, a head image, a school name and a user name.
 * QRShowResultsBean.getUserStatus returns a fresh instance when none was set, so all three fields
 * can be null on a bean that is itself never null.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * The student a QR result belongs to.
 */
public class QRUserStatusDTO extends BaseBean.UserStatusBean {
    private String headImage;
    private String schoolName;
    private String userName;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
