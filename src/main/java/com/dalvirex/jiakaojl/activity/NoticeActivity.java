/*
 * Hosts a NoticeFragment created from the subject and isSVip values that the static goToActivity
 * helpers place in the launching Intent.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.fragment.NoticeFragment;

public class NoticeActivity extends JKActivity {

    boolean isSVip = false;

    /**
     * isSVip is left out of the Intent here, so initData reads it as false.
     */
    public static void goToActivity(Context context, int subject) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    public static void goToActivity(Context context, int subject, boolean isSVip) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("isSVip", isSVip);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing subject reads as -1 and is passed to the fragment as it is.
        int subject = intent.getIntExtra("subject", -1);
        isSVip = intent.getBooleanExtra("isSVip", false);

        // After the activity is recreated, the fragment manager already holds the earlier fragment
        // in this container, so returning here avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.notice_linear_container) != null) {
            return;
        }
        NoticeFragment fragment = NoticeFragment.goToFragment(subject, isSVip);
        // This uses add rather than replace, so a fragment is added only when the container
        // holds none yet.
        getSupportFragmentManager().beginTransaction().add(R.id.notice_linear_container, fragment).commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "报喜报忧";
    }
}
