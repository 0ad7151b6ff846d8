/*
 * Holds one live course record: ids, title, teacher, schedule strings, live status, stream and
 * replay addresses, and audit fields. Every string getter passes through the private getString
 * helper, so callers get an empty string instead of null or empty text. The delete flag is the one
 * exception and falls back to "0". Int fields are returned as stored and read 0 when never set.
 * Setters store values unchanged with no checks, so any defaulting happens only on read.
 */
package com.dalvirex.jiakaojl.bean;

import android.text.TextUtils;

public class LiveCourseDTO {
    private int checkInStudentNumber;
    private String createBy;
    private String createTime;
    private String delFlag;
    private String description;
    private int duration;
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
     * Returns defavalue when value is null or has length zero (TextUtils.isEmpty), otherwise value
     * itself; for example getString(null, "") gives "" and getString("abc", "") gives "abc".
     * Whitespace-only text is not treated as empty and is returned as is.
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

    /**
     * Never returns null, so the result can be shown or compared without a null check.
     */
    public String getTitle() {
        return getString(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return getString(poster, "");
    }
    //图片地址
    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getDescription() {
        return getString(description, "");
    }
    //描述
    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return getString(remark, "");
    }
    //备注
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSubject() {
        return subject;
    }

    /**
     * 科目
     * @param subject
     */
    public void setSubject(int subject) {
        this.subject = subject;
    }

    public int getTeacher() {
        return teacher;
    }
    //教师ID
    public void setTeacher(int teacher) {
        this.teacher = teacher;
    }

    public String getTeacherName() {
        return getString(teacherName, "");
    }
    //教师名称
    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * The class keeps no mapping from this code to text; getStatusDesc returns a separately stored
     * description.
     */
    public int getStatus() {
        return status;
    }

    /**
     * 直播状态
     * @param status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return getString(statusDesc, "");
    }
    //直播状态描述
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Start and stop times are kept as strings and are not parsed here, so an unset time reads as
     * "" rather than null.
     */
    public String getStartAt() {
        return getString(startAt, "");
    }
    //直播开始时间
    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getStopAt() {
        return getString(stopAt, "");
    }
    //直播结束时间
    public void setStopAt(String stopAt) {
        this.stopAt = stopAt;
    }

    /**
     * Ids are plain ints, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    public int getScId() {
        return scId;
    }
    //直播间ID
    public void setScId(int scId) {
        this.scId = scId;
    }

    public int getVideoId() {
        return videoId;
    }
    //视频回顾id
    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * The replay id and replay address are stored independently; nothing here keeps them
     * consistent.
     */
    public String getVideoUrl() {
        return getString(videoUrl, "");
    }
    //视频回顾地址
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Count and duration have no range checks; a setter accepts negative values as given.
     */
    public int getCheckInStudentNumber() {
        return checkInStudentNumber;
    }
    //上课人数
    public void setCheckInStudentNumber(int checkInStudentNumber) {
        this.checkInStudentNumber = checkInStudentNumber;
    }

    public int getDuration() {
        return duration;
    }
    //时长
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Unlike the other string getters, the fallback is "0": a null or empty delete flag reads as
     * "0".
     */
    public String getDelFlag() {
        return getString(delFlag, "0");
    }
    //删除标志
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getLivePushUrl() {
        return getString(livePushUrl, "");
    }
    //音视频推流地址
    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
    }

    /**
     * Push and pull addresses read as "" when unset, so callers should test for an empty string
     * rather than null before using a stream address.
     */
    public String getLivePullUrl() {
        return getString(livePullUrl, "");
    }
    //音视频拉流地址
    public void setLivePullUrl(String livePullUrl) {
        this.livePullUrl = livePullUrl;
    }

    public String getCreateBy() {
        return getString(createBy, "");
    }
    //创建者
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return getString(updateBy, "");
    }
    //更新者
    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateTime() {
        return getString(createTime, "");
    }
    //创建日期
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return getString(updateTime, "");
    }
    //更新日期
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
