/*
 * Shows pages of zoomable pictures in a screen-sized popup, either one picture belonging to a
 * Light question or a list of image addresses. A showPop overload stores the source and start
 * page, inflates the layout, wires the views through initView and setListener, and shows the popup
 * centred on the parent. VPagerAdapter builds each page from whichever source is set, and the page
 * counter follows the ViewPager. The popup is an EventBus subscriber while shown, and a ZoomEvent
 * posted by MyZoomImageView closes it.
 */
package com.dalvirex.jiakaojl.utils;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.view.MyZoomImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopLook2Pic extends PopupWindow implements OnClickListener,OnPageChangeListener {
	TextView  save,page;
	ViewPager viewpager;
	private List<String> dataSource;
	private MySaveOnClickListener listener;
	/**
	 * Question whose picture is shown when no list is set; it stays set across showPop calls until
	 * replaced.
	 */
	private Light quiz;
	/**
	 * Start page for the next showPop; initView then turns it into the 1-based number shown in the
	 * counter.
	 */
	private int position=0;
	VPagerAdapter adapter;
	View view_empty;

	public PopLook2Pic(BaseActivity context) {
		this.mContext = context;
		init();
	}

	// 初始化主界面
	public void init() {
		// Registers at construction; showAtLocation tests isRegistered before registering again,
		// since EventBus rejects a subscriber that is already registered.
		EventBus.getDefault().register(this);
		// Sized to the screen dimensions cached in UIUtils.
		this.setWidth(UIUtils.width);
		this.setHeight(UIUtils.height);
	}

	// 显示弹出框函数
	public void showPop(View parent, Light quiz, int position, MySaveOnClickListener listener) {
		this.quiz = quiz;
		this.listener = listener;
		this.position = position;
		LayoutInflater l = LayoutInflater.from(mContext);
		View layout = l.inflate(R.layout.pop_look_pic, null);
		// Each call inflates a fresh layout, so the pager and adapter are rebuilt for the new
		// source.
		setContentView(layout);
		initView(layout);
		setListener(layout);
		this.setOutsideTouchable(true);// 控制点击pop外是否隐藏
		this.setFocusable(false);
		this.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}


	public void showPop(View parent, List<String> dataSource, int position, MySaveOnClickListener listener) {
		this.dataSource = dataSource;
		this.listener = listener;
		this.position = position;
		LayoutInflater l = LayoutInflater.from(mContext);
		View layout = l.inflate(R.layout.pop_look_pic, null);
		setContentView(layout);
		initView(layout);
		setListener(layout);
		this.setOutsideTouchable(true);// 控制点击pop外是否隐藏
		this.setFocusable(false);
		this.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}


	BaseActivity mContext;

	private void setListener(View layout) {
		// 监听返回事件
		layout.setOnKeyListener(new OnKeyListener() {
			// Back closes the popup and consumes the key; other keys return false and are not
			// consumed.
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dismiss();
					return true;
				}
				return false;
			}
		});
	}

	private void initView(View layout) {
		view_empty=layout.findViewById(R.id.view_empty);
		LayoutParams params = view_empty.getLayoutParams();
		// The spacer takes the status bar height so the header is laid out below it.
		params.height=UIUtils.statusHeight;
		view_empty.setLayoutParams(params);
		save= (TextView) layout.findViewById(R.id.tv_pop_save);
		page= (TextView) layout.findViewById(R.id.tv_pop_page);
		save.setVisibility(View.INVISIBLE);
		viewpager= (ViewPager) layout.findViewById(R.id.viewpager);
		layout.findViewById(R.id.img_pop_back).setOnClickListener(this);
        layout.findViewById(R.id.ll_pop_back).setOnClickListener(this);
		save.setOnClickListener(this);
		adapter=new VPagerAdapter();
		viewpager.setAdapter(adapter);
		viewpager.addOnPageChangeListener(this);
		// The adapter must be set before setCurrentItem; the counter then shows the 1-based page,
		// e.g. start index 0 with 3 pictures gives "1/3".
		viewpager.setCurrentItem(position);
		++position;
		page.setText(position+"/"+adapter.getCount());
	}
	
	List<String> list = new ArrayList<String>();


	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Same 1-based counter as initView: selecting index 2 of 5 shows "3/5".
		page.setText((arg0+1)+"/"+adapter.getCount());

	}
	
	public class VPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// A list gives one page per address; without a list there is a single page for the
			// question's picture.
			if(dataSource != null)
				return dataSource.size();
			return 1;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view==object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((LinearLayout)object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view=LayoutInflater.from(mContext).inflate(R.layout.item_showbigimg, container, false);
			MyZoomImageView image= (MyZoomImageView) view.findViewById(R.id.image_showBigImg);
			if(quiz != null){
				// sub_pic is preferred; dhlj is used only when sub_pic is null or empty, and a
				// dhlj of "1" counts as no picture.
				if (quiz.getSub_pic()!=null&&!quiz.getSub_pic().equals("")) {
					LogUtils.e("Sub_pic=="+quiz.getSub_pic());
					// A bitmap from ShowImagUtil is used as is; when it is null the picture is
					// fetched from the server path built from sub_pic, with ic_trans on error.
					Bitmap bitmap= ShowImagUtil.showWebImg(quiz.getSub_pic());
					if (bitmap!=null) {
						image.setImageBitmap(bitmap);
					} else {
						Glide.with(JKapp.getApplication())
								.load("https://images.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getSub_pic())
								.error(R.mipmap.ic_trans)
								.into(image);
					}
					image.setVisibility(View.VISIBLE);
				}else if(quiz.getDhlj()!=null&&!quiz.getDhlj().equals("")&&!quiz.getDhlj().equals("1")){
					// A name already ending in .gif is looked up in assets as given, otherwise
					// .gif is appended, so "a12" becomes "a12.gif"; when the asset bytes are null
					// the same name is loaded from the server instead.
					if(quiz.getDhlj().endsWith(".gif")){
						byte[] gifFromAssetsFile = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
						if(gifFromAssetsFile != null){
							Glide.with(JKapp.getApplication())
									.load(gifFromAssetsFile)
									.into(image);
						}else{
							Glide.with(JKapp.getApplication())
									.load("https://images.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getDhlj())
									.error(R.mipmap.ic_trans)
									.into(image);
						}
					}else{
						byte[] gifFromAssetsFile = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj()+".gif");
						if(gifFromAssetsFile != null){
							Glide.with(JKapp.getApplication())
									.load(gifFromAssetsFile)
									.into(image);
						}else{
							Glide.with(JKapp.getApplication())
									.load("https://images.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getDhlj()+".gif")
									.error(R.mipmap.ic_trans)
									.into(image);
						}
					}
					image.setVisibility(View.VISIBLE);
				}
			}
			// In list mode the page index picks the address; getCount keeps that index below
			// dataSource.size().
			if(dataSource != null){
				Glide.with(JKapp.getApplication())
						.load(dataSource.get(position))
						.error(R.mipmap.ic_trans)
						.into(image);
				image.setVisibility(View.VISIBLE);
			}
			// The inflated page itself is the key object, matching isViewFromObject's identity
			// test.
			container.addView(view);
			return view;
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_pop_save:
			if(listener != null)
				listener.onSaveClick(viewpager.getCurrentItem());
			break;
        case R.id.img_pop_back:
        case R.id.ll_pop_back:
            dismiss();
            break;
		}
	}
	public interface MySaveOnClickListener {
		public void onSaveClick(int position);

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserEvent(MyZoomImageView.ZoomEvent zoomEvent){
		dismiss();
	}

	/**
	 * A shown popup listens for ZoomEvent again; a dismissed one leaves EventBus, which would
	 * otherwise keep it and its activity.
	 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Runs on every closing path here: the back key, the back views and ZoomEvent.
		EventBus.getDefault().unregister(this);
	}

}
