/*
 * Gson-mapped response whose data key holds a list of ProblemTypeDTO entries; the list stays null
 * if the key is missing.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ProblemTypeBean extends BaseBean{


    public List<ProblemTypeDTO> getData() {
        return data;
    }

    public void setData(List<ProblemTypeDTO> data) {
        this.data = data;
    }

    /**
     * data : [{"id":"1","typeName":"1.订单问题"},{"id":"2","typeName":"2.学车问题"},{"id":"3","typeName":"3.平台问题"},{"id":"4","typeName":"4.角色问题"},{"id":"5","typeName":"5.其他问题"}]
     * status : 1
     */


    private List<ProblemTypeDTO> data;

}
