/*
 * Logs in user 1, waits for the two notices of the user's school, checks the first row's title
 * through the adapter, then clicks the second row and expects SchNoticeInfoActivity to open
 * carrying notice id 2.
 */
package com.dalvirex.jiakaojl.activity;

import com.dalvirex.jiakaojl.SchoolAppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The notices of the student's school, each opening its page.
 */
public class SchoolNoticeTest extends SchoolAppTest {

    @Test
    public void noticesOfMySchoolOpenTheirPage() {
        login(1);
        SchoolNoticeActivity notices = start(SchoolNoticeActivity.class, null);
        await(() -> notices.listView.getCount() == 2);
        assertEquals("元旦练车安排", ((android.widget.TextView) notices.listView.getAdapter()
                .getView(0, null, notices.listView).findViewById(com.dalvirex.jiakaojl.R.id.title)).getText().toString());
        // Position 1 is the second notice; the screen it opens must carry id 2.
        notices.listView.performItemClick(null, 1, 1);
        SchNoticeInfoActivity info = next(notices, SchNoticeInfoActivity.class);
        assertEquals(2, info.getActivityData().getInt("id"));
    }
}
