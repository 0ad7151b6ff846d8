/*
 * Screen where the user types an ID card number, picks a car type from a three-column grid and
 * submits both to bind as a live student. A text watcher keeps idcard current, and the adapter's
 * onDetails callback keeps carType, the highlighted cell and the label in step. onClick validates
 * the input and calls the presenter, whose reply comes back through success with request code 801.
 * On code 0 the returned body is saved, a live-login event is posted and the screen closes, first
 * opening the live home screen when it was started with type "my".
 */
package com.dalvirex.jiakaojl.activity.live;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.live.JkLiveCarTypeAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.LiveBindBean;
import com.dalvirex.jiakaojl.pre.MainPre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.MatcherUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JkLiveBindSchoolActivity extends JKActivity implements JkLiveCarTypeAdapter.OnInterfaceListener {

    View statusbar;
    EditText et_idcard;
    TextView tv_type;
    RecyclerView recyclerView;
    MainPre pre;
    private List<String> datas = new ArrayList<>();
    private JkLiveCarTypeAdapter adapter;
    /**
     * Defaults to "live" but is overwritten by the "type" extra in initData; Bundle.getString
     * gives null when that key is absent.
     */
    private String type = "live";
    private String idcard = "";
    /**
     * C1 is preselected, so the adapter highlights it and submit works without a tap.
     */
    private String carType = "C1";

    @Override
    public String setTitle() {
        return "绑定驾校";
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_live_bind_school;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);

        // The twelve car type codes must be in the list before initData's initRecyclerView hands
        // it to the adapter.
        datas.add("C1");
        datas.add("C2");
        datas.add("C3");
        datas.add("B1");
        datas.add("B2");
        datas.add("A1");
        datas.add("A2");
        datas.add("A3");
        datas.add("D");
        datas.add("E");
        datas.add("F");
        datas.add("C6");
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type");
        }

        // The callback receives the Editable on each edit, so onClick reads this field rather than
        // the EditText.
        ResUtils.get().setTextWatcher(et_idcard, new ResUtils.Callback() {
            @Override
            public void onCallback(Object object) {
                Editable e = (Editable) object;
                idcard = e.toString();
            }
        });

        initRecyclerView();
    }

    public void initRecyclerView() {
        adapter = new JkLiveCarTypeAdapter(this, carType, datas);
        adapter.setInterfaceListener(this);
        // Three columns lay the twelve codes out as four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }


    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_submit://提交

                // The checks run in order (empty ID, ID format, car type); the first failure shows
                // a toast and no request is sent.
                if (LjUtils.isNull(idcard)) {
                    UIUtils.showToastSafe("请输入身份证号码");
                    return;
                }
                if (!MatcherUtils.personIdValidation(idcard)) {
                    UIUtils.showToastSafe("请输入正确身份证号码");
                    return;
                }
                if (LjUtils.isNull(carType)) {
                    UIUtils.showToastSafe("请选择车型");
                    return;
                }

                pre.bindLiveStudent(idcard, carType);
                break;
        }

    }

    @Override
    public void onDetails(String object) {
        // The adapter passes the tapped code here; updating its current item and the label keeps
        // the highlight and the text on the same choice.
        carType = object;
        adapter.setCurrent(object);
        tv_type.setText("已选择" + carType);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // The progress dialog is dismissed on both the success and failure paths.
        dismissDialog();
        switch (requestCode) {
            case 801://绑定学员 返回数据
                checkSuccess(obj);
                break;
        }
    }

    public void checkSuccess(Object obj) {

        // The cast expects the presenter to deliver a LiveBindBean for request 801.
        LiveBindBean entity = (LiveBindBean) obj;

        if (entity.getCode() == 0) {

            UserData.saveLiveLogin(entity.getBody());
            EventBus.getDefault().post(new IEvent("event_live_login", ""));

            // Only an entry with type "my" opens JkLiveHomeActivity; on code 0 the screen finishes
            // either way.
            if ("my".equals(type)) {
                gotoActivity(JkLiveHomeActivity.class);
            }

            finish();

        } else {
            // A non-zero code keeps the screen open and shows the server's message.
            UIUtils.showToastSafe(entity.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
    }

}
