/*
 * Builds the subject-one home screen, a fixed set of entry views that each open a practice,
 * record, VIP or school activity with a Bundle for exam type 1. initView binds every view,
 * addListener points them all at this fragment's onClick, and initData loads the school-specific
 * header image. Some entries open at once, while others must first pass showLogin() and sometimes
 * showVip(), isSvip() or isGetPay(). The error-prone entry is the only one that uses the SubPre
 * request. It shows a dialog, which is closed either in success for request code 21, where the
 * exercise is opened with the returned question list, or in onFaild.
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

public class SbOneFragment extends JKFragment implements View.OnClickListener {
    //科一随机
    LinearLayout exa_random;
    //科一背题
    LinearLayout exa_recite;
    //科一章节
    LinearLayout exa_chapter;
    //科目未做题
    LinearLayout exa_nodone;
    //科目一模拟测试
    LinearLayout exa_simulation;
    //易混易错
    LinearLayout sbone_errorprone;
    //考试记录
    LinearLayout sbone_record;
    //错题练习
    LinearLayout sbone_myerror;
    //我的收藏
    LinearLayout sbone_mycollect;
    //未通过重考
    LinearLayout sbone_nopass;
    //申请赔付金
    LinearLayout sbone_aplypayment;
    /**
     * Presenter that receives this fragment when it is built in initView; only the error-prone
     * case of onClick calls it.
     */
    SubPre pre;
    //VIP三日服务
    LinearLayout sbone_vip3day;
    //学校公告
    LinearLayout sbone_notice;
    //PK擂台
    LinearLayout sbone_pk;
    //SVIP开通、续费
    LinearLayout sbone_svip;
    //科一技巧
    LinearLayout sbone_skill;
    /**
     * Header ad image that showImage fills; it stays null until initView assigns it.
     */
    ImageView sub_ad;

    /**
     * Loads the exam-type-1 header image into sub_ad, passing R.mipmap.bg_sub_ad along with the
     * request. The school id comes from the logged-in user's data only when
     * UserData.isSelectDshool() is true; otherwise the request uses schoolId 0. It is called from
     * initData and again from changeAD.
     */
    public void showImage(){
        // Makes a call that arrives before initView has bound the view do nothing.
        if(sub_ad!=null){
            if(UserData.isSelectDshool()){
                // getLogin().getData() is read only in this branch, where a school has been
                // selected.
                ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage?examType=1&schoolId="+ UserData.getLogin().getData().getSchoolId(),sub_ad,R.mipmap.bg_sub_ad);
            }else{
                ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage?examType=1&schoolId="+ 0,sub_ad,R.mipmap.bg_sub_ad);
            }
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_sbone;
    }

    @Override
    public void initView(View inflate) {
        // Every view bound here is used in addListener without a null check, so a view id missing
        // from fragment_sbone would fail there.
        pre=new SubPre(this);
        sub_ad=(ImageView)findView(R.id.sub_ad);
        sbone_record=(LinearLayout)findView(R.id.sbone_record);
        sbone_vip3day=(LinearLayout)findView(R.id.sbone_vip3day);
        sbone_notice=(LinearLayout)findView(R.id.sbone_notice);
        sbone_pk=(LinearLayout)findView(R.id.sbone_pk);
        sbone_svip=(LinearLayout)findView(R.id.sbone_svip);
        sbone_skill=(LinearLayout)findView(R.id.sbone_skill);
        sbone_errorprone=(LinearLayout)findView(R.id.sbone_errorprone);
        exa_random=(LinearLayout)findView(R.id.exa_random);
        exa_recite=(LinearLayout)findView(R.id.exa_recite);
        exa_chapter=(LinearLayout)findView(R.id.exa_chapter);
        exa_nodone=(LinearLayout)findView(R.id.exa_nodone);
        exa_simulation=(LinearLayout)findView(R.id.exa_simulation);
        sbone_myerror=(LinearLayout)findView(R.id.sbone_myerror);
        sbone_mycollect=(LinearLayout)findView(R.id.sbone_mycollect);
        sbone_nopass=(LinearLayout)findView(R.id.sbone_nopass);
        sbone_aplypayment=(LinearLayout)findView(R.id.sbone_aplypayment);
    }

    @Override
    public void addListener() {
        super.addListener();
        sbone_record.setOnClickListener(this);
        sbone_vip3day.setOnClickListener(this);
        sbone_notice.setOnClickListener(this);
        sbone_pk.setOnClickListener(this);
        sbone_svip.setOnClickListener(this);
        sbone_skill.setOnClickListener(this);
        sbone_errorprone.setOnClickListener(this);
        exa_random.setOnClickListener(this);
        exa_recite.setOnClickListener(this);
        exa_chapter.setOnClickListener(this);
        exa_nodone.setOnClickListener(this);
        exa_simulation.setOnClickListener(this);
        sbone_myerror.setOnClickListener(this);
        sbone_mycollect.setOnClickListener(this);
        sbone_nopass.setOnClickListener(this);
        sbone_aplypayment.setOnClickListener(this);
        // The ad image gets its own listener instead of a case in onClick, and it opens
        // ADinfoActivity without a login check.
        sub_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ADinfoActivity.class);
            }
        });

    }

    @Override
    public void initData(View inflate) {
        showImage();
    }

    @Override
    public void onClick(View view) {
        // Routes each entry view that addListener registered; any other id matches no case and
        // does nothing. Bundle keys are looked up by exact string, so the different spellings used
        // below ("examType", "examtype", "exampType", "sub") must match what each receiving
        // activity reads.
        switch (view.getId()){
            case R.id.sbone_skill:
                //科一技巧
                Bundle bundle=new Bundle();
                bundle.putString("title","科一技巧");
                bundle.putInt("examType",1);
                gotoActivity(SkillActivity.class,bundle);
                break;
            case R.id.sbone_errorprone:
                //易混易错
                if(showLogin()&&showVip(1,1,"您不是科目一的VIP，需要开通科目一的VIP才可进行该操作")){
                    showDialog();
                    // The dialog shown just above is closed in success under request code 21 or in
                    // onFaild.
                    pre.getFiveHundredData(1);
                }
                break;
            case R.id.sbone_notice:
                //学校通知
                if(showLogin()){
                    gotoActivity(SchoolNoticeActivity.class);
                }
                break;
            case R.id.sbone_vip3day:
                //vip三日
                if(showLogin()){
                    gotoVip3Day();
                }
                break;
            case R.id.sbone_record:
                //考试记录
                if(showLogin()){
                    Bundle brecord=new Bundle();
                    brecord.putInt("examtype",1);
                    gotoActivity(ExaRecordActivity.class,brecord);
                }
                break;
            case R.id.sbone_pk:
                //PK擂台
                if(showLogin()){
                    Bundle bpk=new Bundle();
                    bpk.putInt("examType",1);
                    gotoActivity(PKlistActivity.class,bpk);
                }
                break;
            case R.id.sbone_svip:
                //SVIP开通及续费
                if(showLogin()){
                    // A user for whom isSvip(1) is true goes to the same three-day VIP screen as
                    // sbone_vip3day. Anyone else goes to SVIPOpenActivity.
                    if(isSvip(1)){
                        gotoVip3Day();
                    }else{
                        Bundle bsvip=new Bundle();
                        bsvip.putInt("exampType",1);
                        gotoActivity(SVIPOpenActivity.class,bsvip);
                    }
                }
                break;

            // The entries from here down to sbone_mycollect open without any login check. Each
            // StartExcerActivity launch gets examtype 1, a type code and a title, with codes 11,
            // 13, 17 and 16 in that order.
            case R.id.exa_random:
                //随机练习

                Bundle brandom=new Bundle();
                brandom.putInt("examtype",1);
                brandom.putInt("type",11);
                brandom.putString("title","随机练习");
                gotoActivity(StartExcerActivity.class,brandom);
                break;
            case R.id.exa_recite:
                //科目一背题
                Bundle brecite=new Bundle();
                brecite.putInt("examtype",1);
                // Adds a recite flag of 1 next to examtype, and BrowseQueActivity receives both.
                brecite.putInt("recite",1);
                gotoActivity(BrowseQueActivity.class,brecite);
                break;
            case R.id.exa_chapter:
                //章节练习
                Bundle bchapter=new Bundle();
                bchapter.putInt("examtype",1);
                gotoActivity(ChapterActivity.class,bchapter);
                break;
            case R.id.exa_nodone:
                //未做题
                Bundle bnodo=new Bundle();
                bnodo.putInt("examtype",1);
                bnodo.putInt("type",13);
                bnodo.putString("title","未做题");
                gotoActivity(StartExcerActivity.class,bnodo);
                break;
            case R.id.exa_simulation:
                //科目一模拟测试
                Bundle bsimulat=new Bundle();
                bsimulat.putInt("examtype",1);
                gotoActivity(SimulationTestActivity.class,bsimulat);
                break;
            case R.id.sbone_myerror:
                //我的错题
                Bundle berror=new Bundle();
                berror.putInt("examtype",1);
                berror.putInt("type",17);
                berror.putString("title","我的错题");
                gotoActivity(StartExcerActivity.class,berror);
                break;
            case R.id.sbone_mycollect:
                //我的收藏
                Bundle bcollect=new Bundle();
                bcollect.putInt("examtype",1);
                bcollect.putInt("type",16);
                bcollect.putString("title","我的收藏");
                gotoActivity(StartExcerActivity.class,bcollect);
                break;
            case R.id.sbone_nopass:
                //未通过重考
                if(showLogin()){
                    Bundle bnopass=new Bundle();
                    bnopass.putInt("sub",1);
                    gotoActivity(VIPServ3DayActivity.class,bnopass);
                }
                break;
            case R.id.sbone_aplypayment:
                //申请赔付金
                if(showLogin()&&showVip(1,1,"您不是科目一的VIP，需要开通科目一的VIP才可进行该操作")){
                    if(isGetPay(1)){
                        Bundle bwar=new Bundle();
                        bwar.putInt("examType",1);
                        gotoActivityT(WannaWarActivity.class,bwar);
                    }else{
                        UIUtils.showToastSafe("您未获得赔付资格,无法获得赔付");
                    }
                }
                break;
        }
    }

    /**
     * Shared by sbone_vip3day and by the SVIP case when isSvip(1) is true.
     */
    private void gotoVip3Day(){

        Bundle b3day=new Bundle();
        b3day.putInt("sub",1);
        gotoActivity(VIPServ3DayActivity.class,b3day);
    }

    @Override
    public void success(Object object, int reqiestcode) {
        super.success(object, reqiestcode);
        // Only request code 21 is handled; for any other code this method leaves the dialog open.
        switch (reqiestcode){
            case 21:
                // Runs before the doStatus check, so the dialog closes whether or not the bean is
                // accepted.
                dismissDialog();

                ErrorProneBean errorProneBean=(ErrorProneBean)object;
                if(doStatus(errorProneBean)){

                    // Unlike the other exercise launches, this Bundle carries no exam type, only
                    // the bean's integer list under "quizlist" and the title.
                    Bundle bundle=new Bundle();
                    bundle.putIntegerArrayList("quizlist",errorProneBean.getIntegerList());
                    bundle.putString("title","易混易错");
                    gotoActivity(StartExcerActivity.class,bundle);
                }
                break;
        }

    }

    @Override
    public void onFaild(int reqiestcode, boolean isOnCallBack, Throwable ex) {
        super.onFaild(reqiestcode, isOnCallBack, ex);
        // Closes the loading dialog for every failed request code.
        dismissDialog();
    }

    @Override
    public void changeAD() {
        // Reloads the header image after the base class has handled the change.
        super.changeAD();
        showImage();
    }
}
