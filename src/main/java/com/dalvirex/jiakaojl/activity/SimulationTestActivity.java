/*
 * Shows the simulated-exam start screen: user name and avatar, a membership badge, a vehicle-class
 * title and the rule text for the chosen exam type. It then launches StartExamActivity in one of
 * two modes. initData copies examtype and recovery from the bundle into fields, setPercenData
 * fills the labels from them, and buttonClick forwards them. When the bundle lacks examtype, the
 * field stays -1 and both buttons refuse to start.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class SimulationTestActivity extends JKActivity {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.test_tip)
    TextView test_tip;
    @Bind(R.id.test_title)
    TextView test_title;
    @Bind(R.id.serv_header_vip)
    CircleImageView serv_header_vip;
    @Bind(R.id.vip2)
    ImageView vip2;
    @Bind(R.id.svip2)
    ImageView svip2;
    /**
     * -1 means no exam type was supplied; buttonClick shows a toast instead of starting while it
     * holds.
     */
    int examtype=-1;
    boolean recovery;

    public void setHeadImage(){
        if(UserData.isLogin()){
            name.setText(UserData.getLogin().getData().getUserName());
            ImagLoaderUtils.showImage(UserData.getLogin().getData().getHeadImage(), serv_header_vip, R.mipmap.icon_header);
            // Reads the bundle directly, with type 5 substituted for recovery. This relies on the
            // recovery field, which initData sets before calling setPercenData.
            int examType=getActivityData().getInt("examtype");
            if(recovery){
                examType=5;
            }
            if(isVip(examType)){
                vip2.setVisibility(View.VISIBLE);
            }else if(isSvip(examType)){
                svip2.setVisibility(View.VISIBLE);
            }
        }else{
            name.setText("驾考精灵");
            serv_header_vip.setImageResource(R.mipmap.icon_header);
        }
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_simulation_test;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Any exception while reading the bundle is swallowed, leaving examtype at -1 and recovery
        // false. The labels are still drawn.
        try{
            Bundle b=getActivityData();
            examtype=b.getInt("examtype",-1);
            recovery=b.getBoolean("recovery");
        }catch (Exception e){

        }
        setPercenData();
    }

    public void setPercenData(){
        setHeadImage();
        // The cached "questions" value picks the title: 2 and 3 select the other two class labels,
        // and any other value, including an absent one, keeps the default.
        int question=SharePreUtils.getUtils().getIntCache("questions");
        String title="小车-C1/C2/C3";
        switch (question){
            case 2:
                title="货车-A2/B2";
                break;
            case 3:
                title="客车-A1/A3/B1";
                break;
        }
        test_title.setText(title);
        // Type 4 shows the 2-points-per-error rule, where 6 wrong gives 100 − 12 = 88, below the
        // 90 pass mark. Other types show 1 point per error, where 11 wrong gives 89.
        if(examtype==4){
            test_tip.setText("交管局规定，模拟考试下不能修改答案，每错1题扣2分，合格标准90分，答错6题自动提示不合格");
        }else{
            test_tip.setText("交管局规定，模拟考试下不能修改答案，每错1题扣1分，合格标准90分，答错11题自动提示不合格");
        }

    }

    @Override
    public String setTitle() {
        return "模拟考试";
    }
    @OnClick({R.id.simulation_nodone,R.id.simulation_test})
    public void buttonClick(View view){
        if(examtype==-1){
            UIUtils.showToastSafe("请重新点击模拟考试");
            return;
        }
        switch (view.getId()){
            // This mode adds isnodo=true; both modes pass examtype and recovery.
            case R.id.simulation_nodone:
                Bundle bundle=new Bundle();
                bundle.putInt("examtype",examtype);
                bundle.putBoolean("isnodo",true);
                bundle.putBoolean("recovery",recovery);
                gotoActivity(StartExamActivity.class,bundle);
                break;
            case R.id.simulation_test:
                // Reuses the bundle declared in the previous case, since switch cases share one
                // scope.
                bundle=new Bundle();
                bundle.putInt("examtype",examtype);
                bundle.putBoolean("recovery",recovery);
                gotoActivity(StartExamActivity.class,bundle);
                break;

        }
    }
}
