/*
 * Shows a previously downloaded ad image with a skip counter, then moves on to the question-bank
 * chooser or the home screen. goToActivity passes the image and link paths. initData starts a
 * one-second tick and loads the image from external storage using the extension of imgPath. Each
 * tick lowers the counter until jump runs. Tapping the image opens the link, and tapping the
 * counter skips ahead.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.menu.ChoiceQueBankActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.DownLoadAdImgUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import java.io.File;


public class AdvertisementActivity extends JKActivity {


    View statusbar;
    ImageView ivAdvertisement;
    TextView tvNumber;


    /**
     * Counts down from 6. The first tick shows 5, and the sixth tick brings it to 0 and calls
     * jump, so the screen lasts about six seconds.
     */
    private int second = 6;

    /**
     * Any message lowers the counter and re-posts message 100, so there is only one pending tick
     * at a time.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            second--;
            if(second>0) {
                tvNumber.setText("跳过" + second + "s");
                handler.sendEmptyMessageDelayed(100, 1000);
            }else{
                jump();
            }
        }
    };

    public static void goToActivity(Context context, String imgPath,String htmlPath) {
        Intent intent = new Intent(context, AdvertisementActivity.class);
        intent.putExtra("imgPath", imgPath);
        intent.putExtra("htmlPath", htmlPath);
        context.startActivity(intent);
    }




    @Override
    public void initView() {
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {

        // The tick is queued before the extras are checked, so it is pending even on the
        // early-exit branch until onDestroy removes it.
        handler.sendEmptyMessageDelayed(100, 1000);

        htmlPath = getIntent().getStringExtra("htmlPath");
        String imgPath = getIntent().getStringExtra("imgPath");

        // Takes the text after the last dot as the file type. "ad.jpg" gives "jpg", "a.b.png"
        // gives "png", "ad" with no dot gives "ad", and an empty path gives "".
        String[] split = TextUtils.isEmpty(imgPath) ? new String[]{""} : imgPath.split("\\.");
        String type = split[split.length - 1];

        // If either extra is missing, no image is loaded: jump starts the next screen and
        // finishes, and finish is then called again.
        if (TextUtils.isEmpty(htmlPath) || TextUtils.isEmpty(imgPath)) {

            jump();
            finish();
        }else{
            // The file is looked up as "advertisement." plus the type, inside the
            // DownLoadAdImgUtils.fileName folder under external storage, regardless of the
            // original file name.
            File mainFile = new File(Environment.getExternalStorageDirectory() + File.separator + DownLoadAdImgUtils.fileName, "advertisement."+type);
            Glide.with(this).load(mainFile).into(ivAdvertisement);
        }
    }

    /**
     * If LjUtils.isNull reports no stored user type, it opens ChoiceQueBankActivity with "isfirst"
     * set to true; otherwise it opens HomeActivity. Either way this screen finishes.
     */
    private void jump() {
        if (LjUtils.isNull(UserData.getType())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isfirst", true);
            gotoActivity(ChoiceQueBankActivity.class, bundle);

        } else {
            gotoActivity(HomeActivity.class);

        }
        finish();
    }

    /**
     * Starts empty and is replaced from the intent in initData; onClick parses it as the link to
     * open.
     */
    private String htmlPath = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_advertisement;
    }


    @Override
    public View setLayoutView() {
        return null;
    }


    @Override
    public String setTitle() {
        return null;
    }


    /**
     * The image opens htmlPath with ACTION_VIEW without stopping the countdown. The counter text
     * skips straight to jump.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_advertisement:
                Uri uri = Uri.parse(htmlPath);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.tv_number:
                jump();
                break;
        }
    }

    /**
     * Removing pending ticks keeps handleMessage from calling jump or touching tvNumber after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
         handler.removeMessages(100);
    }
}
