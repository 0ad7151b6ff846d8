/*
 * Holds studentName and related binding details, formatted time totals with their percentages, and
 * a nested LiveBindUserTimeDTO. Every String getter passes its field through getString, so callers
 * get a fallback instead of null or an empty string: "" for names and URLs, and "0" for the
 * formatted times. getAppUserTime creates and keeps an empty nested record on first use, so it
 * never returns null. Numeric fields have no fallback and read 0 when unset.
 */
package com.dalvirex.jiakaojl.bean;

import android.text.TextUtils;

public class LiveBindDTO {

    private LiveBindUserTimeDTO appUserTime;
    private int card;
    private int scId;
    private int stuId;
    private String studentName;
    private String headUrl;
    private String cityName;
    private String schoolName;
    private int currentSubject;
    private String oneTimeFormatted;
    private float oneTimePercent;
    private String fourTimeFormatted;
    private float fourTimePercent;
    private String totalFormatted;
    private float totalPercent;
    private int yxcRecordStatus;
    private int isMoneyTrusted;

    public int getStuId() {
        return stuId;
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    public String getStudentName() {
        return getString(studentName,"");
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getHeadUrl() {
        return getString(headUrl,"");
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCityName() {
        return getString(cityName,"");
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public String getSchoolName() {
        return getString(schoolName,"");
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getCurrentSubject() {
        return currentSubject;
    }

    public void setCurrentSubject(int currentSubject) {
        this.currentSubject = currentSubject;
    }

    /**
     * Falls back to "0" rather than "", so null or "" both show as 0; a value of " " is not empty
     * and is returned unchanged.
     */
    public String getOneTimeFormatted() {
        return getString(oneTimeFormatted,"0");
    }

    public void setOneTimeFormatted(String oneTimeFormatted) {
        this.oneTimeFormatted = oneTimeFormatted;
    }

    /**
     * The percent floats have no fallback and read 0.0f when unset; nothing here checks their
     * range.
     */
    public float getOneTimePercent() {
        return oneTimePercent;
    }

    public void setOneTimePercent(float oneTimePercent) {
        this.oneTimePercent = oneTimePercent;
    }

    public String getFourTimeFormatted() {
        return getString(fourTimeFormatted,"0");
    }

    public void setFourTimeFormatted(String fourTimeFormatted) {
        this.fourTimeFormatted = fourTimeFormatted;
    }

    public float getFourTimePercent() {
        return fourTimePercent;
    }

    public void setFourTimePercent(float fourTimePercent) {
        this.fourTimePercent = fourTimePercent;
    }

    public String getTotalFormatted() {
        return getString(totalFormatted,"0");
    }

    public void setTotalFormatted(String totalFormatted) {
        this.totalFormatted = totalFormatted;
    }

    public float getTotalPercent() {
        return totalPercent;
    }

    public void setTotalPercent(float totalPercent) {
        this.totalPercent = totalPercent;
    }

    public int getYxcRecordStatus() {
        return yxcRecordStatus;
    }

    public void setYxcRecordStatus(int yxcRecordStatus) {
        this.yxcRecordStatus = yxcRecordStatus;
    }

    public int getCard() {
        return card;
    }

    public void setCard(int card) {
        this.card = card;
    }

    public int getIsMoneyTrusted() {
        return isMoneyTrusted;
    }

    public void setIsMoneyTrusted(int isMoneyTrusted) {
        this.isMoneyTrusted = isMoneyTrusted;
    }

    /**
     * Creates an empty record lazily and stores it, so repeated calls return the same instance and
     * changes made through it stay in this DTO. After setAppUserTime(null), the next call builds a
     * fresh record whose ints are 0 and whose time strings read "".
     */
    public LiveBindUserTimeDTO getAppUserTime() {
        if(appUserTime == null)
            appUserTime = new LiveBindUserTimeDTO();
        return appUserTime;
    }

    public void setAppUserTime(LiveBindUserTimeDTO appUserTime) {
        this.appUserTime = appUserTime;
    }
    /**
     * TextUtils.isEmpty is true for null and for length 0, so getString(null, "0") and
     * getString("", "0") both give "0", while getString("12", "0") gives "12".
     */
    private String getString(String value,String def){
        if(TextUtils.isEmpty(value))
            return def;
        else
            return value;
    }

}
