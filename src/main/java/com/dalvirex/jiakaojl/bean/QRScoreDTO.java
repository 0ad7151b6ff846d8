package com.dalvirex.jiakaojl.bean;

/**
 * One exam score of the user's score sheet: the subject (1 to 4), the car and business type it
 * was taken for, the exam day and hours, the time used, the score and whether it passed (1).
 */
public class QRScoreDTO {
    private int id;
    private int subject;
    private String subjectDesc;
    private String subjectFullDesc;
    private String carType;
    private String businessType;
    private String examDate;
    private String startTime;
    private String endTime;
    private String time;
    private double score;
    private int isPass;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getSubjectDesc() {
        return subjectDesc;
    }

    public void setSubjectDesc(String subjectDesc) {
        this.subjectDesc = subjectDesc;
    }

    public String getSubjectFullDesc() {
        return subjectFullDesc;
    }

    public void setSubjectFullDesc(String subjectFullDesc) {
        this.subjectFullDesc = subjectFullDesc;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }
}
