package com.dalvirex.jiakaojl.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class JKActivityTest extends AppTest {

    @Test
    public void screenOpensWithItsTitleAndBoundViewsAndBackCloses() {
        ActivityController<ShareListActivity> controller = Robolectric.buildActivity(ShareListActivity.class).setup();
        ShareListActivity activity = controller.get();

        assertEquals("第三方信息共享清单", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertNotNull(activity.webView);
        assertEquals("https://docs.example/html/sfxx.html", org.robolectric.Shadows.shadowOf(activity.webView).getLastLoadedUrl());

        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
