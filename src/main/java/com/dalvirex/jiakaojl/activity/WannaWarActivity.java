/*
 * Screen where the user submits identity details and a photo for review, and sees where that
 * review stands. Data setup prepares the photo crop settings, shows the school name and reads
 * examType from the launching bundle. It then shows the editable form and asks the presenter for
 * the current status. Replies come back through success and onFaild by request code, and
 * setWarState switches between the form and one of three result messages. A bottom popup starts
 * camera or gallery capture with crop, and takeSuccess stores the path that isUpload requires
 * before submitting.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKPhotoActivity;
import com.dalvirex.jiakaojl.pre.SubmitHapBadPre;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * @描述 我要报忧界面，提交资料申请VIP
 */
public class WannaWarActivity extends JKPhotoActivity implements View.OnClickListener {

    @Bind(R.id.war_takepic) ImageView war_takepic;//图片显示
    @Bind(R.id.war_bac) LinearLayout scrollView;
    @Bind(R.id.cardnum) EditText cardnum;//身份证号
    @Bind(R.id.recardNum) EditText recardNum;//确认身份证号
    @Bind(R.id.pasword) EditText pasword;//设置密码
    @Bind(R.id.repasword) EditText repasword;//确认密码
    @Bind(R.id.name) EditText name;//真实姓名
    @Bind(R.id.phonenum) EditText phonenum;//手机号
    @Bind(R.id.shool) TextView shool;//所属驾校名称

    @Bind(R.id.war_info) LinearLayout warInfo;//信息填写LinearLayout
    @Bind(R.id.war_message1) TextView warMessage1;//消息
    @Bind(R.id.war_message2) TextView warMessage2;//消息
    @Bind(R.id.war_button) LinearLayout warButton;//按钮显示


    CropOptions cropOptions;
    CompressConfig compressConfig;
    /**
     * Set in cropPic; onClick reads imageUri's path, so cropPic must have run before any popup
     * button is pressed.
     */
    Uri imageUri;
    String imagePath;
    PopupWindow popupWindow;

    SubmitHapBadPre pre;
    /**
     * Read from the launching bundle and passed to both presenter calls; returnUserState only acts
     * on 1, 4 and 5.
     */
    int examType;
    /**
     * View states for setWarState; only normal shows the form, the submit button and the second
     * message line.
     */
    private final static int normal=11;
    private final static int pass=12;
    private final static int nopass=13;
    private final static int verify=14;

    String nomarlstr1="请确认以上信息正确无误，以免影响审核！";
    String nomarlstr2="若正式考试通过，请勿提交，否则将取消VIP服务资格！";

    String passstr1="恭喜，您提交的资料通过审核！已获得至尊VIP资格！请退出系统，重新登录即可享受至尊VIP服务。";

    String nopassstr1="抱歉，您提交的资料未通过审核！";
    /**
     * Overwritten with the server message when a status of 1 arrives, so every later nopass
     * display shows that text instead.
     */
    String nopassstr2="原因：您于8月28日通过了科目一考试。";

    String verifystr1="资料正在审核中，请耐心等待！";


    @Override
    public int setLayoutId() {
        return R.layout.activity_wanna_war;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // addListener reads this popup's content view, so initView has to run before it.
        popupWindow = PopoupUtils.initPop(WannaWarActivity.this, R.layout.pop_takephoto,0,0);
    }

    @Override
    protected void addListener() {
        super.addListener();
        // getUserStatues calls through pre, so the presenter must exist before initData runs.
        pre=new SubmitHapBadPre(WannaWarActivity.this);
        /** 设置PopupWindow点击监听 */
        popupWindow.getContentView().findViewById(R.id.pop_cancle).setOnClickListener(this);
        popupWindow.getContentView().findViewById(R.id.pop_selectphoto).setOnClickListener(this);
        popupWindow.getContentView().findViewById(R.id.pop_takephoto).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Runs first so imageUri, compressConfig and cropOptions are ready before the popup can
        // start a capture.
        cropPic();
        Bundle bundle=getActivityData();
        shool.setText(UserData.getLogin().getData().getSchoolName());
        // getInt yields 0 when the key is missing; that matches no case in returnUserState, so the
        // form stays shown.
        examType=bundle.getInt("examType");
        // The form is shown before the status reply arrives, and the reply may then replace it.
        setWarState(normal);
        getUserStatues();
    }

    public void getUserStatues(){
        // The progress dialog opened here is closed in success or onFaild.
        showDialog();
        pre.getUserStatue(examType);
    }

    @OnClick({R.id.war_takepic, R.id.war_commit})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.war_commit:
                isUpload();
                break;
            case R.id.war_takepic:
                if (popupWindow != null) {
                    // The popup is anchored at the bottom of the screen, relative to the
                    // scrollView container.
                    popupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    public void setWarState(int flag){
        // Both strings start empty, so a flag outside the four constants blanks the first message
        // and hides the form.
        String messa="";
        String messb="";
        switch (flag){
            case normal:
                messa=nomarlstr1;
                messb=nomarlstr2;
                break;
            case pass:
                messa=passstr1;
                break;
            case nopass:
                // The two parts are joined with no separator between them.
                messa=nopassstr1+nopassstr2;
                break;
            case verify:
                messa=verifystr1;
                break;
        }
        warMessage1.setText(messa);
        if (flag==normal){
            warMessage2.setVisibility(View.VISIBLE);
            warMessage2.setText(messb);
        }else{
            warMessage2.setVisibility(View.GONE);
        }
        // The form and the submit row are visible only in the normal state; every result state
        // hides them.
        warInfo.setVisibility(flag==normal?View.VISIBLE:View.GONE);
        warButton.setVisibility(flag==normal?View.VISIBLE:View.GONE);
    }


    public void returnUserState(BaseBean bean){
        if (bean!=null){
            int subOneState=0;
            // subOneState stays 0 for any other examType, which falls into the normal case below.
            switch (examType){
                case 1:
                    subOneState=bean.getUserStatus().getSubOneBadType();
                    break;
                case 4:
                    subOneState=bean.getUserStatus().getSubFourBadType();
                    break;
                case 5:
                    subOneState=bean.getUserStatus().getSubResetBadType();
                    break;
            }
            // Values other than 0 to 3 match no case and leave the current view state unchanged.
            switch (subOneState){
                case 0:
                    setWarState(normal);
                    break;
                case 1:
                    // The message is stored before setWarState so the new text is what gets shown.
                    nopassstr2=bean.getMsg();
                    setWarState(nopass);
                    break;
                case 2:
                    setWarState(pass);
                    break;
                case 3:
                    setWarState(verify);
                    break;
            }
        }


    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // The cast assumes every reply object passed here is a BaseBean.
        BaseBean bean= (BaseBean) obj;
        // The reply is acted on only when doStatus returns true; the dialog is dismissed in both
        // cases.
        if (doStatus(bean)){
            switch (requestCode){
                case 35:
                    // A handled reply to request 35 switches the screen to the under-review
                    // message.
                    setWarState(verify);
                    break;
                case 37:
                    returnUserState(bean);
                    break;
            }

        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        switch (requestCode){
            case 37:
                // When request 37 fails the form is shown so the user can still submit; any other
                // failing request only closes the dialog.
                setWarState(normal);
                break;
        }
        dismissDialog();
    }

    public void isUpload() {
        // Checks run in order, and the first that fails shows its toast and stops. For example,
        // with a photo chosen and ID fields "123" and "124", the mismatch toast appears and
        // nothing is sent.
        if (imagePath==null||imagePath.equals("")){
            UIUtils.showToastSafe("请选择上传照片");
        }
        else if (TextUtils.isEmpty(cardnum.getText().toString())) {
            UIUtils.showToastSafe("请输入身份证号");
        }
        else if (TextUtils.isEmpty(recardNum.getText().toString())) {
            UIUtils.showToastSafe("请输入确认身份证号");
        }
        else if (!cardnum.getText().toString().equals(recardNum.getText().toString())) {
            UIUtils.showToastSafe("两次输入身份证号不一致");
        }
        else if (TextUtils.isEmpty(pasword.getText().toString())) {
            UIUtils.showToastSafe("请输入密码");
        }
        else if (TextUtils.isEmpty(repasword.getText().toString())) {
            UIUtils.showToastSafe("请输入确认密码");
        }
        else if (!pasword.getText().toString().equals(repasword.getText().toString())) {
            UIUtils.showToastSafe("两次输入密码不一致");
        }
        else if (TextUtils.isEmpty(name.getText().toString())) {
            UIUtils.showToastSafe("请输入真实姓名");
        }
        else if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号码");
        }

        else{
            showDialog();
            // The confirmation fields are only compared and never sent; the presenter receives
            // type, name, ID, password, phone and photo path in that order.
            pre.submitBad( examType,name.getText().toString(),cardnum.getText().toString(),pasword.getText().toString(),phonenum.getText().toString(),imagePath);
        }
    }

    @Override
    public String setTitle() {
        return "我要报忧";
    }

    @Override
    public void takeSuccess(String path) {
        super.takeSuccess(path);
        // The path kept here is the one isUpload checks and uploads.
        imagePath=path;
        war_takepic.setImageBitmap(showImg(path));
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(String msg) {
        super.takeFail(msg);
    }

    @Override
    public void onClick(View v) {/** 设置PopupWindow点击监听 */
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // imageUri's parent directory is re-created if it is missing before any branch runs,
        // cancel included.
        File target = new File(imageUri.getPath());
        if (!target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        switch (v.getId()) {
            case R.id.pop_takephoto:
                //拍照
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCaptureWithCrop(imageUri, cropOptions);
                break;
            case R.id.pop_selectphoto:
                //相册
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGalleryWithCrop(imageUri, cropOptions);
                break;
            case R.id.pop_cancle:
                break;
        }
    }
    public void cropPic() {
        // The permission request is not awaited; the file and settings below are prepared whether
        // or not it is granted.
        int permissionCheckToWriteStorage = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permissionCheckToWriteStorage != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }

        // The millisecond timestamp gives each run of cropPic its own .jpg under temp in external
        // storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        imageUri = Uri.fromFile(file);
        /**
         * 压缩参数
         */
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        //裁剪大小
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }

}
