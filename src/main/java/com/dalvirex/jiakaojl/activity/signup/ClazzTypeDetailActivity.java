/*
 * Shows the details of one recommended class entry passed in through the starting Intent.
 * ClazzTypeListActivity opens it via GoToActivity when a row is tapped, and GoToActivity stores
 * the entry under "dataSource". initData reads the entry back and fills the detail views. If no
 * entry is present, it hides the data layout and shows the empty view with a message.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.RecommendClazzListBean;

/**
 * 班型详情
 */
public class ClazzTypeDetailActivity extends JKActivity {
    TextView clazzTypeDetailTvName;
    TextView clazzTypeDetailTvDescription;
    TextView clazzTypeDetailTvMoney;
    TextView clazzTypeDetailTvMoneyMarket;
    TextView clazzTypeDetailTvStudyTime;
    TextView clazzTypeDetailTvShuttleType;
    TextView clazzTypeDetail_tvPeopleNumber;
    TextView clazzTypeDetailTvDescriptionDetail;
    LinearLayout layout_data;
    View emptyView;
    TextView tv_empty;
    RelativeLayout titleBack;
    TextView titleComtext;
    ImageView titleComimage;
    RelativeLayout titleCommit;

    private RecommendClazzListBean.DataBean dataSource;

    /**
     * This is the static launcher. The extra key must match the one initData checks, otherwise the
     * screen always shows its empty state.
     */
    public static void GoToActivity(Context context, RecommendClazzListBean.DataBean dataSource) {
        Intent intent = new Intent(context, ClazzTypeDetailActivity.class);
        intent.putExtra("dataSource", dataSource);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_clazz_type_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // When the extra is absent, dataSource keeps its null default, which selects the empty
        // branch below.
        if (getIntent().hasExtra("dataSource"))
            dataSource = (RecommendClazzListBean.DataBean) getIntent().getSerializableExtra("dataSource");
        if (dataSource != null) {
            layout_data.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            clazzTypeDetailTvName.setText(dataSource.getClassName());
            // Licence type, people count and shuttle mode are joined without separators, so "A",
            // "4" and "B" give "A4B"; the people count and shuttle mode are also shown on their
            // own lines below.
            clazzTypeDetailTvDescription.setText(dataSource.getJiaZhaoLeiXing() + dataSource.getPeapleNum() + dataSource.getJieSongFangShi());
            // Appending "" converts the price to a String, so setText receives text whatever the
            // getter returns.
            clazzTypeDetailTvMoney.setText(dataSource.getClassPrice() + "");
            clazzTypeDetailTvShuttleType.setText(dataSource.getJieSongFangShi());
            clazzTypeDetail_tvPeopleNumber.setText(dataSource.getPeapleNum());
            clazzTypeDetailTvDescriptionDetail.setText(dataSource.getRemark());
        } else {
            // The data area and the empty view swap visibility, so only one of them shows at a
            // time.
            layout_data.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无班型详情信息");
        }
    }

    @Override
    public String setTitle() {
        return "班型详情";
    }

    @Override
    public View setLayoutView() {
        return null;
    }
}
