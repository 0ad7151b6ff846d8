/*
 * Holds one stored exam attempt: its timing, score and counts, with its questions kept as a single
 * JSON string in quizdata. getQuizList turns that string into Quiz objects on demand. The other
 * members are plain accessors and constructors that set either the id alone or every field.
 */
package com.dalvirex.dblib.quiz;

import com.dalvirex.baseproject.utils.JSONUtils;

import java.util.List;

/**
 * 考试题库
 */
public class Examque {

    /**
     * A boxed Long, so it can be null, as it is after the no-argument constructor.
     */
    private Long id;
    /**
     * 上次练习时间
     */
    private String time;
    /**
     * 用时时间
     */
    private String custtime;
    /**
     * 1 顺序 2 随机 3 专项 考试
     */
    private Integer exam_type;
    /**
     * 分数
     */
    private Integer scroe;
    /**
     * 考题内容
     */
    private String quizdata;
    /**
     * 是否提交过
     */
    private Boolean isupload;
    /**
     * uid
     */
    private String uid;
    /**
     * 错题数量
     */
    private String errorexam;
    /**
     * 对的数量
     */
    private String rightexam;
    /**
     * 选择过数量
     */
    private String notdoneexam;

    /**
     * Parses quizdata again on every call, so each call returns new Quiz objects, and edits to
     * them are not written back into quizdata. Any exception during parsing is printed and the
     * method returns null, so callers must handle a null result.
     */
    public List<Quiz> getQuizList() {
        List<Quiz> list = null;
        try {
            list = JSONUtils.readListValue(quizdata, Quiz.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    public Examque() {
    }



    public Examque(Long id) {
        this.id = id;
    }


    /**
     * Arguments follow the field declaration order. Several neighbouring parameters share a type,
     * such as time and custtime or the three String counts, so swapping two of them still
     * compiles.
     */
    public Examque(Long id, String time, String custtime, Integer exam_type, Integer scroe, String quizdata, Boolean isupload, String uid, String errorexam, String rightexam, String notdoneexam) {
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
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public Integer getExam_type() {
        return exam_type;
    }

    public void setExam_type(Integer exam_type) {
        this.exam_type = exam_type;
    }

    public Integer getScroe() {
        return scroe;
    }

    public void setScroe(Integer scroe) {
        this.scroe = scroe;
    }

    public String getQuizdata() {
        return quizdata;
    }

    public void setQuizdata(String quizdata) {
        this.quizdata = quizdata;
    }

    public Boolean getIsupload() {
        return isupload;
    }

    public void setIsupload(Boolean isupload) {
        this.isupload = isupload;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The error, right and selected counts are stored as Strings, so any arithmetic on them needs
     * parsing first.
     */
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
}
