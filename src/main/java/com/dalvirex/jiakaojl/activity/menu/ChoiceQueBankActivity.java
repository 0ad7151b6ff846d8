/*
 * Screen for choosing a question bank, saved as an int under "questions" in SharePreUtils: 1 for
 * que_ll_c, 2 for que_ll_a2b2, 3 for que_ll_a1a3b1 and 4 for que_ll_recovery. initView reads the
 * isfirst flag, initData highlights the saved bank, and each tap saves a new bank at once.
 * doCommit refuses to leave while the saved value is 0 and, on first run, opens MainActivity
 * before finishing.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.MainActivity;
import com.dalvirex.jiakaojl.base.JKActivity;

public class ChoiceQueBankActivity extends JKActivity {
    @Bind(R.id.que_ll_recovery)
    LinearLayout que_ll_recovery;
    @Bind(R.id.que_ll_c)
    LinearLayout que_ll_c;
    @Bind(R.id.que_ll_a1a3b1)
    LinearLayout que_ll_a1a3b1;
    @Bind(R.id.que_ll_a2b2)
    LinearLayout que_ll_a2b2;
    @Bind(R.id.title_back)
    RelativeLayout title_back;
    @Bind(R.id.title_comtext)
    TextView textView;
    int currentId;
    /**
     * True when the caller passed isfirst; the back button is then hidden, and confirming opens
     * MainActivity.
     */
    boolean isfirst;


    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_choice_question_bank;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            isfirst = bundle.getBoolean("isfirst");
        } else {
            isfirst = false;
        }
        // INVISIBLE keeps the back button's space in the title bar, so the layout does not shift.
        title_back.setVisibility(isfirst ? View.INVISIBLE : View.VISIBLE);
        textView.setText("确定");
    }

    @Override
    public void initData() {

        int questions = SharePreUtils.getUtils().getIntCache("questions");
        // Any value outside 1 to 4, such as 0, highlights no row.
        switch (questions) {
            case 1:
                setQue(R.id.que_ll_c);
                break;
            case 2:
                setQue(R.id.que_ll_a2b2);
                break;
            case 3:
                setQue(R.id.que_ll_a1a3b1);
                break;
            case 4:
                setQue(R.id.que_ll_recovery);
                break;
        }
    }

    @Override
    public String setTitle() {
        return "选择题库";
    }

    @Override
    public void doCommit() {
        super.doCommit();
        int questions = SharePreUtils.getUtils().getIntCache("questions");
        // 0 means no bank has been chosen; a tap in Onclick stores a non-zero value before this
        // check can pass.
        if (questions == 0) {
            UIUtils.showToastSafe("请选择题库");
        } else {
            if (isfirst) {
                gotoActivity(MainActivity.class);
            }
            finish();
        }
    }

    @OnClick({R.id.que_ll_recovery, R.id.que_ll_c, R.id.que_ll_a1a3b1, R.id.que_ll_a2b2})
    public void Onclick(View view) {
        showDialog();
        // The choice is written to storage right away, not on confirm.
        currentId = view.getId();
        selectQue(currentId);
    }

    public void selectQue(int id) {
        setQue(id);
        // Mirrors the switch in initData: tapping que_ll_a2b2 stores 2, which initData later turns
        // back into a highlight on que_ll_a2b2.
        switch (id) {
            case R.id.que_ll_c:
                SharePreUtils.getUtils().putIntCache("questions", 1);
                break;
            case R.id.que_ll_a2b2:
                SharePreUtils.getUtils().putIntCache("questions", 2);
                break;
            case R.id.que_ll_a1a3b1:
                SharePreUtils.getUtils().putIntCache("questions", 3);
                break;
            case R.id.que_ll_recovery:
                SharePreUtils.getUtils().putIntCache("questions", 4);
                break;
        }
        dismissDialog();
    }

    /**
     * Exactly the matching row ends up selected, and an id not among the four clears all four.
     */
    public void setQue(int id) {
        que_ll_recovery.setSelected(id == R.id.que_ll_recovery);
        que_ll_c.setSelected(id == R.id.que_ll_c);
        que_ll_a1a3b1.setSelected(id == R.id.que_ll_a1a3b1);
        que_ll_a2b2.setSelected(id == R.id.que_ll_a2b2);
    }
}
