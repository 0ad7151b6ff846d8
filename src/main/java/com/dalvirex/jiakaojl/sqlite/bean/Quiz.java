/*
 * Holds one quiz question row together with per-user progress counters and screen-side flags, as
 * plain fields with getters and setters. Several values exist twice, once in snake_case and once
 * in camelCase (sub_id/subId, sub_type/subType, exam_type/examType, sub_titles/subTitles and the
 * *_words pairs). Some snake_case getters fall back to the camelCase field when their own field is
 * zero, null or empty, so callers can fill either set. Every String getter ends in the private
 * getString helper, directly or through a fallback getter, which turns null or empty into a
 * default and trims everything else. The long constructor fills only the snake_case set; the
 * camelCase set is reached through setters.
 */
package com.dalvirex.jiakaojl.sqlite.bean;

import android.text.TextUtils;

public class Quiz {

    /**
     * Read through getSub_id, which returns subId instead whenever this is 0, so 0 acts as "not
     * set".
     */
    private long sub_id;
    /**
     * Fallback source for getSub_id; it is stored as an int and widened to long when returned from
     * there.
     */
    private int subId;
    /**
     * Has its own getter and no link to sort_id; getSort_id never reads it.
     */
    private int sortId;
    private long sort_id;
    /**
     * getSub_titles switches to subTitles only when this is null, not when it is empty.
     */
    private String sub_titles;
    private String subTitles;
    private String infos;
    private int error_times;
    private String error_sign;
    private String opta;
    private String optb;
    private String optc;
    private String optd;
    /**
     * Fallback source for getSub_type when sub_type is 0.
     */
    private int subType;
    private int sub_type;
    private String answer;
    /**
     * Fallback source for getExam_type when exam_type is 0.
     */
    private int examType;
    private int exam_type;
    private int errornumber = 0;
    /**
     * sub_pic and subPic are read independently; neither getter falls back to the other.
     */
    private String sub_pic;
    private String subPic;
    private String dhlj;
    private String jqtp;
    private String dtjq;
    private int easy_error;
    /**
     * These counters and their *rec counterparts are separate fields; nothing in this class copies
     * one into the other.
     */
    private int correctcount = 0;
    private int errorcount = 0;
    private int collect = 0;
    private int ranstate;
    private int chapterstate;
    private int errorstate;
    private int collectstate;
    private int correctcountrec = 0;
    private int errorcountrec = 0;
    private int collectrec;
    private int ranstaterec;
    private int chapterstaterec;
    private int errorstaterec;
    private int collectstaterec;
    private int cityid;
    private String per;
    private int iserror;
    private int iserrorrec;
    private String selectdaan;//用户选择的答案记录
    private String selection;//用户选择的答案
    /**
     * The long constructor does not touch this flag or the state fields below it, so they change
     * from their initial values only through their setters.
     */
    private boolean isDone = false;
    private int examstate = 0;
    private int nodostate = 0;
    private int examstaterec = 0;
    private int nodostaterec = 0;
    private int aboutstate = 0;//做过此题
    private boolean isRecovery = false;//是否恢复
    private boolean isSetquestions = false;
    private boolean skillVis = false;//考试题的技巧是否显示
    private int changeType;
    private boolean isErrorCollect = false;//是否是错题或者是收藏点击进来的
    /**
     * Stored as a String; getIsDang reports "0" when it is null or empty.
     */
    private String isDang = "0";//是否标星
    private int isCongye=0;//是否从业错题
    private String isShiyong = "0";//0是可以使用，1是不可以使用

    public String getIsShiyong() {
        return getString(isShiyong, "0");
    }

    public void setIsShiyong(String isShiyong) {
        this.isShiyong = isShiyong;
    }

    public int getIsCongye() {
        return isCongye;
    }

    public void setIsCongye(int isCongye) {
        this.isCongye = isCongye;
    }

    public String getIsDang() {
        return getString(isDang, "0");
    }

    public void setIsDang(String isDang) {
        this.isDang = isDang;
    }

    /**
     * Returns "" rather than null for an unset record, and a trimmed copy otherwise.
     */
    public String getSelectdaan() {
        return getString(selectdaan, "");
    }

    public void setSelectdaan(String selectdaan) {
        this.selectdaan = selectdaan;
    }

    public boolean isErrorCollect() {
        return isErrorCollect;
    }

    public void setErrorCollect(boolean errorCollect) {
        isErrorCollect = errorCollect;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public boolean isSkillVis() {
        return skillVis;
    }

    public void setSkillVis(boolean skillVis) {
        this.skillVis = skillVis;
    }

    public boolean isSetquestions() {
        return isSetquestions;
    }

    public void setSetquestions(boolean setquestions) {
        isSetquestions = setquestions;
    }

    public boolean isRecovery() {
        return isRecovery;
    }

    public void setRecovery(boolean recovery) {
        isRecovery = recovery;
    }

    public int getAboutstate() {
        return aboutstate;
    }

    public void setAboutstate(int aboutstate) {
        this.aboutstate = aboutstate;
    }

    public int getExamstaterec() {
        return examstaterec;
    }

    public void setExamstaterec(int examstaterec) {
        this.examstaterec = examstaterec;
    }

    public int getNodostaterec() {
        return nodostaterec;
    }

    public void setNodostaterec(int nodostaterec) {
        this.nodostaterec = nodostaterec;
    }

    public int getNodostate() {
        return nodostate;
    }

    public void setNodostate(int nodostate) {
        this.nodostate = nodostate;
    }

    public int getExamstate() {
        return examstate;
    }

    public void setExamstate(int examstate) {
        this.examstate = examstate;
    }

    /**
     * Same null-to-"" handling as getSelectdaan, so callers can compare the result without a null
     * check.
     */
    public String getSelection() {
        return getString(selection, "");
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    /**
     * Sets only sub_id; every other field keeps its default, so String getters return "" (or "0"
     * for isDang and isShiyong) until set.
     */
    public Quiz(long sub_id) {
        this.sub_id = sub_id;
    }

    /**
     * Leaves every field at its default; getSub_id, getSub_type and getExam_type then return 0
     * because both halves of each pair are 0.
     */
    public Quiz() {
    }

    /**
     * Copies every argument into the snake_case fields and the *_words fields; the camelCase
     * fields stay unset, so the fallback getters return these values whenever they are non-zero or
     * non-null. sort_id arrives as a boxed Long and is unboxed on assignment, so a null argument
     * throws NullPointerException. Strings are stored as given; trimming happens only on read.
     */
    public Quiz(long sub_id, Long sort_id, String sub_titles, String infos, int error_times, String error_sign, String opta, String optb, String optc, String optd, int sub_type, String answer, int exam_type, int errornumber
            , String sub_pic, String dhlj, String jqtp, String dtjq, int easy_error, int correctcount, int errorcount, int collect, int ranstate, int chapterstate, int errorstate, int collectstate
            , int correctcountrec, int errorcountrec, int collectrec, int ranstaterec, int chapterstaterec, int errorstaterec, int collectstaterec, int cityid, String per, int iserror, int iserrorrec
            , String title_words, String jq_words, String opta_words, String optb_words, String optc_words, String optd_words) {
        this.sub_id = sub_id;
        this.sort_id = sort_id;
        this.sub_titles = sub_titles;
        this.infos = infos;
        this.error_times = error_times;
        this.error_sign = error_sign;
        this.opta = opta;
        this.optb = optb;
        this.optc = optc;
        this.optd = optd;
        this.sub_type = sub_type;
        this.answer = answer;
        this.exam_type = exam_type;
        this.errornumber = errornumber;
        this.sub_pic = sub_pic;
        this.dhlj = dhlj;
        this.jqtp = jqtp;
        this.dtjq = dtjq;
        this.easy_error = easy_error;
        this.correctcount = correctcount;
        this.errorcount = errorcount;
        this.collect = collect;
        this.ranstate = ranstate;
        this.chapterstate = chapterstate;
        this.errorstate = errorstate;
        this.collectstate = collectstate;
        this.correctcountrec = correctcountrec;
        this.errorcountrec = errorcountrec;
        this.collectrec = collectrec;
        this.ranstaterec = ranstaterec;
        this.chapterstaterec = chapterstaterec;
        this.errorstaterec = errorstaterec;
        this.collectstaterec = collectstaterec;
        this.cityid = cityid;
        this.per = per;
        this.iserror = iserror;
        this.iserrorrec = iserrorrec;
        // The *_words fields are declared further down; assigning them here works because
        // declaration order does not matter inside a constructor.
        this.title_words = title_words;
        this.jq_words = jq_words;
        this.opta_words = opta_words;
        this.optb_words = optb_words;
        this.optc_words = optc_words;
        this.optd_words = optd_words;
    }

    /**
     * sub_id wins whenever it is non-zero. Example: new Quiz() then setSubId(57) returns 57; new
     * Quiz(12) returns 12 whatever subId holds.
     */
    public long getSub_id() {
        return sub_id == 0 ? subId : sub_id;
    }

    public void setSub_id(long sub_id) {
        this.sub_id = sub_id;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    /**
     * No fallback, unlike getSub_id: a 0 here is returned as 0 even if sortId is set.
     */
    public long getSort_id() {
        return sort_id;
    }

    public void setSort_id(long sort_id) {
        this.sort_id = sort_id;
    }

    /**
     * Only null triggers the fallback. Example: sub_titles = "" is not null, so getString("", "")
     * returns "" and subTitles is ignored; sub_titles = null with subTitles = " Q1 " returns "Q1".
     */
    public String getSub_titles() {
        return sub_titles == null ? getSubTitles() : getString(sub_titles, "");
    }

    public void setSub_titles(String sub_titles) {
        this.sub_titles = sub_titles;
    }

    public String getSubTitles() {
        return getString(subTitles, "");
    }

    public void setSubTitles(String subTitles) {
        this.subTitles = subTitles;
    }

    public String getInfos() {
        return getString(infos, "");
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public int getError_times() {
        return error_times;
    }

    public void setError_times(int error_times) {
        this.error_times = error_times;
    }

    public String getError_sign() {
        return getString(error_sign, "");
    }

    public void setError_sign(String error_sign) {
        this.error_sign = error_sign;
    }

    public String getOpta() {
        return getString(opta, "");
    }

    public void setOpta(String opta) {
        this.opta = opta;
    }

    public String getOptb() {
        return getString(optb, "");
    }

    public void setOptb(String optb) {
        this.optb = optb;
    }

    public String getOptc() {
        return getString(optc, "");
    }

    public void setOptc(String optc) {
        this.optc = optc;
    }

    public String getOptd() {
        return getString(optd, "");
    }

    public void setOptd(String optd) {
        this.optd = optd;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * 0 counts as unset: sub_type 0 with subType 3 returns 3, and sub_type 2 returns 2 whatever
     * subType holds. A stored type of 0 therefore cannot be told apart from "not set".
     */
    public int getSub_type() {
        return sub_type == 0 ? getSubType() : sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public String getAnswer() {
        return getString(answer, "");
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Same rule as getSub_type: a 0 in exam_type defers to examType.
     */
    public int getExam_type() {
        return exam_type == 0 ? getExamType() : exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(int errornumber) {
        this.errornumber = errornumber;
    }

    /**
     * No fallback to subPic; an unset sub_pic returns "" even when subPic has a value.
     */
    public String getSub_pic() {
        return getString(sub_pic, "");
    }

    public void setSub_pic(String sub_pic) {
        this.sub_pic = sub_pic;
    }

    public String getSubPic() {
        return getString(subPic, "");
    }

    public void setSubPic(String subPic) {
        this.subPic = subPic;
    }

    public String getDhlj() {
        return getString(dhlj, "");
    }

    public void setDhlj(String dhlj) {
        this.dhlj = dhlj;
    }

    public String getJqtp() {
        return getString(jqtp, "");
    }

    public void setJqtp(String jqtp) {
        this.jqtp = jqtp;
    }

    public String getDtjq() {
        return getString(dtjq, "");
    }

    public void setDtjq(String dtjq) {
        this.dtjq = dtjq;
    }

    public int getEasy_error() {
        return easy_error;
    }

    public void setEasy_error(int easy_error) {
        this.easy_error = easy_error;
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

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getRanstate() {
        return ranstate;
    }

    public void setRanstate(int ranstate) {
        this.ranstate = ranstate;
    }

    public int getChapterstate() {
        return chapterstate;
    }

    public void setChapterstate(int chapterstate) {
        this.chapterstate = chapterstate;
    }

    public int getErrorstate() {
        return errorstate;
    }

    public void setErrorstate(int errorstate) {
        this.errorstate = errorstate;
    }

    public int getCollectstate() {
        return collectstate;
    }

    public void setCollectstate(int collectstate) {
        this.collectstate = collectstate;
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

    public int getCollectrec() {
        return collectrec;
    }

    public void setCollectrec(int collectrec) {
        this.collectrec = collectrec;
    }

    public int getRanstaterec() {
        return ranstaterec;
    }

    public void setRanstaterec(int ranstaterec) {
        this.ranstaterec = ranstaterec;
    }

    public int getChapterstaterec() {
        return chapterstaterec;
    }

    public void setChapterstaterec(int chapterstaterec) {
        this.chapterstaterec = chapterstaterec;
    }

    public int getErrorstaterec() {
        return errorstaterec;
    }

    public void setErrorstaterec(int errorstaterec) {
        this.errorstaterec = errorstaterec;
    }

    public int getCollectstaterec() {
        return collectstaterec;
    }

    public void setCollectstaterec(int collectstaterec) {
        this.collectstaterec = collectstaterec;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getPer() {
        return getString(per, "");
    }

    public void setPer(String per) {
        this.per = per;
    }

    public int getIserror() {
        return iserror;
    }

    public void setIserror(int iserror) {
        this.iserror = iserror;
    }

    public int getIserrorrec() {
        return iserrorrec;
    }

    public void setIserrorrec(int iserrorrec) {
        this.iserrorrec = iserrorrec;
    }

    /**
     * Filled by the long constructor; each getter below falls back to its camelCase twin when the
     * field here is null or empty.
     */
    private String title_words;
    private String jq_words;
    private String opta_words;
    private String optb_words;
    private String optc_words;
    private String optd_words;

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so both fall through to getTitleWords. A
     * value of only spaces is not empty: it skips the fallback and getString trims it to "", so
     * titleWords is not consulted.
     */
    public String getTitle_words() {
        if (TextUtils.isEmpty(title_words)) {
            return getTitleWords();
        }
        return getString(title_words, "");
    }

    public void setTitle_words(String title_words) {
        this.title_words = title_words;
    }

    /**
     * Same fallback shape as getTitle_words, with jqWords as the second source.
     */
    public String getJq_words() {
        if (TextUtils.isEmpty(jq_words)) {
            return getJqWords();
        }
        return getString(jq_words, "");
    }

    public void setJq_words(String jq_words) {
        this.jq_words = jq_words;
    }

    /**
     * The four option getters follow the same pattern, each paired with its own camelCase field.
     */
    public String getOpta_words() {
        if (TextUtils.isEmpty(opta_words)) {
            return getOptaWords();
        }
        return getString(opta_words, "");
    }

    public void setOpta_words(String opta_words) {
        this.opta_words = opta_words;
    }

    public String getOptb_words() {
        if (TextUtils.isEmpty(optb_words)) {
            return getOptbWords();
        }
        return getString(optb_words, "");
    }

    public void setOptb_words(String optb_words) {
        this.optb_words = optb_words;
    }

    public String getOptc_words() {
        if (TextUtils.isEmpty(optc_words)) {
            return getOptcWords();
        }
        return getString(optc_words, "");
    }

    public void setOptc_words(String optc_words) {
        this.optc_words = optc_words;
    }

    public String getOptd_words() {
        if (TextUtils.isEmpty(optd_words)) {
            return getOptdWords();
        }
        return getString(optd_words, "");
    }

    public void setOptd_words(String optd_words) {
        this.optd_words = optd_words;
    }


    /**
     * Second source for the *_words getters; set only through the setters below, never by a
     * constructor.
     */
    private String titleWords;
    private String jqWords;
    private String optaWords;
    private String optbWords;
    private String optcWords;
    private String optdWords;


    public String getTitleWords() {
        return getString(titleWords, "");
    }

    public void setTitleWords(String titleWords) {
        this.titleWords = titleWords;
    }

    public String getJqWords() {
        return getString(jqWords, "");
    }

    public void setJqWords(String jqWords) {
        this.jqWords = jqWords;
    }

    public String getOptaWords() {
        return getString(optaWords, "");
    }

    public void setOptaWords(String optaWords) {
        this.optaWords = optaWords;
    }

    public String getOptbWords() {
        return getString(optbWords, "");
    }

    public void setOptbWords(String optbWords) {
        this.optbWords = optbWords;
    }

    public String getOptcWords() {
        return getString(optcWords, "");
    }

    public void setOptcWords(String optcWords) {
        this.optcWords = optcWords;
    }

    public String getOptdWords() {
        return getString(optdWords, "");
    }

    public void setOptdWords(String optdWords) {
        this.optdWords = optdWords;
    }


    /**
     * The exam* fields have no snake_case twin and no fallback; their getters return "" when
     * unset.
     */
    private String examOpta;

    public String getExamOpta() {
        return getString(examOpta, "");
    }

    public void setExamOpta(String examOpta) {
        this.examOpta = examOpta;
    }


    private String examOptb;

    public String getExamOptb() {
        return getString(examOptb, "");
    }

    public void setExamOptb(String examOptb) {
        this.examOptb = examOptb;
    }


    private String examOptc;

    public String getExamOptc() {
        return getString(examOptc, "");
    }

    public void setExamOptc(String examOptc) {
        this.examOptc = examOptc;
    }


    private String examOptd;

    public String getExamOptd() {
        return getString(examOptd, "");
    }

    public void setExamOptd(String examOptd) {
        this.examOptd = examOptd;
    }


    private String examAnswer;

    public String getExamAnswer() {
        return getString(examAnswer, "");
    }

    public void setExamAnswer(String examAnswer) {
        this.examAnswer = examAnswer;
    }


    private String examSelection;

    public String getExamSelection() {
        return getString(examSelection, "");
    }

    public void setExamSelection(String examSelection) {
        this.examSelection = examSelection;
    }


    /**
     * Returns def for null or "", otherwise value.trim(). The trim runs after the emptiness check,
     * so "   " becomes "" rather than def. For example, getIsDang on "   " yields "", not "0".
     */
    private String getString(String value, String def) {

        if (TextUtils.isEmpty(value)) {
            return def;
        }
        return value.trim();
    }

    /**
     * Prints raw field values, not getter results, so an unset String shows as null and no
     * fallback is applied. It leaves out the camelCase twins, all word fields, the exam* fields,
     * isCongye and isShiyong.
     */
    @Override
    public String toString() {
        return "Quiz{" +
                "sub_id=" + sub_id +
                ", sort_id=" + sort_id +
                ", sub_titles='" + sub_titles + '\'' +
                ", infos='" + infos + '\'' +
                ", error_times=" + error_times +
                ", error_sign='" + error_sign + '\'' +
                ", opta='" + opta + '\'' +
                ", optb='" + optb + '\'' +
                ", optc='" + optc + '\'' +
                ", optd='" + optd + '\'' +
                ", sub_type=" + sub_type +
                ", answer='" + answer + '\'' +
                ", exam_type=" + exam_type +
                ", errornumber=" + errornumber +
                ", sub_pic='" + sub_pic + '\'' +
                ", dhlj='" + dhlj + '\'' +
                ", jqtp='" + jqtp + '\'' +
                ", dtjq='" + dtjq + '\'' +
                ", easy_error=" + easy_error +
                ", correctcount=" + correctcount +
                ", errorcount=" + errorcount +
                ", collect=" + collect +
                ", ranstate=" + ranstate +
                ", chapterstate=" + chapterstate +
                ", errorstate=" + errorstate +
                ", collectstate=" + collectstate +
                ", correctcountrec=" + correctcountrec +
                ", errorcountrec=" + errorcountrec +
                ", collectrec=" + collectrec +
                ", ranstaterec=" + ranstaterec +
                ", chapterstaterec=" + chapterstaterec +
                ", errorstaterec=" + errorstaterec +
                ", collectstaterec=" + collectstaterec +
                ", cityid=" + cityid +
                ", per='" + per + '\'' +
                ", iserror=" + iserror +
                ", iserrorrec=" + iserrorrec +
                ", selectdaan='" + selectdaan + '\'' +
                ", selection='" + selection + '\'' +
                ", isDone=" + isDone +
                ", examstate=" + examstate +
                ", nodostate=" + nodostate +
                ", examstaterec=" + examstaterec +
                ", nodostaterec=" + nodostaterec +
                ", aboutstate=" + aboutstate +
                ", isRecovery=" + isRecovery +
                ", isSetquestions=" + isSetquestions +
                ", skillVis=" + skillVis +
                ", changeType=" + changeType +
                ", isErrorCollect=" + isErrorCollect +
                ", isDang='" + isDang + '\'' +
                '}';
    }
}
