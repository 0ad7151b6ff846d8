/*
 * Turns exam results into JSON arrays for upload, each object holding the same seven keys copied
 * from the exam's getters. The three getExamJson overloads take one database exam, a list of them,
 * or one exam from the sqlite package, which also adds recordType and recordTypeEnum.
 * getRecordTypeEnum maps a record title to SET1 through SET6 or to MOCK. A JSONException is
 * printed and not thrown, so callers always get an array back.
 */
package com.dalvirex.jiakaojl.utils;

import com.dalvirex.dblib.quiz.Examque;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadExamUtils {

    public static JSONArray getExamJson(Examque exam) {
        JSONArray array = new JSONArray();
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("errorExam", exam.getErrorexam());
            obj.put("rightExam", exam.getRightexam());
            obj.put("notDoneExam", exam.getNotdoneexam());
            obj.put("examScore", exam.getScroe());
            obj.put("doTime", exam.getCusttime());
            obj.put("startTime", exam.getTime());
            obj.put("examType", exam.getExam_type());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put failed, the object is still added, holding the keys set before the failure.
        array.put(obj);
        return array;
    }

    public static JSONArray getExamJson(List<Examque> examqueList) {
        JSONArray array = new JSONArray();
        // The try wraps the whole loop, so a JSONException ends it and the array holds only the
        // exams before the failing one; an empty list gives an empty array.
        try {
            for (int i = 0; i < examqueList.size(); i++) {
                Examque exam = examqueList.get(i);
                JSONObject obj = new JSONObject();
                obj.put("errorExam", exam.getErrorexam());
                obj.put("rightExam", exam.getRightexam());
                obj.put("notDoneExam", exam.getNotdoneexam());
                obj.put("examScore", exam.getScroe());
                obj.put("doTime", exam.getCusttime());
                obj.put("startTime", exam.getTime());
                obj.put("examType", exam.getExam_type());
                array.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    /** The record kinds of the compensation qualification: the six fixed sets, else a mock exam. */
    private static final String[] SET_TITLES = {"第一套", "第二套", "第三套", "第四套", "第五套", "第六套"};

    /**
     * The kind of an exam record by its title: "第一套" to "第六套" give SET1 to SET6, any other
     * title (such as "模拟考试") gives MOCK.
     */
    public static String getRecordTypeEnum(String recordTitle) {
        // Example: "第三套" matches at i = 2 and returns "SET3"; a null title matches nothing,
        // because equals returns false for null, and gives "MOCK".
        for (int i = 0; i < SET_TITLES.length; i++) {
            if (SET_TITLES[i].equals(recordTitle)) {
                return "SET" + (i + 1);
            }
        }
        return "MOCK";
    }

    /**
     * The same upload shape for an exam kept in the use database (sqlite), with its record kind.
     */
    public static JSONArray getExamJson(com.dalvirex.jiakaojl.sqlite.bean.Examque exam) {
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("errorExam", exam.getErrorexam());
            obj.put("rightExam", exam.getRightexam());
            obj.put("notDoneExam", exam.getNotdoneexam());
            obj.put("examScore", exam.getScroe());
            obj.put("doTime", exam.getCusttime());
            obj.put("startTime", exam.getTime());
            obj.put("examType", exam.getExam_type());
            // Both record fields come from the exam's own getters; getRecordTypeEnum above is not
            // called here.
            obj.put("recordType", exam.getRecordType());
            obj.put("recordTypeEnum", exam.getRecordTypeEnum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        array.put(obj);
        return array;
    }
}
