/*
 * Lists the class types for one school and opens the detail screen for a tapped row. goToActivity
 * passes otherId, schoolName and type as extras. initData reads these, shows the school name,
 * wires the adapter and click listener, shows a progress dialog and asks SignUpPre for the list.
 * The answer returns through success with request code 78, where the shared dataSource list is
 * refilled and the adapter notified; onFaild only hides the dialog.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.signup.ClazzTypeListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.RecommendClazzListBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班型列表
 */
public class ClazzTypeListActivity extends JKActivity implements AdapterView.OnItemClickListener {
    RelativeLayout titleBack;
    TextView titleComtext;
    TextView tv_school_name;
    ImageView titleComimage;
    RelativeLayout titleCommit;
    ListView classTypeListListView;

    private ClazzTypeListAdapter adapter;
    /**
     * This list is created once and never replaced. It is the instance handed to the adapter, so
     * responses refill it in place.
     */
    private List<RecommendClazzListBean.DataBean> dataSource = new ArrayList<>();
    private SignUpPre pre;
    private String schoolName;
    /**
     * Both values stay 0 when the extras are missing and are passed as they are to
     * getClazzTypeList.
     */
    private int otherId, type;

    public static void goToActivity(Context context, int otherId, String schoolName, int type) {
        Intent intent = new Intent(context, ClazzTypeListActivity.class);
        intent.putExtra("otherId", otherId);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 返回资源文件中的布局Id
     *
     * @return 布局Id
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_clazz_type_list;
    }

    /**
     * 初始化一些变量或者尺寸
     */
    @Override
    public void initView() {
        // The presenter must exist before initData sends the request through it; its results come
        // back through success and onFaild.
        pre = new SignUpPre(this);
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        // All three extras must be present. If any is missing, none is read, so schoolName stays
        // null and both numbers stay 0.
        if (getIntent().hasExtra("otherId")
                && getIntent().hasExtra("schoolName")
                && getIntent().hasExtra("type")) {
            otherId = getIntent().getIntExtra("otherId", 0);
            schoolName = getIntent().getStringExtra("schoolName");
            type = getIntent().getIntExtra("type", 0);
        }
        tv_school_name.setText(schoolName);
        // The adapter is attached before the request starts, so a response always finds it in
        // place.
        aboutListView();
        showDialog();
        pre.getClazzTypeList(otherId, type);
    }

    /*
     * 关于listView的相关
     */
    private void aboutListView() {
        adapter = new ClazzTypeListAdapter(dataSource);
        classTypeListListView.setAdapter(adapter);
        classTypeListListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // LjUtils.checkList gates the position before get is called, so a tap is ignored whenever
        // it rejects the index.
        if (LjUtils.checkList(dataSource, position))
            ClazzTypeDetailActivity.GoToActivity(ClazzTypeListActivity.this, dataSource.get(position));
    }

    /**
     * 设置标题
     *
     * @return 标题
     */
    @Override
    public String setTitle() {
        return "班型列表";
    }

    /**
     * 设置自定义布局
     *
     * @return 自定义布局
     */
    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void success(Object obj, int requestCode) {
        // The dialog is dismissed for every response, but only request code 78 is handled as a
        // RecommendClazzListBean.
        super.success(obj, requestCode);
        dismissDialog();
        if (requestCode == 78) {
            getClazzTypeListSuccess(obj);
        }
    }

    private void getClazzTypeListSuccess(Object obj) {
        RecommendClazzListBean bean = (RecommendClazzListBean) obj;
        // On a status other than 200, the current rows stay and the server's message is shown as a
        // toast.
        if (isStatus200(bean)) {
            // Clearing before addAll replaces the rows, so repeated responses do not duplicate
            // entries.
            dataSource.clear();
            dataSource.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Dismissing here keeps the progress dialog from staying open after a failed or cancelled
        // request.
        dismissDialog();
    }
}
