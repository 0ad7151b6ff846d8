/*
 * BaseBean subclass whose data payload is a list of BiLi entities from the sqlite bean package;
 * the list is null when the key is absent.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.sqlite.bean.BiLi;

import java.util.List;

public class BiLiBean extends BaseBean {

    private List<BiLi> data;

    public List<BiLi> getData() {
        return data;
    }

    public void setData(List<BiLi> data) {
        this.data = data;
    }


}
