/*
 * Shows the wallet: three amounts and a paged list of records, loaded through AplyPaymentPre.
 * onResume and pull-down load page 1, and pull-up moves to the next page while isHaveMore is true.
 * Each getData shows a dialog and closes the pull indicator 500 ms later. A withdraw tap checks
 * the available amount, then either starts WeChat authorization or opens an amount dialog.
 * Authorization runs through two UMAuthListener callbacks that fetch the user info and pass its
 * unionid to pre.toBangOpenId. Replies come back through success and onFaild, chosen by code.
 */
package com.dalvirex.jiakaojl.activity.qianbao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.MyQianBaoAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.MyQianBaoBean;
import com.dalvirex.jiakaojl.pre.AplyPaymentPre;
import com.dalvirex.jiakaojl.utils.WinDialog;
import com.dalvirex.jiakaojl.view.MyListView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的钱包
 */

public class MyQianBaoActivity extends JKActivity implements PullToRefreshBase.OnRefreshListener2 {


    TextView tv_keti;
    TextView tv_buketi;
    MyListView listview;
    TextView tv_all_price;


    /**
     * The adapter shares this list instance. It is cleared only when a page-1 reply arrives.
     */
    List<MyQianBaoBean.DataBean.ListBean> list = new ArrayList<>();
    MyQianBaoAdapter adapter;
    int page = 1;
    private int pageNumber = 1;

    AplyPaymentPre pre;

    private boolean isHaveMore = true;

    /**
     * Stays empty until umgetInfoListener fills it. While it is empty, a tv_tixian tap asks for
     * WeChat authorization instead of opening the amount dialog.
     */
    private String openid = "";

    //UM分享
    private UMShareAPI mShareAPI;

    /**
     * This is the first step of authorization: on success it requests the platform's user info,
     * and umgetInfoListener handles the answer.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            mShareAPI.getPlatformInfo(getContext(), platform, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getContext(), "授权取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The unionid from the returned map is stored here, which lets later withdraw taps
            // skip authorization, and it is sent to the server.
            openid = data.get("unionid");
            pre.toBangOpenId(openid);
        }


        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    PullToRefreshScrollView pullTo;

    @Override
    public int setLayoutId() {
        return R.layout.activity_qianbao;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "我的钱包";
    }

    @Override
    public void initView() {
        // Runs before the first request. getData, the auth callbacks and the withdraw dialogs all
        // depend on pre and mShareAPI.
        pre = new AplyPaymentPre(this);
        mShareAPI = UMShareAPI.get(this);
        pullTo.setOnRefreshListener(this);
        // Stops the list from taking focus inside the pull-to-refresh scroll view.
        listview.setFocusable(false);

    }

    @Override
    public void initData() {
        // Only the adapter is set up here; the first data request comes from onResume.
        adapter = new MyQianBaoAdapter(this, list);
        listview.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNumber = 1;
        // Resets the flag so that pull-up paging can resume after a refresh.
        isHaveMore = true;
        getData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            // Example: from page 1 a pull-up requests "2". If that request fails, onFaild steps
            // pageNumber back to 1.
            pageNumber += 1;
            getData();
        } else {
            UIUtils.showToast("没有更多数据了");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page is fetched again every time the screen becomes visible again.
        pageNumber = 1;
        getData();
    }

    public void getData() {
        showDialog();
        pre.myQianBao(pageNumber + "");

        // Closes the pull indicator 500 ms after the request whether or not a reply has arrived.
        // The null check covers the field being cleared by unbind before the Runnable runs.
        pullTo.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pullTo != null) {
                    pullTo.onRefreshComplete();
                }
            }
        }, 500);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tixian:
                startActivity(new Intent(getContext(), TiXianListActivity.class));
                break;
            case R.id.tv_tixian:
                // An empty amount, or one such as "3.5" that is below 5, shows the toast and opens
                // no dialog.
                if (TextUtils.isEmpty(tv_keti.getText().toString()) || Double.valueOf(tv_keti.getText().toString()) < 5) {
                    UIUtils.showToastSafe("可提金额最少1元方可提现");
                } else {
                    //判断是否已经绑定过微信;
                    if (TextUtils.isEmpty(openid)) {
                        WinDialog.showBangWXDialog(getContext(), "提现需要授权微信，现在去授权吗？", new WinDialog.OnBangDiaClick() {
                            @Override
                            public void onBangClick() {
                                mShareAPI.doOauthVerify(getContext(), SHARE_MEDIA.WEIXIN, umAuthListener);
                            }
                        });
                    } else {
                        WinDialog.showInputPriceDialog(getContext(), new WinDialog.OnInputPriceDiaClick() {
                            @Override
                            public void onPriceClick(String string) {
                                // The entered amount must fall between 5 and 500, both ends
                                // included: "500" is sent, while "4.99" or "501" shows the toast.
                                if (!TextUtils.isEmpty(string) && Double.valueOf(string) >= 5 && Double.valueOf(string) <= 500) {
                                    pre.shenQingTiXian(string);
                                } else {
                                    UIUtils.showToastSafe("单比提现最少5元最多500元");
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void success(Object obj, int code) {
        super.success(obj, code);
        dismissDialog();
        switch (code) {
            case 182://我的钱包
                MyQianBaoBean bean = (MyQianBaoBean) obj;
                // isStatus200 comes from the base class. When it fails, the server's msg is shown
                // and the amounts and list stay as they were.
                if (isStatus200(bean)) {
                    //获取数据赋值
                    tv_all_price.setText(bean.getData().getAllmoney());
                    tv_buketi.setText(bean.getData().getShenghemoney());
                    tv_keti.setText(bean.getData().getKetixianmoney());
                    // Page 1 replaces the rows and any other page appends, the same as the paging
                    // in onPullUpToRefresh.
                    if (pageNumber == 1)
                        list.clear();
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(bean.getMsg());
                }
                break;


            // On a successful 191 reply this opens the same amount dialog as the direct path, with
            // the same 5 to 500 range.
            case 191:
                BaseBean baseBean1 = (BaseBean) obj;
                if (isStatus200(baseBean1)) {
                    WinDialog.showInputPriceDialog(getContext(), new WinDialog.OnInputPriceDiaClick() {
                        @Override
                        public void onPriceClick(String string) {
                            if (!TextUtils.isEmpty(string) && Double.valueOf(string) >= 5 && Double.valueOf(string) <= 500) {
                                pre.shenQingTiXian(string);
                            } else {
                                UIUtils.showToastSafe("单比提现最少5元最多500元");
                            }
                        }
                    });
                } else {
                    UIUtils.showToastSafe(baseBean1.getMsg());
                }
                break;


            case 184:
                BaseBean baseBean = (BaseBean) obj;
                if (isStatus200(baseBean)) {
                    // On success the wallet is fetched again with the current pageNumber.
                    getData();
                } else {
                    UIUtils.showToastSafe(baseBean.getMsg());
                }
                break;
        }
    }




    @Override
    public void onFaild(int code, boolean isCancell, Throwable ex) {
        super.onFaild(code, isCancell, ex);
        dismissDialog();
        // Only a failed code-182 request rolls the page back, and only above 1. Other failures
        // just close the dialog.
        if (code == 182 && pageNumber > 1) {
            pageNumber--;
        }
    }
}
