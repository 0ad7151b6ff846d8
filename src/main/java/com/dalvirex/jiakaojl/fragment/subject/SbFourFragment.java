/*
 * Builds the same kind of practice menu as RecFragment for exam type 4: a banner plus sixteen
 * LinearLayout entries, all looked up in initView and wired to onClick in addListener. onClick
 * opens activities with Bundles that carry 4, and some entries are gated by showLogin, showVip,
 * isSvip or isGetPay. The error-prone entry shows a dialog and calls SubPre.getFiveHundredData(4),
 * then success with code 21 or onFaild dismisses it. Unlike RecFragment, no bundle sets a recovery
 * flag.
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

public class SbFourFragment extends JKFragment implements View.OnClickListener {


    /**
     * Presenter created in initView; onClick calls it for the error-prone entry, and its results
     * arrive in success and onFaild.
     */
    SubPre pre;

    /**
     * Banner image; may be null before initView, so showImage checks it first.
     */
    ImageView sub_ad;
    /**
     * 科四技巧
     */
    LinearLayout sbfour_skill;
    /**
     * 考试记录
     */
    LinearLayout sbfour_record;
    /**
     * vip3日免单
     */
    LinearLayout sbfour_vip3day;

    /**
     * 驾校通知
     */
    LinearLayout sbfour_notice;
    /**
     * pk擂台
     */
    LinearLayout sbfour_pk;
    /**
     * SVIP续费
     */
    LinearLayout sbfour_svip;
    /**
     * 易混易错
     */
    LinearLayout sbfour_errorprone;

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
    LinearLayout sbfour_myerror;
    /**
     * 我的收藏
     */
    LinearLayout sbfour_mycollect;

    /**
     * 考后免费当
     */
    LinearLayout sbfour_nopass;

    /**
     * 申请赔付
     */
    LinearLayout sbfour_aplypayment;

    /**
     * Loads the banner with examType=4, appending the selected school's id, or 0 when no school is
     * selected, and passes bg_sub_ad as the drawable argument.
     */
    public void showImage() {
        if (sub_ad != null) {
            // The login data chain is read only when a school is selected.
            if (UserData.isSelectDshool()) {

                ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=4&schoolId=" + UserData.getLogin().getData().getSchoolId(), sub_ad, R.mipmap.bg_sub_ad);
            } else {
                ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=4&schoolId=0", sub_ad, R.mipmap.bg_sub_ad);
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_sbfour;
    }

    @Override
    public void initView(View view) {
        pre = new SubPre(this);

        // The casts assume fragment_sbfour declares each id with the matching view type. A null
        // lookup would make addListener throw NullPointerException.
        sub_ad = (ImageView) findView(R.id.sub_ad);

        sbfour_skill = (LinearLayout) findView(R.id.sbfour_skill);
        sbfour_record = (LinearLayout) findView(R.id.sbfour_record);
        sbfour_vip3day = (LinearLayout) findView(R.id.sbfour_vip3day);
        sbfour_notice = (LinearLayout) findView(R.id.sbfour_notice);
        sbfour_pk = (LinearLayout) findView(R.id.sbfour_pk);
        sbfour_svip = (LinearLayout) findView(R.id.sbfour_svip);
        sbfour_errorprone = (LinearLayout) findView(R.id.sbfour_errorprone);

        exa_random = (LinearLayout) findView(R.id.exa_random);
        exa_recite = (LinearLayout) findView(R.id.exa_recite);
        exa_chapter = (LinearLayout) findView(R.id.exa_chapter);
        exa_nodone = (LinearLayout) findView(R.id.exa_nodone);
        exa_simulation = (LinearLayout) findView(R.id.exa_simulation);

        sbfour_myerror = (LinearLayout) findView(R.id.sbfour_myerror);
        sbfour_mycollect = (LinearLayout) findView(R.id.sbfour_mycollect);
        sbfour_nopass = (LinearLayout) findView(R.id.sbfour_nopass);
        sbfour_aplypayment = (LinearLayout) findView(R.id.sbfour_aplypayment);
    }

    @Override
    public void addListener() {
        super.addListener();

        // Registration order does not matter; onClick dispatches on view id regardless of the
        // order listeners are set.
        sbfour_record.setOnClickListener(this);
        sbfour_vip3day.setOnClickListener(this);
        sbfour_notice.setOnClickListener(this);
        sbfour_pk.setOnClickListener(this);
        sbfour_svip.setOnClickListener(this);

        sbfour_skill.setOnClickListener(this);
        sbfour_errorprone.setOnClickListener(this);

        exa_random.setOnClickListener(this);
        exa_recite.setOnClickListener(this);
        exa_chapter.setOnClickListener(this);
        exa_nodone.setOnClickListener(this);
        exa_simulation.setOnClickListener(this);

        sbfour_myerror.setOnClickListener(this);
        sbfour_mycollect.setOnClickListener(this);
        sbfour_nopass.setOnClickListener(this);
        sbfour_aplypayment.setOnClickListener(this);


        // The banner has its own listener that opens ADinfoActivity with no extras, outside the
        // onClick switch.
        sub_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ADinfoActivity.class);
            }
        });

    }

    @Override
    public void initData(View view) {
        // Only the banner needs loading at start; the entries act on click.
        showImage();

    }


    @Override
    public void onClick(View v) {
        // Practice entries pass examtype 4 and open without checks. Random, not done, my errors
        // and my collection differ only in type (11, 13, 17, 16) and title, while recite passes
        // recite=1 and chapter and simulation pass examtype alone.
        switch (v.getId()) {
            case R.id.exa_random:
                Bundle brandom = new Bundle();
                brandom.putInt("examtype", 4);
                brandom.putInt("type", 11);
                brandom.putString("title", "随机练习");
                gotoActivity(StartExcerActivity.class, brandom);

                break;
            case R.id.exa_recite:
                Bundle brecite = new Bundle();
                brecite.putInt("examtype", 4);
                brecite.putInt("recite", 1);
                gotoActivity(BrowseQueActivity.class, brecite);
                break;
            case R.id.exa_chapter:
                Bundle bchapter = new Bundle();
                bchapter.putInt("examtype", 4);
                gotoActivity(ChapterActivity.class, bchapter);
                break;
            case R.id.exa_nodone:

                Bundle bnodo = new Bundle();
                bnodo.putInt("examtype", 4);
                bnodo.putInt("type", 13);
                bnodo.putString("title", "未做题");
                gotoActivity(StartExcerActivity.class, bnodo);
                break;
            case R.id.exa_simulation:
                Bundle bsimulat = new Bundle();
                bsimulat.putInt("examtype", 4);
                gotoActivity(SimulationTestActivity.class, bsimulat);
                break;
            case R.id.sbfour_skill:
                Bundle bundle = new Bundle();
                bundle.putString("title", "科四技巧");
                bundle.putInt("examType", 4);
                gotoActivity(SkillActivity.class, bundle);
                break;
            case R.id.sbfour_errorprone:
                // Uses return where RecFragment uses break; the effect is the same because nothing
                // follows the switch. Failing either gate skips the dialog and the request.
                if (!showLogin()) {
                    return;
                }
                if (!showVip(4, 1, "您不是科目四的VIP，需要开通科目四的VIP才可进行该操作")) {
                    return;
                }
                // The dialog stays up until success case 21 or onFaild dismisses it.
                showDialog();
                pre.getFiveHundredData(4);
                break;
            case R.id.sbfour_notice:
                if (showLogin()) {

                    gotoActivity(SchoolNoticeActivity.class);
                }

                break;
            case R.id.sbfour_record:
                if (showLogin()) {

                    Bundle brecord = new Bundle();
                    brecord.putInt("examtype", 4);
                    gotoActivity(ExaRecordActivity.class, brecord);

                }
                break;
            case R.id.sbfour_vip3day:
                // The bundle is built by gotoVip3Day here, while the nopass entry builds an
                // identical sub=4 bundle inline.
                if (showLogin()) {
                    gotoVip3Day();

                }
                break;

            case R.id.sbfour_pk:
                if (showLogin()) {

                    Bundle bpk = new Bundle();
                    bpk.putInt("examType", 4);
                    gotoActivity(PKlistActivity.class, bpk);
                }
                break;
            case R.id.sbfour_svip:
                if (showLogin()) {
                    // SVIP holders go to the 3-day screen; logged-in users without SVIP go to
                    // SVIPOpenActivity.
                    if (isSvip(4)) {
                        gotoVip3Day();
                    } else {
                        Bundle bsvip = new Bundle();
                        bsvip.putInt("exampType", 4);
                        gotoActivity(SVIPOpenActivity.class, bsvip);
                    }
                }
                break;
            case R.id.sbfour_myerror:
                Bundle berror = new Bundle();
                berror.putInt("examtype", 4);
                berror.putInt("type", 17);
                berror.putString("title", "我的错题");
                gotoActivity(StartExcerActivity.class, berror);
                break;
            case R.id.sbfour_mycollect:
                Bundle bcollect = new Bundle();
                bcollect.putInt("examtype", 4);
                bcollect.putInt("type", 16);
                bcollect.putString("title", "我的收藏");
                gotoActivity(StartExcerActivity.class, bcollect);
                break;
            case R.id.sbfour_nopass:
                if (showLogin()) {
                    Bundle bnopass = new Bundle();
                    bnopass.putInt("sub", 4);
                    gotoActivity(VIPServ3DayActivity.class, bnopass);
                }
                break;
            case R.id.sbfour_aplypayment:

                // Same login and VIP gates as the error-prone entry; then isGetPay(4) chooses
                // between opening WannaWarActivity through gotoActivityT and showing a toast.
                if (!showLogin()) {
                    return;
                }
                if (!showVip(4, 1, "您不是科目四的VIP，需要开通科目四的VIP才可进行该操作")) {
                    return;
                }
                if (isGetPay(4)) {

                    Bundle bwar = new Bundle();
                    bwar.putInt("examType", 4);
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
                dismissDialog();
                ErrorProneBean bean = (ErrorProneBean) obj;
                if (doStatus(bean)) {
                    Bundle bundle = new Bundle();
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
     * Opens VIPServ3DayActivity with sub=4; shared by the vip3day entry and the SVIP branch.
     */
    private void gotoVip3Day() {
        Bundle b3day = new Bundle();
        b3day.putInt("sub", 4);
        gotoActivity(VIPServ3DayActivity.class, b3day);
    }

    @Override
    public void changeAD() {
        super.changeAD();
        showImage();
    }
}
