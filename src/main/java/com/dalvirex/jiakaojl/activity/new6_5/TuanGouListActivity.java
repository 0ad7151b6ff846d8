/*
 * Shows a paged, pull-to-refresh list of group-buy offers, with an image banner that flips on its
 * own every three seconds. initView creates the presenter and sizes the banner. initData then
 * wires the list and requests the first page (request 115) and the banner images (request 214).
 * Both replies come back through success and failures through onFaild. pageNumber is shared
 * between the refresh and load-more callbacks and the reply handling. Tapping an item requires a
 * login and then opens the detail screen with that item's tuanId.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.Banner2Adapter;
import com.dalvirex.jiakaojl.adapter.TuanGouNewListAdapter;
import com.dalvirex.jiakaojl.adapter.viewholder.TuanGouNewListViewHolder;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BannerListBean;
import com.dalvirex.jiakaojl.bean.TuanGouListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TuanGouListActivity extends JKActivity implements
		PullLoadMoreRecyclerView.PullLoadMoreListener,
		TuanGouNewListViewHolder.MyOnClickListener {
	TextView tv_empty;
	PullLoadMoreRecyclerView recyclerview;
	TuanGouNewListAdapter adapter;
	private New6_5Pre pre;
	/**
	 * Index of the banner page currently shown, and the one the handler advances on each tick.
	 */
	private int vp_item = 0;
	private ArrayList<String> dataSource_banner = new ArrayList<>();
	/**
	 * Backing list handed to the adapter by reference, so changes here show up after
	 * notifyDataSetChanged.
	 */
	List<TuanGouListBean.DataBean> list = new ArrayList<>();
	/**
	 * One-based page requested by getData; page 1 replaces the list, later pages append.
	 */
	private int pageNumber = 1;
	private Banner2Adapter adapter_banner;
	ViewPager vp_banner;
	View emptyView;

	// 轮播图自动翻页
	private Handler mhandler = new Handler() {
		// Advances one page and wraps after the last, then schedules itself again, so the loop
		// runs until onDestroy removes the messages. With 3 images the index goes 0, 1, 2, 0. With
		// an empty list, size() - 1 is -1, so the index stays 0.
		public void handleMessage(Message msg) {
			if (vp_item < dataSource_banner.size() - 1) {
				vp_item++;
			} else {
				vp_item = 0;
			}
			vp_banner.setCurrentItem(vp_item);
			mhandler.sendEmptyMessageDelayed(0, 3000);
		}
	};

	@Override
	public int setLayoutId() {
		return R.layout.activity_tuangou_list;
	}

	@Override
	public String setTitle() {
		return "团购";
	}

	@Override
	public View setLayoutView() {
		return null;
	}

	@Override
	public void initView() {
		pre = new New6_5Pre(this);
		// Banner height is 83/375 of the smaller screen dimension. For 1080x1920 the portrait
		// branch gives 1080 * 83 / 375 = 239 in integer math.
		int height = UIUtils.height * 83 / 375;
		if (UIUtils.width > UIUtils.height) {
			height = UIUtils.height * 83 / 375;
		} else {
			height = UIUtils.width * 83 / 375;
		}
		ParamsUtils.get().layoutParams(vp_banner, ViewGroup.LayoutParams.MATCH_PARENT,
				height);
	}

	@Override
	public void initData() {
		aboutRecyclerView();
		showDialog();
		getData();
		// Banner request; its reply arrives as request code 115's sibling 214 in success.
		pre.schoolRotationList("3");
	}

	private void aboutRecyclerView() {
		recyclerview.setLinearLayout();
		recyclerview.setPullRefreshEnable(true);
		recyclerview.setPushRefreshEnable(true);
		recyclerview.setFooterViewText("loading...");
		// The adapter gets this activity as its item click listener and reads the shared list.
		adapter = new TuanGouNewListAdapter(list, this);
		recyclerview.setOnPullLoadMoreListener(this);
		recyclerview.setAdapter(adapter);
	}

	public void aboutBanner() {
		adapter_banner = new Banner2Adapter(this, dataSource_banner);
		vp_banner.setAdapter(adapter_banner);
		vp_banner.addOnPageChangeListener(new OnPageChangeListenerClass());
		// Starts the self-rescheduling banner loop; each later tick comes from handleMessage.
		mhandler.sendEmptyMessageDelayed(0, 3000);
	}

	@Override
	public void onRefresh() {
		// A pull-down always restarts from page 1, and success then clears the old items.
		pageNumber = 1;
		getData();
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request; onFaild steps it back if the load fails.
		pageNumber++;
		getData();
	}

	@Override
	public void onDynamicItemClick(View view, int position) {

	}

	@Override
	public void onTuangouItemClick(View view, int position) {
		if (showLogin()) {
			Bundle bundle = new Bundle();
			// position indexes the same list the adapter shows.
			bundle.putString("tuanId", "" + list.get(position).getTuanId());
			gotoActivity(PinTuanXueCheActivity.class, bundle);
		}
	}

	public void getData() {
		showDialog();
		// Requests the current page with a page size of 10.
		pre.getTuanGouList(pageNumber + "", "10");
	}

	private class OnPageChangeListenerClass implements
			ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
		}
	}

	@Override
	public void success(Object obj, int requestCode) {
		super.success(obj, requestCode);
		dismissDialog();
		if (recyclerview != null) {
			// Ends the refresh or load-more spinner for every reply, whichever request it belongs
			// to.
			recyclerview.setPullLoadMoreCompleted();
		}
		switch (requestCode) {
		case 115:
			TuanGouListBean data = (TuanGouListBean) obj;
			if (isStatus200(data)) {
				// Only a first-page reply clears the list, so load-more pages accumulate.
				if (pageNumber == 1) {
					list.clear();
				}
				list.addAll(data.getData());
				adapter.notifyDataSetChanged();
			}
			// Runs even when the status check fails, so an empty list still shows the placeholder.
			setEmptyView(list.size() == 0);
			break;
		case 214:
			BannerListBean banner = (BannerListBean) obj;
			if (isStatus200(banner)) {
				dataSource_banner.clear();
				// Copies only the image field of each banner entry into the adapter's source list.
				for (int i = 0; i < banner.getData().size(); i++) {
					dataSource_banner.add(banner.getData().get(i).getImage());
				}
				aboutBanner();
			} else {
				UIUtils.showToastSafe(banner.getMsg());
			}
			break;
		}
	}

	@Override
	public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
		super.onFaild(requestCode, isCancell, ex);
		dismissDialog();
		// For a failed load-more, for example page 3, the counter drops back to 2, so the next
		// pull asks for page 3 again.
		if (requestCode == 115 && pageNumber > 1) {
			pageNumber--;
		}
		setEmptyView(list.size() == 0);
		if (recyclerview != null) {
			recyclerview.setPullLoadMoreCompleted();
		}
	}

	public void setEmptyView(boolean isEmpty) {
		if (isEmpty) {
			emptyView.setVisibility(View.VISIBLE);
			tv_empty.setText("暂无团购信息");
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the banner loop so no further delayed messages reach the destroyed views.
		mhandler.removeCallbacksAndMessages(null);
	}

	@Override
	public boolean showLogin() {
		// When not logged in, shows a dialog whose confirm button calls gotoLogin and returns
		// false, so the caller does nothing more.
		if (!UserData.isLogin()) {
			AlertDialogUtils.showLogchange("请登录","您需要登录才能继续操作",
					"登录", "取消", this, new AlertDialogUtils.DialogListener() {
						@Override
						public void Dialogok() {
							gotoLogin();
						}

						@Override
						public void Dialogcancel() {

						}
					});
			return false;
		}
		return true;
	}
}
