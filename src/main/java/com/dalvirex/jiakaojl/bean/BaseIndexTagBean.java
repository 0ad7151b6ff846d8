/*
 * Holds one index tag string with a plain getter and setter, which subclasses inherit.
 */
package com.dalvirex.jiakaojl.bean;

public class BaseIndexTagBean {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
