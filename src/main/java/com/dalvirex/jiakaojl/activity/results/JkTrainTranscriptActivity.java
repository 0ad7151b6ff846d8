/*
 * Shows the user's driving-school transcript: a header with avatar, nickname and school, a chosen
 * vehicle class and business type, and a list of scores sorted by subject. initData fills the
 * class list, picks the first class and business, and asks MainPre for the scores. Results come
 * back through success, with cmd 900 carrying the scores and 902 a delete result. Failures come
 * back through onFaild. Both paths close the progress dialog and stop the pull-to-refresh. The
 * datas list feeds the adapter, the empty view and the guards on delete and share. An EventBus
 * event of type event_refresh_qr_score queries the scores again while the screen is alive.
 */
package com.dalvirex.jiakaojl.activity.results;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.results.JkTrainTranscriptAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.QRScoreBean;
import com.dalvirex.jiakaojl.bean.QRScoreDTO;
import com.dalvirex.jiakaojl.bean.QRScoreDeleteBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.dialog.JkDialogShareResults;
import com.dalvirex.jiakaojl.dialog.JkPopupRadio;
import com.dalvirex.jiakaojl.pre.MainPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.PermissionUtils;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JkTrainTranscriptActivity extends JKActivity {

    /**
     * Set by the view binder, which is why these fields are package-visible rather than private.
     */
    View statusbar;
    SmartRefreshLayout refreshLayout;
    View emptyView;

    CircleImageView iv_avatar;
    TextView tv_nickName;
    TextView tv_school;

    TextView tv_cartype;
    ImageView iv_cartype;
    TextView tv_business;
    ImageView iv_business;

    RecyclerView recyclerView;


    /**
     * Sends the score requests. Its replies arrive through success and onFaild.
     */
    MainPre pre;

    private JkTrainTranscriptAdapter adapter;

    /**
     * Taken from the last successful score query and passed to the share dialog, so both stay null
     * until that query succeeds.
     */
    private String headImage;
    private String userName;
    private String carType;
    private String businessType;

    /**
     * The same list object is handed to the adapter at construction and in setData. checkSuccess
     * refills it in place instead of replacing it.
     */
    private List<QRScoreDTO> datas = new ArrayList<>();
    private List<String> cars = new ArrayList<>();
    /**
     * Rebuilt by checkBusiness each time the vehicle class changes.
     */
    private List<String> business = new ArrayList<>();

    @Override
    public View setLayoutView() {
        // Returns null, and setLayoutId supplies the layout resource.
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_train_transcript;
    }

    @Override
    public String setTitle() {
        return "我的成绩单";
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        // Sizes the statusbar placeholder to full width and to the status-bar height.
        ParamsUtils.get().layoutParams(statusbar, LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
        // EventBus raises an error when the same subscriber registers twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        cars.add("C1");
        cars.add("C2");
        cars.add("B1");
        cars.add("B2");
        cars.add("A1");
        cars.add("A2");
        cars.add("A3");
        cars.add("C3");
        cars.add("C4");
        cars.add("C5");
        cars.add("C6");
        cars.add("D");
        cars.add("E");
        cars.add("F");
        cars.add("M");
        cars.add("N");
        cars.add("P");
        // carType has to be set before checkCarType, because the business options depend on it.
        carType = cars.get(0);
        checkCarType();
        initRecyclerView();
        setRefreshLayout();
        // The progress dialog shown here is closed by success or onFaild once the first query
        // answers.
        showDialog();
        refresh();
    }

    /**
     * Rebuilds the business options and then resets businessType to the first one, so any earlier
     * business choice is dropped whenever the class changes. For example, picking B2 gives 货运初领,
     * and switching back to C1 gives 初领.
     */
    public void checkCarType() {
        checkBusiness();
        businessType = business.get(0);
        tv_cartype.setText(carType);
        tv_business.setText(businessType);
    }

    /**
     * The list always ends with exactly three entries: the freight pair for B1 or B2, otherwise
     * the ordinary pair, and then 其他. That makes business.get(0) in checkCarType valid.
     */
    public void checkBusiness() {
        business.clear();
        if ("B1".equals(carType) || "B2".equals(carType)) {
            business.add("货运初领");
            business.add("货运增领");
        } else {
            business.add("初领");
            business.add("增领");
        }
        business.add("其他");
    }

    public void initRecyclerView() {
        adapter = new JkTrainTranscriptAdapter(this, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Load-more is off, so only a pull-down gesture triggers refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
    }

    public void refresh() {
        // Scrolling to the top is posted, so it runs after any pending layout. The query below
        // starts at once.
        recyclerView.post(new Runnable() {
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pre.getScoreQuery();
    }

    /**
     * Delivered on the main thread because refresh touches views. Events of any other type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if ("event_refresh_qr_score".equals(event.getType())) {
            refresh();
        }
    }

    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_query_results:
                bundle = new Bundle();
                bundle.putString("type", "query");
                gotoActivity(JkTrainNotesActivity.class, bundle);
                break;
            case R.id.ll_cartype:
                // The text currently shown is passed as the preselected entry of the popup.
                String type = tv_cartype.getText().toString();
                DialogHelper.showPopupRadio(getContext(),
                        view,
                        (UIUtils.width - UIUtils.dip2px(80)) / 2, UIUtils.dip2px(35), UIUtils.dip2px(10),
                        14, type, cars, new JkPopupRadio.OnInterfaceListener() {
                            @Override
                            public void onSelected(String object) {
                                // Choosing a class goes through checkCarType, which also resets
                                // the business type and both labels.
                                carType = object;
                                checkCarType();
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });

                break;
            case R.id.ll_business:
                // This local string shadows the field, so this.business is used below to pass the
                // options list.
                String business = tv_business.getText().toString();
                DialogHelper.showPopupRadio(getContext(),
                        view,
                        (UIUtils.width - UIUtils.dip2px(70)) / 2, UIUtils.dip2px(35), UIUtils.dip2px(10),
                        14, business, this.business, new JkPopupRadio.OnInterfaceListener() {
                            @Override
                            public void onSelected(String object) {
                                // Only the business type changes here. The vehicle class stays as
                                // it was.
                                businessType = object;
                                tv_business.setText(businessType);
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });

                break;
            case R.id.tv_input:
                bundle = new Bundle();
                // The input screen receives the current class and business pair.
                bundle.putString("carType", carType);
                bundle.putString("businessType", businessType);
                gotoActivity(JkTrainInputResultsActivity.class, bundle);
                break;
            case R.id.ll_delete:
                // With no scores loaded there is nothing to delete, so the user sees a toast and
                // no dialog opens.
                if (datas.size() == 0) {
                    UIUtils.showToastSafe("暂无成绩无需删除成绩单");
                    return;
                }
                DialogHelper.showDialogTips(getContext(),
                        0,
                        "提示",
                        "确定删除成绩单吗？",
                        "取消", "确定",
                        new DialogTips.OnInterfaceListener() {
                            @Override
                            public void onConfirm() {
                                // The reply arrives in success as cmd 902. A status of 200 there
                                // reloads the list without showing the dialog again.
                                showDialog();
                                pre.postScoreDelete();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.ll_share:
                if (datas.size() == 0) {
                    UIUtils.showToastSafe("暂无成绩无法分享成绩单");
                    return;
                }
                // Both values are checked before asking for storage permission, so a missing value
                // stops the share early with its own message.
                if (LjUtils.isNull(carType)) {
                    UIUtils.showToastSafe("请选择报考车型");
                    return;
                }
                if (LjUtils.isNull(businessType)) {
                    UIUtils.showToastSafe("请选择业务类型");
                    return;
                }
                // The share dialog opens only after storage permission is granted. A refusal shows
                // a toast and goes no further.
                PermissionUtils.get().checkStorage(getContext(), false, new PermissionUtils.Callback() {
                    @Override
                    public void onAccept() {
                        DialogHelper.showDialogShare(getContext(),
                                carType,
                                businessType,
                                userName,
                                headImage,
                                datas, new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.QZONE}, new JkDialogShareResults.OnInterfaceListener() {
                                    @Override
                                    public void onShare(SHARE_MEDIA shareMedia, Object object) {
                                        // The object supplied by the dialog goes to share, which
                                        // casts it to Bitmap.
                                        share(shareMedia, object);
                                    }
                                });
                    }

                    @Override
                    public void onRefuse() {
                        UIUtils.showToastSafe("请开启读写存储权限");
                    }
                });
                break;
        }
    }

    @Override
    public void success(Object object, int cmd) {
        // The dialog and the refresh indicator are closed for every cmd, before it is dispatched.
        super.success(object, cmd);
        dismissDialog();
        refreshLayout.finishRefresh();
        switch (cmd) {
            // 900 carries a QRScoreBean and 902 a QRScoreDeleteBean. Any other cmd only closes the
            // indicators.
            case 900:
                checkSuccess(object);
                break;
            case 902:
                checkSuccess1(object);
                break;
        }
    }

    public void checkSuccess(Object object) {
        QRScoreBean bean = (QRScoreBean) object;
        // When the status is not 200, the previous header and list are kept, but the empty view is
        // still updated from the current list.
        if (bean.getStatus() == 200) {
            userName = bean.getUserStatus().getUserName();
            headImage = bean.getUserStatus().getHeadImage();
            Glide.with(getContext()).load(headImage).error(R.mipmap.icon_header).into(iv_avatar);
            tv_nickName.setText(userName);
            tv_school.setText(bean.getUserStatus().getSchoolName());
            datas.clear();
            datas.addAll(bean.getData());
            // Sorted before handing it to the adapter, so rows appear in subject order.
            sort(datas);
            adapter.setData(datas);
        }
        setEmptyView(datas.size() == 0);
    }

    /**
     * Orders ascending by subject, and Collections.sort is stable, so entries with the same
     * subject keep the server's order. For example, subjects 4, 1, 2 come out as 1, 2, 4.
     */
    public void sort(List<QRScoreDTO> l) {
        Collections.sort(l, new Comparator<QRScoreDTO>() {
            @Override
            public int compare(QRScoreDTO o1, QRScoreDTO o2) {
                if (o1.getSubject() > o2.getSubject()) {
                    return 1;
                } else if (o1.getSubject() == o2.getSubject()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    public void checkSuccess1(Object object) {
        QRScoreDeleteBean bean = (QRScoreDeleteBean) object;
        // After a successful delete the list is queried again, so the empty view is driven by the
        // new query.
        if (bean.getStatus() == 200) {
            refresh();
        }
    }


    @Override
    public void onFaild(int cmd, boolean isOnCallback, Throwable ex) {
        super.onFaild(cmd, isOnCallback, ex);
        dismissDialog();
        refreshLayout.finishRefresh();
        // The previously loaded data is kept, so the empty view appears only when nothing has
        // loaded yet.
        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean isShow) {
        if (isShow) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void share(SHARE_MEDIA platform, Object obj) {
        // obj has to be a Bitmap, otherwise the cast throws. The image is encoded as PNG and sent
        // with fixed text to the chosen platform.
        UMImage image = new UMImage(getContext(), (Bitmap) obj);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(getContext()).withText("分享成绩单").withMedia(image)
                .setPlatform(platform)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Reports the share outcome as a toast that uses the platform's title. Nothing happens at
     * start.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), ResUtils.get().getShareTitle(platform) + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), ResUtils.get().getShareTitle(platform) + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), ResUtils.get().getShareTitle(platform) + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the sharing library gets results from platform screens it
        // launched during a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
