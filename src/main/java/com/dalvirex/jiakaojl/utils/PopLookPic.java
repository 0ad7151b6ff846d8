/*
 * Shows the pictures of a driving-test question, or a given list of image sources, in a
 * full-screen popup whose ViewPager pages through them with a "current/total" label. A showPop
 * overload stores the data, inflates a fresh layout, wires the views and the adapter, and shows
 * the window centred. When a quiz is set, its page takes its picture from the first non-empty
 * field among sub_pic, subPic and dhlj, trying locally resolved data first and falling back to
 * Glide. The popup is registered with EventBus only while it may be shown: a ZoomEvent closes it,
 * and dismiss unregisters it.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.view.MyZoomImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看题目，知识点时所涉及的图片
 *
 */
public class PopLookPic extends PopupWindow implements View.OnClickListener, ViewPager.OnPageChangeListener {
	
	/**
	 * Image sources for list mode; when non-null, its size is the page count and each page loads
	 * its own entry through Glide.
	 */
	private List<String> dataSource;
	/**
	 * Question for quiz mode; each quiz overload replaces it, but a later list-mode call leaves it
	 * set on the same instance.
	 */
	private Quiz quiz;
	
	private View view_empty;

	Context mContext;
	
	TextView save;
	TextView page;
	
	ViewPager viewpager;
	
	VPagerAdapter adapter;

	private MySaveOnClickListener listener;
	private int type;
	
	/**
	 * Page to open on, applied in initView; the label shows it one-based.
	 */
	private int position = 0;
	
	/**
	 * Only registers and sizes the window; content views exist only after a showPop call.
	 */
	public PopLookPic(Context mContext) {
		this.mContext = mContext;
		init();
	}


	public void init() {
		// EventBus throws if the same subscriber registers twice, so the check also protects the
		// second registration in showAtLocation.
		if (!EventBus.getDefault().isRegistered(this)) {
			// 注册，绑定
			EventBus.getDefault().register(this);
		}
		// Screen dimensions come from UIUtils, so the window covers the whole screen regardless of
		// where it is anchored.
		this.setWidth(UIUtils.width);
		this.setHeight(UIUtils.height);
	}
	
	
	/**
	 * Quiz mode: a single page built from the quiz's picture fields; the position should be 0, as
	 * getCount is 1 here.
	 */
	public void showPop(View parent,Quiz quiz,  int position, MySaveOnClickListener listener) {
		this.quiz = quiz;
		this.listener = listener;
		this.position = position;
		View view = LayoutInflater.from(mContext).inflate(R.layout.pop_look_pic,
				null);
		setContentView(view);

		initView(view);
		setListener(view);

		this.setOutsideTouchable(true);
		this.setFocusable(false);
		showAtLocation(parent, Gravity.CENTER, 0, 0);
	}
	
	/**
	 * Same as the quiz overload but also records type.
	 */
	public void showPop(View parent,Quiz quiz, int type, int position, MySaveOnClickListener listener) {
		this.quiz = quiz;
		this.listener = listener;
		this.type = type;
		this.position = position;
		View view = LayoutInflater.from(mContext).inflate(R.layout.pop_look_pic,
				null);
		setContentView(view);

		initView(view);
		setListener(view);

		this.setOutsideTouchable(true);
		this.setFocusable(false);
		showAtLocation(parent, Gravity.CENTER, 0, 0);
	}
	
	/**
	 * List mode: one page per entry of dataSource, starting at position.
	 */
	public void showPop(View parent,List<String> dataSource, int position, MySaveOnClickListener listener) {
		this.dataSource = dataSource;
		this.listener = listener;
		this.position = position;
		View view = LayoutInflater.from(mContext).inflate(R.layout.pop_look_pic,
				null);
		setContentView(view);

		initView(view);
		setListener(view);

		this.setOutsideTouchable(true);
		this.setFocusable(false);
		showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	

	private void setListener(View layout) {
		// The back key closes the popup and is consumed (returns true); every other key is passed
		// on.
		layout.setOnKeyListener(new View.OnKeyListener() {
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
		
		view_empty = layout.findViewById(R.id.view_empty);
		ViewGroup.LayoutParams layoutParams = view_empty.getLayoutParams();
		// The spacer at the top is as tall as the status bar, so the header sits below it in the
		// full-screen window.
		layoutParams.height = UIUtils.statusHeight;
		view_empty.setLayoutParams(layoutParams);
		
		
		save = (TextView) (layout.findViewById(R.id.tv_pop_save));
		page = (TextView) (layout.findViewById(R.id.tv_pop_page));
		
		// Save stays hidden in every mode; its click handler is wired anyway.
		save.setVisibility(View.INVISIBLE);
		
		viewpager = ((ViewPager) layout.findViewById(R.id.viewpager));
		layout.findViewById(R.id.img_pop_back).setOnClickListener(this);
		layout.findViewById(R.id.ll_pop_back).setOnClickListener(this);
		save.setOnClickListener(this);
		
		adapter = new VPagerAdapter();
		// The adapter must be set before setCurrentItem, because the ViewPager has no pages to
		// move to without it.
		viewpager.setAdapter(adapter);
		viewpager.addOnPageChangeListener(this);
		viewpager.setCurrentItem(position);
		
		
		
		// Example: position 2 with five list entries gives "3/5"; in quiz mode the count is 1,
		// giving "1/1".
		page.setText((position+1)+"/"+adapter.getCount());
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.img_pop_back || id == R.id.ll_pop_back) {
			dismiss();
		} else if (id == R.id.tv_pop_save) {
			if (listener != null) {
				// Reports the page now showing, which can differ from the position the popup was
				// opened with.
				listener.onSaveClick(viewpager.getCurrentItem());
			}
		}

	}

	public interface MySaveOnClickListener {
		public void onSaveClick(int position);
	}
	
	
	public class VPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Without a list there is always exactly one page, the quiz picture.
			if (dataSource != null) {
				return dataSource.size();
			}
			return 1;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// Each page's root view is its own key object, as instantiateItem returns the inflated
			// view.
			return view == obj;
		}

		// 滑动过程中，销毁当前的ViewPager中的view
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((LinearLayout) object);
		}

		// 创建ViewPager中的view
		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			// Inflated with attachToRoot false and added to the container by hand at the end, so
			// the same view is the returned key.
			View item = LayoutInflater.from(mContext).inflate(R.layout.item_showbigimg, container, false);
			
			MyZoomImageView imageView = (MyZoomImageView) item.findViewById(R.id.image_showBigImg);
			
			// Priority: sub_pic, then subPic, then dhlj; only the first non-empty field is used,
			// and if all are empty the page stays blank.
			if (quiz != null) {
				if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
					// A non-null bitmap from ShowImagUtil is shown directly; otherwise Glide
					// fetches the file remotely and shows ic_trans if that fails.
					Bitmap webImg = ShowImagUtil.showWebImg(quiz.getSub_pic());
					if (webImg != null) {
						imageView.setImageBitmap(webImg);
					} else {
						Glide.with(JKapp.getApplication())
								.load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/"
										+ quiz.getSub_pic())
								.error(R.mipmap.ic_trans).into(imageView);;
					}
					imageView.setVisibility(View.VISIBLE);
				} else if (quiz.getSubPic() != null && !quiz.getSubPic().equals("")) {
					Bitmap webImg = ShowImagUtil.showWebImg(quiz.getSubPic());
					if (webImg != null) {
						imageView.setImageBitmap(webImg);
						imageView.setVisibility(View.VISIBLE);
					} else {
						Glide.with(JKapp.getApplication())
								.load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/"
										+ quiz.getSubPic())
								.error(R.mipmap.ic_trans).into(imageView);;
					}
					imageView.setVisibility(View.VISIBLE);
				} else if (quiz.getDhlj() != null && !quiz.getDhlj().equals("") && !quiz.getDhlj().equals("1")) {
					// Names already ending in ".gif" are used as they are; others get ".gif"
					// added, e.g. "abc" becomes "abc.gif", for both the assets lookup and the
					// remote fallback.
					if (quiz.getDhlj().endsWith(".gif")) {
						byte[] gifFromAssetsFile = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
						if (gifFromAssetsFile != null) {
							Glide.with(JKapp.getApplication()).load(gifFromAssetsFile).into(imageView);
						}else {
							Glide.with(JKapp.getApplication())
							.load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/"
									+ quiz.getDhlj())
							.error(R.mipmap.ic_trans).into(imageView);;
						}
					} else {
						byte[] gifFromAssetsFile = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
						if (gifFromAssetsFile != null) {
							Glide.with(JKapp.getApplication()).load(gifFromAssetsFile).into(imageView);
						} else {
							Glide.with(JKapp.getApplication())
							.load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/"
									+ quiz.getDhlj() + ".gif")
							.error(R.mipmap.ic_trans).into(imageView);;
						}
					}
					imageView.setVisibility(View.VISIBLE);
					
				}
			}
			
			// In list mode each page loads its own entry; this request is issued after any quiz
			// image on the same view.
			if (dataSource != null) {
				
					Glide.with(JKapp.getApplication())
					.load(dataSource.get(position))
							.error(R.mipmap.ic_trans).into(imageView);
					imageView.setVisibility(View.VISIBLE);
			}
			
			container.addView(item);
			return item;
		}

		

	}
	
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		// Keeps the label in step with swipes, e.g. page index 0 of 4 shows "1/4".
		page.setText((arg0+1)+"/"+adapter.getCount());
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
	
	/**
	 * Delivered on the main thread, so dismiss is called on the UI thread even if the event is
	 * posted elsewhere.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserEvent(MyZoomImageView.ZoomEvent event) {
		this.dismiss();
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
		EventBus.getDefault().unregister(this);
	}
}
