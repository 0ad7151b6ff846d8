/*
 * Lets a logged-in student pick a driving school by county, through a presenter whose replies come
 * back to success or onFaild keyed by request code. initData loads the saved login, puts a header
 * showing county and school above the list, and asks the presenter for the student's selection
 * state. That state gates every action: while schoolState is 0, taps on rows and on the
 * change-county control do nothing. A county chosen in SelectCityActivity loads its schools, and
 * confirming a row sends the selection, after which the login record is updated, saved and
 * broadcast.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.SelectDSchoolAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.DSchoolBean;
import com.dalvirex.jiakaojl.bean.DSchoolListBean;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.pre.SelectDschoolPre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

public class SelectDSchActivity extends JKActivity implements AdapterView.OnItemClickListener, View.OnClickListener {


    /**
     * Request code for SelectCityActivity, matched again in onActivityResult.
     */
    private static final int CITY_CODE = 11;
    /**
     * County id of the last list request, kept as text and parsed back to an int when a selection
     * succeeds; it stays "0" until a county is chosen.
     */
    private String countryid = "0";
    /**
     * Selection state from the state reply: 0 blocks row and header clicks, 2 changes the wording
     * of the confirm dialog. It is reset to 0 after a successful selection or a rejected state
     * reply.
     */
    private int schoolState = 0;
    /**
     * Adapter index of the row being confirmed, which is the list position minus one because row 0
     * is the header.
     */
    private int currentposition;
    View header;

    TextView header_tv;
    TextView header_school;


    @Bind(R.id.dschool_list)
    ListView listView;
    SelectDschoolPre pre;
    LoginBean login;
    SelectDSchoolAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_dsch;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new SelectDschoolPre(this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        login = UserData.getLogin();
        // The adapter starts with no data; rows arrive when a county's list reply passes doStatus.
        adapter = new SelectDSchoolAdapter(null);
        // The header is added before setAdapter, since older ListView versions accept header views
        // only before an adapter is set.
        initHeader();
        listView.setAdapter(adapter);
        getSchoolState();
    }

    /**
     * 查询学员的驾校选择状态
     */
    private void getSchoolState() {
        // Each request opens the progress dialog; success and onFaild both close it.
        showDialog();
        pre.getSchoolState();
    }

    /**
     * 获取驾校列表
     */
    public void getDschoollist(int id) {
        // Stored as text so success can rebuild the login's county id with Integer.parseInt.
        countryid = id + "";
        showDialog();
        pre.getDschoollist(id, schoolState);
    }

    /**
     * 选择驾校
     */
    public void selectSchool() {
        showDialog();
        // Reads currentposition, so this runs only after onItemClick has set it from a tapped row.
        pre.selectDschool(adapter.getId(currentposition));
    }


    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        BaseBean baseBean;
        switch (requestCode) {
            case 19:
                DSchoolListBean bean = (DSchoolListBean) obj;
                // Only a list reply that passes doStatus replaces the adapter's rows.
                if (doStatus(bean)) {
                    adapter.setCity(bean);
                }
                break;
            case 23:
                baseBean = (BaseBean) obj;
                if (doStatus(baseBean)) {
                    // Copies the confirmed row's name and school id, plus the county text in the
                    // header and the last requested county id, into the login. It then saves it,
                    // notifies receivers of the change and sets schoolState to 0, so no further
                    // picks are accepted.
                    header_school.setText(adapter.getName(currentposition));
                    login.getData().setCountyName(header_tv.getText().toString());
                    login.getData().setCountyId(Integer.parseInt(countryid));
                    login.getData().setSchoolId(adapter.getSchoolId(currentposition));
                    login.getData().setSchoolName(adapter.getName(currentposition));
                    UserData.saveLogin(login);
                    ReceiverUtils.loginChanged(this);
                    schoolState = 0;
                }
                break;
            case 53:
                DSchoolBean dSchoolBean = (DSchoolBean) obj;
                if (doStatus(dSchoolBean)) {
                    // A passing state reply sets schoolState from its data, and a failed one
                    // resets it to 0, which leaves the screen read-only.
                    schoolState = dSchoolBean.getData().getState();//驾校选择状态
                } else {
                    schoolState = 0;
                }
                break;
        }
        // Runs for every request code, including unknown ones, so the dialog opened before a
        // request is always closed.
        dismissDialog();

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }


    private void initHeader() {
        // Inflated without a parent, then attached to the list as a header view.
        header = LayoutInflater.from(this).inflate(R.layout.header_dschool, null);
        header_tv = (TextView) header.findViewById(R.id.header_tv);
        header_school = (TextView) header.findViewById(R.id.header_school);
        header.findViewById(R.id.dschool_change).setOnClickListener(this);
        listView.addHeaderView(header);
        initHeaderData();
    }

    /**
     * 初始化头部信息
     */
    public void initHeaderData() {
        // Falls back to an empty county and the default school label when there is no login or
        // when a stored name is null or empty.
        if (login == null) {
            header_tv.setText("");
            header_school.setText("默认驾校");
        } else {
            if (login.getData().getCountyName() != null && !login.getData().getCountyName().equals("")) {
                header_tv.setText(login.getData().getCountyName());
            } else {
                header_tv.setText("");
            }
            if (login.getData().getSchoolName() != null && !login.getData().getSchoolName().equals("")) {
                header_school.setText(login.getData().getSchoolName());
            } else {
                header_school.setText("默认驾校");
            }
        }
    }

    @Override
    public String setTitle() {
        return "选择驾校";
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignored until the state reply has enabled selection.
        if (schoolState == 0) {
            return;
        }
        // Position 0 is the header view, not a school.
        if (position == 0) {
            return;
        }

        currentposition = position - 1;
        // The selection cannot be changed afterwards, so the dialog asks for confirmation, and
        // only the OK button sends the request.
        AlertDialogUtils.showDialog("选择驾校", "您确定选择" + (schoolState == 2 ? "车管所" : "驾校") + "："
                        + adapter.getName(position - 1) + "?" + "选择后无法修改！" + "如果选错请联系客服QQ更改",
                "确定", "取消", this, new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        selectSchool();
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dschool_change:
                // Changing county is also blocked while schoolState is 0.
                if (schoolState == 0) {
                    return;
                }
                gotoActivityForResult(SelectCityActivity.class, null, CITY_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CITY_CODE:
                if (resultCode == RESULT_OK) {
                    // Shows the county name returned by SelectCityActivity, then loads its
                    // schools; a missing countryid extra requests county 0.
                    header_tv.setText(data.getStringExtra("name"));
                    getDschoollist(data.getIntExtra("countryid", 0));
                }
                break;
        }
    }
}
