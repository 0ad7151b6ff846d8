package com.dalvirex.jiakaojl.utils;

import com.dalvirex.dblib.quiz.Examque;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadExamUtils {

    /**
     * Puts a single exam into a one-element array, giving the same shape as the list overload.
     */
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
        // If a put throws, the partly filled object is still added.
        array.put(obj);
        return array;
    }

    /**
     * Keys must match the single-exam overload. An empty list gives an empty array. On
     * JSONException the loop stops, and the array keeps the exams converted so far.
     */
    public static JSONArray getExamJson(List<Examque> examqueList) {
        JSONArray array = new JSONArray();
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
}
