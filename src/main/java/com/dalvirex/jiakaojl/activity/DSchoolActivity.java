/*
 * Shows the user's driving school: a banner pager of school logos with name, address, contact,
 * phone and description, or a message panel when there is nothing to show. initView creates the
 * presenter and sizes the pager. initData starts the auto-scrolling pager, shows the empty panel
 * and asks the presenter for school info. success with request code 24 fills the views and
 * switches to the data panel unless every field is blank, and onFaild shows a network message
 * instead. The call icon dials the displayed number, first letting the user pick one when several
 * are separated by spaces. The select button opens school selection, or login when the user is not
 * logged in.
 */
package com.dalvirex.jiakaojl.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.DSchoolPagerAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.SchoolBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.dialog.JkDialogSelect;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.ViewUtil;
import com.dalvirex.jiakaojl.view.autopager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的驾校
 */
public class DSchoolActivity extends JKActivity implements View.OnClickListener {

    LinearLayout dschool_data;        //有数据的布局
    LinearLayout school_linear_haveSchool;        //已有驾校的布局
    LinearLayout school_linear_noSchool;        //没有驾校的布局
    LinearLayout dschool_none;            //无数据的布局
    TextView school_txtBtn_selectSchool;    //选择驾校
    TextView schoolName2;            //驾校名称2
    TextView schoolName;            //驾校名称
    TextView schoolLocation;            //驾校地址
    TextView schoolContacts;            //联系人
    TextView schoolPhone;                //联系电话
    TextView schoolBrief;                //驾校简介
    TextView nonemsg;                    //无数据提示
    AutoScrollViewPager viewpager;

    ImageView school_callphone;         //拨打电话

    DSchoolPagerAdapter adapter;

    UserPre pre;

    @Override
    public void initView() {
        pre = new UserPre(this);

        // The pager height is 210/375 of the shorter screen side, so rotating the device does not
        // change it. For example, 1080 by 1920 gives 1080*210/375 = 604 with integer division.
        int vwidth = UIUtils.width;
        if (UIUtils.width > UIUtils.height) {
            vwidth = UIUtils.height;
        }

        int vheight = vwidth * 210 / 375;
        ParamsUtils.get().layoutParams(viewpager, -1, vheight);
    }

    @Override
    public void addListener() {
        super.addListener();
        school_callphone.setOnClickListener(this);
        school_txtBtn_selectSchool.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter starts with no data. setResultData hands it the logo list once a response
        // arrives.
        adapter = new DSchoolPagerAdapter(null);
        viewpager.setAdapter(adapter);
        viewpager.setInterval(5000);
        // Cycle mode wraps the pager from the last page back to the first, so auto-scroll keeps
        // going.
        viewpager.setSlideBorderMode(AutoScrollViewPager.SLIDE_BORDER_MODE_CYCLE);
        ViewUtil.setViewpagerSpeed(viewpager, 500);
        viewpager.startAutoScroll();
        // The empty panel, with blank text, stays visible until a response arrives, so unfilled
        // data fields are never shown.
        changeUi(R.id.dschool_none, null);
        getData();
    }

    public void getData() {
        pre.getSchoolInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.school_callphone) {
            // The number is read back from the text that setResultData put in schoolPhone. "123
            // 456" splits into two entries and opens a chooser, while "123" goes straight to the
            // confirm dialog. Pieces that fail LjUtils.isNotNull after trimming are left out of
            // the chooser.
            final String s = schoolPhone.getText().toString();
            // 多个号码以空格分隔时先让用户选择
            String[] s1 = s.split(" ");
            if (s1.length > 1) {
                List<String> lists = new ArrayList<>();
                for (int i = 0; i < s1.length; i++) {
                    if (LjUtils.isNotNull(s1[i].trim()))
                        lists.add(s1[i].trim());
                }
                selectPhone(lists);
            } else {
                callPhone(s);
            }
        } else if (id == R.id.school_txtBtn_selectSchool) {
            // Changing the school needs a logged-in user. Otherwise gotoLogin is called instead.
            if (UserData.isLogin()) {
                gotoActivity(SelectDSchActivity.class);
            } else {
                gotoLogin();

            }
        }
    }

    private void selectPhone(final List<String> lists) {
        DialogHelper.showDialogSelect(getContext(), lists, new JkDialogSelect.OnInterfaceListener() {
            @Override
            public void onSelectItem(int position) {
                // position indexes the same list the chooser displayed, so the chosen entry is a
                // trimmed number.
                callPhone(lists.get(position));
            }
        });
    }

    private void callPhone(final String phone) {
        // Dialing happens only after the user confirms in this dialog. Cancel does nothing.
        DialogHelper.showDialogTips(this, 0, "拨打电话", phone, "取消", "拨打", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                LjUtils.callPhone(getContext(), phone);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void success(Object resultData, int requestCode) {
        super.success(resultData, requestCode);
        dismissDialog();
        if (requestCode == 24) {

            SchoolBean result = (SchoolBean) resultData;
            if (isStatus200(result)) {
                // A 200 response whose data are all blank counts as no school, so a message is
                // shown instead of an empty card. A non-200 response leaves the current panel as
                // it is.
                if (beanEmpty(result)) {
                    changeUi(R.id.dschool_none, "抱歉，暂无驾校信息");
                } else {
                    setResultData(result);
                    changeUi(R.id.dschool_data, null);
                }
            }
        }

    }

    /**
     * Returns true for a null result, for null data, or when the logo list is null or empty and
     * all five text fields are empty by TextUtils.isEmpty. A single filled field or a single logo
     * makes it false.
     */
    private boolean beanEmpty(SchoolBean result) {
        if (result != null) {
            if (result.getData() != null) {
                if ((result.getData().getSchoolLogos() == null || result.getData().getSchoolLogos().size() == 0) && TextUtils.isEmpty(result.getData().getSchoolAddress()) && TextUtils.isEmpty(result.getData().getSchoolName()) && TextUtils.isEmpty(result.getData().getPhoneContact()) && TextUtils.isEmpty(result.getData().getPhoneNumber()) && TextUtils.isEmpty(result.getData().getSchoolInfo())) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * id picks which of the two panels is visible, and the other is set to GONE; any other id
     * hides both. The message goes into nonemsg, with null written as empty text.
     */
    public void changeUi(int id, String nomsg) {
        this.dschool_data.setVisibility(id == R.id.dschool_data ? View.VISIBLE : View.GONE);
        dschool_none.setVisibility(id == R.id.dschool_none ? View.VISIBLE : View.GONE);
        if (nomsg == null)
            nomsg = "";
        nonemsg.setText(nomsg);
    }

    /**
     * Activity数据处理
     *
     * @param resultData
     */
    public void setResultData(SchoolBean resultData) {
        // The have-school or no-school block is chosen from the locally stored school id, not from
        // the response. An id of 0 or less shows the no-school block.
        if (UserData.getSchoolId() > 0) {
            school_linear_haveSchool.setVisibility(View.VISIBLE);
            school_linear_noSchool.setVisibility(View.GONE);
        } else {
            school_linear_haveSchool.setVisibility(View.GONE);
            school_linear_noSchool.setVisibility(View.VISIBLE);
        }
        SchoolBean.DataBean data = resultData.getData();
        schoolBrief.setText(data.getSchoolInfo());
        schoolContacts.setText(data.getPhoneContact());
        // A null number shows as empty text, and onClick later reads that text back to dial.
        schoolPhone.setText(data.getPhoneNumber() == null ? "" : data.getPhoneNumber());
        schoolName.setText(data.getSchoolName());
        schoolName2.setText(data.getSchoolName());
        schoolLocation.setText(data.getSchoolAddress());
        // The logo list can still be null here, because beanEmpty allows that when any text field
        // is filled.
        adapter.setData(resultData.getData().getSchoolLogos());
    }


    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
        // The panel change is skipped when the activity is finishing or its data view is not
        // bound.
        if (!isFinishing() && dschool_data != null) {
            changeUi(R.id.dschool_none, "抱歉，当前网络不可用");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_dschool;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "我的驾校";
    }
}
