package com.dalvirex.jiakaojl.activity.zhizun;

import android.content.Intent;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.activity.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job B9: an enrolment for a school is sent only with a name, a phone, a located place and an
 * address; the server keeps it.
 */
public class EnrolmentTest extends SchoolAppTest {

    @Test
    public void anEnrolmentNeedsAPlaceThenIsKept() {
        login(1);
        Intent intent = new Intent();
        intent.putExtra("type", "1");
        intent.putExtra("schoolname", "示范驾校");
        intent.putExtra("schoolid", "1");
        TiJiaoZhaoShengActivity form = start(TiJiaoZhaoShengActivity.class, intent);
        form.et_name.setText("陈同学");
        form.et_phone.setText("13800000003");
        tap(form.findViewById(R.id.tv_tijiao));
        assertEquals("请选择人员位置", ShadowToast.getTextOfLatestToast());

        tap(form.dingweiText);
        ShadowActivity.IntentForResult where = nextForResult(form, SelectAddressActivity.class);
        SelectAddressActivity place = build(SelectAddressActivity.class, where);
        settle();
        tap(place.findViewById(R.id.tv_confirm));
        reply(form, where, place);
        form.et_address.setText("天府大道1号");
        int before = server().table("zhaosheng").size();
        tap(form.findViewById(R.id.tv_tijiao));
        await(form::isFinishing);
        assertEquals(before + 1, server().table("zhaosheng").size());
        assertEquals("成都市天府大道1号", server().table("zhaosheng").getJSONObject(before).getString("address"));
    }
}
