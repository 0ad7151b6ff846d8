/*
 * Holds one light question in two parts. The first part is the ten values set by the full
 * constructor, which OpenHelper.fill loads from the bank's light array; the second is per-display
 * state held in the remaining fields. The getters of sub_pic, dhlj, per and selection turn null
 * into an empty string, so callers can use those four without a null check, while every other
 * getter returns exactly what was stored.
 */
package com.dalvirex.jiakaojl.sqlite.bean;

/**
 * 灯光题: one light-simulation question of the LIGHT table (LightDao).
 */
public class Light {
    private long sub_id;
    private long sort_id;
    private String sub_titles;
    private String opta;
    private String optb;
    private String optc;
    private String optd;
    private String answer;
    private String infos;
    private String jqtp;
    /** Not in the LIGHT table: the picture and animation of a question, and its answer counts on this screen. */
    private String sub_pic;
    private String dhlj;
    private int exam_type;
    /**
     * The counters with and without the rec suffix are stored separately, and nothing here derives
     * one pair from the other.
     */
    private int correctcount;
    private int errorcount;
    private int correctcountrec;
    private int errorcountrec;
    /**
     * The flags are set false explicitly, and the int counters start at 0 by default, so a fresh
     * Light is not done and has no counts.
     */
    private boolean isDone = false;
    private String per;
    private String selection;
    private boolean isRecovery = false;
    private boolean errorCollect = false;
    private boolean skillVis = false;

    /**
     * fastjson in OpenHelper.fill needs this constructor and matches the bank's keys to the
     * setters. Fields outside the ten table values keep their defaults after loading unless the
     * bank carries matching keys.
     */
    public Light() {
    }

    /**
     * Parameters follow the order of the first ten fields. The seven values from opta through jqtp
     * are consecutive strings, so swapping two of them compiles silently.
     */
    public Light(long sub_id, long sort_id, String sub_titles, String opta, String optb, String optc, String optd, String answer, String infos, String jqtp) {
        this.sub_id = sub_id;
        this.sort_id = sort_id;
        this.sub_titles = sub_titles;
        this.opta = opta;
        this.optb = optb;
        this.optc = optc;
        this.optd = optd;
        this.answer = answer;
        this.infos = infos;
        this.jqtp = jqtp;
    }

    public long getSub_id() {
        return sub_id;
    }

    public void setSub_id(long sub_id) {
        this.sub_id = sub_id;
    }

    public long getSort_id() {
        return sort_id;
    }

    public void setSort_id(long sort_id) {
        this.sort_id = sort_id;
    }

    public String getSub_titles() {
        return sub_titles;
    }

    public void setSub_titles(String sub_titles) {
        this.sub_titles = sub_titles;
    }

    public String getOpta() {
        return opta;
    }

    public void setOpta(String opta) {
        this.opta = opta;
    }

    public String getOptb() {
        return optb;
    }

    public void setOptb(String optb) {
        this.optb = optb;
    }

    public String getOptc() {
        return optc;
    }

    public void setOptc(String optc) {
        this.optc = optc;
    }

    public String getOptd() {
        return optd;
    }

    public void setOptd(String optd) {
        this.optd = optd;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public String getJqtp() {
        return jqtp;
    }

    public void setJqtp(String jqtp) {
        this.jqtp = jqtp;
    }

    public String getSub_pic() {
        // A question with no picture set gives the empty string here rather than null.
        return sub_pic == null ? "" : sub_pic;
    }

    public void setSub_pic(String sub_pic) {
        this.sub_pic = sub_pic;
    }

    public String getDhlj() {
        return dhlj == null ? "" : dhlj;
    }

    public void setDhlj(String dhlj) {
        this.dhlj = dhlj;
    }

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getCorrectcount() {
        return correctcount;
    }

    public void setCorrectcount(int correctcount) {
        this.correctcount = correctcount;
    }

    public int getErrorcount() {
        return errorcount;
    }

    public void setErrorcount(int errorcount) {
        this.errorcount = errorcount;
    }

    public int getCorrectcountrec() {
        return correctcountrec;
    }

    public void setCorrectcountrec(int correctcountrec) {
        this.correctcountrec = correctcountrec;
    }

    public int getErrorcountrec() {
        return errorcountrec;
    }

    public void setErrorcountrec(int errorcountrec) {
        this.errorcountrec = errorcountrec;
    }

    /**
     * Under JavaBeans naming, isDone and setDone make this property done rather than isDone for
     * fastjson and other bean tools; isRecovery below reads as recovery in the same way.
     */
    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    /**
     * Null reads as the empty string, as it does for sub_pic.
     */
    public String getPer() {
        return per == null ? "" : per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    /**
     * A selection that was never set reads as the empty string.
     */
    public String getSelection() {
        return selection == null ? "" : selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public boolean isRecovery() {
        return isRecovery;
    }

    public void setRecovery(boolean recovery) {
        isRecovery = recovery;
    }

    public boolean isErrorCollect() {
        return errorCollect;
    }

    public void setErrorCollect(boolean errorCollect) {
        this.errorCollect = errorCollect;
    }

    public boolean isSkillVis() {
        return skillVis;
    }

    public void setSkillVis(boolean skillVis) {
        this.skillVis = skillVis;
    }

}
