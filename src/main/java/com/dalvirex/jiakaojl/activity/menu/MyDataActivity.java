/*
 * Profile screen that shows the logged-in user's avatar and name. The user can rename through a
 * child screen, or replace the avatar by taking or choosing a photo. initView builds the photo
 * popup and the compression and crop settings; addListener dereferences that popup, so it relies
 * on initView having run first. A picked image is uploaded through UserPre. On an accepted reply,
 * the reply's message string becomes the new head image in the cached login, which is then saved
 * and announced through ReceiverUtils.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKPhotoActivity;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

public class MyDataActivity extends JKPhotoActivity implements View.OnClickListener {

    UserPre pre;
    /**
     * Popup with take-photo, choose-photo and cancel buttons; it is built once in initView and
     * reused on every tap.
     */
    PopupWindow popupWindow;
    @Bind(R.id.data_bac)
    LinearLayout data_bac;
    @Bind(R.id.data_imag)
    CircleImageView data_imag;
    @Bind(R.id.data_nickk)
    TextView data_nickk;
    String imagePath;
    /**
     * File URI that the photo library writes the cropped picture into. cropPic sets it once per
     * activity instance, so every photo taken during one visit reuses the same file name.
     */
    Uri imageUri;
    CompressConfig compressConfig;
    CropOptions cropOptions;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_data;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
        // The popup must exist before addListener looks up its buttons.
        popupWindow = PopoupUtils.initPop(this, R.layout.pop_takephoto, 0, 0);
        cropPic();
    }

    @Override
    protected void addListener() {
        super.addListener();
        // The popup buttons go to this activity's onClick, which is separate from buttonClick, the
        // handler for the bound views.
        popupWindow.getContentView().findViewById(R.id.pop_cancle).setOnClickListener(this);
        popupWindow.getContentView().findViewById(R.id.pop_selectphoto).setOnClickListener(this);
        popupWindow.getContentView().findViewById(R.id.pop_takephoto).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Name and head image are read from the cached login object, so this screen relies on a
        // user being logged in.
        ImagLoaderUtils.showImage(UserData.getLogin().getData().getHeadImage(), data_imag, R.mipmap.icon_header);
        data_nickk.setText(UserData.getLogin().getData().getUserName());
    }

    @Override
    public String setTitle() {
        return "我的资料";
    }

    @OnClick({R.id.data_nick, R.id.data_takepic})
    public void buttonClick(View v) {
        switch (v.getId()) {
            case R.id.data_nick:
                // onActivityResult matches request code 100 and shows the new nickname.
                gotoActivityForResult(ChangeNickActivity.class, null, 100);
                break;
            case R.id.data_takepic:
                if (popupWindow != null) {
                    // Shown at the bottom edge, using the root layout as the anchor.
                    popupWindow.showAtLocation(data_bac, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void takeSuccess(String imagePath) {
        super.takeSuccess(imagePath);
        this.imagePath = imagePath;
        // The dialog goes up before the upload starts; success and onFaild both take it down.
        showDialog();
        pre.upload(new File(imagePath));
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
    public void success(Object obj, int requestCode) {
        // No request code is checked, so every reply is treated as the upload result.
        super.success(obj, requestCode);
        dismissDialog();
        BaseBean baseBean = (BaseBean) obj;
        if (doStatus(baseBean)) {
            UIUtils.showToastSafe("上传成功");
            // The cached login object is updated before saveLogin, so the new image persists;
            // other screens are then told about it through ReceiverUtils.
            UserData.getLogin().getData().setHeadImage(baseBean.getMsg());
            ImagLoaderUtils.showImage(baseBean.getMsg(), data_imag, 0);
            UserData.saveLogin();
            ReceiverUtils.loginChanged(this);
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        // Any popup button closes the popup first, so cancel needs no case of its own.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        switch (v.getId()) {
            case R.id.pop_takephoto:
                // Both choices enable compression with compressConfig, then write a square crop
                // into imageUri, either from the camera or from the gallery.
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCaptureWithCrop(imageUri, cropOptions);
                break;
            case R.id.pop_selectphoto:
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGalleryWithCrop(imageUri, cropOptions);
                break;
        }
    }


    /**
     * Prepares the capture target and the photo settings. The permission request is asynchronous,
     * so the file and folder steps below run whether or not permission has been granted yet.
     */
    public void cropPic() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
        }
        // The file name is the current time in milliseconds plus .jpg, placed in a temp folder
        // under external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            // mkdirs creates every missing folder on the path; its return value is not checked.
            file.getParentFile().mkdirs();
        }
        imageUri = Uri.fromFile(file);

        //压缩
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        //裁切
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is read; the new name comes from the returned intent's "nick" extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    data_nickk.setText(data.getStringExtra("nick"));
                    break;
            }
        }
    }
}
