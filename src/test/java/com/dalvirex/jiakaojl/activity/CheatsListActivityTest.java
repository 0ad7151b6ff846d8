package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.ApiServer;

public class CheatsListActivityTest extends AppTest {

    /**
     * Builds the screen with the exam type in the "data" bundle, then polls at most 1500 rounds of
     * 10 ms (about 15 s) until the adapter has rows or the list stops being visible. The second
     * exit matters: for a type without tips the adapter stays empty, and only the hidden list ends
     * the wait early.
     */
    static CheatsListActivity open(int examType) throws InterruptedException {
        ApiServer.start();
        Bundle data = new Bundle();
        data.putInt("examType", examType);
        Intent intent = new Intent().putExtra("data", data);
        CheatsListActivity activity = Robolectric.buildActivity(CheatsListActivity.class, intent).setup().get();
        for (int i = 0; i < 1500 && activity.adapter.getCount() == 0 && activity.listView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void tipsOfTheExamTypeListAndATipOpensItsPage() throws Exception {
        CheatsListActivity activity = open(1);
        ListView list = activity.listView;
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("易混淆的交通信号灯", ((TextView) row.findViewById(R.id.cheats_title)).getText().toString());

        list.performItemClick(row, 0, 0);
        Intent next = nextStarted();
        assertEquals(Cheatsh5Activity.class.getName(), next.getComponent().getClassName());
        Cheatsh5Activity page = Robolectric.buildActivity(Cheatsh5Activity.class, next).setup().get();
        // Only the end of the URL is checked, so the server base in front of it does not matter.
        assertEquals(true, shadowOf(page.webView).getLastLoadedUrl().endsWith("getHtml5?id=11"));
    }

    @Test
    public void anExamTypeWithoutTipsShowsTheReloadViewInsteadOfTheList() throws Exception {
        CheatsListActivity activity = open(3);
        assertEquals(0, activity.adapter.getCount());
        assertEquals(View.GONE, activity.listView.getVisibility());
    }
}
