/*
 * Shows the outcome of a finished simulated exam: the score and time, a score-band image, a pass
 * or fail image, and either a membership prompt or a tip. initData reads all values from the
 * activity bundle. It runs again from login and vipChange, so the screen follows account changes.
 * setHeadImage draws the avatar and a membership badge. buttonClick handles retaking the exam,
 * browsing wrong answers and opening the service-charges screen, using the isnodo flag that
 * initData copies from the bundle.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.browse.BrowseQueActivity;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class SimulationResultActivity extends JKActivity {
    @Bind(R.id.result_score)
    TextView result_score;
    @Bind(R.id.result_time)
    TextView result_time;

    @Bind(R.id.serv_header_vip)
    CircleImageView serv_header_vip;
    @Bind(R.id.vip2)
    ImageView vip2;
    @Bind(R.id.svip2)
    ImageView svip2;

    @Bind(R.id.image_score)
    ImageView imageScore;
    @Bind(R.id.result_vip)
    LinearLayout result_vip;
    @Bind(R.id.image_pass)
    ImageView image_pass;
    @Bind(R.id.result_tip)
    TextView result_tip;
    @Bind(R.id.result_vipparent)
    RelativeLayout vipparent;

 public void setHeadImage(){
    if(UserData.isLogin()){
        ImagLoaderUtils.showImage(UserData.getLogin().getData().getHeadImage(), serv_header_vip, R.mipmap.icon_header);
        int examType=getActivityData().getInt("examType");
        boolean recovery=getActivityData().getBoolean("recovery");
        // A recovery exam uses type 5 for the badge check, the same substitution the
        // service-charges button makes.
        if(recovery){
            examType=5;
        }
        // svip2 is checked only when isVip returns false, so at most one badge is made visible per
        // call.
        if(isVip(examType)){
            vip2.setVisibility(View.VISIBLE);
        }else if(isSvip(examType)){
            svip2.setVisibility(View.VISIBLE);
        }
    }else{
        serv_header_vip.setImageResource(R.mipmap.icon_header);
    }
}

    @Override
    public int setLayoutId() {
        return R.layout.activity_simulation_result;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        ReceiverUtils.examChange(this);
        regist();
    }

    @Override
    public void initData() {
        Bundle bundle=getActivityData();
        String score=bundle.getString("score");
        String time=bundle.getString("time");
        int examType=bundle.getInt("examType");
        boolean recovery=bundle.getBoolean("recovery");
        isnodo=bundle.getBoolean("isnodo");
        // The label is set before the empty check, so a missing score shows as "null" between the
        // prefix and suffix.
        result_score.setText("成绩："+score+"分");
        result_time.setText(time);
        setHeadImage();
        // With no score, the band image, pass image, prompt and tip keep their current state.
        if (TextUtils.isEmpty(score)) {
            return;
        }
        // parseInt throws NumberFormatException if "score" is not a whole number.
        int s=Integer.parseInt(score);
        // Bands use exclusive upper bounds. For example, 84 selects bg_85, 85 selects bg_90, 90
        // selects bg_95 and 95 or more selects bg_100.
        if(s<80){
            imageScore.setImageResource(R.mipmap.bg_80);
        }else if(s<85){
            imageScore.setImageResource(R.mipmap.bg_85);
        }else if(s<90){
            imageScore.setImageResource(R.mipmap.bg_90);
        }else if(s<95){
            imageScore.setImageResource(R.mipmap.bg_95);
        }else{
            imageScore.setImageResource(R.mipmap.bg_100);
        }
        // 90 is the pass mark: 89 shows bg_nopass and 90 shows bg_pass.
        image_pass.setImageResource(s<90?R.mipmap.bg_nopass:R.mipmap.bg_pass);
        // flag is true when the logged-in user already holds the matching service. That means a
        // subject-one count of at least 1 for a non-recovery type-1 exam, a subject-four count for
        // type 4, or a reset count for a recovery exam. For example, type 4 with getUserSubFour()
        // equal to 2 hides the prompt and its parent.
        if(s<90){
            boolean flag;
            if(UserData.isLogin()){
                flag=!recovery&&examType==1&&UserData.getLogin().getUserStatus().getUserSubOne()>=1;
                flag=flag||(examType==4&&UserData.getLogin().getUserStatus().getUserSubFour()>=1);
                flag=flag||(recovery&&UserData.getLogin().getUserStatus().getUserSubReset()>=1);
            }else{
                flag=false;
            }
            result_vip.setVisibility(flag?View.GONE:View.VISIBLE);
            vipparent.setVisibility(flag?View.GONE:View.VISIBLE);
            result_tip.setVisibility(View.GONE);
        }else{
            // On a pass only result_vip is hidden; vipparent keeps the visibility it last had.
            result_vip.setVisibility(View.GONE);
            result_tip.setVisibility(View.VISIBLE);
            // Scores from 90 to 94 get one tip text, and 95 or above gets the other.
            if(s<95){
                result_tip.setText("再提升巩固一下");
            }else{
                result_tip.setText("恭喜您，可以去预约考试啦！");
            }
        }
    }

    /**
     * Copied from the bundle in initData. When true, retaking passes isnodo=true on to
     * StartExamActivity.
     */
    boolean isnodo;
    @OnClick({R.id.result_error,R.id.result_reexam,R.id.result_vip})
    public void buttonClick(View view){
       switch (view.getId()){
           case R.id.result_reexam:
               // The exam type is read from key "examType" but handed to StartExamActivity under
               // "examtype". This screen closes after the new one is started.
               if(isnodo){
                   Bundle bundle=new Bundle();
                   bundle.putInt("examtype",getActivityData().getInt("examType"));
                   bundle.putBoolean("isnodo",true);
                   gotoActivity(StartExamActivity.class,bundle);
               }else {
                   Bundle bundle=new Bundle();
                   bundle.putInt("examtype",getActivityData().getInt("examType"));
                   gotoActivity(StartExamActivity.class,bundle);
               }
               finish();
               break;
           case R.id.result_error:
               // A null or empty wrong-answer list only shows a toast and keeps this screen open.
               // Otherwise BrowseQueActivity opens with a title and this screen finishes.
               if(UserData.getErrorlist()==null||UserData.getErrorlist().size()<=0){
                   UIUtils.showToastSafe("您本次练习错误题数为0");
                   return;
               }
               Bundle bundle=new Bundle();
               bundle.putString("title","错题");
               gotoActivity(BrowseQueActivity.class,bundle);
               finish();
               break;
           case R.id.result_vip:
               // The service-charges screen opens only when showLogin returns true. It receives
               // type 5 for a recovery exam, otherwise the bundle's exam type, plus state 1.
               if(showLogin()){
                   // Reuses the bundle variable declared in the result_error case, since all cases
                   // of a switch share one scope.
                   bundle=new Bundle();
                   bundle.putInt("exampType",getActivityData().getBoolean("recovery")?5:getActivityData().getInt("examType"));
                   bundle.putInt("state", 1);
                   gotoActivity(ServiceChargesActivity.class,bundle);
               }
               break;
       }
    }

    @Override
    public String setTitle() {
        return "考试成绩";
    }

    @Override
    public void login() {
        // After the parent handles login, initData reruns so the avatar, badge and prompt reflect
        // the logged-in user.
        super.login();
        initData();
    }

    @Override
    public void vipChange() {
        // initData reruns after a membership change, recomputing the prompt visibility from the
        // new service counts.
        super.vipChange();
        initData();
    }
}
