package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * The owner of a score sheet: the user status flags plus name, avatar and driving school.
 */
public class QRUserStatusDTO extends BaseBean.UserStatusBean {
    private String userName;
    private String headImage;
    private String schoolName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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
}
