/*
 * Shows one site-navigation entry passed in through the launching Intent. GoToActivity stores a
 * Home1FenleiBean SiteNavigationListBean under the key "dataSource", and initData reads it back
 * and fills the bound views. When the entry is missing, the data layout is hidden and an empty
 * view with a fallback message is shown. Tapping either phone field or the login view opens a
 * confirmation dialog, and only confirming it hands the number to LjUtils.callPhone.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.Home1FenleiBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;

public class ChangdiDetail2Activity extends JKActivity {
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.phone1)
    TextView phone1;
    @Bind(R.id.phone2)
    TextView phone2;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.login)
    TextView login;
    /**
     * Stays null unless the launching Intent carried a "dataSource" extra. initData branches on it
     * to choose between the data layout and the empty layout.
     */
    private Home1FenleiBean.DataBean.SiteNavigationListBean dataSource;
    @Bind(R.id.emptyView)
    View emptyView;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    @Bind(R.id.layout_data)
    LinearLayout layout_data;

    @Override
    public int setLayoutId() {
        return R.layout.activity_changdi_detail;
    }

    @Override
    public String setTitle() {

        return "场地导航";
    }

    /**
     * The bean is stored as a Serializable extra under "dataSource", the same key initData checks,
     * so the two strings must match.
     */
    public static void GoToActivity(Context context, Home1FenleiBean.DataBean.SiteNavigationListBean dataSource) {
        Intent intent = new Intent(context, ChangdiDetail2Activity.class);
        intent.putExtra("dataSource", dataSource);
        context.startActivity(intent);
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initData() {
        // hasExtra guards the read. The cast expects a SiteNavigationListBean, so any other
        // Serializable stored under this key would throw ClassCastException.
        if (getIntent().hasExtra("dataSource")) {
            dataSource = (Home1FenleiBean.DataBean.SiteNavigationListBean) getIntent().getSerializableExtra("dataSource");
        }
        if (dataSource != null) {
            // Views are used directly here, so they must already be bound when initData runs.
            // Showing layout_data and hiding emptyView keeps only one of the two visible.
            layout_data.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            name.setText(dataSource.getTitle());
            address.setText(dataSource.getAddresInfo());
            phone1.setText(dataSource.getFixedTelephone());
            phone2.setText(dataSource.getTelephone());
            ImagLoaderUtils.showImage(dataSource.getImage(), img, R.mipmap.bg_coupon);
            // The login view and phone2 both dial getTelephone, while phone1 dials
            // getFixedTelephone. Each listener reads the dataSource field when it is clicked, not
            // when it is created.
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCallDialog(dataSource.getTelephone());
                }
            });
            phone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCallDialog(dataSource.getTelephone());
                }
            });
            phone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCallDialog(dataSource.getFixedTelephone());
                }
            });
        } else {
            // Empty state: the layouts swap visibility, and tv_empty explains that no
            // site-navigation information exists.
            layout_data.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无场地导航信息");
        }
    }

    /**
     * Puts a confirmation step before the call. DialogHelper gets 0, the title, the message, and
     * the cancel and confirm labels. phone is final so the anonymous listener can capture it.
     * Cancelling does nothing.
     */
    private void showCallDialog(final String phone) {
        DialogHelper.showDialogTips(getContext(), 0, "提示", "确定拨打咨询热线吗？",
                "取消", "确定", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        LjUtils.callPhone(getContext(), phone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Left empty; all views are configured in initData.
     */
    @Override
    public void initView() {
    }
}
