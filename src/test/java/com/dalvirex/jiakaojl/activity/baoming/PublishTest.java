package com.dalvirex.jiakaojl.activity.baoming;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.activity.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job B11: a learner publishes a practice-driving post in two steps (the fields of the first
 * arrive in the second as extras); the server keeps it. The school-type form takes its type from
 * the picker.
 */
public class PublishTest extends SchoolAppTest {

    @Test
    public void aPostIsPublishedInTwoSteps() {
        login(2);
        FaBuXueCheActivity first = start(FaBuXueCheActivity.class, null);
        tap(first.tv_next);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        first.et_name.setText("周同学");
        first.et_phone.setText("13800000002");
        first.et_riqi.setText("2026-12-28");
        first.et_leixing.setText("C1");
        first.et_price.setText("90");
        tap(first.tv_next);
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast());

        tap(first.tv_weizhi);
        ShadowActivity.IntentForResult where = nextForResult(first, SelectAddressActivity.class);
        SelectAddressActivity place = build(SelectAddressActivity.class, where);
        settle();
        ((android.widget.EditText) place.findViewById(R.id.et_place)).setText("文一路");
        tap(place.findViewById(R.id.tv_confirm));
        reply(first, where, place);
        assertEquals("成都市文一路", first.tv_weizhi.getText().toString());
        tap(first.tv_next);

        ShadowActivity.IntentForResult step = nextForResult(first, FaBuXueChe2Activity.class);
        FaBuXueChe2Activity second = build(FaBuXueChe2Activity.class, step);
        await(() -> second.gridView.getAdapter() != null && second.gridView.getAdapter().getCount() == 4);
        tap(second.findViewById(R.id.tv_fabu));
        assertEquals("请选择教练年龄", ShadowToast.getTextOfLatestToast());
        tap(second.findViewById(R.id.ll_jiaoling));
        ShadowActivity.IntentForResult ages = nextForResult(second, SelectNianLingActivity.class);
        SelectNianLingActivity age = build(SelectNianLingActivity.class, ages);
        age.listView.performItemClick(null, 1, 1);
        reply(second, ages, age);
        assertEquals("30", second.tv_nianling.getText().toString());
        int before = server().table("posts").size();
        tap(second.findViewById(R.id.tv_fabu));
        await(second::isFinishing);
        reply(first, step, second);
        assertTrue(first.isFinishing());

        assertEquals(before + 1, server().table("posts").size());
        JSONObject stored = server().table("posts").getJSONObject(before);
        assertEquals("2", stored.getString("type"));
        assertEquals("周同学", stored.getString("name"));
        assertEquals("成都市文一路", stored.getString("address"));
        assertEquals(30, stored.getIntValue("age"));
    }

    @Test
    public void theSchoolTypeFormTakesItsTypeFromThePicker() {
        login(1);
        SelectJiaXiaoActivity form = start(SelectJiaXiaoActivity.class, null);
        settle();
        form.et_name.setText("林同学");
        form.et_phone.setText("13800000001");
        form.et_xueche_weizhi.setText("西湖区");
        tap(form.findViewById(R.id.tv_fabu));
        assertEquals("请输入学车类型", ShadowToast.getTextOfLatestToast());
        tap(form.et_xueche_leixing);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Shadows.shadowOf(picker).clickOnItem(1);
        assertEquals("C2自动挡", form.et_xueche_leixing.getText().toString());
        int before = server().table("helpchoose").size();
        tap(form.findViewById(R.id.tv_fabu));
        await(() -> server().table("helpchoose").size() == before + 1);
        assertEquals("2", server().table("helpchoose").getJSONObject(before).getString("type"));
    }
}
