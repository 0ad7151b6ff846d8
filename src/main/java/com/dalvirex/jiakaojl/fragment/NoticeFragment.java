/*
 * Shows a subject's board of pass reports ("报喜") and failure reports ("报忧"), and lets a user open
 * the screen to post either. initData picks the opening subject, and a getSub method sends a
 * NoticePre request for it. A success with request code 33 is drawn by setSub, which fills both
 * lists and picks the banner from the login's VIP level. currentSub holds the subject last
 * requested, and the click handlers and the banner choice read it. shownSub holds the subject last
 * drawn, so a failed request can roll currentSub back. Taps go through chargeGood or chargeWar,
 * which check login and status fields before opening WannaHapActivity or WannaWarActivity with
 * "examType".
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.DateTimeUtil;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.WannaHapActivity;
import com.dalvirex.jiakaojl.activity.WannaWarActivity;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.AllGoodBadBean;
import com.dalvirex.jiakaojl.pre.NoticePre;
import com.dalvirex.jiakaojl.view.CircleImageView;

import java.util.List;

public class NoticeFragment extends JKFragment implements View.OnClickListener {
    LinearLayout notice_ll_happiness;
    LinearLayout notice_ll_war;
    TextView notice_tv_hapnum;
    TextView notice_tv_haptext;
    TextView notice_tv_wartext;
    ImageView notice_imag;
    TextView notice_tv_warnum;
    LinearLayout hap_container;
    LinearLayout war_container;
    NoticePre pre;
    /**
     * Counts the requests sent, so only the first load runs without the progress dialog.
     */
    private int num = 0;
    /**
     * Subject most recently requested, 0 before any request; each getSub method skips a request
     * when this already matches its subject.
     */
    private int currentSub = 0;
    /** Subject whose data was last rendered, 0 until the first response renders. */
    private int shownSub = 0;
    /** The subject shown first (1 unless NoticeActivity asks for another). */
    private int subject = 1;

    /**
     * The fragment that NoticeActivity shows, opening on the given subject (1, 4 or 5; any other
     * opens on subject one). The VIP gates read the login, so isSVip is not kept.
     */
    public static NoticeFragment goToFragment(int subject, boolean isSVip) {
        NoticeFragment fragment = new NoticeFragment();
        fragment.subject = subject;
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void initView(View view) {
        // The presenter is built first because each getSub method calls it; it receives this
        // fragment, and its results arrive in success and onFaild.
        pre = new NoticePre(this);
        notice_imag = (ImageView) findView(R.id.notice_imag);
        notice_ll_happiness = (LinearLayout) findView(R.id.notice_ll_happiness);
        hap_container = (LinearLayout) findView(R.id.notice_ll_hapcontainer);
        war_container = (LinearLayout) findView(R.id.notice_ll_warcontainer);
        notice_ll_war = (LinearLayout) findView(R.id.notice_ll_war);
        notice_tv_hapnum = (TextView) findView(R.id.notice_tv_hapnum);
        notice_tv_haptext = (TextView) findView(R.id.notice_tv_haptext);
        notice_tv_wartext = (TextView) findView(R.id.notice_tv_wartext);
        notice_tv_warnum = (TextView) findView(R.id.notice_tv_warnum);
    }

    @Override
    public void addListener() {
        super.addListener();
        notice_ll_happiness.setOnClickListener(this);
        notice_ll_war.setOnClickListener(this);
    }

    @Override
    public void initData(View view) {
        // 4 opens subject four and 5 opens the "恢复" subject; 1 and any other value fall through to
        // subject one.
        if (subject == 4) {
            getSubFour();
        } else if (subject == 5) {
            getSubRec();
        } else {
            getSubOne();
        }
    }

    public void getSubOne() {
        // currentSub is set before the request because setSub and the click handlers read it.
        // Example: the first call finds num 0, so no dialog, and num becomes 1. A later switch to
        // subject 4 shows the dialog.
        if (currentSub != 1) {
            currentSub = 1;
            pre.getAllGoodBad(1);
            if (num != 0)
                showDialog();
            num++;
        }

    }

    public void getSubFour() {
        if (currentSub != 4) {
            currentSub = 4;
            pre.getAllGoodBad(4);
            if (num != 0)
                showDialog();
            num++;
        }
    }

    public void getSubRec() {
        if (currentSub != 5) {
            currentSub = 5;
            // Subject 5 reuses subject one's banner and text in setSub.
            pre.getAllGoodBad(5);
            if (num != 0)
                showDialog();
            num++;
        }
    }


    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Only request code 33 is drawn, and only when doStatus accepts the bean; the dialog is
        // dismissed for every code.
        switch (requestCode) {
            case 33:
                AllGoodBadBean bean = (AllGoodBadBean) obj;
                if (doStatus(bean)) {
                    setSub(bean);
                }
                break;
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        if (requestCode == 33) {
            // The rollback means a retry of the failed subject is not skipped by its getSub guard,
            // and taps act on the subject still on screen. Example: subject 1 is shown and a
            // request for 4 fails, so currentSub returns to 1 and getSubFour can ask again. If the
            // first load fails, both fields are 0, so any getSub call sends a request.
            currentSub = shownSub;
        }
        dismissDialog();
    }

    public void setSub(AllGoodBadBean bean) {
        // The subject comes from currentSub as it stands when the response arrives, not from the
        // bean.
        shownSub = currentSub;
        switch (currentSub) {
            case 1:
                notice_imag.setImageResource(getOneImage());
                notice_tv_haptext.setText("参与报喜，即可获得科目四VIP资格。");
                break;
            case 4:
                notice_imag.setImageResource(getFourImage());
                notice_tv_haptext.setText("参与报喜，即可享受驾驶带来的乐趣。");
                break;
            case 5:
                notice_imag.setImageResource(getOneImage());
                notice_tv_haptext.setText("参与报喜，即可获得科目四VIP资格。");
                break;
        }
        notice_tv_hapnum.setText(bean.getData().getAllGoodPass().getCount() + "");
        // Old rows are cleared first, so switching subjects does not stack the rows of the
        // previous subject.
        hap_container.removeAllViews();
        List<AllGoodBadBean.DataBean.AllGoodPassBean.ListBean> haplist = bean.getData().getAllGoodPass().getList();
        for (int i = 0; i < haplist.size(); i++) {
            // Each row gets its own inflated view and its own lookups; no views are reused between
            // rows.
            View first = LayoutInflater.from(getContext()).inflate(R.layout.item_notice_hap, null);
            TextView name = (TextView) first.findViewById(R.id.notice_hapname);
            TextView score = (TextView) first.findViewById(R.id.notice_hapscore);
            CircleImageView imageView = (CircleImageView) first.findViewById(R.id.notice_hapimag);
            name.setText(haplist.get(i).getUserName());
            // An exam score of 1 shows "90~95分"; any other value, 0 included, shows "95分以上".
            score.setText(haplist.get(i).getExamScore() == 1 ? "90~95分" : "95分以上");
            ImagLoaderUtils.showImage(haplist.get(i).getHeadImage(), imageView, R.mipmap.icon_header);
            hap_container.addView(first);
        }

        notice_tv_warnum.setText(bean.getData().getAllBadNews().getCount() + "");
        war_container.removeAllViews();
        List<AllGoodBadBean.DataBean.AllBadNewsBean.ListBean> list = bean.getData().getAllBadNews().getList();
        for (int i = 0; i < list.size(); i++) {
            View second = LayoutInflater.from(getContext()).inflate(R.layout.item_notice_warry, null);
            TextView name = (TextView) second.findViewById(R.id.notice_warname);
            TextView tv_time = (TextView) second.findViewById(R.id.notice_warscore);
            CircleImageView imageView = (CircleImageView) second.findViewById(R.id.notice_warimag);
            name.setText(list.get(i).getUserName());
            // The second column shows the report time as a relative difference, not a score,
            // whatever the view id says.
            tv_time.setText(DateTimeUtil.getDifference(list.get(i).getTime()));
            ImagLoaderUtils.showImage(list.get(i).getHeadImage(), imageView, R.mipmap.icon_header);
            war_container.addView(second);
        }
    }


    /**
     * Returns the SVIP banner only when a logged-in user's subject-one status is 2. A status of 1,
     * any other status, or no login all give the VIP banner.
     */
    public int getOneImage() {
        if (UserData.isLogin() && UserData.getLogin().getUserStatus().getUserSubOne() == 1) {
            return R.mipmap.bg_sub1vip;
        }
        if (UserData.isLogin() && UserData.getLogin().getUserStatus().getUserSubOne() == 2) {
            return R.mipmap.bg_sub1svip;
        }
        return R.mipmap.bg_sub1vip;
    }

    /**
     * Applies the same rule as getOneImage to the subject-four status: 2 gives the SVIP banner,
     * and anything else or no login gives the VIP one.
     */
    public int getFourImage() {
        if (UserData.isLogin() && UserData.getLogin().getUserStatus().getUserSubFour() == 1) {
            return R.mipmap.bg_sub4vip;
        }
        if (UserData.isLogin() && UserData.getLogin().getUserStatus().getUserSubFour() == 2) {
            return R.mipmap.bg_sub4svip;
        }
        return R.mipmap.bg_sub4vip;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_ll_happiness:
                chargeGood();
                break;
            case R.id.notice_ll_war:
                chargeWar();
                break;
        }
    }

    /**
     * The checks run in order: login, then the subject's tip text, then the showVip gate, then the
     * good-news flag, then the payout check. examType carries currentSub, so a tap before any
     * response sends 0.
     */
    public void chargeWar() {
        if (showLogin()) {
            // Refreshes the shared open_tips field before showVip reads it; without this it could
            // keep the previous subject's wording.
            getOpen_tips();
            if (showVip(currentSub, 1, open_tips)) {
                if (geInfoType() == 1) {
                    UIUtils.showToastSafe("您当前已报喜，无法报忧");
                } else {
                    if (isGetPay(currentSub)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("examType", currentSub);
                        gotoActivityT(WannaWarActivity.class, bundle);
                    } else {
                        UIUtils.showToastSafe("您未获得赔付资格，无法报忧");
                    }
                }
            }
        }
    }

    /**
     * Returns the failure-report type for the current subject, or 0 when currentSub is not 1, 4 or
     * 5. It reads getLogin() directly; its caller, chargeGood, reaches it only after showLogin
     * returns true.
     */
    public int getBadType() {
        int infoSub = 0;
        switch (currentSub) {
            case 1:
                infoSub = UserData.getLogin().getUserStatus().getSubOneBadType();
                break;
            case 4:
                infoSub = UserData.getLogin().getUserStatus().getSubFourBadType();
                break;
            case 5:
                infoSub = UserData.getLogin().getUserStatus().getSubResetBadType();
                break;
        }
        return infoSub;
    }

    /**
     * Returns the report flag for the current subject, or 0 for other values of currentSub; both
     * handlers treat 1 as "already posted good news".
     */
    public int geInfoType() {
        int infoSub = 0;
        switch (currentSub) {
            case 1:
                infoSub = UserData.getLogin().getUserStatus().getInfoSubOne();
                break;
            case 4:
                infoSub = UserData.getLogin().getUserStatus().getInfoSubFour();
                break;
            case 5:
                infoSub = UserData.getLogin().getUserStatus().getInfoSubReset();
                break;
        }
        return infoSub;
    }

    public void chargeGood() {
        if (showLogin()) {
            // A bad-news type of 3 blocks good news before the duplicate check runs, so that toast
            // takes priority.
            if (getBadType() == 3) {
                UIUtils.showToastSafe("您当前已报忧，无法报喜");
                return;
            }
            if (geInfoType() == 1) {
                UIUtils.showToastSafe("您已经报喜，请不要重复报喜");
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", currentSub);
                gotoActivity(WannaHapActivity.class, bundle);
            }
        }
    }

    /**
     * This default text stays in use when currentSub is not 1, 4 or 5, for example 0 before the
     * first request.
     */
    String open_tips = "抱歉，您未开通VIP服务，不可报忧";

    public void getOpen_tips() {
        switch (currentSub) {
            case 1:
                open_tips = "抱歉，您未开通科目一VIP服务，不可报忧";
                break;
            case 4:
                open_tips = "抱歉，您未开通科目四VIP服务，不可报忧";
                break;
            case 5:
                open_tips = "抱歉，您未开通恢复VIP服务，不可报忧";
                break;
        }
    }
}
