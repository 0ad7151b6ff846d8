/*
 * Full-screen dialog that pages through enlarged images in a ViewPager and shows "current/total"
 * in the title. A caller picks a source with one of the setData overloads before the dialog is
 * created, because onCreate builds the pages from whatever state is set then: one page for a quiz,
 * or one page per entry in a list. The inner adapter fills each page's image only when the pager
 * instantiates it. The dialog registers on EventBus when created and closes on a zoom event or a
 * back click. On dismiss it unregisters and calls DialogHelper.destroyJkPicture.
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
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.view.MyZoomImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JkDialogBigPicture extends Dialog implements ViewPager.OnPageChangeListener {
    /**
     * Base address for remote images; callers append "static/upload/" plus a file name as the
     * filePath query value.
     */
    private static final String IMG = "https://assets.example/jkjl/app/NkSubject/showImgByPath?filePath=";

    Context context;
    ViewPager viewPager;
    VPagerAdapter adapter;
    TextView tv_theme;
    /**
     * Page views, built once in initView and handed to the adapter as the same list.
     */
    List<View> views = new ArrayList<>();
    private Quiz quiz;
    private List<String> datas = new ArrayList<>();
    /**
     * Zero-based index of the page shown first; it also sets the first title text.
     */
    private int position;
    private String type = "";

    public JkDialogBigPicture(Context context) {
        super(context, R.style.custom_dialog_warning);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);//点击外部可取消
        Window window = getWindow();
        View view = View.inflate(this.context, R.layout.jk_dialog_big_picture, null);
        window.setContentView(view);
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
        window.setLayout(-1, -1);
        // Binding has to happen before initView, which uses viewPager and tv_theme.
        ButterKnife.bind(this, view);
        initView();
        // EventBus rejects registering the same subscriber twice, so the guard keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A set quiz wins and gives exactly one page; otherwise each list entry gets a page. With
        // neither set there are no pages, and position 0 shows the title "1/0".
        if (quiz != null) {
            View view = inflater.inflate(R.layout.jk_item_big_picture, null);
            views.add(view);
        } else {
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    View view = inflater.inflate(R.layout.jk_item_big_picture, null);
                    views.add(view);
                }
            }
        }

        adapter = new VPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // For example, position 2 with five pages opens the third page and shows "3/5".
        viewPager.setCurrentItem(position);
        tv_theme.setText((position + 1) + "/" + adapter.getCount());

        // Unregistering here pairs with the registration in onCreate, whichever way the dialog
        // closes.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                EventBus.getDefault().unregister(JkDialogBigPicture.this);
                DialogHelper.destroyJkPicture();
            }
        });
    }


    /**
     * Delivery on the main thread lets dismiss touch the window. Any ZoomEvent posted while the
     * dialog is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MyZoomImageView.ZoomEvent zoomEvent) {
        this.dismiss();
    }

    /**
     * title_back is the only view whose clicks the binder routes here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.dismiss();
                break;
        }
    }

    /**
     * Only stores state; call before the dialog is first shown, since initView reads it in
     * onCreate.
     */
    public void setData(String type, Quiz quiz, int position) {
        this.type = type;
        this.quiz = quiz;
        this.position = position;
    }

    /**
     * Keeps the caller's list itself, not a copy; each entry is loaded by Glide as the image
     * source for one page.
     */
    public void setData(List<String> data, int position) {
        this.datas = data;
        this.position = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts the zero-based page index to one-based, e.g. index 0 of 4 shows "1/4".
        tv_theme.setText((position + 1) + "/" + adapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inner class, so it reads the dialog's quiz and datas when each page is instantiated.
     */
    class VPagerAdapter extends PagerAdapter {

        private List<View> views;

        public VPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same inflated view is reused whenever this position is instantiated again;
            // destroyItem removes it from the container first.
            View view = views.get(position);
            MyZoomImageView iv_thumb = view.findViewById(R.id.iv_thumb);
            if (quiz != null) {
                // Sources are tried in order: sub_pic, then subPic, then dhlj when it is not "1".
                // For each, a locally found copy is shown, and otherwise Glide loads it from the
                // remote address with ic_trans on error.
                if (LjUtils.isNotNull(quiz.getSub_pic())) {
                    //有图片：先取本地，没有再从网络加载
                    Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
                    if (bitmap != null) {
                        iv_thumb.setImageBitmap(bitmap);
                    } else {
                        Glide.with(JKapp.getApplication()).load(IMG + "static/upload/" + quiz.getSub_pic()).error(R.mipmap.ic_trans).into(iv_thumb);
                    }
                    iv_thumb.setVisibility(View.VISIBLE);
                } else if (LjUtils.isNotNull(quiz.getSubPic())) {
                    Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSubPic());
                    if (bitmap != null) {
                        iv_thumb.setImageBitmap(bitmap);
                    } else {
                        Glide.with(JKapp.getApplication()).load(IMG + "static/upload/" + quiz.getSubPic()).error(R.mipmap.ic_trans).into(iv_thumb);

                    }
                    iv_thumb.setVisibility(View.VISIBLE);
                } else if (LjUtils.isNotNull(quiz.getDhlj()) && !quiz.getDhlj().equals("1")) {
                    //没有图片 有动画
                    if (quiz.getDhlj().endsWith(".gif")) {
                        //已带 .gif 后缀
                        byte[] gif = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                        if (gif != null) {
                            Glide.with(JKapp.getApplication()).load(gif).into(iv_thumb);
                        } else {
                            Glide.with(JKapp.getApplication()).load(IMG + "static/upload/" + quiz.getDhlj()).error(R.mipmap.ic_trans).into(iv_thumb);
                        }

                    } else {
                        // A name without the suffix gets ".gif" added for both lookups; "abc" is
                        // tried as asset "abc.gif", then as remote "static/upload/abc.gif".
                        byte[] gif = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                        if (gif != null) {
                            Glide.with(JKapp.getApplication()).load(gif).into(iv_thumb);
                        } else {
                            Glide.with(JKapp.getApplication()).load(IMG + "static/upload/" + quiz.getDhlj() + ".gif").error(R.mipmap.ic_trans).into(iv_thumb);

                        }
                    }
                    iv_thumb.setVisibility(View.VISIBLE);
                }
            }

            // List mode loads the entry for this position straight through Glide, with no local
            // lookup.
            if (datas != null && datas.size() > 0) {
                Glide.with(JKapp.getApplication()).load(datas.get(position)).error(R.mipmap.ic_trans).into(iv_thumb);
                iv_thumb.setVisibility(View.VISIBLE);
            }

            // The returned view is also the key object that isViewFromObject compares against.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes by position from the list; this is the same view that instantiateItem
            // returned for it.
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity test, since each page's key object is its own view.
            return arg0 == arg1;
        }
    }

}
