/*
 * Carries one chapter between QuizsortDao and the screens. The two-argument constructor fills the
 * stored id and name, and the three counters stay at 0 until a caller sets them.
 */
package com.dalvirex.jiakaojl.sqlite.bean;

/**
 * 章节: one chapter of the QUIZSORT table; count, done and total are worked out per call.
 */
public class Quizsort {
    private long sort_id;
    private String sort_name;
    /**
     * Not a column of QUIZSORT: QuizsortDao's getContentValues and findList touch only SORT_ID and
     * SORT_NAME, so count, done and total are never stored.
     */
    private int count;
    private int done;
    private int total;

    public Quizsort() {
    }

    public Quizsort(long sort_id, String sort_name) {
        this.sort_id = sort_id;
        this.sort_name = sort_name;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
