/*
 * Builds the subject-two screen as a video grid with a shared header for the skills, mnemonics and
 * video-list entries and the ad image. initData creates the adapter, attaches the header (which
 * binds sub_ad and loads the image), sets the adapter, and requests the exam-type-2 list through
 * VideoPre. A success with request code 39 fills the adapter when doStatus accepts the bean. A tap
 * on a grid item opens VideoActivity with that item's h5, video and name.
 */
package com.dalvirex.jiakaojl.fragment.subject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.ADinfoActivity;
import com.dalvirex.jiakaojl.activity.CheatsListActivity;
import com.dalvirex.jiakaojl.activity.SkillActivity;
import com.dalvirex.jiakaojl.activity.VideoActivity;
import com.dalvirex.jiakaojl.activity.VideoListActivity;
import com.dalvirex.jiakaojl.adapter.subject.SbTwoAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.VedioListBean;
import com.dalvirex.jiakaojl.pre.VideoPre;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class SbTwoFragment extends JKFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    VideoPre pre;
    GridViewWithHeaderAndFooter gridView;
    SbTwoAdapter adapter;
    /**
     * Call counter for getVedioList; while it is 0 the loading dialog is skipped, which covers the
     * initial load from initData.
     */
    private int num=0;
    /**
     * Bound from the header in initHeader and null until then.
     */
    ImageView sub_ad;

    /**
     * Requests the examType 2 header image, using the login's school id only when a school is
     * selected and 0 otherwise.
     */
    public void showImage(){
        if(sub_ad!=null){
            if(UserData.isSelectDshool()){
                ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage?examType=2&schoolId="+ UserData.getLogin().getData().getSchoolId(),sub_ad,R.mipmap.bg_sub_ad);
            }else{
               ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage?examType=2&schoolId="+ 0,sub_ad,R.mipmap.bg_sub_ad);
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_sbtwo;
    }

    @Override
    public void initView(View inflate) {
        pre=new VideoPre(this);
        gridView=(GridViewWithHeaderAndFooter)findView(R.id.sbtwo_gride);

    }

    @Override
    public void addListener() {
        super.addListener();
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void initData(View inflate) {
        adapter=new SbTwoAdapter();
        // Attaches the header before setAdapter and the list request. It also binds sub_ad, which
        // showImage and changeAD depend on.
        addHeader();
        gridView.setAdapter(adapter);
        getVedioList();

    }

    public void getVedioList(){

        // Example: on the first call num is 0, so no dialog, and afterwards num is 1; every later
        // call shows the dialog. Here num is increased after the request is sent, with the same
        // effect on the dialog.
        if(num!=0) {
            showDialog();
        }
        pre.getList(2);
        num++;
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
        // Closes the dialog after every success, whether or not the code is 39.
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

        header.findViewById(R.id.sub_cheats).setOnClickListener(this);
        header.findViewById(R.id.sub_list).setOnClickListener(this);
        initHeader(header);
        gridView.addHeaderView(header);
    }

    /**
     * Unlike SbThreeFragment, this leaves the header's subheader_jq text as the layout sets it.
     */
    public void initHeader(View view){

        sub_ad=(ImageView)view.findViewById(R.id.sub_ad);
        sub_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ADinfoActivity.class);
            }
        });
        // First real image load, since sub_ad was null for any earlier showImage call.
        showImage();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sub_skill:
                //科二技巧
                Bundle bundle=new Bundle();
                bundle.putString("title","科二技巧");
                bundle.putInt("examType",2);
                gotoActivity(SkillActivity.class,bundle);
                break;
            case R.id.sub_cheats:
                //科目二口诀
                Bundle bcheat=new Bundle();
                bcheat.putInt("examType",2);
                gotoActivity(CheatsListActivity.class,bcheat);
                break;
            case R.id.sub_list:
                //视频列表
                Bundle blist=new Bundle();
                blist.putInt("examtype",2);
                gotoActivity(VideoListActivity.class,blist);
                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i is passed unchanged to the adapter's three getters.
        Bundle bundle=new Bundle();
        bundle.putString("h5",adapter.getH5(i));
        bundle.putString("video",adapter.getVideo(i));
        bundle.putString("name",adapter.getVideoName(i));
        gotoActivity(VideoActivity.class,bundle);
    }

    @Override
    public void changeAD() {
        super.changeAD();
        // Reloads the header image once the base class has handled the change; before initHeader
        // it does nothing.
        showImage();
    }
}
