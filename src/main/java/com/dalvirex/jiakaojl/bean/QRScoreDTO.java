/*
 * Holds one exam result as plain fields with accessors: a date String, int pass flag, score and
 * subject, and two subject descriptions. QRShowResultsBean.DataBean extends this class to add car
 * type and time fields, so changes here reach that card too.
 */
package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;

/**
 * One exam result read from a QR code.
 */
public class QRScoreDTO implements Serializable {
    private String examDate;
    /**
     * isPass is an int; the card description treats 1 as pass, and an unset value reads 0.
     */
    private int isPass;
    private int score;
    /**
     * subject is an int stored separately from subjectDesc and subjectFullDesc, so nothing keeps
     * the number and its texts in agreement.
     */
    private int subject;
    private String subjectDesc;
    private String subjectFullDesc;

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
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
}
