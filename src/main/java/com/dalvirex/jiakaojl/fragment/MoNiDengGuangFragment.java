/*
 * Shows a grid of light entries, a detail list for the selected entry, a video view and a
 * four-column recycler of voice items. initData wires the adapters, then calls pre.lightList("1"),
 * and success with request code 123 fills listGrid and shows the first entry's info list. Tapping
 * a grid item plays that entry's video through the app proxy and swaps the detail list. Tapping a
 * voice item toggles sound playback by id and also swaps the detail list. listGrid and list are
 * cleared and refilled in place, and then their adapters are notified.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.MNDengGuangGridViewAdapter;
import com.dalvirex.jiakaojl.adapter.MNDengGuangListAdapter;
import com.dalvirex.jiakaojl.adapter.Sub3VoiceAdapter;
import com.dalvirex.jiakaojl.adapter.viewholder.Sub3VoiceViewHolder;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.LightListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.MyGridView;
import com.dalvirex.jiakaojl.utils.media.PlayUtils;
import com.dalvirex.jiakaojl.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MoNiDengGuangFragment extends JKFragment implements MNDengGuangGridViewAdapter.MyOnClickListener,MNDengGuangListAdapter.MyOnClickListener, Sub3VoiceAdapter.OnRecycleItemClickListener {
    RecyclerView recyclerView;
    MyGridView recyclerView2;
    Sub3VoiceAdapter adapter;
    RelativeLayout layout;
    VideoView video;
    MyListView listView;
    LightListBean lightBean;
    /**
     * Filled in place by success and never reassigned; changes reach the grid only through
     * adapterGrid.notifyDataSetChanged.
     */
    List<LightListBean.DataBean> listGrid = new ArrayList<>();
    /**
     * Info entries of the currently selected light; initList builds adapterList over this list.
     */
    List<LightListBean.DataBean.InfoListBean> list = new ArrayList<>();
    MNDengGuangListAdapter adapterList;
    MNDengGuangGridViewAdapter adapterGrid;
    New6_5Pre pre;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_moni_dengguang;
    }

    @Override
    public void initView(View view) {
        video = (VideoView) findView(R.id.video);
        pre = new New6_5Pre(this);
    }

    @Override
    public void initData(View view) {
        layout = (RelativeLayout) view.findViewById(R.id.layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.sub3voice_recycle);
        recyclerView2 = (MyGridView) view.findViewById(R.id.sub3voice_recycle2);
        listView = (MyListView) view.findViewById(R.id.listView);
        listView.setFocusable(false);
        // initList must run before getData, because success dereferences adapterGrid and
        // adapterList when the result arrives.
        initList();
        getData();
        initRecyclerView();
    }

    public void initRecyclerView() {
        adapter = new Sub3VoiceAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    public void getData(){
        showDialog();
        // success handles request code 123, and dismissDialog runs in both success and onFaild,
        // which closes the dialog opened here.
        pre.lightList("1");
    }

    public void initList(){
        adapterGrid = new MNDengGuangGridViewAdapter(getContext(),listGrid,this);
        recyclerView2.setAdapter(adapterGrid);
        adapterList = new MNDengGuangListAdapter(getContext(),list,this);
        listView.setAdapter(adapterList);
    }

    @Override
    public void onGridItemClick(final View view, int position) {
        // Stop any current clip before switching the path, so only one clip plays at a time.
        if (video.isPlaying())
            video.stopPlayback();
        // The raw path goes through the app's proxy, and the returned URL is what the VideoView
        // loads.
        String proxyPath = BaseApp.getProxy(getContext()).getProxyUrl(listGrid.get(position).getPath());
        video.setVideoPath(proxyPath);
        video.requestFocus();
        video.start();
        // Clear the flag on every entry, then set it only on the tapped one, so at most one grid
        // item has setBoFang(true).
        for (int i=0;i<listGrid.size();i++){
            listGrid.get(i).setBoFang(false);
        }
        listGrid.get(position).setBoFang(true);
        adapterGrid.notifyDataSetChanged();
        // Swap the detail list to the tapped entry's info list, e.g. position 2 with three entries
        // adds entry 2's info.
        list.clear();
        if (lightBean.getData().size()>=position)
            list.addAll(lightBean.getData().get(position).getInfoList());
        adapterList.notifyDataSetChanged();
    }

    @Override
    public void onToItemClick(int position) {

    }

    @Override
    public void onCommentImageClick(View v, int position, int pos) {
        // Builds full image URLs for the tapped row by appending each relative path in getImgPath
        // to a fixed base URL; pos picks the image the big-picture dialog opens at.
        List data_imgs = new ArrayList();
        data_imgs.clear();
        for (int i = 0; i < list.get(position).getImgPath().size(); i++) {
            data_imgs.add("https://app.example/jkjl/" + list.get(position).getImgPath().get(i));
        }
        DialogHelper.showBigPicture(getActivity(), data_imgs, pos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // video is only assigned in initView, so it is checked for null first.
        if (video!=null)
        video.stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (video!=null)
        video.stopPlayback();
    }

    @Override
    public void success(Object tData, int requestCode) {
        super.success(tData, requestCode);
        // Only request code 123 is handled, while the dialog is dismissed for every code.
        if (requestCode==123){
            lightBean = (LightListBean) tData;
            if (isStatus200(lightBean)){
                // Replace the grid data and reset every setBoFang flag so no entry is marked, then
                // show entry 0's info list, or an empty list when the data is empty.
                listGrid.clear();
                listGrid.addAll(lightBean.getData());
                for (int i=0;i<listGrid.size();i++){
                    listGrid.get(i).setBoFang(false);
                }
                adapterGrid.notifyDataSetChanged();

                list.clear();
                if (lightBean.getData().size()>0)
                    list.addAll(lightBean.getData().get(0).getInfoList());
                adapterList.notifyDataSetChanged();
            }
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    private int light_position = -1;
    //单次播放id
    private int currentid = 0;
    /**
     * With currentid, this makes taps on one voice item alternate: the first tap plays, the second
     * pauses, the third plays again. A tap on a different id always plays.
     */
    private boolean isPause = false;
    @Override
    public void onRecycleItemClick(Sub3VoiceViewHolder v, int position, int id) {
        light_position = position;
        // wavid selects the sound to play and ID keys the pause toggle; both come from UserData's
        // light list at the same position.
        int wavid = UserData.getLightBean().getLights().get(position).getWavid();
        int ID = UserData.getLightBean().getLights().get(position).getId();
        // Items with id 0 play nothing and leave currentid unchanged, but the detail list below is
        // still updated.
        if (ID != 0) {
            if (currentid == ID && !isPause) {
                PlayUtils.pauseID(getContext());
                isPause = true;
            } else {
                PlayUtils.playID(getContext(), wavid);
                isPause = false;
            }
            currentid = ID;
        }
        list.clear();
        // Until the light list has loaded, the detail list is only cleared.
        if (lightBean == null || lightBean.getData() == null) {
            adapterList.notifyDataSetChanged();
            return;
        }
        // Positions inside the data map directly; positions at or past its end take the entry five
        // earlier, e.g. data size 5 and position 7 gives entry 2.
        if (position<lightBean.getData().size()) {
            list.addAll(lightBean.getData().get(position).getInfoList());
            adapterList.notifyDataSetChanged();
        }else if (position>=lightBean.getData().size()) {
            list.addAll(lightBean.getData().get(position-5).getInfoList());
            adapterList.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the sound and resetting currentid and isPause means the next tap on any item
        // with a nonzero id starts playback.
        PlayUtils.pauseID(getContext());
        isPause = false;
        currentid=0;
    }


}
