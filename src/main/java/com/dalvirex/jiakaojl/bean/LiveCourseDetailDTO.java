/*
 * Holds the detail of one live course, with the same fields as LiveCourseDTO: ids, title, teacher,
 * times, status, stream and replay addresses, and audit fields. Each string getter routes through
 * getString and returns "" for null or empty values, except the delete flag, which returns "0".
 * Int getters return the stored value, 0 if never set, and setters store their argument without
 * validation.
 */
package com.dalvirex.jiakaojl.bean;

import android.text.TextUtils;

public class LiveCourseDetailDTO {
    private int checkInStudentNumber;
    private String createBy;
    private String createTime;
    private String delFlag;
    private String description;
    private int duration;
    /**
     * Int fields such as this one cannot be null, so a missing value reads as 0, which callers
     * cannot tell apart from a real 0.
     */
    private int id;
    private String livePullUrl;
    private String livePushUrl;
    private String poster;
    private String remark;
    private int scId;
    private String startAt;
    private int status;
    private String statusDesc;
    private String stopAt;
    private int subject;
    private int teacher;//教师ID
    private String teacherName;
    private String title;
    private String updateBy;
    private String updateTime;
    private int videoId;
    private String videoUrl;

    /**
     * Chooses defavalue when TextUtils.isEmpty(value) is true, that is for null or zero-length
     * text; a single space is kept as is. Example: getString("", "0") yields "0".
     */
    private String getString(String value, String defavalue) {
        return TextUtils.isEmpty(value) ? defavalue : value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return getString(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return getString(poster, "");
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getDescription() {
        return getString(description, "");
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return getString(remark, "");
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public int getTeacher() {
        return teacher;
    }

    public void setTeacher(int teacher) {
        this.teacher = teacher;
    }

    public String getTeacherName() {
        return getString(teacherName, "");
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Status is a bare int code; no mapping to text lives in this class, and getStatusDesc returns
     * the description stored beside it.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return getString(statusDesc, "");
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Times stay strings and are not parsed or validated here; an unset start or stop time reads
     * as "".
     */
    public String getStartAt() {
        return getString(startAt, "");
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getStopAt() {
        return getString(stopAt, "");
    }

    public void setStopAt(String stopAt) {
        this.stopAt = stopAt;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * The replay address is independent of videoId; nothing here keeps the two in step.
     */
    public String getVideoUrl() {
        return getString(videoUrl, "");
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * No range check: negative counts or durations are stored as given.
     */
    public int getCheckInStudentNumber() {
        return checkInStudentNumber;
    }

    public void setCheckInStudentNumber(int checkInStudentNumber) {
        this.checkInStudentNumber = checkInStudentNumber;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Defaults to "0" rather than "", so a record with no delete flag reads as "0".
     */
    public String getDelFlag() {
        return getString(delFlag, "0");
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Stream addresses read as "" when unset; check for an empty string, not null, before using
     * one.
     */
    public String getLivePushUrl() {
        return getString(livePushUrl, "");
    }

    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
    }

    public String getLivePullUrl() {
        return getString(livePullUrl, "");
    }

    public void setLivePullUrl(String livePullUrl) {
        this.livePullUrl = livePullUrl;
    }

    public String getCreateBy() {
        return getString(createBy, "");
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return getString(updateBy, "");
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Audit strings follow the same rule: null or empty becomes "".
     */
    public String getCreateTime() {
        return getString(createTime, "");
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return getString(updateTime, "");
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
