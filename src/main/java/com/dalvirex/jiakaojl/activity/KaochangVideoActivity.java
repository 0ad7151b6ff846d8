/*
 * Displays exam-site videos in two horizontal rows, filled from a New6_5Pre request made with the
 * argument "2". Its result comes back through success. initView sets the kaochang layout's offset
 * from the screen size. initData wires both adapters before it sends the request. The fetched list
 * is split alternately into two backing lists, and a tap looks up the item in its own row's list.
 * VideoNewActivity opens at once when isLook allows it; otherwise it opens only if showLogin
 * returns true, with exam type 2 and the video id added.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.new6_5.VideoNewActivity;
import com.dalvirex.jiakaojl.adapter.TwoKaoChang2Adapter;
import com.dalvirex.jiakaojl.adapter.TwoKaoChangAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ShouKeListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class KaochangVideoActivity extends JKActivity implements TwoKaoChangAdapter.MyOnClickListener, TwoKaoChang2Adapter.MyOnClickListener {
    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        pre = new New6_5Pre(this);

        // Top margin is 250/375 of the shorter screen side
        int top;
        if (UIUtils.width>UIUtils.height){
            // Multiplying first keeps precision: a portrait width of 720 gives 720*250/375 = 480.
            top = UIUtils.height*250/375;
        }else{
            top = UIUtils.width*250/375;
        }
        // The 250dp conversion is logged only for comparison; the margin uses top.
        Logs.e("top = "+top+", dip2px = "+UIUtils.dip2px(250));
        // The layout gets full width, wrapped height, top as its top offset, and a 30dp value in
        // the final position.
        ParamsUtils.get().layoutParams(kaochang, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                0, top, 0, UIUtils.dip2px(30));
    }

    @Override
    public void initData() {
        // This ordering matters because success refreshes adapter_kaochang and adapter_kaochang2,
        // which exist only once aboutKaoChang has run.
        aboutKaoChang();
        pre.shouKeList(UserData.getUid(),"2");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_kaochang_video;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    New6_5Pre pre;
    LinearLayout kaochang;
    RecyclerView recycleView1;
    RecyclerView recycleView2;

    private TwoKaoChangAdapter adapter_kaochang;
    /**
     * success refills this list object in place rather than replacing it, and row-one taps read
     * from it by position.
     */
    private List<ShouKeListBean.DataBean.KaochangvideoListBean> dataSource_magazine = new ArrayList<>();

    private TwoKaoChang2Adapter adapter_kaochang2;
    private List<ShouKeListBean.DataBean.KaochangvideoListBean> dataSource_magazine2 = new ArrayList<>();

    private void aboutKaoChang() {
        recycleView1.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        adapter_kaochang = new TwoKaoChangAdapter(this,dataSource_magazine,this);
        recycleView1.setAdapter(adapter_kaochang);

        recycleView2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        adapter_kaochang2 = new TwoKaoChang2Adapter(this,dataSource_magazine2,this);
        recycleView2.setAdapter(adapter_kaochang2);
    }



    /**
     * Any id other than kaochang_list is ignored. The list screen receives examtype 2, type 2 and
     * a title.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.kaochang_list:
                Bundle kaochang = new Bundle();
                kaochang.putInt("examtype",2);
                kaochang.putInt("type", 2);
                kaochang.putString("title","考场视频");
                gotoActivity(VideoListActivity.class, kaochang);
                break;
        }
    }

    @Override
    public void onKaoChangItemClick(View view, int position) {
        // Positions are row-local: with six server items, position 2 in this row is server index
        // 4.
        if (adapter_kaochang.isLook(position)){
            Bundle b = new Bundle();
            b.putString("h5", dataSource_magazine.get(position).getHtmlPath());
            b.putString("video", dataSource_magazine.get(position).getPath());
            b.putString("name",dataSource_magazine.get(position).getVideoName());
            gotoActivity(VideoNewActivity.class,b);
        }else{
            // A false result from showLogin cancels the open. A true result sends the "kaochang"
            // tag, the video id as a string and exam type 2 along with the path fields.
            if (showLogin()){
                Bundle b = new Bundle();
                b.putString("type", "kaochang");
                b.putString("h5", dataSource_magazine.get(position).getHtmlPath());
                b.putString("video", dataSource_magazine.get(position).getPath());
                b.putString("name",dataSource_magazine.get(position).getVideoName());
                b.putString("shebeiId",dataSource_magazine.get(position).getVideoId()+"");
                b.putInt("examType",2);
                gotoActivity(VideoNewActivity.class,b);
            }
        }
    }

    @Override
    public void onKaoChang2ItemClick(View view, int position) {
        // Works like row one but reads dataSource_magazine2, whose position 0 is server index 1.
        if (adapter_kaochang2.isLook(position)){
            Bundle b = new Bundle();
            b.putString("h5", dataSource_magazine2.get(position).getHtmlPath());
            b.putString("video", dataSource_magazine2.get(position).getPath());
            b.putString("name",dataSource_magazine2.get(position).getVideoName());
            gotoActivity(VideoNewActivity.class,b);
        }else{
            if (showLogin()){
                Bundle b = new Bundle();
                b.putString("type","kaochang");
                b.putString("h5", dataSource_magazine2.get(position).getHtmlPath());
                b.putString("video", dataSource_magazine2.get(position).getPath());
                b.putString("name",dataSource_magazine2.get(position).getVideoName());
                b.putString("shebeiId",dataSource_magazine2.get(position).getVideoId()+"");
                b.putInt("examType",2);
                gotoActivity(VideoNewActivity.class,b);
            }
        }
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // The dialog closes for any request code, not just the one handled below.
        dismissDialog();
        switch (requestCode){
            case 111:
                ShouKeListBean bean = (ShouKeListBean) result;
                // Calling equals on the literal tolerates a null status; a status other than "200"
                // keeps the current rows.
                if ("200".equals(bean.getStatus())){
                    dataSource_magazine.clear();
                    dataSource_magazine2.clear();
                    // Items alternate between the two rows
                    for (int i=0; i<bean.getData().getKaochangvideoList().size(); i++){
                        // Six items split as 0, 2, 4 for row one and 1, 3, 5 for row two; an empty
                        // list clears both rows.
                        if (i%2 == 0){
                            dataSource_magazine.add(bean.getData().getKaochangvideoList().get(i));
                        }else{
                            dataSource_magazine2.add(bean.getData().getKaochangvideoList().get(i));
                        }
                    }
                    adapter_kaochang.notifyDataSetChanged();
                    adapter_kaochang2.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        // A failed request only closes the dialog and leaves both rows unchanged.
        dismissDialog();
    }
}
