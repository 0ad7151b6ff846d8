/*
 * Shows one instructional video card, chosen by a string key. newInstance stores the key in the
 * arguments, and initData reads it back. For each of four known keys, initData sets the poster and
 * text images, sizes the card and prepares a bundled mp4 with an orientation. Tapping the poster
 * calls start, which calls the host activity's clearStart and then plays the video. isStart gates
 * resume and pause so only a started player is touched, and stop clears it.
 */
package com.dalvirex.jiakaojl.fragment.results;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.results.JkTrainNotesActivity;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.view.jzvd.JZMediaSystemAssertFolder;
import com.dalvirex.jiakaojl.view.jzvd.JzvdStdAssert;

public class JkFragmentNotes extends JKFragment {

    /**
     * Set only in start and cleared only in stop; resume and pause act only while it is true.
     */
    public boolean isStart = false;
    /**
     * Empty until initData runs; any key other than the four handled leaves the images, size and
     * video unset.
     */
    private String key = "";

    public String getKey() {
        return key;
    }

    public static JkFragmentNotes newInstance(String key) {
        JkFragmentNotes newFragment = new JkFragmentNotes();
        //创建bundle
        Bundle bundle = new Bundle();
        bundle.putString("key",key);
        //将bundle设置给fragment
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Override
    public void initView(View mRoot) {
    }

    @Override
    public void initData(View mRoot) {
        // getArguments returns null for a fragment not created through newInstance, so such a
        // fragment would fail here.
        key = getArguments().getString("key");

       if ("query_mobile".equals(key)) {
           // Mobile variants use a portrait 608:1082 ratio. For example, w = 608 px gives a height
           // of 608 * 1082 / 608 = 1082 px, and integer division truncates other widths.
           int w = UIUtils.width - UIUtils.dip2px(72);
           video.posterImageView.setImageResource(R.mipmap.jk_ic_train_results_query_video_m);
           iv_text.setImageResource(R.mipmap.jk_ic_train_results_query_text_m);

           ParamsUtils.get().layoutParams(cardView, w, w * 1082 / 608, UIUtils.dip2px(21),UIUtils.dip2px(48),UIUtils.dip2px(21),UIUtils.dip2px(18));
           setUp("r_query_video_m.mp4", Jzvd.NORMAL_ORIENTATION);
       }else if ("query_computer".equals(key)) {
           // Computer variants use a landscape 631:356 ratio, so w = 631 px gives 356 px, and they
           // are set up with full-screen orientation.
           int w = UIUtils.width - UIUtils.dip2px(60);
           video.posterImageView.setImageResource(R.mipmap.jk_ic_train_results_query_video_c);
           iv_text.setImageResource(R.mipmap.jk_ic_train_results_query_text_c);
           ParamsUtils.get().layoutParams(cardView, w, w * 356 / 631,UIUtils.dip2px(15),UIUtils.dip2px(48),UIUtils.dip2px(15),UIUtils.dip2px(18));
           setUp("r_query_video_c.mp4", Jzvd.FULLSCREEN_ORIENTATION);
       }else if ("guide_mobile".equals(key)) {
           int w = UIUtils.width - UIUtils.dip2px(70);
           video.posterImageView.setImageResource(R.mipmap.jk_ic_train_results_guide_video_m);
           iv_text.setImageResource(R.mipmap.jk_ic_train_results_guide_text_m);

           ParamsUtils.get().layoutParams(cardView, w, w * 1082 / 608, UIUtils.dip2px(21),UIUtils.dip2px(48),UIUtils.dip2px(21),UIUtils.dip2px(18));
           setUp("r_guide_video_m.mp4", Jzvd.NORMAL_ORIENTATION);
       }else if ("guide_computer".equals(key)) {
           int w = UIUtils.width - UIUtils.dip2px(60);
           video.posterImageView.setImageResource(R.mipmap.jk_ic_train_results_guide_video_c);
           iv_text.setImageResource(R.mipmap.jk_ic_train_results_guide_text_c);

           ParamsUtils.get().layoutParams(cardView, w, w * 356 / 631,UIUtils.dip2px(15),UIUtils.dip2px(48),UIUtils.dip2px(15),UIUtils.dip2px(18));
           setUp("r_guide_video_c.mp4", Jzvd.FULLSCREEN_ORIENTATION);
       }
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_fragment_notes;
    }

    CardView cardView;
    JzvdStdAssert video;
    ImageView iv_text;

    /**
     * Only the poster id is handled; other views reaching here do nothing.
     */
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.poster:
                start();
                break;
        }
    }

    private void setUp(String url, int default_orientation_type)
    {
        Logs.e("start url = "+url);
        // The url is a bare .mp4 file name with an empty title, a fixed colour and
        // JZMediaSystemAssertFolder as the media class.
        video.setUp(url, "",0, default_orientation_type,"#D1E7FF", JZMediaSystemAssertFolder.class);
    }

    private void start(){
        ((JkTrainNotesActivity)getActivity()).clearStart();
        isStart = true;
        Logs.e(key + " start isStart = "+isStart);
        video.startVideo();
    }

    public void resume() {
        Logs.e(key + " resume isStart = "+isStart);
        // video stays null until the view binder has run, so calls made earlier do nothing.
        if (video != null && isStart)
        {
            video.resume();
        }
    }

    public void pause() {
        Logs.e(key + " pause isStart = "+isStart);
        if (video != null && isStart)
        {
            video.pause();
        }
    }

    public void stop() {
        if (video != null)
        {
            isStart = false;
            // stop does not check isStart, and Jzvd.releaseAllVideos is static, so it is not
            // limited to this fragment's player.
            JZUtils.clearSavedProgress(getContext(), null);
            Jzvd.releaseAllVideos();
        }
    }
}
