/*
 * Shows a single exam result card. initView scales the card and its rows to the screen width,
 * initData shows a loading dialog and asks MainPre for the results, and a pull-to-refresh repeats
 * that request. The outcome comes back through success or onFaild; both close the dialog and end
 * the refresh, and action 400 with status 200 fills the card. Tapping the share row snapshots the
 * card frame into a bitmap and shares it through the UMeng share SDK. Its callbacks show a toast,
 * and its activity results are forwarded in onActivityResult.
 */
package com.dalvirex.jiakaojl.activity.results;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.QRShowResultsBean;
import com.dalvirex.jiakaojl.dialog.JkDialogShare;
import com.dalvirex.jiakaojl.pre.MainPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class JkTrainShowResultsActivity extends JKActivity {


    /**
     * These fields are package-private so the view binder can assign them, and they stay null
     * until binding runs.
     */
    View statusbar;
    SmartRefreshLayout refreshLayout;
    FrameLayout layout;
    LinearLayout container;
    TextView tv_title;
    TextView tv_time;
    ImageView iv_qrcode;
    LinearLayout ll_userName;
    TextView tv_userName;
    CircleImageView iv_avatar;
    LinearLayout ll_carType;
    TextView tv_carType;
    LinearLayout ll_subject;
    TextView tv_subject;
    LinearLayout ll_duration;
    TextView tv_duration;
    LinearLayout ll_score;
    TextView tv_score;
    LinearLayout ll_place;
    TextView tv_place;
    ImageView iv_status;
    /**
     * Created in initView, so the refresh called from initData must run after it.
     */
    MainPre pre;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // Sizes are in units of a 375-wide design. On a 1080 px screen the card width is
        // 1080*349/375 = 1005 px after integer division and its height is 1080*517/375 = 1488 px;
        // the four values after them are scaled the same way.
        ParamsUtils.get().layoutParams(container,
                UIUtils.width * 349 / 375,
                UIUtils.width * 517 / 375,
                UIUtils.width * 13 / 375,
                UIUtils.width * 64 / 375,
                UIUtils.width * 13 / 375, 0
        );
        ParamsUtils.get().layoutParams(iv_qrcode, UIUtils.width * 48 / 375, UIUtils.width * 48 / 375);

        // Row height uses double arithmetic to keep the half unit: 1080*58.5/375.0 = 168.48, which
        // the cast truncates to 168.
        ParamsUtils.get().layoutParams(ll_userName, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UIUtils.width * 58.5 / 375.0));
        ParamsUtils.get().layoutParams(ll_carType, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UIUtils.width * 58.5 / 375.0));
        ParamsUtils.get().layoutParams(ll_subject, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UIUtils.width * 58.5 / 375.0));
        ParamsUtils.get().layoutParams(ll_duration, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UIUtils.width * 58.5 / 375.0));
        ParamsUtils.get().layoutParams(ll_score, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UIUtils.width * 58.5 / 375.0));
        ParamsUtils.get().layoutParams(ll_place, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UIUtils.width * 58.5 / 375.0));

        ParamsUtils.get().layoutParams(iv_status, UIUtils.width * 160 / 375, ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.width * 167 / 375, UIUtils.width * 315 / 375, 0, 0);


        // MainPre is given this activity, and its results come back through success or onFaild
        // below.
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        // The refresh listener is set before the first request, so a pull during loading calls the
        // same refresh.
        setRefreshLayout();

        // The dialog opened here is closed by success or onFaild.
        showDialog();
        refresh();
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only pull-down refresh is enabled; load-more and overscroll bounce are turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
    }

    public void refresh() {
        pre.getShowResults();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                // Share a snapshot of the results card
                Bitmap bitmap = ResUtils.get().createBitmap(layout, layout.getWidth(), layout.getHeight());
                SHARE_MEDIA[] platforms = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,};
                DialogHelper.showDialogShare(getContext(), platforms, new JkDialogShare.OnInterfaceListener() {
                    @Override
                    public void onShare(SHARE_MEDIA platform) {
                        share(platform, bitmap);
                    }
                });
                break;
        }
    }

    @Override
    public void success(Object value, int action) {
        super.success(value, action);
        dismissDialog();
        // Ending the refresh here and in onFaild stops the pull-down indicator whether or not the
        // request worked.
        refreshLayout.finishRefresh();
        switch (action) {
            // Any other action code only closes the dialog and ends the refresh.
            case 400:
                checkSuccess(value);
                break;
        }
    }

    public void checkSuccess(Object value) {
        // Expects action 400 to deliver a QRShowResultsBean; any other type throws
        // ClassCastException here.
        QRShowResultsBean resultsBean = (QRShowResultsBean) value;
        // Any status other than 200 leaves the card showing its previous values.
        if (resultsBean.getStatus() == 200) {
            setTitleText(resultsBean.getUserStatus().getUserName() + "的成绩单");
            tv_userName.setText(resultsBean.getUserStatus().getUserName());
            Glide.with(getContext()).load(resultsBean.getUserStatus().getHeadImage()).error(R.mipmap.icon_header).into(iv_avatar);
            tv_place.setText(resultsBean.getUserStatus().getSchoolName());

            tv_title.setText(resultsBean.getData().getSubjectDesc() + "考试成绩单");

            // Example: exam date "a-b-c", start "s" and end "e" render as the prefix followed by
            // "a/b/c s~e".
            String time = "时间：" + resultsBean.getData().getExamDate().replace("-", "/")
                    + " " + resultsBean.getData().getStartTime()
                    + "~" + resultsBean.getData().getEndTime();
            tv_time.setText(time);
            tv_carType.setText(resultsBean.getData().getCarType());
            tv_subject.setText(resultsBean.getData().getSubjectDesc());
            tv_duration.setText(resultsBean.getData().getTime());
            tv_score.setText(resultsBean.getData().getScore() + "分");
            // isPass 1 selects the pass image; every other value, including 0, shows the fail
            // image.
            if (resultsBean.getData().getIsPass() == 1) {
                iv_status.setImageResource(R.mipmap.jk_ic_train_results_show_pass);
            } else {
                iv_status.setImageResource(R.mipmap.jk_ic_train_results_show_unpass);
            }
        }
    }

    @Override
    public void onFaild(int action, boolean isonCancelled, Throwable ex) {
        super.onFaild(action, isonCancelled, ex);
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    /**
     * The bitmap arrives as Object and is cast back, so the caller must pass a Bitmap. PNG
     * compression keeps the snapshot lossless.
     */
    public void share(SHARE_MEDIA medio, Object bitmap) {
        UMImage image = new UMImage(JkTrainShowResultsActivity.this.getContext(), (Bitmap) bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(JkTrainShowResultsActivity.this.getContext())
                .withText("分享内容")
                .withMedia(image)
                .setPlatform(medio)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * One callback serves every platform, and each outcome shows a toast that names the platform
     * through ResUtils.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(JkTrainShowResultsActivity.this.getContext(), ResUtils.get().getShareTitle(platform) + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(JkTrainShowResultsActivity.this.getContext(), ResUtils.get().getShareTitle(platform) + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(JkTrainShowResultsActivity.this.getContext(), ResUtils.get().getShareTitle(platform) + " 分享取消了", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the results of screens opened by the share SDK back to it, so it can report each
        // outcome to umShareListener.
        UMShareAPI.get(JkTrainShowResultsActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_train_show_results;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        // Default title, replaced with the user's name once a status-200 result arrives.
        return "我的成绩单";
    }
}
