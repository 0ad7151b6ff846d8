/*
 * Shows the logged-in user's driving school. initData installs an empty pager adapter, shows the
 * "none" panel and, when a user is logged in, asks UserPre for the school info. The reply comes to
 * success with request code 24; if doStatus accepts it, the text views and logo pager are filled
 * and the data panel is shown. Tapping the phone icon shows the number in a confirm dialog,
 * requests CALL_PHONE permission and dials once permissionGranted reports code 11.
 */
package com.dalvirex.jiakaojl.fragment;

import android.Manifest;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.DSchoolPagerAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.SchoolBean;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.PhoneUtils;

public class DSchoolFragment extends JKFragment implements View.OnClickListener {

    UserPre pre;
    LinearLayout dschool_data;
    LinearLayout dschool_none;

    TextView schoolName;
    TextView schoolLocation;
    TextView schoolContacts;
    TextView schoolPhone;
    TextView schoolBrief;
    ViewPager viewpager;
    DSchoolPagerAdapter adapter;
    ImageView school_callphone;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_dschool;
    }

    @Override
    public void initView(View view) {
        pre=new UserPre(this);
        findView(R.id.title_bar).setVisibility(View.GONE); // the layout's title bar is DSchoolActivity's; the home has its own
        dschool_data = (LinearLayout) findView(R.id.dschool_data);
        dschool_none= (LinearLayout) findView(R.id.dschool_none);
        schoolName= (TextView) findView(R.id.school_name);
        schoolLocation= (TextView) findView(R.id.school_location);
        schoolContacts= (TextView) findView(R.id.school_contacts);
        schoolPhone= (TextView) findView(R.id.school_phone);
        schoolBrief= (TextView) findView(R.id.school_brief);
        viewpager= (ViewPager) findView(R.id.viewpager);
        school_callphone= (ImageView) findView(R.id.school_callphone);
    }

    @Override
    public void addListener() {
        super.addListener();
        school_callphone.setOnClickListener(this);
    }

    @Override
    public void initData(View view) {
        // The adapter starts with null data and is filled later by setResultData.
        adapter=new DSchoolPagerAdapter(null);
        viewpager.setAdapter(adapter);
        // The "none" panel stays visible until an accepted reply arrives, so a failed or rejected
        // request leaves it showing.
        changeUi(R.id.dschool_none);
        getData();

    }

    /**
     * Logged-out users get the "none" panel and no request is sent.
     */
    public void getData(){
        if (UserData.isLogin()){
            pre.getSchoolInfo();
        }else{
            changeUi(R.id.dschool_none);
        }
    }
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode){
            // Request code 24 is the school-info reply and is cast to SchoolBean. doStatus returns
            // false for null or a non-200 status, which leaves the screen unchanged.
            case 24:
                SchoolBean resultData= (SchoolBean) obj;
                if (doStatus(resultData)){
                    setResultData(resultData);
                    changeUi(R.id.dschool_data);
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // On failure only the loading dialog is closed; the visible panel stays as it was.
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.school_callphone:
                // The dialog shows the number currently in schoolPhone, which is still the
                // layout's text if no data has loaded yet.
                AlertDialogUtils.showDialog("拨打电话", schoolPhone.getText().toString(), "拨打", "取消", getActivity(), new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        requestPermit(PHONE_CALL, Manifest.permission.CALL_PHONE);
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        switch (requestCode){
            case PHONE_CALL:
                // The number is read from the text view again when permission is granted, not when
                // the dialog was shown.
                PhoneUtils.call(schoolPhone.getText().toString(),getActivity());
                break;
        }
    }
    /**
     * This shared code links requestPermit in onClick to the branch in permissionGranted.
     */
    private static final int PHONE_CALL = 11;

    /**
     * For either panel id exactly one panel is visible; any other id hides both.
     */
    public void changeUi(int id){
        dschool_data.setVisibility(id == R.id.dschool_data ? View.VISIBLE : View.GONE);
        dschool_none.setVisibility(id==R.id.dschool_none?View.VISIBLE:View.GONE);
    }

    public void setResultData(SchoolBean resultData){
        SchoolBean.DataBean data = resultData.getData();
        schoolBrief.setText(data.getSchoolInfo());
        schoolContacts.setText(data.getPhoneContact());
        // Appending "" makes the argument a String, whatever type getPhoneNumber returns.
        schoolPhone.setText(data.getPhoneNumber()+"");
        schoolName.setText(data.getSchoolName());
        schoolLocation.setText(data.getSchoolAddress());

        // The logo list replaces the adapter's data, which started as null.
        adapter.setData(resultData.getData().getSchoolLogos());
    }
}
