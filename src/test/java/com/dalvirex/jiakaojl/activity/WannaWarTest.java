/*
 * Drives the failed-exam report form from login to review. It logs in user 1, starts the form with
 * an exam type, attaches a camera photo through the form's popup, fills the card, password, name
 * and phone fields, and commits. It then checks the new row in the server's "goodBadNews" table
 * and the screen that follows. The table size counted before the commit marks where the new row
 * lands, so the row is read at that index and not searched for.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;

import org.junit.Test;

/**
 * A failed exam is reported with the card's photo, the exam account and the phone number; the
 * screen then shows that it is under review.
 */
public class WannaWarTest extends SchoolAppTest {

    @Test
    public void aReportWithItsPhotoIsSentForReviewWithThePhone() throws Exception {
        login(1);
        Bundle data = new Bundle();
        data.putInt("examType", 1);
        // The exam type travels in a Bundle put under the "data" extra, not as a top-level extra.
        WannaWarActivity a = start(WannaWarActivity.class, new Intent().putExtra("data", data));
        tap(a.findViewById(R.id.war_takepic));
        // The take-photo button lives in the popup's content view, so the tap on war_takepic must
        // come first to open that popup.
        photoFromCamera(a, a.popupWindow.getContentView().findViewById(R.id.pop_takephoto));
        ((EditText) a.findViewById(R.id.cardnum)).setText("110101200001010011");
        ((EditText) a.findViewById(R.id.recardNum)).setText("110101200001010011");
        ((EditText) a.findViewById(R.id.pasword)).setText("2468");
        ((EditText) a.findViewById(R.id.repasword)).setText("2468");
        ((EditText) a.findViewById(R.id.name)).setText("张三");
        ((EditText) a.findViewById(R.id.phonenum)).setText("13912345678");
        JSONArray reports = server().table("goodBadNews");
        // Counted before the tap: the await ends once a row past this count exists, and that row
        // is the one this commit added.
        int before = reports.size();
        tap(a.findViewById(R.id.war_commit));
        await(() -> reports.size() > before);
        assertEquals("13912345678", reports.getJSONObject(before).getString("phone"));
        // Besides the phone, the stored report must carry state 3.
        assertEquals(3, reports.getJSONObject(before).getIntValue("state"));
        // Under review, the form gives way to the message that says so.
        await(() -> !a.findViewById(R.id.war_button).isShown());
        TextView message = a.findViewById(R.id.war_message1);
        assertTrue(message.isShown());
        assertEquals("资料正在审核中，请耐心等待！", message.getText().toString());
        // The card field hides along with the button, so the whole form is gone and not just its
        // commit button.
        assertFalse(a.findViewById(R.id.cardnum).isShown());
    }
}
