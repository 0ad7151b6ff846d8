package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Reply of the result card: the user's latest score and the user it belongs to.
 */
public class QRShowResultsBean extends BaseBean {

    private QRScoreDTO data;
    private QRUserStatusDTO userStatus;

    public QRScoreDTO getData() {
        return data;
    }

    public void setData(QRScoreDTO data) {
        this.data = data;
    }

    public QRUserStatusDTO getUserStatus() {
        if (userStatus == null) {
            return new QRUserStatusDTO();
        }
        return userStatus;
    }

    public void setUserStatus(QRUserStatusDTO userStatus) {
        this.userStatus = userStatus;
    }
}
