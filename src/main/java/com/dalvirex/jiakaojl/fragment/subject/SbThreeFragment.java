/*
 * Builds the subject-three screen as a video grid with a shared header that holds the skills,
 * mnemonics and video-list entries and the ad image. initData creates the adapter, inflates and
 * attaches the header (which binds sub_ad and loads the image), sets the adapter, then asks
 * VideoPre for the exam-type-3 list. A success under request code 39 fills the adapter when
 * doStatus accepts the bean. Tapping a grid item opens VideoActivity with that item's h5, video
 * and name strings.
 */
package com.dalvirex.jiakaojl.fragment.subject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.ADinfoActivity;
import com.dalvirex.jiakaojl.activity.CheatsListActivity;
import com.dalvirex.jiakaojl.activity.SkillActivity;
import com.dalvirex.jiakaojl.activity.VideoActivity;
import com.dalvirex.jiakaojl.activity.VideoListActivity;
import com.dalvirex.jiakaojl.adapter.subject.SbThreeAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.VedioListBean;
import com.dalvirex.jiakaojl.pre.VideoPre;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class SbThreeFragment extends JKFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    VideoPre pre;
    GridViewWithHeaderAndFooter gridView;
    SbThreeAdapter adapter;
    /**
     * Counts getVedioList calls so that the first one, made from initData, shows no loading
     * dialog.
     */
    private int num=0;
    /**
     * Sits inside the header, so it stays null until initHeader runs.
     */
    ImageView sub_ad;

    /**
     * Same image request as the other subject screens, with examType 3. The school id comes from
     * the login data only when a school is selected, otherwise it is 0.
     */
    public void showImage(){
        if(sub_ad!=null){
            if(UserData.isSelectDshool()){
                ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage?examType=3&schoolId="+ UserData.getLogin().getData().getSchoolId(),sub_ad,R.mipmap.bg_sub_ad);
            }else{
                ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage?examType=3&schoolId="+ 0,sub_ad,R.mipmap.bg_sub_ad);
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_sbthree;
    }

    @Override
    public void initView(View inflate) {
        pre=new VideoPre(this);
        gridView=(GridViewWithHeaderAndFooter)findView(R.id.sbthree_gride);

    }

    @Override
    public void addListener() {
        super.addListener();
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void initData(View inflate) {
        adapter=new SbThreeAdapter();
        // Runs before setAdapter and before the list request. It is also what assigns sub_ad, so
        // showImage and changeAD do nothing until it has run.
        addHeader();
        gridView.setAdapter(adapter);
        getVedioList();

    }

    public void getVedioList(){

        // Example: the first call sees num 0, shows no dialog and leaves num at 1; every later
        // call shows the dialog. Here num is increased before the request is sent.
        if(num!=0) {
            showDialog();
        }
        num++;
        pre.getList(3);
    }

    @Override
    public void success(Object object, int reqiestcode) {
        super.success(object, reqiestcode);
        switch (reqiestcode){
            case 39:
                VedioListBean bean=(VedioListBean)object;
                if(doStatus(bean)){
                    adapter.setData(bean);
                }
                break;
        }
        // Dismissed after every success, whatever the request code or status.
        dismissDialog();
    }

    @Override
    public void onFaild(int reqiestcode, boolean isOnCallBack, Throwable ex) {
        super.onFaild(reqiestcode, isOnCallBack, ex);
        dismissDialog();
    }

    public void addHeader(){

        View header= LayoutInflater.from(getContext()).inflate(R.layout.subject_header,null);
        header.findViewById(R.id.sub_skill).setOnClickListener(this);

        header.findViewById(R.id.sub_skill).setOnClickListener(this);
        header.findViewById(R.id.sub_cheats).setOnClickListener(this);
        header.findViewById(R.id.sub_list).setOnClickListener(this);
        initHeader(header);
        gridView.addHeaderView(header);
    }

    public void initHeader(View view){
        ((TextView)view.findViewById(R.id.subheader_jq)).setText("科三技巧");
        sub_ad=(ImageView)view.findViewById(R.id.sub_ad);
        sub_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ADinfoActivity.class);
            }
        });
        // Loads the image as soon as sub_ad exists, because the earlier showImage calls had
        // nothing to draw into.
        showImage();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sub_skill:
                //科三技巧
                Bundle bundle=new Bundle();
                bundle.putString("title","科三技巧");
                bundle.putInt("examType",3);
                gotoActivity(SkillActivity.class,bundle);
                break;
            case R.id.sub_cheats:
                //科目三口诀
                Bundle bcheat=new Bundle();
                bcheat.putInt("examType",3);
                gotoActivity(CheatsListActivity.class,bcheat);
                break;

            case R.id.sub_list:
                //视频列表
                Bundle blist=new Bundle();
                blist.putInt("examtype",3);
                gotoActivity(VideoListActivity.class,blist);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle=new Bundle();
        bundle.putString("h5",adapter.getH5(i));
        bundle.putString("video",adapter.getVideo(i));
        bundle.putString("name",adapter.getVideoName(i));
        gotoActivity(VideoActivity.class,bundle);
    }

    @Override
    public void changeAD() {
        super.changeAD();
        // Reloads the header image, which does nothing before initHeader has bound sub_ad.
        showImage();
    }
}
