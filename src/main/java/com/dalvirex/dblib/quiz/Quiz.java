/*
 * Holds one exam question, with its text, options, answer and type, plus many counters and answer
 * states for different practice modes. The full constructor sets every field from sub_id down to
 * per. The fields declared first can only be set through setters and start at false, null or 0.
 * Examque.getQuizList builds lists of these objects from the JSON text it stores. Apart from
 * sub_id and that first group, the numeric fields are boxed Integer or Long, so they can be null,
 * and unboxing an unset one throws NullPointerException.
 */
package com.dalvirex.dblib.quiz;

/**
 * 考试题库
 */
public class Quiz {

    /**
     * None of these nine fields is passed to any constructor. A new Quiz therefore starts with
     * isDone and the two other booleans false, selection null and the five int states 0.
     */
    private boolean isDone = false;
    private String selection;
    private int examstate = 0;
    private int nodostate = 0;
    private int examstaterec = 0;
    private int nodostaterec = 0;

    /**
     * aboutstate and the two flags below stand on their own: nothing in this class changes one of
     * them when another field is set.
     */
    private int aboutstate = 0;
    private boolean isRecovery = false;
    private boolean isSetquestions = false;

    /**
     * The boolean accessors follow the JavaBeans is/set form, so the bean property names are done,
     * recovery and setquestions, not the field names isDone, isRecovery and isSetquestions.
     * Anything that maps by property name sees the shorter names.
     */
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
     * May return null until setSelection is called, because no constructor sets it.
     */
    public String getSelection() {
        return selection;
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
     * Leaves sub_id at 0 and every boxed field null.
     */
    public Quiz() {
    }

    /**
     * Sets only sub_id; every other field stays as the no-argument constructor leaves it.
     */
    public Quiz(long sub_id) {
        this.sub_id = sub_id;
    }

    /**
     * Takes its arguments in the same order as the field declarations from sub_id to per and
     * assigns each one directly, with no checks or defaults, so null Integers stay null. Many
     * neighbouring parameters share a type, such as opta to optd or the runs of Integer states, so
     * a swapped pair compiles and quietly lands in the wrong field.
     */
    public Quiz(long sub_id, Long sort_id, String sub_titles, String infos, Integer error_times, String error_sign, String opta, String optb, String optc, String optd, Integer sub_type, String answer, Integer exam_type, Integer errornumber, String sub_pic, String dhlj, String jqtp, String dtjq, Integer easy_error, Integer correctcount, Integer errorcount, Integer collect, Integer ranstate, Integer chapterstate, Integer errorstate, Integer collectstate, Integer correctcountrec, Integer errorcountrec, Integer collectrec, Integer ranstaterec, Integer chapterstaterec, Integer errorstaterec, Integer collectstaterec, Integer type, String per) {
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
        this.type = type;
        this.per = per;
    }

    /**
     * A primitive long, unlike sort_id, so it cannot be null. It is 0 unless a constructor or
     * setSub_id sets it.
     */
    private long sub_id;

    private Long sort_id;
    /**
     * 字符串
     */
    private String sub_titles;
    /**
     *  字符串 每个选项以 ital 分割 如  选项1 italic 选项2 italic  选项3
     */
    private String infos;
    /**
     * 最多错过的次数
     */
    private Integer error_times;
    /**
     * 用户自己每道题的标记 0 待定/默认 1,确定 2,忘记
     */
    private String error_sign;
    /**
     * Four separate option strings kept alongside infos. Nothing in this class keeps them in step
     * with infos.
     */
    private String opta;
    private String optb;
    private String optc;
    private String optd;
    /**
     * 1 单选 2 多选 3 判断 4 简答 5 填空 6 计算 7案例
     */
    private Integer sub_type;
    /**
     * pid aa A
     * pid ab B
     * pid ac C
     * pid ad D
     */
    private String answer;
    /**
     * 1 每日一练 2 模拟考试 3 专项练习 4 错题回顾 5 收藏夹
     */
    private Integer exam_type;
    /**
     * 错过的次数
     */
    private Integer errornumber;

    /**
     * Stored and returned exactly as given; this class applies no format or length rule to these
     * four strings.
     */
    private String sub_pic;
    private String dhlj;
    private String jqtp;
    private String dtjq;
    /**
     * 是否是易错题
     */
    private Integer easy_error;
    /**
     * 用户连续答对次数
     */
    private Integer correctcount;
    /**
     * 用户连续答错次数
     */
    private Integer errorcount;
    /**
     * 是否收藏
     */
    private Integer collect;

    /**
     * 随机练习的答题状态 1 答对 2 答错
     */
    private Integer ranstate;
    /**
     * 章节练习的答题状态 1 已答 2 未答
     */
    private Integer chapterstate;
    /**
     * 错题回顾的答题状态 1 答对 2 答错
     */
    private Integer errorstate;
    /**
     * 收藏夹的答题状态 1 答对 2 答错
     */
    private Integer collectstate;

    /**
     * 用户重新随机连续答对次数
     */
    private Integer correctcountrec;
    /**
     * 用户重新随机连续答错次数
     */
    private Integer errorcountrec;
    /**
     * 是否收藏 随机时用
     */
    private Integer collectrec;

    /**
     * 重新随机练习的答题状态 1 答对 2 答错
     */
    private Integer ranstaterec;
    /**
     * 重新随机练习的答题状态 1 已答 2 未答
     */
    private Integer chapterstaterec;
    /**
     * 重新随机错题回顾的答题状态 1 答对 2 答错
     */
    private Integer errorstaterec;
    /**
     * 重新随机收藏夹的答题状态 1 答对 2 答错
     */
    private Integer collectstaterec;
    /**
     * 1系列  2 练习
     */
    private Integer type;
    /**
     * 百分比
     */
    private String per;

    /**
     * Returns the primitive directly, so unlike getSort_id there is no null case.
     */
    public long getSub_id() {
        return sub_id;
    }

    public void setSub_id(long sub_id) {
        this.sub_id = sub_id;
    }

    /**
     * May return null, as it does after the no-argument constructor or Quiz(long).
     */
    public Long getSort_id() {
        return sort_id;
    }

    public void setSort_id(Long sort_id) {
        this.sort_id = sort_id;
    }

    public String getSub_titles() {
        return sub_titles;
    }

    public void setSub_titles(String sub_titles) {
        this.sub_titles = sub_titles;
    }

    /**
     * Returns the whole string unsplit; no splitting into options happens in this class.
     */
    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public Integer getError_times() {
        return error_times;
    }

    public void setError_times(Integer error_times) {
        this.error_times = error_times;
    }

    public String getError_sign() {
        return error_sign;
    }

    public void setError_sign(String error_sign) {
        this.error_sign = error_sign;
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

    public Integer getSub_type() {
        return sub_type;
    }

    public void setSub_type(Integer sub_type) {
        this.sub_type = sub_type;
    }

    /**
     * Returns the answer string exactly as stored. This class never compares it against selection.
     */
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getExam_type() {
        return exam_type;
    }

    public void setExam_type(Integer exam_type) {
        this.exam_type = exam_type;
    }

    public Integer getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(Integer errornumber) {
        this.errornumber = errornumber;
    }

    public String getSub_pic() {
        return sub_pic;
    }

    public void setSub_pic(String sub_pic) {
        this.sub_pic = sub_pic;
    }

    public String getDhlj() {
        return dhlj;
    }

    public void setDhlj(String dhlj) {
        this.dhlj = dhlj;
    }

    public String getJqtp() {
        return jqtp;
    }

    public void setJqtp(String jqtp) {
        this.jqtp = jqtp;
    }

    public String getDtjq() {
        return dtjq;
    }

    public void setDtjq(String dtjq) {
        this.dtjq = dtjq;
    }

    public Integer getEasy_error() {
        return easy_error;
    }

    public void setEasy_error(Integer easy_error) {
        this.easy_error = easy_error;
    }

    /**
     * Returns an Integer. Assigning the result to an int when the field was never set throws
     * NullPointerException, so check for null or supply a default first.
     */
    public Integer getCorrectcount() {
        return correctcount;
    }

    public void setCorrectcount(Integer correctcount) {
        this.correctcount = correctcount;
    }

    public Integer getErrorcount() {
        return errorcount;
    }

    public void setErrorcount(Integer errorcount) {
        this.errorcount = errorcount;
    }

    public Integer getCollect() {
        return collect;
    }

    public void setCollect(Integer collect) {
        this.collect = collect;
    }

    /**
     * Null until set, like the other state fields. The 1 and 2 codes in the field comments are not
     * checked here, so any Integer is accepted.
     */
    public Integer getRanstate() {
        return ranstate;
    }

    public void setRanstate(Integer ranstate) {
        this.ranstate = ranstate;
    }

    public Integer getChapterstate() {
        return chapterstate;
    }

    public void setChapterstate(Integer chapterstate) {
        this.chapterstate = chapterstate;
    }

    public Integer getErrorstate() {
        return errorstate;
    }

    public void setErrorstate(Integer errorstate) {
        this.errorstate = errorstate;
    }

    public Integer getCollectstate() {
        return collectstate;
    }

    public void setCollectstate(Integer collectstate) {
        this.collectstate = collectstate;
    }

    /**
     * The rec counters are separate fields from correctcount, errorcount and collect, so updating
     * one set leaves the other unchanged.
     */
    public Integer getCorrectcountrec() {
        return correctcountrec;
    }

    public void setCorrectcountrec(Integer correctcountrec) {
        this.correctcountrec = correctcountrec;
    }

    public Integer getErrorcountrec() {
        return errorcountrec;
    }

    public void setErrorcountrec(Integer errorcountrec) {
        this.errorcountrec = errorcountrec;
    }

    public Integer getCollectrec() {
        return collectrec;
    }

    public void setCollectrec(Integer collectrec) {
        this.collectrec = collectrec;
    }

    public Integer getRanstaterec() {
        return ranstaterec;
    }

    public void setRanstaterec(Integer ranstaterec) {
        this.ranstaterec = ranstaterec;
    }

    public Integer getChapterstaterec() {
        return chapterstaterec;
    }

    public void setChapterstaterec(Integer chapterstaterec) {
        this.chapterstaterec = chapterstaterec;
    }

    public Integer getErrorstaterec() {
        return errorstaterec;
    }

    public void setErrorstaterec(Integer errorstaterec) {
        this.errorstaterec = errorstaterec;
    }

    public Integer getCollectstaterec() {
        return collectstaterec;
    }

    public void setCollectstaterec(Integer collectstaterec) {
        this.collectstaterec = collectstaterec;
    }

    /**
     * May be null when the object was built without the full constructor.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Kept as a String and returned as stored, so it must be parsed before any arithmetic.
     */
    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

}
