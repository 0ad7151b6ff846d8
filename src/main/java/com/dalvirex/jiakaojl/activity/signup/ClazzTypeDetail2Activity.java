/*
 * Shows the details of one class type passed in through the launching Intent. GoToActivity stores
 * a Home1FenleiBean FindBySchoolIdAndClassTypeBean under "dataSource", and initData reads it back
 * to fill the name, summary, price, shuttle type, people count and remark. If the bean is absent,
 * the data layout is hidden and an empty view with a message is shown instead.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.Home1FenleiBean;

public class ClazzTypeDetail2Activity extends JKActivity {
    @Bind(R.id.title_back)
    RelativeLayout titleBack;
    @Bind(R.id.title_comtext)
    TextView titleComtext;
    @Bind(R.id.title_comimage)
    ImageView titleComimage;
    @Bind(R.id.title_commit)
    RelativeLayout titleCommit;
    @Bind(R.id.clazzTypeDetail_tv_name)
    TextView clazzTypeDetailTvName;
    @Bind(R.id.clazzTypeDetail_tv_description)
    TextView clazzTypeDetailTvDescription;
    @Bind(R.id.clazzTypeDetail_tv_money)
    TextView clazzTypeDetailTvMoney;
    @Bind(R.id.clazzTypeDetail_tv_moneyMarket)
    TextView clazzTypeDetailTvMoneyMarket;
    @Bind(R.id.clazzTypeDetail_tv_studyTime)
    TextView clazzTypeDetailTvStudyTime;
    @Bind(R.id.clazzTypeDetail_tv_shuttleType)
    TextView clazzTypeDetailTvShuttleType;
    @Bind(R.id.clazzTypeDetail_tv_peopleNumber)
    TextView clazzTypeDetail_tvPeopleNumber;
    @Bind(R.id.clazzTypeDetail_tv_descriptionDetail)
    TextView clazzTypeDetailTvDescriptionDetail;

    /**
     * Null unless the Intent carried a "dataSource" extra. initData's null check chooses between
     * the two layouts.
     */
    private Home1FenleiBean.DataBean.FindBySchoolIdAndClassTypeBean dataSource;
    @Bind(R.id.emptyView)
    View emptyView;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    @Bind(R.id.layout_data)
    LinearLayout layout_data;

    @Override
    public int setLayoutId() {
        return R.layout.activity_clazz_type_detail;
    }

    @Override
    public String setTitle() {
        return "班型详情";
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    /**
     * Writes the bean under "dataSource", the key initData reads back with getSerializableExtra.
     */
    public static void GoToActivity(Context context, Home1FenleiBean.DataBean.FindBySchoolIdAndClassTypeBean dataSource) {
        Intent intent = new Intent(context, ClazzTypeDetail2Activity.class);
        intent.putExtra("dataSource", dataSource);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("dataSource")) {
            // The cast expects a FindBySchoolIdAndClassTypeBean; any other Serializable stored
            // under this key throws ClassCastException.
            dataSource = (Home1FenleiBean.DataBean.FindBySchoolIdAndClassTypeBean) getIntent().getSerializableExtra("dataSource");
        }
        if (dataSource != null) {
            layout_data.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            clazzTypeDetailTvName.setText(dataSource.getClassName());

            // Joins the licence type, people count and shuttle mode with no separator. If they
            // were the strings "A", "B" and "C", the text would read "ABC".
            clazzTypeDetailTvDescription.setText(dataSource.getJiaZhaoLeiXing() + dataSource.getPeapleNum() + dataSource.getJieSongFangShi());

            // Appending "" turns the price into a String, so setText receives text; an int passed
            // alone would go to the resource-id overload.
            clazzTypeDetailTvMoney.setText(dataSource.getClassPrice() + "");

            clazzTypeDetailTvShuttleType.setText(dataSource.getJieSongFangShi());

            clazzTypeDetail_tvPeopleNumber.setText(dataSource.getPeapleNum());
            clazzTypeDetailTvDescriptionDetail.setText(dataSource.getRemark());
        } else {
            // Empty state: hides layout_data, shows emptyView and sets a message saying no
            // class-type details exist.
            layout_data.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无班型详情信息");

        }

    }

    /**
     * Left empty; all views are filled in initData.
     */
    @Override
    public void initView() {

    }
}
