/*
 * Shows one question page of a run hosted by StartCyksMoniActivity. initView reads the page
 * arguments, takes the Quiz for its position from that activity, and builds a DoExamAdapter inside
 * the pull-to-load list. Comment pages are requested through ExamPre, and success and onFaild
 * handle the responses by request code, merging results into commentList. Results the adapter
 * reports through callbackAcitivity are forwarded to the activity's gotoResult. Theme and text
 * size are reapplied on resume and when an EvenBusMess arrives, and the page receives those events
 * only between onStart and onStop.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.DoExamAdapter;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.pre.ExamPre;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.CenterCommDialog;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoCyksMoniFragment extends JKExerciseFragment implements DoExamCallBack {


    LinearLayout linear_exam;




    public DoExamAdapter adapter;

    private ExamPre examPre;

    private Quiz quiz;

    private int examType;

    /**
     * Page of comments to request next; page 1 replaces commentList and later pages append to it.
     */
    private int pageNum = 1;

    /**
     * Last result code from the adapter; gotoResult acts only on 11 or 12, so the starting 13
     * forwards nothing.
     */
    private int isCorrect = 13;

    /**
     * Index into commentList of the comment whose dianZan request is pending; dianZanSucc reads it
     * when the response arrives.
     */
    private int selectZanPosition = -1;



    /**
     * Backs the adapter's comment rows; this same list is passed to setItems after every change.
     */
    private List<ExamCommentListBean.DataBean> commentList = new ArrayList<>();

    /**
     * Read by StartCyksMoniAdapter.isDone to decide whether every page is finished.
     */
    boolean isDone = false;

    private int currentpage = 0;



    private boolean isCanLoadMore = false;

    int type;

    private String moni="";

    private String mianfei="0";

    VideoView video;

    boolean isOver = false;

    PullLoadMoreRecyclerView pullLoadRecyclerview;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_exam;
    }

    /**
     * Relies on initView having already created adapter, since both theme and size methods
     * dereference it.
     */
    @Override
    public void onResume() {
        super.onResume();
        initToTheme();
        initSize();
    }

    /**
     * Arguments come from StartCyksMoniAdapter.getItem: position, type, moni, mianfei and
     * examType.
     */
    @Override
    public void initView(View view) {
        examPre = new ExamPre(this);
        Bundle bundle = getArguments();
        currentpage = bundle.getInt("position");
        type = bundle.getInt("type");

        moni = bundle.getString("moni");
        mianfei = bundle.getString("mianfei");
        examType = bundle.getInt("examType");

        // Under any other host activity quiz stays null and the adapter is built with null.
        if (getActivity() instanceof StartCyksMoniActivity)
            quiz = ((StartCyksMoniActivity) getActivity()).getQuiz(currentpage);
        initRecycle();
    }

    /**
     * Registration here and in onStop limits theme and size events to the time the page is
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    /**
     * Does nothing until a value is cached under theme; each holder is restyled only if the
     * adapter has already created it.
     */
    public void initToTheme() {
        if (!SharePreUtils.getUtils().getStringCache("theme").equals("")) {
            if (linear_exam != null) {
                linear_exam.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.white)));
            }

            if (pullLoadRecyclerview != null) {
                pullLoadRecyclerview.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.white)));
            }
            if(adapter.headerHolder!=null){
                adapter.toTheme();
            }
            if(adapter.itemHolder!=null){
                adapter.toItemTheme();
            }

        }

    }

    /**
     * Same pattern as initToTheme, keyed on the cached size value.
     */
    public void initSize() {
        if (!SharePreUtils.getUtils().getStringCache("size").equals("")) {
            if(adapter.headerHolder!=null){
                adapter.toSize();
            }
            if(adapter.itemHolder!=null){
                adapter.toItemSize();
            }

        }
    }

    /**
     * Runs on the main thread because it touches views; messages other than theme and size are
     * ignored.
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
     * Comments load only by pulling up, since pull-to-refresh is disabled; the header row starts
     * with an empty QuizInfoBean.
     */
    public void initRecycle() {
        pullLoadRecyclerview.setLinearLayout();

        adapter = new DoExamAdapter(this, getActivity(),type,quiz,examType,mianfei,moni);
        adapter.setHeader(new QuizInfoBean());

        pullLoadRecyclerview.getRecyclerView().setAdapter(adapter);
        pullLoadRecyclerview.setPullRefreshEnable(false);
        pullLoadRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                //pull refresh is disabled
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request so the next page is fetched; the spinner
                // is stopped here at once and again in getCommentList or onFaild.
                pageNum++;
                getCommList();
                if (pullLoadRecyclerview != null) {
                    pullLoadRecyclerview.setPullLoadMoreCompleted();
                }
            }
        });
    }

    /**
     * 请求评论列表
     */
    public void getCommList() {
        examPre.getComentList(quiz.getSub_id() + "", pageNum);
    }

    /**
     * Posted to the list's queue so showGif runs on the UI thread after work already queued, and
     * the header holder is checked only then.
     */
    public void showGif() {
        pullLoadRecyclerview.post(new Runnable() {
            @Override
            public void run() {

                if (adapter.headerHolder != null) {
                    adapter.headerHolder.showGif();
                }
            }
        });

    }

    @Override
    public void initData(View view) {
        if (quiz == null) {
        }
    }

    @Override
    public void seeBigPic() {
        DialogHelper.showBigPicture(getActivity(), "", quiz, 0);
    }

    /**
     * Stores the result code before gotoResult reads it; errorPath and errorRatio are passed as
     * null.
     */
    @Override
    public void callbackAcitivity(String result, int isCorrect) {
        this.isCorrect = isCorrect;
        if (getActivity() instanceof StartCyksMoniActivity)
            gotoResult(result, null, null);
    }

    /**
     * Opening restarts comments at page 1; closing empties commentList and refreshes rows without
     * any request.
     */
    @Override
    public void isOpenOrClose(boolean isOpen) {
        isCanLoadMore = isOpen;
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
            // Adapter positions are one ahead of commentList (the question is row 0).
            selectZanPosition = position - 1;
            int id = commentList.get(selectZanPosition).getId();
            examPre.dianZan(id + "");
        } else {
            UIUtils.showToastSafe("请先登录");
        }

    }

    @Override
    public void onDuTiClick(final TextView tv_duti1, TextView tv_duti2) {
        UIUtils.showToastSafe("此题暂不可播放");
        

    }

   

    @Override
    public void onDuTiClick2(TextView tv_duti1, final TextView tv_duti2) {
        UIUtils.showToastSafe("此题暂不可播放");
    }


    @Override
    public void speechClickLis(String txt) {

    }

    /**
     * Playback is stopped both when the page pauses and when its view is destroyed; stopSpeak
     * offers the same stop to callers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (video != null) {
            video.stopPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (video != null) {
            video.stopPlayback();
        }
    }

    public void stopSpeak() {
        if (video != null) {
            video.stopPlayback();
        }
    }

    public boolean isDone() {
        return isDone;
    }

    /**
     * isOver is set even when the fragment is detached. With an activity and a live
     * StartCyksMoniActivity.getWeak(), code 11 reports true and 12 reports false: isCorrect 12 on
     * page 4 calls gotoResult(false, 4, result, errorRatio).
     */
    public void gotoResult( String result, String errorPath, String errorRatio) {
        isOver = true;
        if(getActivity()==null){
            return;
        }
        if (StartCyksMoniActivity.getWeak() != null) {
            switch (isCorrect) {
                case 11:
                    StartCyksMoniActivity.getWeak().gotoResult(true, currentpage, result,errorRatio);
                    break;
                case 12:
                    StartCyksMoniActivity.getWeak().gotoResult( false, currentpage, result,errorRatio);
                    break;
            }
        }
    }

    /**
     * Routes responses by request code: 97 merges comments, 99 updates the dianZan state, and 98
     * shows the message, closes CenterCommDialog and reloads comments from page 1.
     */
    @Override
    public void success(Object object, int what) {
        super.success(object, what);
        if (what == 97) {
            getCommentList(object);
        } else if (what == 99) {
            dianZanSucc(object);
        } else if (what == 98) {
            BaseBean baseBean = (BaseBean) object;
            UIUtils.showToastSafe(baseBean.getMsg());
            CenterCommDialog.dialogDismiss();
            pageNum = 1;
            getCommList();
        }
    }

    /**
     * On a status-200 response, page 1 replaces the list and later pages append: with 10 loaded
     * and pageNum 2 returning 10, the list holds 20. Otherwise the server message is shown and the
     * list is kept; the spinner stops either way.
     */
    public void getCommentList(Object object) {
        ExamCommentListBean examCommentListBean = (ExamCommentListBean) object;
        if (isStatus200(examCommentListBean)) {
            if (pageNum == 1) {
                commentList.clear();
            }
            commentList.addAll(examCommentListBean.getData());
            adapter.setItems(commentList);
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(examCommentListBean.getMsg());
        }
        pullLoadRecyclerview.setPullLoadMoreCompleted();
    }

    /**
     * Flips the flag of the comment at selectZanPosition and moves its count by one: isDianZan 1
     * with count 5 becomes 0 and 4, any other flag becomes 1 and count plus one.
     */
    public void dianZanSucc(Object object) {
        BaseBean baseBean = (BaseBean) object;
        String msg;
        if (isStatus200(baseBean)) {
            int dianzanNum = commentList.get(selectZanPosition).getDianZanNum();
            if (commentList.get(selectZanPosition).getIsDianZan() == 1) {
                commentList.get(selectZanPosition).setIsDianZan(0);
                commentList.get(selectZanPosition).setDianZanNum(dianzanNum - 1);
                msg = "取消点赞成功";
            } else {
                commentList.get(selectZanPosition).setIsDianZan(1);
                commentList.get(selectZanPosition).setDianZanNum(dianzanNum + 1);
                msg = "点赞成功";
            }
        } else {
            msg = baseBean.getMsg();
        }
        // Items are re-set and rows refreshed even when the status check fails.
        adapter.setItems(commentList);
        UIUtils.showToastSafe(msg);
        adapter.notifyDataSetChanged();
    }
    /**
     * Only a failed comment request stops the spinner here; other codes get just the base
     * handling.
     */
    @Override
    public void onFaild(int what, boolean isNetError, Throwable e) {
        super.onFaild(what, isNetError, e);
        if (what == 97) {
            pullLoadRecyclerview.setPullLoadMoreCompleted();
        }
    }

    String infos;


    /**
     * Pairs with the registration in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
