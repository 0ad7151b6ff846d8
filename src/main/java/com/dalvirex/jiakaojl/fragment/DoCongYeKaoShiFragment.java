/*
 * Shows one question of an exam hosted by StartCongYeKaoShiActivity. initView reads the page
 * position and flags from the arguments, takes that page's Quiz from the activity and builds a
 * DoExerciseAdapter inside a load-more list. Adapter callbacks drive the rest: an answer is
 * reported back to the activity, opening comments fetches pages through ExamPre, and likes and new
 * comments go through the same presenter. Replies come back in success or onFaild, keyed by
 * request code. It also plays audio tips in a VideoView for SVIP users, and reapplies theme and
 * text size on resume and on EventBus messages.
 */
package com.dalvirex.jiakaojl.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.congyekaoshi.StartCongYeKaoShiActivity;
import com.dalvirex.jiakaojl.adapter.DoExerciseAdapter;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.pre.ExamPre;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.CenterCommDialog;
import com.dalvirex.jiakaojl.utils.CommDialog;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 答题界面
 */

public class DoCongYeKaoShiFragment extends JKExerciseFragment implements DoExamCallBack, CommDialog.OnItemClickListener {
    /**
     * Question index from the "position" argument; used to fetch the quiz and passed to the
     * adapter and to the activity's gotoResult.
     */
    private int currentpage = 0;
    /**
     * Set by callbackAcitivity. gotoResult acts only on 11 (passes true) or 12 (passes false), so
     * the starting value 13 triggers nothing.
     */
    private int isCorrect = 13;
    boolean isDone = false;
    boolean recovery = false;
    int examType;
    int type;

    Quiz quiz;
    String infos;

    LinearLayout linear_exam;
    VideoView video;
    PullLoadMoreRecyclerView pullLoadRecyclerview;

    public DoExerciseAdapter adapter;

    private ExamPre examPre;
    private CommDialog.OnItemClickListener onItemClickListener;
    /**
     * True while the comment section is open; onLoadMore fetches another page only when this is
     * set.
     */
    private boolean isCanLoadMore = false;
    /**
     * One-based comment page. It is raised before a load-more request and lowered again when that
     * request fails, so the next scroll retries the same page.
     */
    private int pageNum = 1;
    /**
     * Adapter position of the last like tap, -1 until one happens; dianZanSucc reads it when the
     * reply arrives.
     */
    private int selectZanPosition = -1;
    TextView tv_duti1;
    TextView tv_duti2;
    /**
     * All comment pages loaded so far; it is emptied when page 1 arrives or when comments are
     * closed.
     */
    private List<ExamCommentListBean.DataBean> commentList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_exam;
    }

    @Override
    public void onResume() {
        // Reapplying size and theme here makes settings changed on other screens show when this
        // page returns.
        super.onResume();
        initSize();
        initToTheme();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so onEvent only receives messages while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view) {
        // Keeps the existing presenter if the view is built again.
        if (examPre == null) {
            examPre = new ExamPre(this);
        }

        onItemClickListener = this;

        Bundle bundle = getArguments();
        // Requires arguments to be set; a null bundle would throw here.
        currentpage = bundle.getInt("position");
        recovery = bundle.getBoolean("recovery");
        examType = bundle.getInt("examType");
        type = bundle.getInt("type");
        // If the activity reference is gone, quiz stays null and initView returns before the list
        // is built, which leaves adapter null.
        if (StartCongYeKaoShiActivity.getWeak() != null) {
            quiz = StartCongYeKaoShiActivity.getWeak().getQuiz(currentpage);
        }
        if (quiz == null)
            return;
        initRecycle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvenBusMess messageEvent) {
        String s = messageEvent.getMessage();
        if (s.equals("theme")) {
            initToTheme();
        } else if (s.equals("size")) {
            initSize();
        }
    }

    public void initToTheme() {
        // Runs only when the cached theme value is non-empty; otherwise the default colours stay.
        if (!SharePreUtils.getUtils().getStringCache("theme").equals("")) {
            if (null != linear_exam) {
                linear_exam.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.white)));
            }
            if (null != pullLoadRecyclerview) {
                pullLoadRecyclerview.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.white)));
            }
            // The holders exist only after the adapter has bound them, so theme calls are skipped
            // until then.
            if (adapter != null && adapter.headerHolder != null) {
                adapter.toTheme();
            }
            if (adapter != null && adapter.itemHolder != null) {
                adapter.toItemTheme();
            }
        }
    }

    public void initSize() {
        // Same holder checks as initToTheme, for text size.
        if (!SharePreUtils.getUtils().getStringCache("size").equals("")) {
            if (adapter != null && adapter.itemHolder != null) {
                adapter.toItemSize();
            }
            if (adapter != null && adapter.headerHolder != null) {
                adapter.toSize();

            }
        }
    }

    public void initRecycle() {
        // Sets the layout manager before the adapter is attached.
        pullLoadRecyclerview.setLinearLayout();
        adapter = new DoExerciseAdapter(this, getActivity(), quiz, type, 0, examType, currentpage);
        // Starts with an empty QuizInfoBean as the header.
        adapter.setHeader(new QuizInfoBean());
        pullLoadRecyclerview.getRecyclerView().setAdapter(adapter);

        pullLoadRecyclerview.setPullRefreshEnable(false);
        //禁用下拉刷新
        pullLoadRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The list is marked complete even when nothing is loaded, so the load-more
                // spinner always stops.
                if (isCanLoadMore) {
                    pageNum++;
                    getCommList();
                }
                if (pullLoadRecyclerview != null) {
                    pullLoadRecyclerview.setPullLoadMoreCompleted();
                }
            }
        });
    }

    @Override
    public void onClick() {
        // Empty input or a logged-out user only gets a toast. Otherwise SaveContent sends the
        // comment, and its reply comes back to success with request code 98.
        CenterCommDialog.showContentInputDialog(getActivity(), new CenterCommDialog.DialogOnClickListener() {
            @Override
            public void OnCliclk(String content) {
                if (content.equals("")) {
                    UIUtils.showToastSafe("请输入评论内容");
                    return;
                }
                if (!UserData.isLogin()) {
                    UIUtils.showToastSafe("请先登录");
                    return;
                }
                examPre.SaveContent(quiz.getSub_id() + "", content);
            }
        });
    }

    public void showGif() {
        // Posting runs the call on the UI thread after pending work, so headerHolder is checked at
        // that later time.
        pullLoadRecyclerview.post(new Runnable() {
            @Override
            public void run() {
                if (null != adapter.headerHolder) {
                    adapter.headerHolder.showGif();
                }
            }
        });
    }

    @Override
    public void initData(View view) {

        if (quiz == null)
            return;

    }

    /**
     * 判断是否已经做过这道题目
     */
    public boolean isDone() {
        return isDone;
    }

    @Override
    public void speechClickLis(String txt) {

    }

    /**
     * Picks the activity call by isCorrect: 11 sends true, 12 sends false, and any other value
     * does nothing. Exceptions thrown by the activity are caught and dropped.
     */
    public void gotoResult(String content, String res, String sand) {
        // A detached fragment has no activity to report to.
        if (getActivity() == null)
            return;

        try {
            if (StartCongYeKaoShiActivity.getWeak() != null) {
                switch (this.isCorrect) {
                    case 11:
                        StartCongYeKaoShiActivity.getWeak().gotoResult(true, currentpage, content, sand);
                        break;
                    case 12:
                        StartCongYeKaoShiActivity.getWeak().gotoResult(false, currentpage, content, sand);
                        break;
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void callbackAcitivity(String report, int isCorrect) {
        // Stored first because gotoResult reads the field and not a parameter.
        this.isCorrect = isCorrect;
        if (getActivity() instanceof StartCongYeKaoShiActivity) {
            gotoResult(report, null, null);
        }
    }

    @Override
    public void isOpenOrClose(boolean b) {
        // Opening resets to page 1 and fetches it; closing empties the list and redraws the
        // adapter.
        isCanLoadMore = b;
        if (isCanLoadMore) {
            pageNum = 1;
            getCommList();
        } else {
            commentList.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onZanClick(int position) {
        if (UserData.isLogin()) {
            selectZanPosition = position;
            // The pre-decrement turns the adapter position into a commentList index: a tap at
            // position 3 reads comment 2. selectZanPosition keeps the raw value, and dianZanSucc
            // subtracts one again.
            int id = commentList.get(--position).getId();
            // The reply arrives in success with request code 99.
            examPre.dianZan(id + "");
        } else {
            UIUtils.showToastSafe("请先登录");
        }
    }

    @Override
    public void onDuTiClick(TextView tv_duti1, TextView tv_duti2) {
        this.tv_duti1 = tv_duti1;
        this.tv_duti2 = tv_duti2;
        // Requires login first, then SVIP for this exam type; otherwise showVip is shown.
        if (showLogin()) {
            if (UserData.isSvip(examType)) {
                String url = null;
                // examType 1 selects the kemu1 folder and every other value selects kemu4, with
                // the question's sub_id as the file name.
                if (examType == 1) {
                    url = "https://media-bucket.example/kemuduti/kemu1/" + quiz.getSub_id() + ".mp3";
                } else {
                    url = "https://media-bucket.example/kemuduti/kemu4/" + quiz.getSub_id() + ".mp3";
                }
                // The remote address passes through the app's proxy, and VideoView plays the
                // proxied address.
                String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);
                video.setVideoPath(proxyUrl);
                video.requestFocus();
                video.start();
                // Marks tv_duti1 as playing and resets tv_duti2; the completion listener restores
                // tv_duti1.
                tv_duti1.setBackgroundResource(R.mipmap.iv_diti_t);
                tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
                    }
                });
            } else {
                showVip(examType, 2, "开通至尊VIP服务之后方能读答题技巧");
            }
        }
    }

    @Override
    public void onDuTiClick2(TextView tv_duti1, TextView tv_duti2) {
        this.tv_duti1 = tv_duti1;
        this.tv_duti2 = tv_duti2;
        if (showLogin()) {
            if (UserData.isSvip(examType)) {
                // Uses one folder for all exam types, unlike onDuTiClick.
                String url = "https://media-bucket.example/jiqiaodati/" + quiz.getSub_id() + ".mp3";
                String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);
                video.setVideoPath(proxyUrl);
                video.requestFocus();
                video.start();
                // Same flow as onDuTiClick with the two buttons swapped: tv_duti2 is highlighted
                // and restored on completion.
                tv_duti2.setBackgroundResource(R.mipmap.icon_speech_t);
                tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
                video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                    }
                });
            } else {
                showVip(examType, 2, "开通至尊VIP服务之后方能读答题技巧");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops audio and resets both buttons; onPause and stopSpeak repeat the same steps.
        if (null != video) {
            video.stopPlayback();
        }
        // The buttons are only stored after the first play tap, so they are null until then.
        if (null != tv_duti1 && null != tv_duti2) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != video) {
            video.stopPlayback();
        }
        if (null != tv_duti1 && null != tv_duti2) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    public void stopSpeak() {
        if (null != video) {
            video.stopPlayback();
        }
        if (null != tv_duti1 && null != tv_duti2) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    public void getCommList() {
        // The reply arrives as request code 97, either in success (getCommentList) or in onFaild.
        examPre.getComentList(quiz.getSub_id() + "", pageNum);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Routes each presenter reply by the request code its call used: 99 like, 98 add comment,
        // 97 comment list.
        if (requestCode == 99) {//点赞/取消点赞
            dianZanSucc(obj);
        } else if (requestCode == 98) {//评论添加
            UIUtils.showToastSafe(((BaseBean) obj).getMsg());
            CenterCommDialog.dialogDismiss();
            // After a comment is added, the list reloads from page 1 so the new comment shows.
            pageNum = 1;
            getCommList();
        } else if (requestCode == 97) {//评论列表
            getCommentList(obj);
        }
    }

    public void getCommentList(Object obj) {
        ExamCommentListBean bean = (ExamCommentListBean) obj;
        // Page 1 replaces the list and later pages append to it: pages 1 and 2 of ten comments
        // each give 20 items.
        if (isStatus200(bean)) {
            if (pageNum == 1) {
                commentList.clear();
            }
            commentList.addAll(bean.getData());
            adapter.setItems(commentList);
            adapter.notifyDataSetChanged();
        } else {
            // Undoes the load-more increment so the failed page is requested again.
            if (pageNum > 1) {
                pageNum -= 1;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
        // Stops the load-more spinner whether or not the request succeeded.
        pullLoadRecyclerview.setPullLoadMoreCompleted();
    }

    public void dianZanSucc(Object object) {
        BaseBean bean = (BaseBean) object;
        String msg = "";
        if (isStatus200(bean)) {
            // The saved adapter position, converted to a commentList index.
            int selectZanPosition = this.selectZanPosition - 1;
            // Toggles the like flag and moves the count by one: 5 with isDianZan 1 becomes 4 with
            // 0.
            int dianZanNum = commentList.get(selectZanPosition).getDianZanNum();
            //取消点赞
            if (commentList.get(selectZanPosition).getIsDianZan() == 1) {
                commentList.get(selectZanPosition).setIsDianZan(0);
                commentList.get(selectZanPosition).setDianZanNum(dianZanNum - 1);
                msg = "取消点赞成功";
            } else {
                commentList.get(selectZanPosition).setIsDianZan(1);
                commentList.get(selectZanPosition).setDianZanNum(dianZanNum + 1);
                msg = "点赞成功";
            }
        } else {
            msg = bean.getMsg();
        }
        // The adapter is refreshed and the toast shown even when the server rejects the like.
        adapter.setItems(commentList);
        UIUtils.showToastSafe(msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Only comment-list failures roll back the page and stop the spinner.
        if (requestCode == 97) {
            if (pageNum > 1) {
                pageNum -= 1;
            }
            pullLoadRecyclerview.setPullLoadMoreCompleted();
        }
    }

    @Override
    public void seeBigPic() {
        // Opens the quiz picture in a full-size dialog.
        DialogHelper.showBigPicture(getActivity(), "newly", quiz, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart.
        EventBus.getDefault().unregister(this);
    }


}
