/*
 * Shows a paged list of withdrawal records with the withdrawable balance, and lets the user
 * request a withdrawal. Every load goes through getData, which asks the presenter for page
 * pageNumber. A type 183 result replaces the list on page 1 and appends on later pages, and also
 * stores the balance and the WeChat openid. Withdrawing first checks the shown balance. It then
 * starts WeChat authorization when no openid is known, and otherwise opens the amount dialog. A
 * successful withdrawal (type 184) reloads page 1.
 */
package com.dalvirex.jiakaojl.activity.qianbao;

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

import butterknife.Bind;
import butterknife.OnClick;

public class TiXianListActivity extends JKActivity implements PullToRefreshBase.OnRefreshListener2{
    @Bind(R.id.listview)
    MyListView listview;
    @Bind(R.id.tv_all_price)
    TextView tv_all_price;
    @Bind(R.id.pullToScrollView)
    PullToRefreshScrollView pullTo;
    MyQianBaoAdapter adapter;
    /**
     * The adapter is given this same list. The list is changed in place and followed by
     * notifyDataSetChanged so the adapter sees each update.
     */
    List<MyQianBaoBean.DataBean.ListBean> list = new ArrayList<>();
    AplyPaymentPre pre;
    int page = 1;

    /**
     * The page requested by the next getData call. Refresh, resume and a successful withdrawal
     * reset it to 1. onFaild steps it back when a later page fails to load.
     */
    private int pageNumber = 1;
    /**
     * Gates pull-up loading. Pull-down refresh sets it back to true.
     */
    private boolean isHaveMore = true;
    private UMShareAPI mShareAPI;

    @Override
    public void initView() {
        pre =new AplyPaymentPre(this);
        mShareAPI = UMShareAPI.get(this);
        pullTo.setOnRefreshListener(this);
        // Keeps the list from taking focus inside the scroll view, where focusing it could scroll
        // the page to the list.
        listview.setFocusable(false);
    }

    @Override
    public void initData() {
        adapter = new MyQianBaoAdapter(this, list);
        listview.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNumber = 1;
        isHaveMore = true;
        getData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page number is raised before the request. If that request fails, onFaild lowers it
        // again.
        if (isHaveMore) {
            pageNumber++;
            getData();
        }else{
            UIUtils.showToast("没有更多数据了");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen becomes visible, so the balance and openid are fresh
        // on return from other screens. isHaveMore is left as it was.
        pageNumber = 1;
        getData();
    }

    @OnClick(R.id.tv_tixian)
    public void onClick(View view) {
        if (view.getId() != R.id.tv_tixian) {
            return;
        }
        // An empty balance, or any value under 5, is rejected. For example, "4.5" gives 4.5, which
        // fails the test and shows the toast.
        if (TextUtils.isEmpty(tv_all_price.getText().toString()) || !(Double.valueOf(tv_all_price.getText().toString()) >= 5)) {
        UIUtils.showToastSafe("金额最少5元方可提现");
        }else{
            // An empty openid means no WeChat binding is known yet, so authorization comes before
            // any amount can be entered.
            if (TextUtils.isEmpty(openid)) {
                WinDialog.showBangWXDialog(getContext(), "提现需要授权微信，现在去授权吗？", new WinDialog.OnBangDiaClick() {
                    @Override
                    public void onBangClick() {
                        mShareAPI.doOauthVerify(getContext(), SHARE_MEDIA.WEIXIN, umAuthListener);
                    }
                });
            }else{
                WinDialog.showInputPriceDialog(getContext(), new WinDialog.OnInputPriceDiaClick() {
                    @Override
                    public void onPriceClick(String content) {
                        // The amount must be from 5 to 500 inclusive. "5" and "500" pass, while
                        // "500.01" and an empty entry are rejected.
                        if (TextUtils.isEmpty(content) || !(Double.valueOf(content) >= 5 && Double.valueOf(content) <= 500)) {
                            UIUtils.showToastSafe("单比提现最少5元最多500元");
                        }else{
                            pre.shenQingTiXian(content);
                        }
                    }
                });
            }
        }
    }



    public void getData(){
        // The loading dialog opened here is closed in success or onFaild, whichever the presenter
        // calls.
        showDialog();
        pre.tiXianList(pageNumber+"");
        // The pull-to-refresh indicator is closed after 500 ms whether or not the response has
        // arrived. The null check covers the field having been cleared by unbind in the meantime.
        pullTo.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pullTo != null) {
                    pullTo.onRefreshComplete();
                }
            }
        }, 500);
    }
    /**
     * Empty until a list response or WeChat authorization sets it. onClick reads it to choose
     * between authorizing and entering an amount.
     */
    private String openid = "";
    @Override
    public void success(Object obj, int type) {
        super.success(obj, type);
        dismissDialog();
        switch (type) {
            case 183:
                MyQianBaoBean bean = (MyQianBaoBean) obj;
                if (isStatus200(bean)) {
                    // Overwritten on every successful list load, so the server's value replaces
                    // one obtained by authorization.
                    openid = bean.getData().getWeixinid();
                    tv_all_price.setText(bean.getData().getKetixianmoney());
                    // Page 1 replaces the rows, and later pages append to them.
                    if (pageNumber == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                }else{
                    UIUtils.showToastSafe(bean.getMsg());
                }
                break;
            case 184:
                BaseBean sas = (BaseBean) obj;
                if (isStatus200(sas)) {
                    UIUtils.showToastSafe("提现成功，请耐心等待审核");
                    // Reloads page 1 so the balance shown reflects the new withdrawal.
                    pageNumber = 1;
                    getData();
                }else{
                    UIUtils.showToastSafe(sas.getMsg());
                }
                break;
            case 191:
                BaseBean fff = (BaseBean) obj;
                if (isStatus200(fff)) {
                    // A successful type 191 result opens the amount dialog, with the same 5 to 500
                    // rule that onClick uses when an openid is already known.
                    WinDialog.showInputPriceDialog(getContext(), new WinDialog.OnInputPriceDiaClick() {
                        @Override
                        public void onPriceClick(String content) {
                            if (TextUtils.isEmpty(content) || !(Double.valueOf(content) >= 5 && Double.valueOf(content) <= 500)) {
                                UIUtils.showToastSafe("单比提现最少5元最多500元");
                            }else{
                                pre.shenQingTiXian(content);
                            }
                        }
                    });
                }else{
                    UIUtils.showToastSafe(fff.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int type, boolean isReuestOk, Throwable ex) {
        super.onFaild(type, isReuestOk, ex);
        dismissDialog();
        // Only failed list loads beyond page 1 roll back the page number, so the next pull-up
        // retries the same page. For example, a failed page 3 sets it to 2, and the next pull-up
        // asks for 3 again.
        if (type == 183 && pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "提现";
    }

    /**
     * Handles the WeChat authorization result. On success it requests the user's profile, which is
     * handled by umgetInfoListener.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data){
            mShareAPI.getPlatformInfo(getContext(),platform,umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText( getContext() , "授权失败" , Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText( getContext() , "授权取消" , Toast.LENGTH_SHORT).show();
        }
    };

    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA i, int i1, Map<String, String> map) {
            // Takes the openid from the profile map and sends it to the presenter. If the map has
            // no "openid" entry, openid becomes null, which TextUtils.isEmpty treats as empty, so
            // the next tap asks for authorization again.
            openid = map.get("openid");
            pre.toBangOpenId(openid);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };
}
