/*
 * Holds one record keyed by id, scId and stuId, with four int fields from oneTime to fourTime and
 * create and update time strings. The two string getters pass through getString, so they never
 * return null, while the int fields read 0 when unset.
 */
package com.dalvirex.jiakaojl.bean;

import android.text.TextUtils;

public class LiveBindUserTimeDTO {

    private int id;
    private int scId;

    private int stuId;
    private String createTime;
    private String updateTime;
    private int oneTime;
    private int twoTime;
    private int threeTime;
    private int fourTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public int getStuId() {
        return stuId;
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    public int getOneTime() {
        return oneTime;
    }

    public void setOneTime(int oneTime) {
        this.oneTime = oneTime;
    }

    public int getTwoTime() {
        return twoTime;
    }

    public void setTwoTime(int twoTime) {
        this.twoTime = twoTime;
    }

    public int getThreeTime() {
        return threeTime;
    }

    public void setThreeTime(int threeTime) {
        this.threeTime = threeTime;
    }

    public int getFourTime() {
        return fourTime;
    }

    public void setFourTime(int fourTime) {
        this.fourTime = fourTime;
    }

    public String getCreateTime() {
        return getString(createTime,"");
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return getString(updateTime,"");
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    /**
     * Returns def when value is null or has length 0. So a createTime of null reads "", while " "
     * is returned as it is.
     */
    private String getString(String value,String def){
        if(TextUtils.isEmpty(value))
            return def;
        else
            return value;
    }
}
