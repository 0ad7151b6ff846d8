/*
 * Shows the details of one class type taken from a coach detail's class list, which arrives
 * through the starting Intent. GoToActivity stores the item under the "dataSource" key. initData
 * reads it back and either fills the detail text views, or, when no item arrived, hides the data
 * area and shows the empty view with a message.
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
import com.dalvirex.jiakaojl.bean.CoachDetail2Bean;

/**
 * 班型详情
 */
public class ClazzTypeDetail3Activity extends JKActivity {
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

    private CoachDetail2Bean.DataBean.BanxingListBean dataSource;

    /**
     * This is the static launcher. Its extra key must stay equal to the one initData checks,
     * otherwise the screen always opens in its empty state.
     */
    public static void GoToActivity(Context context, CoachDetail2Bean.DataBean.BanxingListBean dataSource) {
        Intent intent = new Intent(context, ClazzTypeDetail3Activity.class);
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
        // Without the extra, dataSource keeps its null default and the else branch below shows the
        // empty state.
        if (getIntent().hasExtra("dataSource"))
            dataSource = (CoachDetail2Bean.DataBean.BanxingListBean) getIntent().getSerializableExtra("dataSource");
        if (dataSource != null) {
            layout_data.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Coach type and class type are joined with no separator, so "A" and "B" give "AB".
            clazzTypeDetailTvName.setText(dataSource.getCoach_type()+dataSource.getClass_type());
            // Learning time, a vertical bar, the 拿本时长 label and the long-take value are joined
            // into a single line of text.
            clazzTypeDetailTvDescription.setText(dataSource.getLearning_time() + "|拿本时长：" + dataSource.getLong_take());
            // Appending "" turns the fee into a String, so setText receives text whatever the
            // getter's return type is.
            clazzTypeDetailTvMoney.setText(dataSource.getClass_free() + "");
            clazzTypeDetailTvShuttleType.setText(dataSource.getTransfer_mode());
            clazzTypeDetail_tvPeopleNumber.setText(dataSource.getPeople_car());
            clazzTypeDetailTvDescriptionDetail.setText(dataSource.getDetaile_description());
        } else {
            // The data area is hidden and the empty view is shown, so only one of the two is
            // visible at a time.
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
