package com.dalvirex.jiakaojl.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.UserData;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job B8: the student picks province, city and county, then a school of the county, once.
 */
public class SelectSchoolTest extends SchoolAppTest {

    @Test
    public void studentPicksCountyThenSchoolOnce() {
        server();
        user(2).put("schoolId", 0);
        login(2);
        SelectDSchActivity dsch = start(SelectDSchActivity.class, null);
        settle();
        dsch.header.findViewById(R.id.dschool_change).performClick();
        ShadowActivity.IntentForResult pick = nextForResult(dsch, SelectCityActivity.class);
        SelectCityActivity city = build(SelectCityActivity.class, pick);
        await(() -> city.listView.getCount() == 2);
        city.listView.performItemClick(null, 0, 0);
        await(() -> city.status == 12);
        city.listView.performItemClick(null, 0, 0);
        await(() -> city.status == 13);
        city.listView.performItemClick(null, 0, 0);
        assertTrue(city.isFinishing());
        reply(dsch, pick, city);
        assertEquals("西湖区", dsch.header_tv.getText().toString());
        await(() -> dsch.listView.getCount() == 3);

        dsch.listView.performItemClick(null, 1, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> user(2).getIntValue("schoolId") == 1);
        settle();
        assertEquals("示范驾校", UserData.getLogin().getData().getSchoolName());
        assertEquals(111, UserData.getLogin().getData().getCountyId());
        assertEquals("示范驾校", dsch.header_school.getText().toString());
    }

    @Test
    public void aStudentWithASchoolCannotChangeIt() {
        server();
        user(1).put("schoolId", 1);
        login(1);
        SelectDSchActivity dsch = start(SelectDSchActivity.class, null);
        settle();
        dsch.header.findViewById(R.id.dschool_change).performClick();
        assertTrue(nothingStarted());
    }
}
