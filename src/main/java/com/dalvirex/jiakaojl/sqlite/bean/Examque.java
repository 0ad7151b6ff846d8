/*
 * Plain holder for one exam record. Fields are set through the constructor or setters and read
 * back through getters, with no checks or defaults beyond Java's own, so a new record has id 0,
 * isupload false and null strings until they are set.
 */
package com.dalvirex.jiakaojl.sqlite.bean;

/**
 * 考试记录: one finished exam as kept in the EXAMQUE table (ExamDao, ExamqueDao).
 */
public class Examque {
    private long id;
    private String time;
    private String custtime;
    private int exam_type;
    private int scroe;
    private String quizdata;
    /**
     * The accessor is named getIsupload rather than isIsupload, so as a bean property it reads as
     * isupload.
     */
    private boolean isupload;
    private String uid;
    /**
     * The error, right and not-done lists are plain strings; nothing here checks their format.
     */
    private String errorexam;
    private String rightexam;
    private String notdoneexam;
    /**
     * recordType and recordTypeEnum are set independently, and nothing here keeps the two in step.
     */
    private int recordType;
    private String recordTypeEnum;

    public Examque() {
    }

    /**
     * The thirteen parameters follow field order, and several runs of them are strings: time and
     * custtime, and the three exam lists. Swapping two neighbours still compiles and silently
     * stores each value in the wrong field.
     */
    public Examque(long id, String time, String custtime, int exam_type, int scroe, String quizdata, boolean isupload, String uid, String errorexam, String rightexam, String notdoneexam, int recordType, String recordTypeEnum) {
        this.id = id;
        this.time = time;
        this.custtime = custtime;
        this.exam_type = exam_type;
        this.scroe = scroe;
        this.quizdata = quizdata;
        this.isupload = isupload;
        this.uid = uid;
        this.errorexam = errorexam;
        this.rightexam = rightexam;
        this.notdoneexam = notdoneexam;
        this.recordType = recordType;
        this.recordTypeEnum = recordTypeEnum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCusttime() {
        return custtime;
    }

    public void setCusttime(String custtime) {
        this.custtime = custtime;
    }

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getScroe() {
        return scroe;
    }

    public void setScroe(int scroe) {
        this.scroe = scroe;
    }

    public String getQuizdata() {
        return quizdata;
    }

    public void setQuizdata(String quizdata) {
        this.quizdata = quizdata;
    }

    public boolean getIsupload() {
        return isupload;
    }

    public void setIsupload(boolean isupload) {
        this.isupload = isupload;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getErrorexam() {
        return errorexam;
    }

    public void setErrorexam(String errorexam) {
        this.errorexam = errorexam;
    }

    public String getRightexam() {
        return rightexam;
    }

    public void setRightexam(String rightexam) {
        this.rightexam = rightexam;
    }

    public String getNotdoneexam() {
        return notdoneexam;
    }

    public void setNotdoneexam(String notdoneexam) {
        this.notdoneexam = notdoneexam;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordTypeEnum() {
        return recordTypeEnum;
    }

    public void setRecordTypeEnum(String recordTypeEnum) {
        this.recordTypeEnum = recordTypeEnum;
    }

}
