/*
 * Shows a paged list of reviews for a driving school or a coach, chosen by the otherId and type
 * extras that goToActivity puts into the Intent. initData reads those extras, builds the
 * pull-to-refresh list with a score header, and asks SignUpPre for page 1. Results come back
 * through success or onFaild. Pull-down resets pageNumber and push-up advances it, and the success
 * handler reads that same field to choose between replacing and appending rows.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.signup.SchoolCommentListAdapter;
import com.dalvirex.jiakaojl.adapter.viewholder.SchoolCommentListViewHolder;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.CommentListBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 驾校点评列表
 */
public class SchoolCommentListActivity extends JKActivity implements SchoolCommentListViewHolder.MySchoolCommentListItemClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener {

    PullLoadMoreRecyclerView schoolCommentListRecyclerView;


    private RecyclerViewHeader header;
    private SchoolCommentListAdapter adapter;
    private List<CommentListBean.DataBean.ListBean> dataSource = new ArrayList<>();
    private SignUpPre pre;
    /**
     * The page to request next. Value 1 makes the response replace the list and rewrite the header
     * scores; higher values append.
     */
    private int pageNumber = 1;
    private int otherId;
    private int type = 1;//1为驾校  2 教练

    public static void goToActivity(Context context, int otherId, int type) {
        Intent intent = new Intent(context, SchoolCommentListActivity.class);
        intent.putExtra("otherId", otherId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_school_comment_list;
    }

    @Override
    public String setTitle() {
        return "学员点评";
    }

    @Override
    public void initView() {
        pre = new SignUpPre(this);
    }

    @Override
    public void initData() {
        // Both extras must be present, or otherId stays 0 and type keeps its default of 1. They
        // must be read before aboutRecyclerView, because aboutHeader picks its labels from type.
        if (getIntent().hasExtra("otherId") && getIntent().hasExtra("type")) {
            otherId = getIntent().getIntExtra("otherId", 0);
            type = getIntent().getIntExtra("type", 0);
        }

        aboutRecyclerView();
        // The first load calls the presenter directly rather than through getData, so no dialog is
        // shown. The refresh indicator is shown instead, and setPullLoadMoreCompleted in success
        // or onFaild clears it.
        pre.getDianPingList(otherId, type, pageNumber);
        schoolCommentListRecyclerView.setRefreshing(true);
    }

    private TextView tv_totalScore;
    private TextView tv_totalScore_LCSJ;
    private TextView tv_totalScore_LCCD;
    private TextView tv_totalScore_TGL;
    private RatingBar ratingBar_LCSJ;
    private RatingBar ratingBar_LCCD;
    private RatingBar ratingBar_TGL;
    private TextView tv_pingjia1;
    private TextView tv_pingjia2;
    private TextView tv_pingjia3;

    private void aboutRecyclerView() {
        schoolCommentListRecyclerView.setPullRefreshEnable(true);
        schoolCommentListRecyclerView.setPushRefreshEnable(true);
        schoolCommentListRecyclerView.setFooterViewText("loading");
        schoolCommentListRecyclerView.setLinearLayout();

        header = RecyclerViewHeader.fromXml(this, R.layout.header_school_comment_list);
        header.attachTo(schoolCommentListRecyclerView.getRecyclerView());
        aboutHeader();
        adapter = new SchoolCommentListAdapter(dataSource, this);
        schoolCommentListRecyclerView.setAdapter(adapter);
        schoolCommentListRecyclerView.setOnPullLoadMoreListener(this);
    }

    private void aboutHeader() {
        tv_totalScore = (TextView) header.findViewById(R.id.comment_tv_totalScore);
        tv_totalScore_LCSJ = (TextView) header.findViewById(R.id.comment_tv_score_LCSJ);
        tv_totalScore_LCCD = (TextView) header.findViewById(R.id.comment_tv_score_LCCD);
        tv_totalScore_TGL = (TextView) header.findViewById(R.id.comment_tv_score_TGL);

        ratingBar_LCSJ = (RatingBar) header.findViewById(R.id.commentSchool_ratingBar_LCSJ);
        ratingBar_LCCD = (RatingBar) header.findViewById(R.id.commentSchool_ratingBar_LCCD);
        ratingBar_TGL = (RatingBar) header.findViewById(R.id.commentSchool_ratingBar_TGL);
        tv_pingjia1 = (TextView) header.findViewById(R.id.tv_pingjia1);
        tv_pingjia2 = (TextView) header.findViewById(R.id.tv_pingjia2);
        tv_pingjia3 = (TextView) header.findViewById(R.id.tv_pingjia3);
        // Any value other than 1, including 2, gets the coach labels. The three score slots are
        // shared, so slot one means practice time for a school and teaching attitude for a coach.
        if (type == 1){
            tv_pingjia1.setText("练车时间");
            tv_pingjia2.setText("练车场地");
            tv_pingjia3.setText("通过率");
        }else {
            tv_pingjia1.setText("教学态度");
            tv_pingjia2.setText("吃拿卡要");
            tv_pingjia3.setText("教学技术");
        }
    }



    @Override
    public void onMySchoolCommentItemClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the success handler clear the old rows and rewrite the header
        // before adding the new page.
        pageNumber = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the response is appended. onFaild undoes this step if
        // the request fails.
        pageNumber += 1;
        getData();
    }

    public void getData() {
        showDialog();
        pre.getDianPingList(otherId, type, pageNumber);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        // This ends the pull or push indicator for every request code. Only 76, the comment list
        // response, is parsed.
        schoolCommentListRecyclerView.setPullLoadMoreCompleted();
        if (requestCode == 76) {
            getDianPingListSuccess(obj);
        }
    }

    private void getDianPingListSuccess(Object obj) {
        CommentListBean bean = (CommentListBean) obj;
        if (isStatus200(bean)) {
            // Page 1 replaces the rows and rewrites the header. For example, da_fen_one of 4 sets
            // the first rating bar's progress to 4 and its text to 4分.
            if (pageNumber == 1) {
                dataSource.clear();
                tv_totalScore.setText("" + bean.getData().getPingjunfen());
                ratingBar_LCSJ.setProgress(bean.getData().getDa_fen_one());
                tv_totalScore_LCSJ.setText(bean.getData().getDa_fen_one() + "分");
                ratingBar_LCCD.setProgress(bean.getData().getDa_fen_two());
                tv_totalScore_LCCD.setText(bean.getData().getDa_fen_two() + "分");
                ratingBar_TGL.setProgress(bean.getData().getDa_fen_three());
                tv_totalScore_TGL.setText(bean.getData().getDa_fen_three() + "分");
            }
            dataSource.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
        // Rolls back the page advanced by onLoadMore so the next push retries it. If page 3 fails,
        // pageNumber returns to 2 and the next onLoadMore requests 3 again. A failed first page
        // stays at 1.
        if (requestCode == 76 && pageNumber > 1) {
            pageNumber--;
        }
        schoolCommentListRecyclerView.setPullLoadMoreCompleted();
    }
}
