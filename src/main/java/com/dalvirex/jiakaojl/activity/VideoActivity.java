/*
 * Shows one teaching video in a player above an HTML page, and manages downloading that video to
 * local storage before it may be played. initData reads the video url, name and page url from the
 * launch bundle. It plays the local copy at the hashed path if one exists and the remote url
 * otherwise. A four-value state field, changed only through setState, sets how the download button
 * looks and what a play or download tap does. The download callback moves the finished file into
 * place, points the player at it and sets the downloaded state; onDestroy cancels a download still
 * in progress.
 */
package com.dalvirex.jiakaojl.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.FileUtils;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.callback.MyProgressCallBack;
import com.dalvirex.jiakaojl.pre.VideoPre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.ViewUtil;
import com.dalvirex.jiakaojl.view.progress.CircleProgressBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.OnStartListener;

import java.io.File;

public class VideoActivity extends JKActivity implements View.OnClickListener, OnStartListener {

    @Bind(R.id.video)
    JCVideoPlayerStandard video;
    VideoPre pre;
    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.circleprogressbar)
    CircleProgressBar circleprogressbar;
    @Bind(R.id.download)
    TextView tv_download;
    String url;
    @Bind(R.id.down_container)
    RelativeLayout down_container;
    /**
     * Handle of the running download, kept so onDestroy can cancel it; it stays null until
     * downLoad is first called.
     */
    org.xutils.common.Callback.Cancelable download;

    private static final int NORMAL = 0;
    private static final int LOADING = 1;
    private static final int DOWN = 2;
    private static final int ERROR = 3;
    /**
     * Starts at NORMAL (0), but the widgets only take that look once initData calls setState.
     */
    int state = 0;

    /**
     * Records the state and sets the label text, the progress and which of the label or progress
     * ring is visible. NORMAL and ERROR look the same: the download label is shown and progress is
     * reset. LOADING hides the label and shows only the ring. Values outside the four cases only
     * update the field.
     */
    public void setState(int state) {
        this.state = state;
        switch (state){
            case NORMAL:
                tv_download.setText("下载");
                circleprogressbar.setProgress(0);
                tv_download.setVisibility(View.VISIBLE);
                circleprogressbar.setVisibility(View.INVISIBLE);
                break;

            // Progress is left untouched so the ring keeps the value set by onLoading.
            case LOADING:
                tv_download.setVisibility(View.GONE);
                circleprogressbar.setVisibility(View.VISIBLE);
                break;

            case DOWN:
                tv_download.setText("已下载");
                circleprogressbar.setProgress(100);
                tv_download.setVisibility(View.VISIBLE);
                circleprogressbar.setVisibility(View.INVISIBLE);
                break;

            case ERROR:
                tv_download.setText("下载");
                circleprogressbar.setProgress(0);
                tv_download.setVisibility(View.VISIBLE);
                circleprogressbar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new VideoPre(this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        video.setOnStartListener(this);
    }

    @Override
    public void initData() {
        // The list screen fills this bundle with the keys video, name and h5.
        Bundle data = getActivityData();
        url = data.getString("video");
        // A maximum of 100 matches the percentage computed in onLoading.
        circleprogressbar.setMax(100);

        // A true result starts in DOWN and plays the local file at getHashPath(url), the path
        // onSuccess moves a finished download to; otherwise the player streams the remote url.
        if (FileUtils.isFileExist(url)) {
            setState(DOWN);
            video.setUpListener(FileUtils.getHashPath(url), this, data.getString("name"));
        } else {
            setState(NORMAL);
            video.setUpListener(url, this, data.getString("name"));
        }
        // The shared loading dialog is shown when a page starts loading and dismissed when it
        // finishes.
        ViewUtil.setWebView(webView, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showDialog();
            }
        });
        LogUtils.e("加载网页：" + data.getString("h5"));
        webView.loadUrl(data.getString("h5"));
    }

    public void downLoad() {
        // The download goes to a separate file named from DATA_DIR, the hashed path and a
        // download.mp4 suffix; onSuccess renames it to the hashed path only once it is complete.
        String path = FileUtils.DATA_DIR + File.separator + FileUtils.getHashPath(url) + "download.mp4";
        // LOADING is set before the request, so onDownClick ignores further taps and onStartClick
        // shows a wait message while it runs.
        setState(LOADING);
        download = pre.download(path, url, callBack);
    }

    /**
     * Download callback shared by every downLoad call; it reads url and the widgets from the
     * activity at the moment it fires.
     */
    MyProgressCallBack<File> callBack = new MyProgressCallBack<File>() {
        @Override
        public void onSuccess(File result) {
            super.onSuccess(result);
            try {
                // If the rename fails, the state drops to ERROR, which shows the download button
                // again; the player stays on its earlier source.
                if (!result.renameTo(new File(FileUtils.getHashPath(url)))) {
                    setState(ERROR);
                    return;
                }
                circleprogressbar.setProgress(100);
                // The player is switched to the local file before DOWN is set, so a play tap in
                // DOWN starts the downloaded copy.
                video.setUpListener(FileUtils.getHashPath(url), VideoActivity.this, getActivityData().getString("name"));
                setState(DOWN);
            } catch (Exception e) {
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            super.onError(ex, isOnCallback);
            setState(ERROR);
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            super.onLoading(total, current, isDownloading);
            // Progress is the integer percentage of bytes received. For example, 3,500,000 of
            // 10,000,000 gives 350,000,000 / 10,000,000 = 35. Long arithmetic keeps current * 100
            // from overflowing an int.
            circleprogressbar.setProgress((int) (current * 100 / total));
            // Setting LOADING on each progress event keeps the ring shown without resetting its
            // value.
            setState(LOADING);
        }
    };

    @Override
    public String setTitle() {
        return "";
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @OnClick(R.id.down_container)
    public void onDownClick(View view) {
        // Only NORMAL and ERROR start a download; taps in LOADING or DOWN do nothing.
        switch (state) {
            case NORMAL:
            case ERROR:
                downLoad();
                break;
        }

    }

    @Override
    public void onStartClick() {
        // Decides what a play tap does from the download state: only DOWN plays, LOADING shows a
        // wait toast, and NORMAL or ERROR ask the user to download first, starting the download on
        // confirm.
        switch (state) {
            case NORMAL:
                AlertDialogUtils.showDialog("", "为保证视频流畅播放，请您先下载视频再观看", "下载", this, new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        downLoad();
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
                break;
            case LOADING:
                UIUtils.showToastSafe("视频正在下载中，请稍后再点");
                break;
            case DOWN:
                // doStart plays the source last set by setUpListener, which in DOWN is always the
                // local hashed file.
                if (video != null) video.doStart();
                break;
            case ERROR:
                AlertDialogUtils.showDialog("", "为保证视频流畅播放，请您先下载视频再观看", "下载", this, new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        downLoad();
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players when the screen is paused.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the download if one was started, so it does not keep running after the screen is
        // gone.
        if (download != null){
            download.cancel();
        }
    }
}
