/*
 * Gson-mapped response holding a list of QRScoreDTO entries and a QRUserStatusDTO status block.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/*
  <pre>
    Title:二维码扫描返回数据实体类
    </pre>
 */
public class QRScoreBean extends BaseBean {

    private List<QRScoreDTO> data;

    public List<QRScoreDTO> getData() {
        return data;
    }

    public void setData(List<QRScoreDTO> data) {
        this.data = data;
    }

    public QRUserStatusDTO getUserStatus() {
        // A missing userStatus yields a fresh empty QRUserStatusDTO on every call without storing
        // it, so changes made to that object are lost on the next call.
        if(userStatus==null){
            return new QRUserStatusDTO();
        }
        return userStatus;
    }

    public void setUserStatus(QRUserStatusDTO userStatus) {
        this.userStatus = userStatus;
    }

    private QRUserStatusDTO userStatus;

}
