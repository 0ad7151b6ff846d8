/*
 * Holds one row of the QUIZSORT table as a plain bean with a numeric primary key, an optional name
 * and an optional count, which QuizsortDao reads and writes.
 */
package com.dalvirex.dblib.quiz;

/**
 * Entity mapped to table "QUIZSORT".
 */
public class Quizsort {

    private long sort_id;
    private String sort_name;
    /**
     * Boxed so that a NULL COUNT column can stay null instead of becoming 0.
     */
    private Integer count;

    public Quizsort() {
    }

    public Quizsort(long sort_id) {
        this.sort_id = sort_id;
    }

    public Quizsort(long sort_id, String sort_name, Integer count) {
        this.sort_id = sort_id;
        this.sort_name = sort_name;
        this.count = count;
    }

    public long getSort_id() {
        return sort_id;
    }

    public void setSort_id(long sort_id) {
        this.sort_id = sort_id;
    }

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
