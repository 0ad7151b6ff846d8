/*
 * Shows one exercise question, a Light record taken from the hosting activity, as the header row
 * of a pull-to-load list, with pages of comments below it. initView reads the page position from
 * the arguments, fetches the question and builds the adapter, which calls back through
 * DoExamCallBack for answers, likes, new comments, read-aloud playback and picture viewing.
 * Requests go through ExamPre, and their results come back in success and onFaild keyed by request
 * code: 97 is a comment page, 98 a saved comment and 99 a toggled like. pageNum and commentList
 * are shared by load-more, the comment toggle and those responses. Between onStart and onStop the
 * fragment listens on EventBus for theme and text-size changes.
 */
package com.dalvirex.jiakaojl.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.excercise.StartThreeDengGuangActivity;
import com.dalvirex.jiakaojl.adapter.DoDengGuangAdapter;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;
import com.dalvirex.jiakaojl.bean.MediaBaseBean;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.pre.ExamPre;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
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

public class DoDengGuangFragment extends JKExerciseFragment implements DoExamCallBack, CommDialog.OnItemClickListener {

    @Bind(R.id.linear_exam)
    LinearLayout linear_exam;

    @Bind(R.id.video)
    VideoView video;

    @Bind(R.id.recyclerview)
    PullLoadMoreRecyclerView pullLoadRecyclerview;
    private ExamPre examPre;
    private CommDialog.OnItemClickListener onItemClickListener;

    private int currentpage = 0;
    /**
     * Starts at 13, which matches neither case in gotoResult, so no result is reported until
     * callbackAcitivity stores 11 or 12.
     */
    private int isCorrect = 13;

    Light quiz;
    boolean isDone = false; //做题完成标志
    boolean recovery = false;

    /**
     * Set by isOpenOrClose; while false, a load-more gesture only ends the spinner and requests
     * nothing.
     */
    private boolean isCanLoadMore = false;
    /**
     * A 1-based comment page, raised before each load-more request and lowered again when that
     * page fails, so the next attempt asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Index into commentList of the comment whose like request is pending; -1 until a like is
     * tapped.
     */
    private int selectZanPosition = -1;
    private List<ExamCommentListBean.DataBean> commentList = new ArrayList<>();

    /**
     * Static, so every instance of this fragment shares one player; speechClickLis releases it and
     * replaces it.
     */
    public static MediaPlayer mp = new MediaPlayer();

    /**
     * Kept so stopping playback can reset the read-aloud button's background.
     */
    TextView tv_duti1;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_exam;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the text size on every resume, because size events sent while the fragment is
        // unregistered (after onStop) are not received.
        initSize();
    }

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
        recovery = bundle.getBoolean("recovery");

        // If the host activity is gone, quiz stays null and initView returns before initRecycle,
        // leaving adapter null.
        if (StartThreeDengGuangActivity.getWeak() != null) {
            quiz = StartThreeDengGuangActivity.getWeak().getQuizYuYin(currentpage);
        }

        if (quiz == null)
            return;

        initRecycle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvenBusMess messageEvent) {
        String mess = messageEvent.getMessage();
        if (mess.equals("theme")) {
            initToTheme();
        } else if (mess.equals("size")) {
            initSize();
        }
    }

    public void initToTheme() {
        // An empty cached theme means nothing to apply; otherwise both backgrounds take the color
        // the theme maps R.color.white to.
        if (SharePreUtils.getUtils().getStringCache("theme").equals("")) {
            return;
        }
        if (linear_exam != null)
            linear_exam.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.white)));
        if (pullLoadRecyclerview != null)
            pullLoadRecyclerview.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.white)));
        // The header is re-themed only once the adapter exists and has a header holder.
        if (adapter != null && adapter.headerHolder != null) {
            adapter.toTheme();
        }
    }


    public void initSize() {
        if (SharePreUtils.getUtils().getStringCache("size").equals("")) {
            return;
        }
        if (adapter != null && adapter.headerHolder != null) {
            adapter.toSize();
        }
    }

    public DoDengGuangAdapter adapter;

    public void initRecycle() {
        pullLoadRecyclerview.setLinearLayout();
        adapter = new DoDengGuangAdapter(this, getActivity(), quiz);
        // An empty header bean; the question itself reaches the adapter through the quiz passed to
        // its constructor.
        adapter.setHeader(new QuizInfoBean());
        pullLoadRecyclerview.getRecyclerView().setAdapter(adapter);
        // Only load-more is used, so onRefresh is left empty.
        pullLoadRecyclerview.setPullRefreshEnable(false);
        pullLoadRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                if (isCanLoadMore) {
                    pageNum += 1;
                    getCommList();
                }
                // The spinner is ended here at once, and again when the page response reaches
                // getCommentList or onFaild.
                if (pullLoadRecyclerview != null) {
                    pullLoadRecyclerview.setPullLoadMoreCompleted();
                }
            }
        });
    }

    @Override
    public void onClick() {
        CenterCommDialog.showContentInputDialog(getActivity(), new CenterCommDialog.DialogOnClickListener() {
            @Override
            public void OnCliclk(String content) {
                // Empty text or a logged-out user gets a toast and no request; a successful save
                // (code 98) reloads comments from page 1.
                if (content.equals("")) {
                    UIUtils.showToastSafe("请输入评论内容");
                    return;
                }

                if (!UserData.isLogin()) {
                    UIUtils.showToastSafe("请先登录");
                    return;
                }
                examPre.SaveContent("" + quiz.getSub_id(), content);
            }
        });
    }

    /**
     * At the bottom when visible height plus scroll offset reaches the total range, e.g. 800 +
     * 1200 >= 2000.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    @Override
    public void initData(View view) {
        if (quiz == null) {
        }
    }

    public boolean isDone() {
        return isDone;
    }

    /**
     * Reports the answer to the host activity only for isCorrect 11 or 12; any exception thrown
     * while reporting is caught and ignored.
     */
    public void gotoResult(String myanswer, String title, String fenxi) {
        if (getActivity() == null)
            return;
        try {
            if (StartThreeDengGuangActivity.getWeak() != null) {


                // 11 = answered correctly, 12 = answered wrongly
                switch (isCorrect) {
                    case 11:
                        StartThreeDengGuangActivity.getWeak().gotoResult(true, currentpage, myanswer, fenxi);
                        break;
                    case 12:
                        StartThreeDengGuangActivity.getWeak().gotoResult(false, currentpage, myanswer, fenxi);
                        break;
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void callbackAcitivity(String reusult, int isC) {
        // Stored before gotoResult reads it.
        isCorrect = isC;

        if (getActivity() instanceof StartThreeDengGuangActivity) {
            gotoResult(reusult, null, null);
        }
    }

    @Override
    public void isOpenOrClose(boolean isOpen) {
        // Opening resets to page 1 and loads it; closing empties the list. Both paths assume
        // initRecycle has already built the adapter.
        isCanLoadMore = isOpen;
        if (isOpen) {
            pageNum = 1;
            getCommList();
        } else {
            commentList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onZanClick(int index) {
        if (UserData.isLogin()) {
            // Remembered so the like response can update the matching entry. The question is
            // adapter row 0, so row index is commentList[index - 1].
            selectZanPosition = index - 1;
            int id = commentList.get(selectZanPosition).getId();
            examPre.dianZan("" + id);
        } else {
            UIUtils.showToastSafe("请先登录");
        }
    }

    @Override
    public void onDuTiClick(final TextView tv_duti1, TextView tv_duti2) {
        this.tv_duti1 = tv_duti1;
        // Playback needs showLogin to return true and an SVIP account; a user without SVIP gets
        // the VIP prompt.
        if (showLogin()) {
            if (UserData.isSvip()) {
                String cacheUrl = "";
                // Exam type 1 selects the kemu1 audio path; any other value selects kemu4. The URL
                // is passed through the app's proxy before the VideoView plays it.
                if (quiz.getExam_type() == 1) {
                    cacheUrl = "https://media.example/kemuduti/kemu1/" + quiz.getSub_id() + ".mp3";
                } else {
                    cacheUrl = "https://media.example/kemuduti/kemu4/" + quiz.getSub_id() + ".mp3";
                }
                String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(cacheUrl);
                video.setVideoPath(proxyUrl);
                video.requestFocus();
                video.start();

                // The button shows the playing image until playback completes or is stopped, when
                // the idle image returns.
                tv_duti1.setBackgroundResource(R.mipmap.iv_diti_t);
                video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
                    }
                });


            } else {
                showVip(getExamType(), 2, "开通至尊VIP服务之后方能读答题技巧");
            }
        }
    }

    @Override
    public void onDuTiClick2(TextView tv_duti1, final TextView tv_duti2) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (video!=null) {
            // Playback is stopped and the button reset both here and in onPause, so audio never
            // outlives the visible fragment.
            video.stopPlayback();
        }
        if (tv_duti1!=null) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (video!=null) {
            video.stopPlayback();
        }
        if (tv_duti1!=null) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
        }
    }

    public void stopSpeak(){
        if (video!=null) {
            video.stopPlayback();
        }
        if (tv_duti1!=null) {
            tv_duti1.setBackgroundResource(R.mipmap.iv_diti);
        }
    }
    public void getCommList() {
        // Requests whichever page pageNum currently holds; the response arrives in success with
        // code 97.
        examPre.getComentList("" + quiz.getSub_id(), pageNum);
    }

    @Override
    public void success(Object o, int requestCode) {
        super.success(o, requestCode);

        // Code 99 is a like result, 98 a saved comment that triggers a reload from page 1, and 97
        // a comment page.
        if (requestCode == 99) {
            dianZanSucc(o);
        } else if (requestCode == 98) {
            UIUtils.showToastSafe(((BaseBean) o).getMsg());
            CenterCommDialog.dialogDismiss();
            pageNum = 1;
            getCommList();
        }

        if (requestCode == 97) {
            getCommentList(o);
        }
    }

    public void getCommentList(Object o) {
        ExamCommentListBean bean = (ExamCommentListBean) o;
        if (isStatus200(bean)) {
            // Page 1 replaces the list and later pages append to it, e.g. a page-2 response adds
            // its items after page 1's.
            if (pageNum == 1) {
                commentList.clear();
            }
            commentList.addAll(bean.getData());
            adapter.setItems(commentList);
            adapter.notifyDataSetChanged();
        } else {
            // A failed status rolls the page back, so a failing page 3 leaves pageNum at 2; page 1
            // is never lowered.
            if (pageNum > 1) {
                pageNum -= 1;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
        pullLoadRecyclerview.setPullLoadMoreCompleted();
    }

    public void dianZanSucc(Object o) {
        String s = "";
        BaseBean bean = (BaseBean) o;
        if (isStatus200(bean)) {
            // Flips the liked flag locally instead of reloading: a comment at 5 likes that was not
            // yet liked becomes liked at 6, and unliking it takes it back to 5.
            int dianZanNum = commentList.get(selectZanPosition).getDianZanNum();
            int isDianZan = commentList.get(selectZanPosition).getIsDianZan();
            if (isDianZan == 1) {
                commentList.get(selectZanPosition).setIsDianZan(0);
                commentList.get(selectZanPosition).setDianZanNum(dianZanNum - 1);
                s = "取消点赞成功";
            } else {
                commentList.get(selectZanPosition).setIsDianZan(1);
                commentList.get(selectZanPosition).setDianZanNum(dianZanNum + 1);
                s = "点赞成功";
            }
        } else {
            s = bean.getMsg();
        }
        // The adapter is refreshed and a toast shown even when the status check fails.
        adapter.setItems(commentList);
        UIUtils.showToastSafe(s);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        // Only a failed comment-page request rolls back pageNum and ends the spinner.
        if (requestCode == 97) {
            if (pageNum > 1) {
                pageNum -= 1;
            }
            pullLoadRecyclerview.setPullLoadMoreCompleted();
        }
    }

    public void showSubPic() {

    }

    @Override
    public void speechClickLis(String txt) {
        //开始朗读
        int size = UserData.getMediaBean().getSites().size();
        // Plays the sound of the first media site whose tvname equals the text; the old player is
        // released first, and with no match nothing new plays.
        for (int i = 0; i < size; i++) {
            if (txt.equals(((MediaBaseBean) UserData.getMediaBean().getSites().get(i)).getTvname())) {
                mp.release();
                mp = mp.create(getActivity(), ((MediaBaseBean) UserData.getMediaBean().getSites().get(i)).getWavid());
                mp.start();
                break;
            }
        }

    }

    @Override
    public void seeBigPic() {
        // Shows the question's picture, starting at index 0.
        DialogHelper.showBigPicture(getActivity(),quiz,0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the EventBus subscription that onStart began, pairing each register with one
        // unregister.
        EventBus.getDefault().unregister(this);
    }
}
