/*
 * Shows one VIP exam question as the header row of a pull-to-load-more list, with that question's
 * user comments as the rows below it, and plays audio explanations for the question. initView
 * reads the page arguments, takes the Quiz for this position from StartVipExamActivity and builds
 * a DoVipExamAdapter, which calls back through DoExamCallBack for answers, likes, new comments and
 * audio buttons. Requests go through ExamPre, and their results come back into success or onFaild
 * tagged with an action code that picks the handler. pageNum, commentList and selectZanPosition
 * are shared between load-more, the response handlers and the like toggle.
 */
package com.dalvirex.jiakaojl.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.new6_5.StartVipExamActivity;
import com.dalvirex.jiakaojl.adapter.DoVipExamAdapter;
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

public class DoVipExamFragment extends JKExerciseFragment implements DoExamCallBack, CommDialog.OnItemClickListener {
    PullLoadMoreRecyclerView pullLoadRecyclerview;
    LinearLayout linear_exam;
    VideoView video;
    public DoVipExamAdapter adapter;
    /**
     * 1-based page of comments last requested; load-more raises it and a failed page lowers it
     * again.
     */
    private int pageNum = 1;
    private ExamPre examPre;
    private Quiz quiz;
    /**
     * Answer outcome from the adapter; gotoResult forwards only 11 (as correct) or 12 (as wrong),
     * so the starting 13 forwards nothing.
     */
    private int isCorrect = 13;
    /**
     * Adapter row of the last like tap; stays -1 until the first tap and is read back when the
     * like response arrives.
     */
    private int selectZanPosition = -1;
    /**
     * Shared with the adapter through setItems; page 1 replaces its contents and later pages
     * append to it.
     */
    private List<ExamCommentListBean.DataBean> commentList = new ArrayList<>();
    boolean isDone = false;
    int examType;
    private int currentpage = 0;
    private int from = 0;
    /**
     * Set by isOpenOrClose; while false, load-more gestures do not request another page.
     */
    private boolean isCanLoadMore = false;
    private CommDialog.OnItemClickListener onItemClickListener;

    public DoVipExamFragment() {

    }

    /**
     * Re-applies the cached theme and text size each time the page becomes visible, as these may
     * have changed while it was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        initToTheme();
        initSize();
    }

    private String listName;

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view) {
        if (examPre == null) {
            examPre = new ExamPre(this);
        }
        onItemClickListener = this;
        Bundle bundle = getArguments();
        currentpage = bundle.getInt("position");
        from = bundle.getInt("from");
        listName = bundle.getString("listName");
        examType = bundle.getInt("examType");
        if (StartVipExamActivity.getWeak() != null) {
            quiz = StartVipExamActivity.getWeak().getQuiz(currentpage);
        }
        initRecycle();
    }

    /**
     * Runs only when a theme value is cached. It needs adapter to exist already, and it restyles
     * the header and item holders only once the adapter has created them.
     */
    public void initToTheme() {
        if (!SharePreUtils.getUtils().getStringCache("theme").equals("")) {
            if (linear_exam != null) {
                linear_exam.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.white)));
            }
            if (pullLoadRecyclerview != null) {
                pullLoadRecyclerview.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.white)));
            }
            if (adapter.headerHolder != null) {
                adapter.toTheme();
            }
            if (adapter.itemHolder != null) {
                adapter.toItemTheme();
            }
        }
    }

    /**
     * Same pattern as initToTheme but for the cached text size; an empty cache value leaves the
     * sizes untouched.
     */
    public void initSize() {
        if (!SharePreUtils.getUtils().getStringCache("size").equals("")) {
            if (adapter.headerHolder != null) {
                adapter.toSize();
            }
            if (adapter.itemHolder != null) {
                adapter.toItemSize();
            }
        }
    }

    /**
     * Delivered on the main thread because the handlers change views; any message other than theme
     * or size is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvenBusMess messageEvent) {
        String message = messageEvent.getMessage();
        if (message.equals("theme")) {
            initToTheme();
        } else if (message.equals("size")) {
            initSize();
        }
    }

    /**
     * Row 0 of the adapter is the question header, fed an empty QuizInfoBean here, and comments
     * follow from row 1. Pull-to-refresh is turned off, so only load-more at the bottom triggers
     * requests.
     */
    public void initRecycle() {
        pullLoadRecyclerview.setLinearLayout();
        adapter = new DoVipExamAdapter(this, getActivity(), quiz, examType, from, listName);
        QuizInfoBean quizInfoBean = new QuizInfoBean();
        adapter.setHeader(quizInfoBean);
        pullLoadRecyclerview.getRecyclerView().setAdapter(adapter);
        pullLoadRecyclerview.setPullRefreshEnable(false);
        pullLoadRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Example: with pageNum at 2 and loading open, the next load-more asks for page 3.
                // The spinner is stopped either way, so a refused load does not leave it running.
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

    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * 获取当前评论列表
     */
    public void getCommList() {
        // Comments are requested by the question's sub_id and the current pageNum; the reply
        // arrives in success under action 97.
        examPre.getComentList(quiz.getSub_id() + "", pageNum);
    }

    @Override
    public void initData(View view) {
        if (quiz == null) {
            return;
        }
    }


    public void showSubPic() {

    }

    @Override
    public void seeBigPic() {
        DialogHelper.showBigPicture(getActivity(), "", quiz, 0);
    }

    @Override
    public void callbackAcitivity(String choice, int isCorrect) {
        // The outcome is stored before gotoResult reads it, and only a StartVipExamActivity host
        // is told.
        this.isCorrect = isCorrect;
        if (getActivity() instanceof StartVipExamActivity) {
            gotoResult(choice, null, null);
        }
    }

    @Override
    public void isOpenOrClose(boolean open) {
        // Opening the comments restarts paging at page 1. Closing them empties the list and blocks
        // load-more until they are opened again.
        isCanLoadMore = open;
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
            // The position is remembered so dianZanSucc can update the same row when the response
            // comes back. Adapter positions are one ahead of commentList (the question is row 0).
            selectZanPosition = position;
            int id = commentList.get(position - 1).getId();
            examPre.dianZan(id + "");
        } else {
            UIUtils.showToastSafe("请先登录");
        }

    }

    TextView tv_duti1;
    TextView tv_duti2;

    @Override
    public void onDuTiClick(final TextView tv_duti1, TextView tv_duti2) {
        // Both buttons are kept in fields so onPause, onDestroyView and stopSpeak can reset their
        // icons later.
        this.tv_duti1 = tv_duti1;
        this.tv_duti2 = tv_duti2;
        // Proceeds only when showLogin() returns true, and only users for whom isSvip(examType) is
        // true hear the audio; others get showVip instead.
        if (showLogin()) {

            if (UserData.isSvip(examType)) {
                // examType 1 selects one audio folder and every other value the other; both URLs
                // end with the question's sub_id and are routed through the app's proxy.
                if (examType == 1) { // 科目一
                    String url = "https://audio.example/kemuduti/kemu1/"+quiz.getSub_id()+".mp3";
                    String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);
                    video.setVideoPath(proxyUrl);
                } else { // 科目四
                    String url = "https://audio.example/kemuduti/kemu4/"+quiz.getSub_id()+".mp3";
                    String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);
                    video.setVideoPath(proxyUrl);
                }
                video.requestFocus();
                video.start();
                // Marks this button as playing and resets the other, since one VideoView serves
                // both, and the completion listener restores this icon.
                tv_duti1.setBackgroundResource(R.mipmap.iv_diti_t);
                tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
                    }
                });
            } else {
                showVip(examType, 2, "开通至尊VIP服务之后方能读答题技巧");
            }
        }
    }

    @Override
    public void onDuTiClick2(TextView tv_duti1, final TextView tv_duti2) {
        this.tv_duti1 = tv_duti1;
        this.tv_duti2 = tv_duti2;
        if (showLogin()) {
            if (UserData.isSvip(examType)) {
                // Plays a second audio for the same sub_id on the shared VideoView, replacing any
                // playback started by onDuTiClick, and swaps the button icons the other way round.
                String url = "https://audio.example/jiqiaodati/"+quiz.getSub_id()+".mp3";
                String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);
                video.setVideoPath(proxyUrl);
                video.requestFocus();
                video.start();
                tv_duti2.setBackgroundResource(R.mipmap.icon_speech_t);
                tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
                video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                    }
                });
            } else {
                showVip(examType, 2, "开通至尊VIP服务之后方能读答题技巧");
            }
        }
    }

    /**
     * 发表评论
     */
    @Override
    public void onClick() {
        // An empty text only shows a toast and a logged-out user gets a toast too; neither sends a
        // request. A saved comment comes back in success under action 98.
        CenterCommDialog.showContentInputDialog(getActivity(), new CenterCommDialog.DialogOnClickListener() {
            @Override
            public void OnCliclk(String str) {
                if (str.equals("")) {
                    UIUtils.showToastSafe("请输入评论内容");
                    return;
                }
                if (!UserData.isLogin()) {
                    UIUtils.showToastSafe("请先登录");
                    return;
                }
                examPre.SaveContent(quiz.getSub_id() + "", str);
            }
        });
    }

    @Override
    public void speechClickLis(String txt) {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_exam;
    }



    boolean isOver = false;

    public boolean isDone() {
        return isDone;
    }

    public void gotoResult(final String choice, final String schoolName, final String score) {
        // isOver is set even when the fragment is already detached and nothing is forwarded.
        isOver = true;
        if (getActivity() == null) {
            return;
        }
        if (StartVipExamActivity.getWeak() != null)
            if (isCorrect == 11) {
                StartVipExamActivity.getWeak().gotoResult(true, currentpage, choice, score);
            } else if (isCorrect == 12) {
                StartVipExamActivity.getWeak().gotoResult(false, currentpage, choice, score);
            }
    }

    @Override
    public void success(Object bean, int action) {
        // Action codes route replies: 97 is a comment page, 99 a like toggle, and 98 a posted
        // comment. After 98 the dialog is closed and the list reloads from page 1 so the new
        // comment shows.
        super.success(bean, action);
        if (action == 97) {
            getCommentList(bean);
        } else if (action == 99) {
            dianZanSucc(bean);
        } else if (action == 98) {
            BaseBean status = (BaseBean) bean;
            UIUtils.showToastSafe(status.getMsg());
            CenterCommDialog.dialogDismiss();
            pageNum = 1;
            getCommList();
        }
    }

    public void getCommentList(Object bean) {
        ExamCommentListBean listBean = (ExamCommentListBean) bean;
        if (isStatus200(listBean)) {
            // Page 1 replaces the list and later pages append. On a failed status pageNum steps
            // back, but never below 1, so the next load-more asks for the same page again; e.g. a
            // failed page 3 leaves pageNum at 2.
            if (pageNum == 1) {
                commentList.clear();
            }
            commentList.addAll(listBean.getData());
            adapter.setItems(commentList);
            adapter.notifyDataSetChanged();
        } else {
            if (pageNum > 1) {
                pageNum -= 1;
            }
            UIUtils.showToastSafe(listBean.getMsg());
        }
        pullLoadRecyclerview.setPullLoadMoreCompleted();
    }

    public void dianZanSucc(Object bean) {
        BaseBean baseBean = (BaseBean) bean;
        String tvDianZan = "";
        if (isStatus200(baseBean)) {
            // Converts the stored adapter row back to a list index, e.g. a tap on row 3 updates
            // commentList[2].
            int selectZanPosition = this.selectZanPosition - 1;
            int dianZanNum = commentList.get(selectZanPosition).getDianZanNum();
            // The like state is toggled locally instead of reloading, e.g. a liked comment with 5
            // likes becomes unliked with 4.
            if (commentList.get(selectZanPosition).getIsDianZan() == 1) {
                commentList.get(selectZanPosition).setIsDianZan(0);
                commentList.get(selectZanPosition).setDianZanNum(dianZanNum - 1);
                tvDianZan = "取消点赞成功";
            } else {
                commentList.get(selectZanPosition).setIsDianZan(1);
                commentList.get(selectZanPosition).setDianZanNum(dianZanNum + 1);
                tvDianZan = "点赞成功";
            }
        } else {
            tvDianZan = baseBean.getMsg();
        }
        // The adapter is refreshed and a toast is shown on both success and failure, with the
        // server's message when the status was not 200.
        adapter.setItems(commentList);
        UIUtils.showToastSafe(tvDianZan);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFaild(int action, boolean isNetWorkError, Throwable e) {
        super.onFaild(action, isNetWorkError, e);
        // Only a failed comment-page request rolls back pageNum, with the same floor of 1 as
        // getCommentList, and stops the load-more spinner; other failed actions are left to the
        // superclass.
        if (action == 97) {
            if (pageNum > 1) {
                pageNum -= 1;
            }
            pullLoadRecyclerview.setPullLoadMoreCompleted();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the audio and restores both button icons so playback does not outlive the view.
        // onPause and stopSpeak do the same steps.
        if (video != null) {
            video.stopPlayback();
        }
        if (tv_duti1 != null && tv_duti2 != null) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (video != null) {
            video.stopPlayback();
        }
        if (tv_duti1 != null && tv_duti2 != null) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    /**
     * Public so the host can silence this page, for example when another page is shown; it uses
     * the same reset as onPause.
     */
    public void stopSpeak() {
        if (video != null) {
            video.stopPlayback();
        }
        if (tv_duti1 != null && tv_duti2 != null) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
