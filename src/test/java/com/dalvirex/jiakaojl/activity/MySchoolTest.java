/*
 * Checks three screens against the test server: the driving-school screen of a user who has a
 * school, the shuttle-bus list through load-more and refresh, and the venue list opening a venue's
 * detail screen. Each test waits, through await, for the server-loaded text or list size before
 * asserting, because these screens fill in after the replies arrive rather than at start.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.activity.signup.ChangdiDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * My school shows the picked school; shuttle buses load page by page; a venue opens its
 * details.
 */
public class MySchoolTest extends SchoolAppTest {

    @Test
    public void mySchoolShowsThePickedSchool() {
        server();
        // The school id is set on user 1's server record before login and start, so the record the
        // screen reads already names school 1.
        user(1).put("schoolId", 1);
        login(1);
        DSchoolActivity school = start(DSchoolActivity.class, null);
        await(() -> "示范驾校".equals(school.schoolName.getText().toString()));
        assertEquals(View.VISIBLE, school.dschool_data.getVisibility());
        assertEquals(View.VISIBLE, school.school_linear_haveSchool.getVisibility());
        assertEquals("杭州市西湖区文一路1号", school.schoolLocation.getText().toString());
    }

    @Test
    public void shuttleBusesLoadPageByPage() {
        BanCheFuWuActivity banche = start(BanCheFuWuActivity.class, null);
        // Five rows, then six after loadMore, then five after refresh: the first load is a page of
        // five, one more row follows, and refresh goes back to the first page.
        await(() -> banche.list.size() == 5);
        banche.recyclerview.loadMore();
        await(() -> banche.list.size() == 6);
        assertEquals("六号线", banche.list.get(5).getTitle());
        banche.recyclerview.refresh();
        await(() -> banche.list.size() == 5);
    }

    @Test
    public void aVenueOpensItsDetails() {
        ChangdiDaoHang2Activity venues = start(ChangdiDaoHang2Activity.class, null);
        await(() -> venues.list.size() == 5);
        // Position 1 is the second venue; its name and phone are then checked on the detail screen
        // that opens.
        venues.onZiXunItemClick(null, 1);
        ChangdiDetailActivity detail = next(venues, ChangdiDetailActivity.class);
        assertEquals("科三考场", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("13900000202", ((TextView) detail.findViewById(R.id.phone2)).getText().toString());
    }
}
