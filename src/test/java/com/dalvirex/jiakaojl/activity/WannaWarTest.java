package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;

import org.junit.Test;

/** A failed exam is reported with the card's photo, the exam account and the phone number. */
public class WannaWarTest extends SchoolAppTest {

    @Test
    public void aReportWithItsPhotoIsSentForReviewWithThePhone() throws Exception {
        login(1);
        Bundle data = new Bundle();
        data.putInt("examType", 1);
        WannaWarActivity a = start(WannaWarActivity.class, new Intent().putExtra("data", data));
        tap(a.findViewById(R.id.war_takepic));
        photoFromCamera(a, a.popupWindow.getContentView().findViewById(R.id.pop_takephoto));
        ((EditText) a.findViewById(R.id.cardnum)).setText("110101200001010011");
        ((EditText) a.findViewById(R.id.recardNum)).setText("110101200001010011");
        ((EditText) a.findViewById(R.id.pasword)).setText("2468");
        ((EditText) a.findViewById(R.id.repasword)).setText("2468");
        ((EditText) a.findViewById(R.id.name)).setText("张三");
        ((EditText) a.findViewById(R.id.phonenum)).setText("13912345678");
        JSONArray reports = server().table("goodBadNews");
        int before = reports.size();
        tap(a.findViewById(R.id.war_commit));
        await(() -> reports.size() > before);
        assertEquals("13912345678", reports.getJSONObject(before).getString("phone"));
        assertEquals(3, reports.getJSONObject(before).getIntValue("state"));
    }
}
