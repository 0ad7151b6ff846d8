package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.Host;

import org.junit.Test;

import server.ApiServer;

/** The mock exam through the screens: handed in, its result reaches the records and the ranking. */
public class MockExamTest extends Host {

    boolean shown(String text) {
        return out.stream().anyMatch(l -> l.startsWith("  " + text));
    }

    void handIn() throws Exception {
        run("open activity.SimulationTestActivity {\"data\":{\"examtype\":1}}", "click simulation_test",
                "click exercise_submit", "click button2");
    }

    @Test
    public void aHandedInExamShowsInTheRecordsAndTheRanking() throws Exception {
        ApiServer.start();
        launch();
        login("13800000001", "123456");
        handIn();
        assertTrue(shown("result_score: 成绩：0分"));
        assertTrue(shown("server: /jkjl/api/examRecord/saveNkSubExamRecord"));
        out.clear();
        run("open activity.ExaRecordActivity {\"data\":{\"examtype\":1}}");
        assertTrue(shown("record_hightest: 您的最高历史成绩为0分") && shown("score: 0"));
        out.clear();
        run("open activity.PKlistActivity {\"data\":{\"examType\":1}}");
        assertTrue(shown("score: 0分"));
    }

    /** The compensation qualification lists the mock exams with their dates; its tile opens a full exam; handed in, it comes first. */
    @Test
    public void theQualificationsMockExamCountsThere() throws Exception {
        ApiServer.start();
        // user 1 has passed the six sets (96 or more), so the page offers its mock exams
        for (int set = 1; set <= 6; set++) {
            ApiServer.get().table("examRecords").add(new JSONObject().fluentPut("userId", 1).fluentPut("examType", 1)
                    .fluentPut("recordTypeEnum", "SET" + set).fluentPut("examScore", 96));
        }
        launch();
        run("open activity.menu.ChoiceQueBankActivity", "click que_ll_c", "back",
                "open activity.LoginActivity", "type phone 13800000001", "type psw 123456", "click login",
                "open activity.CompenQualifyActivity {\"data\":{\"examType\":1}}");
        // the seeded mock exams show their dates (the latest of them on 2026-01-03)
        assertTrue(out.stream().anyMatch(l -> l.matches("  tv_exam\\d_date: 2026-01-03")));
        run("click ll_exam1");
        assertTrue(shown("exer_progress: 1/16"));
        run("click ll_optiona", "click exercise_submit", "click button2");
        out.clear();
        run("back");
        JSONArray records = ApiServer.get().table("examRecords");
        JSONObject record = records.getJSONObject(records.size() - 1);
        assertEquals(1, record.getIntValue("examType"));
        assertEquals("MOCK", record.getString("recordTypeEnum"));
        assertTrue(shown("tv_exam1_date: " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        assertTrue(out.stream().anyMatch(l -> l.matches("  tv_exam\\d_date: 2026-01-03")));
    }

    /** Signed out, the record is kept on the device and nothing is uploaded. */
    @Test
    public void signedOutTheRecordStaysOnTheDevice() throws Exception {
        ApiServer.start();
        launch();
        handIn();
        assertFalse(shown("server: /jkjl/api/examRecord/saveNkSubExamRecord"));
        run("open activity.ExaRecordActivity {\"data\":{\"examtype\":1}}");
        assertTrue(shown("score: 0"));
    }
}
