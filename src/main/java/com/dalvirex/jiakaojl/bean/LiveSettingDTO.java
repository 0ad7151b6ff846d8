/*
 * Holds live settings: an IM app id and secret, counts with their formatted strings, train type
 * and subject lists, and two photo timing values. Reads tolerate null only in places. The
 * constructor starts both lists empty, getIm returns a fresh LiveImDTO when none is set, and three
 * of the formatted getters fall back to "0". The other formatted getters and the list getters
 * return whatever was last stored, which may be null.
 */
package com.dalvirex.jiakaojl.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveSettingDTO {
    private LiveImDTO im;
    private int maxTotal;
    private String oneTotalFormatted;
    private int oneTotal;
    private String oneMaxFormatted;
    private int oneMaxTotal;
    private String fourTotalFormatted;
    private int fourTotal;
    private String fourMaxFormatted;
    private int fourMaxTotal;
    private String totalFormatted;
    private int total;
    private String totalMaxFormatted;
    private List<String> trainTypes;
    private List<LiveValueDTO> subjects;

    /**
     * Units are not fixed here; both values are stored and returned as given.
     */
    private int photoInterval;//人脸采样间隔
    private int photoWait;//采样后间隔

    /**
     * Starting the lists empty means getTrainTypes and getSubjects return a usable list by
     * default; a later setter call with null replaces that, and the getters then return null.
     */
    public LiveSettingDTO(){
        trainTypes = new ArrayList<>();
        subjects = new ArrayList<>();
    }

    /**
     * Null or empty text reads as "0", so this label is never empty; the same holds for
     * fourTotalFormatted and totalFormatted.
     */
    public String getOneTotalFormatted() {
        return getString(oneTotalFormatted, "0");
    }

    public void setOneTotalFormatted(String oneTotalFormatted) {
        this.oneTotalFormatted = oneTotalFormatted;
    }

    public int getOneTotal() {
        return oneTotal;
    }

    public void setOneTotal(int oneTotal) {
        this.oneTotal = oneTotal;
    }

    /**
     * No fallback here: unlike the total labels, the max labels for one, four and overall return
     * null when unset.
     */
    public String getOneMaxFormatted() {
        return oneMaxFormatted;
    }

    public void setOneMaxFormatted(String oneMaxFormatted) {
        this.oneMaxFormatted = oneMaxFormatted;
    }

    public int getOneMaxTotal() {
        return oneMaxTotal;
    }

    public void setOneMaxTotal(int oneMaxTotal) {
        this.oneMaxTotal = oneMaxTotal;
    }

    public String getFourTotalFormatted() {
        return getString(fourTotalFormatted, "0");
    }

    public void setFourTotalFormatted(String fourTotalFormatted) {
        this.fourTotalFormatted = fourTotalFormatted;
    }

    public int getFourTotal() {
        return fourTotal;
    }

    public void setFourTotal(int fourTotal) {
        this.fourTotal = fourTotal;
    }

    public String getFourMaxFormatted() {
        return fourMaxFormatted;
    }

    public void setFourMaxFormatted(String fourMaxFormatted) {
        this.fourMaxFormatted = fourMaxFormatted;
    }

    public int getFourMaxTotal() {
        return fourMaxTotal;
    }

    public void setFourMaxTotal(int fourMaxTotal) {
        this.fourMaxTotal = fourMaxTotal;
    }

    public String getTotalFormatted() {
        return getString(totalFormatted, "0");
    }

    public void setTotalFormatted(String totalFormatted) {
        this.totalFormatted = totalFormatted;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalMaxFormatted() {
        return totalMaxFormatted;
    }

    public void setTotalMaxFormatted(String totalMaxFormatted) {
        this.totalMaxFormatted = totalMaxFormatted;
    }

    public int getMaxTotal() {
        return maxTotal;
    }

    public void setMaxTotal(int maxTotal) {
        this.maxTotal = maxTotal;
    }

    public int getPhotoInterval() {
        return photoInterval;
    }

    public void setPhotoInterval(int photoInterval) {
        this.photoInterval = photoInterval;
    }

    public int getPhotoWait() {
        return photoWait;
    }

    public void setPhotoWait(int photoWait) {
        this.photoWait = photoWait;
    }

    public List<String> getTrainTypes() {
        return trainTypes;
    }

    public void setTrainTypes(List<String> trainTypes) {
        this.trainTypes = trainTypes;
    }

    public List<LiveValueDTO> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<LiveValueDTO> subjects) {
        this.subjects = subjects;
    }

    /**
     * When im is null this returns a new LiveImDTO with id 0 and secret "", but does not store it,
     * so changes made to that object are lost; call setIm to keep them.
     */
    public LiveImDTO getIm() {
        return im == null ? new LiveImDTO() : im;
    }

    public void setIm(LiveImDTO im) {
        this.im = im;
    }

    private String getString(String value, String defavalue) {
        return TextUtils.isEmpty(value) ? defavalue : value;
    }
}
