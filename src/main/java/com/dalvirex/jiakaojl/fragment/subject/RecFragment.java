/*
 * Builds a practice menu screen from a banner image and sixteen LinearLayout entries. initView
 * looks up every view and creates the SubPre presenter, and addListener routes all sixteen entries
 * to onClick. onClick builds a Bundle and opens an activity, with some entries gated by showLogin,
 * showVip, isSvip or isGetPay. The error-prone entry is the only asynchronous path: it shows a
 * dialog and asks the presenter for data, then success or onFaild dismisses the dialog, and
 * success opens the exercise screen from the returned question list. The banner loads in initData
 * and reloads in changeAD.
 */
package com.dalvirex.jiakaojl.fragment.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.ADinfoActivity;
import com.dalvirex.jiakaojl.activity.ChapterActivity;
import com.dalvirex.jiakaojl.activity.ExaRecordActivity;
import com.dalvirex.jiakaojl.activity.PKlistActivity;
import com.dalvirex.jiakaojl.activity.SVIPOpenActivity;
import com.dalvirex.jiakaojl.activity.SchoolNoticeActivity;
import com.dalvirex.jiakaojl.activity.SimulationTestActivity;
import com.dalvirex.jiakaojl.activity.SkillActivity;
import com.dalvirex.jiakaojl.activity.VIPServ3DayActivity;
import com.dalvirex.jiakaojl.activity.WannaWarActivity;
import com.dalvirex.jiakaojl.activity.browse.BrowseQueActivity;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerActivity;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.ErrorProneBean;
import com.dalvirex.jiakaojl.pre.SubPre;

import java.util.ArrayList;
import java.util.List;

public class RecFragment extends JKFragment implements View.OnClickListener {


    /**
     * Presenter created with this fragment in initView; its results come back through success and
     * onFaild, and onClick relies on it being set before the error-prone entry is tapped.
     */
    SubPre pre;

    /**
     * 恢复技巧
     */
    LinearLayout recovery_skill;
    /**
     * 考试记录
     */
    LinearLayout recovery_record;
    /**
     * vip3日免单
     */
    LinearLayout recovery_vip3day;

    /**
     * 驾校通知
     */
    LinearLayout recovery_notice;
    /**
     * pk擂台
     */
    LinearLayout recovery_pk;
    /**
     * SVIP续费
     */
    LinearLayout recovery_svip;
    /**
     * 易混易错
     */
    LinearLayout recovery_errorprone;

    /**
     * 随机练习
     */
    LinearLayout exa_random;
    /**
     * 背题模式
     */
    LinearLayout exa_recite;
    /**
     * 章节练习
     */
    LinearLayout exa_chapter;
    /**
     * 未做题
     */
    LinearLayout exa_nodone;

    /**
     * 模拟考试
     */
    LinearLayout exa_simulation;

    /**
     * 我的错题
     */
    LinearLayout recovery_myerror;
    /**
     * 我的收藏
     */
    LinearLayout recovery_mycollect;

    /**
     * 考后免费当
     */
    LinearLayout recovery_nopass;

    /**
     * 申请赔付
     */
    LinearLayout recovery_aplypayment;

    /**
     * Banner image; null until initView runs, which is why showImage checks it before loading.
     */
    ImageView sub_ad;

    /**
     * Loads the banner from the driving-school index image endpoint with examType=5, along with
     * the bg_sub_ad drawable. The schoolId query value is the logged-in user's school id when a
     * school is selected, otherwise 0.
     */
    public void showImage() {
        if (sub_ad != null) {
            // getLogin().getData() is dereferenced only on this branch, so the login data is read
            // only after a school has been selected.
            if (UserData.isSelectDshool()) {

                ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=5&schoolId=" + UserData.getLogin().getData().getSchoolId(), sub_ad, R.mipmap.bg_sub_ad);
            } else {
                ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=5&schoolId=0", sub_ad, R.mipmap.bg_sub_ad);
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_rec;
    }

    @Override
    public void initView(View view) {
        pre = new SubPre(this);

        // Each cast assumes fragment_rec declares the id with that view type, or a
        // ClassCastException is thrown. A null result here would make addListener throw
        // NullPointerException when it registers listeners.
        sub_ad = (ImageView) findView(R.id.sub_ad);

        recovery_skill = (LinearLayout) findView(R.id.recovery_skill);
        recovery_record = (LinearLayout) findView(R.id.recovery_record);
        recovery_vip3day = (LinearLayout) findView(R.id.recovery_vip3day);
        recovery_notice = (LinearLayout) findView(R.id.recovery_notice);
        recovery_pk = (LinearLayout) findView(R.id.recovery_pk);
        recovery_svip = (LinearLayout) findView(R.id.recovery_svip);
        recovery_errorprone = (LinearLayout) findView(R.id.recovery_errorprone);

        exa_random = (LinearLayout) findView(R.id.exa_random);
        exa_recite = (LinearLayout) findView(R.id.exa_recite);
        exa_chapter = (LinearLayout) findView(R.id.exa_chapter);
        exa_nodone = (LinearLayout) findView(R.id.exa_nodone);
        exa_simulation = (LinearLayout) findView(R.id.exa_simulation);

        recovery_myerror = (LinearLayout) findView(R.id.recovery_myerror);
        recovery_mycollect = (LinearLayout) findView(R.id.recovery_mycollect);
        recovery_nopass = (LinearLayout) findView(R.id.recovery_nopass);
        recovery_aplypayment = (LinearLayout) findView(R.id.recovery_aplypayment);
    }

    @Override
    public void addListener() {
        super.addListener();

        // Every list entry shares this fragment as its listener, so onClick must dispatch on view
        // id; an entry registered here without a matching case does nothing when tapped.
        recovery_skill.setOnClickListener(this);
        recovery_record.setOnClickListener(this);
        recovery_vip3day.setOnClickListener(this);
        recovery_notice.setOnClickListener(this);
        recovery_pk.setOnClickListener(this);
        recovery_svip.setOnClickListener(this);
        recovery_errorprone.setOnClickListener(this);

        exa_random.setOnClickListener(this);
        exa_recite.setOnClickListener(this);
        exa_chapter.setOnClickListener(this);
        exa_nodone.setOnClickListener(this);
        exa_simulation.setOnClickListener(this);

        recovery_myerror.setOnClickListener(this);
        recovery_mycollect.setOnClickListener(this);
        recovery_nopass.setOnClickListener(this);
        recovery_aplypayment.setOnClickListener(this);
        // The banner gets its own anonymous listener instead of a case in onClick, and opens
        // ADinfoActivity with no extras.
        sub_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ADinfoActivity.class);
            }
        });

    }

    @Override
    public void initData(View view) {
        // Only the banner is loaded up front; no entry needs data until it is clicked.
        showImage();
    }


    public List<String> getImage() {
        List<String> urls = new ArrayList<>();
        urls.add("");
        return urls;
    }

    /**
     * Each case builds a fresh Bundle for its target. The practice entries (random, recite,
     * chapter, not done, simulation, my errors, my collection) pass examtype 1 with recovery=true
     * and open without checks. Skill, record and pk pass 5, and the account entries open only when
     * showLogin returns true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recovery_skill:
                Bundle bundle = new Bundle();
                bundle.putString("title", "恢复技巧");
                bundle.putInt("examType", 5);
                gotoActivity(SkillActivity.class, bundle);
                break;
            case R.id.recovery_errorprone:
                // Login is checked first, then showVip(5, 1, message), which receives the text for
                // non-VIP users. Breaking out on either failure means no dialog is shown and no
                // request is made.
                if (!showLogin()) {
                    break;
                }
                if (!showVip(5, 1, "您不是恢复的VIP，需要开通恢复的VIP才可进行该操作")) {
                    break;
                }

                // The dialog goes up before the request and stays until success case 21 or onFaild
                // dismisses it.
                showDialog();
                pre.getFiveHundredData(5);
                break;
            case R.id.exa_random:
                // Random, not done, my errors and my collection differ only in type (11, 13, 17,
                // 16) and title; all four share examtype 1 and recovery=true.
                Bundle brandom = new Bundle();
                brandom.putInt("examtype", 1);
                brandom.putInt("type", 11);
                brandom.putBoolean("recovery", true);
                brandom.putString("title", "随机练习");
                gotoActivity(StartExcerActivity.class, brandom);
                break;
            case R.id.exa_recite:
                Bundle brecite = new Bundle();
                brecite.putInt("examtype", 1);
                brecite.putBoolean("recovery", true);
                // BrowseQueActivity receives a recite=1 flag in place of the type value the
                // StartExcerActivity entries use.
                brecite.putInt("recite", 1);
                gotoActivity(BrowseQueActivity.class, brecite);
                break;
            case R.id.exa_chapter:
                Bundle bchapter = new Bundle();
                bchapter.putInt("examtype", 1);
                bchapter.putBoolean("recovery", true);
                gotoActivity(ChapterActivity.class, bchapter);
                break;
            case R.id.recovery_notice:
                // When showLogin returns false nothing opens; the case only breaks.
                if (showLogin()) {
                    gotoActivity(SchoolNoticeActivity.class);
                }

                break;
            case R.id.exa_nodone:
                Bundle bnodo = new Bundle();
                bnodo.putInt("examtype", 1);
                bnodo.putInt("type", 13);
                bnodo.putBoolean("recovery", true);
                bnodo.putString("title", "未做题");
                gotoActivity(StartExcerActivity.class, bnodo);
                break;
            case R.id.recovery_record:
                if (showLogin()) {
                    Bundle brecord = new Bundle();
                    brecord.putInt("examtype", 5);

                    gotoActivity(ExaRecordActivity.class, brecord);
                }

                break;
            case R.id.recovery_vip3day:
                if (showLogin()) {

                    // Same sub=5 bundle that gotoVip3Day builds, created inline here.
                    Bundle b3day = new Bundle();
                    b3day.putInt("sub", 5);
                    gotoActivity(VIPServ3DayActivity.class, b3day);
                }
                break;
            case R.id.exa_simulation:
                Bundle bsimulat = new Bundle();
                bsimulat.putInt("examtype", 1);
                bsimulat.putBoolean("recovery", true);
                gotoActivity(SimulationTestActivity.class, bsimulat);
                break;

            case R.id.recovery_pk:
                if (showLogin()) {

                    Bundle bpk = new Bundle();
                    bpk.putInt("examType", 5);
                    gotoActivity(PKlistActivity.class, bpk);
                }
                break;
            case R.id.recovery_svip:
                if (showLogin()) {

                    // Logged-in SVIP holders go to the 3-day screen through gotoVip3Day; everyone
                    // else is sent to SVIPOpenActivity.
                    if (isSvip(5)) {
                        gotoVip3Day();
                    } else {


                        Bundle bsvip = new Bundle();
                        bsvip.putInt("exampType", 5);
                        gotoActivity(SVIPOpenActivity.class, bsvip);
                    }
                }
                break;
            case R.id.recovery_myerror:
                Bundle berror = new Bundle();
                berror.putInt("examtype", 1);
                berror.putInt("type", 17);
                berror.putBoolean("recovery", true);
                berror.putString("title", "我的错题");
                gotoActivity(StartExcerActivity.class, berror);
                break;
            case R.id.recovery_mycollect:
                Bundle bcollect = new Bundle();
                bcollect.putInt("examtype", 1);
                bcollect.putInt("type", 16);
                bcollect.putBoolean("recovery", true);
                bcollect.putString("title", "我的收藏");
                gotoActivity(StartExcerActivity.class, bcollect);
                break;
            case R.id.recovery_nopass:
                // Opens the same screen with the same extras as the vip3day entry.
                if (showLogin()) {

                    Bundle bnopass = new Bundle();
                    bnopass.putInt("sub", 5);
                    gotoActivity(VIPServ3DayActivity.class, bnopass);
                }
                break;
            case R.id.recovery_aplypayment:
                // Passes through the same login and VIP gates as the error-prone entry before the
                // payout check.
                if (!showLogin()) {
                    break;
                }
                if (!showVip(5, 1, "您不是恢复的VIP，需要开通恢复的VIP才可进行该操作")) {
                    break;
                }
                // A true isGetPay(5) opens WannaWarActivity through gotoActivityT; a false result
                // only shows a toast.
                if (isGetPay(5)) {

                    Bundle bwar = new Bundle();
                    bwar.putInt("examType", 5);
                    gotoActivityT(WannaWarActivity.class, bwar);
                } else {
                    UIUtils.showToastSafe("您未获得赔付资格,无法获得赔付");
                }
                break;
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 21:
                // Dismissed before the status check, so the dialog closes whether or not doStatus
                // accepts the bean.
                dismissDialog();
                ErrorProneBean bean = (ErrorProneBean) obj;
                if (doStatus(bean)) {
                    Bundle bundle = new Bundle();
                    // The returned question ids are passed as an integer list under quizlist, with
                    // only a title and no examtype key.
                    bundle.putIntegerArrayList("quizlist", bean.getIntegerList());
                    bundle.putString("title", "易混易错");
                    gotoActivity(StartExcerActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    /**
     * Opens VIPServ3DayActivity with sub=5; used by the SVIP branch of onClick.
     */
    private void gotoVip3Day() {
        Bundle b3day = new Bundle();
        b3day.putInt("sub", 5);
        gotoActivity(VIPServ3DayActivity.class, b3day);
    }

    @Override
    public void changeAD() {
        super.changeAD();
        showImage();
    }
}
