/*
 * Searches for schools by a typed keyword and shows the matches in a list. Each search replaces
 * the previous results, and tapping a row opens that school's details. The schools list is shared
 * with the adapter and changed in place.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.signup.SchoolInfoDetailActivity;
import com.dalvirex.jiakaojl.adapter.signup.SignUpSchoolListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.SignUpSchoolListBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the schools by a keyword (SignUpPre, reply 71) and lists them; a row opens the
 * school's details.
 */
public class SouSuoActivity extends JKActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    EditText et_search;
    ListView lv_result;

    private SignUpPre pre;
    private List<SignUpSchoolListBean.DataBean> schools = new ArrayList<>();
    private SignUpSchoolListAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_sousuo;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        et_search = (EditText) findViewById(R.id.et_search);
        lv_result = (ListView) findViewById(R.id.lv_result);
        findViewById(R.id.tv_search).setOnClickListener(this);
        pre = new SignUpPre(this);
        adapter = new SignUpSchoolListAdapter(schools);
        lv_result.setAdapter(adapter);
        lv_result.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // The keyword is trimmed, so input of only spaces counts as empty and sends no request.
        String keyWord = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            UIUtils.showToastSafe("请输入搜索内容");
            return;
        }
        showDialog();
        // Only the first page of results is requested.
        pre.getSchoolList(1, keyWord);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SignUpSchoolListBean.DataBean bean = schools.get(position);
        // The third argument is the 1-based row number as text; row 0 gives "1".
        SchoolInfoDetailActivity.goToActivity(this, bean.getId(), bean.getPhone(), (position + 1) + "");
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        // Only reply 71 is handled; other codes just close the dialog.
        if (requestCode == 71) {
            SignUpSchoolListBean bean = (SignUpSchoolListBean) obj;
            // Clearing first makes a new search replace the old rows. A non-200 status or missing
            // data leaves the list empty and shows the not-found toast.
            schools.clear();
            if (bean.getStatus() == 200 && bean.getData() != null) {
                schools.addAll(bean.getData());
            }
            if (schools.isEmpty()) {
                UIUtils.showToastSafe("没有找到相关驾校");
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // On failure the dialog closes and the previous results stay shown.
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "搜索驾校";
    }
}
