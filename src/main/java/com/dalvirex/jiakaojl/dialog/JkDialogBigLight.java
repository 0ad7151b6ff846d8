/*
 * Shows one Light entry's picture full screen in a ViewPager, with a page counter as the title.
 * The caller passes the entry and a start index through setData before the first show, because
 * onCreate builds the single page from quiz at that point. The adapter chooses the image source
 * when the page is instantiated. The dialog registers with EventBus on create and unregisters on
 * dismiss, so a ZoomEvent posted while it is showing closes it, as do the title back button, the
 * back key and an outside tap.
 */
package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.view.MyZoomImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JkDialogBigLight extends Dialog implements ViewPager.OnPageChangeListener {

    private Light quiz; //实体类
    VPagerAdapter adapter;

    /**
     * This is the start page. setCurrentItem clamps it into the adapter's range, so with the
     * single page any value lands on page 0.
     */
    private int position;

    Context context;

    ViewPager viewPager;

    /**
     * Holds the pre-inflated pages; the adapter reuses these same View objects instead of
     * inflating new ones in instantiateItem.
     */
    List<View> views = new ArrayList<>();

    TextView tv_theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        View view = View.inflate(context, R.layout.jk_dialog_big_picture, null);
        dialogWindow.setContentView(view);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        initView();

        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // At most one page is created: one when quiz is non-null, and none otherwise.
            if (quiz != null) {
                View view1 = inflater.inflate(
                        R.layout.jk_item_big_picture, null);
                views.add(view1);
            }

        adapter = new VPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(position);
        // The page label reads "current page+1/count". For example, page 0 of one page shows "1/1".
        tv_theme.setText((viewPager.getCurrentItem() + 1) + "/" + adapter.getCount());

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This pairs with the register call in onCreate, so a dismissed dialog no longer
                // receives ZoomEvent posts.
                EventBus.getDefault().unregister(JkDialogBigLight.this);
                DialogHelper.destroyJkLight();
            }
        });
    }

    /**
     * MAIN delivery runs dismiss on the UI thread even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MyZoomImageView.ZoomEvent event) {
        dismiss();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                dismiss();
                break;
            default:
        }
    }

    public JkDialogBigLight(Context context) {
        super(context, R.style.custom_dialog_warning);
        this.context = context;
    }

    /**
     * This only stores the values, which take effect when onCreate runs. Calling it after the
     * first show leaves the pager unchanged.
     */
    public void setData(Light quiz, int pos) {
        this.quiz = quiz;
        this.position = pos;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        tv_theme.setText((position + 1) + "/" + adapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    class VPagerAdapter extends PagerAdapter {

        private List<View> views;

        public VPagerAdapter(List<View> views) {
            this.views = views;

        }

        @Override
        public int getCount() {
            // The count comes from the shared views list, which the dialog fills before creating
            // the adapter, so it is 0 or 1.
            return views.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page View itself, so an identity check is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            MyZoomImageView img = (MyZoomImageView) view.findViewById(R.id.iv_thumb);

            // The image source is sub_pic first, then dhlj unless it is empty or "1". With
            // neither, no image is set and the view keeps its layout visibility.
            if(quiz != null) {

                if(LjUtils.isNotNull(quiz.getSub_pic())) {
                    // A non-null bitmap from ShowImagUtil.showWebImg is used directly. Otherwise
                    // Glide fetches the remote image built from the same file name and shows
                    // ic_trans on error.
                    Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
                    if(bitmap != null){
                        img.setImageBitmap(bitmap);
                    }else{
                        Glide.with(JKapp.getApplication()).
                                load("https://server.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/"+ quiz.getSub_pic()).
                                error(R.mipmap.ic_trans).
                                into(img);
                    }
                    img.setVisibility(View.VISIBLE);
                }else{
                    // A dhlj ending in .gif is used as is, and any other name gets .gif appended.
                    // For example, "abc" is tried as asset abc.gif, then as remote abc.gif.
                    if(LjUtils.isNotNull(quiz.getDhlj()) && !quiz.getDhlj().equals("1")){
                        if(quiz.getDhlj().endsWith(".gif")){
                            byte[] bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                            if(bytes != null){
                                Glide.with(JKapp.getApplication()).load(bytes).into(img);
                            }else{
                                Glide.with(JKapp.getApplication()).
                                        load("https://server.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/"+ quiz.getDhlj()).
                                        error(R.mipmap.ic_trans).
                                        into(img);
                            }
                        }else{
                            byte[] bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj()+".gif");
                            if(bytes != null){
                                Glide.with(JKapp.getApplication()).load(bytes).into(img);
                            }else{
                                Glide.with(JKapp.getApplication()).
                                        load("https://server.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/"+ quiz.getDhlj()+".gif").
                                        error(R.mipmap.ic_trans).
                                        into(img);
                            }
                        }
                        img.setVisibility(View.VISIBLE);
                    }
                }
            }
            // This adds the cached view itself, so destroyItem must remove it first, because a
            // View that already has a parent cannot be added again.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(views.get(position));
        }
    }
}
