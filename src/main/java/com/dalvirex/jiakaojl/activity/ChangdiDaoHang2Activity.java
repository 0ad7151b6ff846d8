/*
 * Shows a paged, pull-to-refresh list of site navigation entries. initView creates the presenter,
 * and then initData sets up the list and requests page 1. getData asks the presenter for the
 * current pageNumber. success with request code 213 replaces the rows for page 1 and appends them
 * for later pages. onRefresh resets to page 1, onLoadMore moves to the next page, and onFaild
 * steps a load-more page back so the next pull asks for the same page again. Tapping an item opens
 * its detail screen or offers to dial its phone number.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.signup.ChangdiDetailActivity;
import com.dalvirex.jiakaojl.adapter.ChangDiDaoHang2Adapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ChangDiDaoHangBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChangdiDaoHang2Activity extends JKActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, 	ChangDiDaoHang2Adapter.MyOnClickListener {

	PullLoadMoreRecyclerView recyclerview;

	List<ChangDiDaoHangBean.DataBean> list = new ArrayList<>();
	ChangDiDaoHang2Adapter adapter;
	/**
	 * Page numbers start at 1 and go to the server as a string. The shared list is cleared only
	 * when a successful response arrives for page 1.
	 */
	private int pageNumber = 1;

	New6_5Pre pre;

	@Override
	public int setLayoutId() {
		return R.layout.activity_banche_fuwu;
	}

	@Override
	public View setLayoutView() {
		return null;
	}

	@Override
	public String setTitle() {
		return "场地导航";
	}

	@Override
	public void initView() {
		pre = new New6_5Pre(this);
	}

	@Override
	public void initData() {
		aboutRecyclerView();
		getData();
	}

	private void aboutRecyclerView() {
		recyclerview.setLinearLayout();
		recyclerview.setPullRefreshEnable(true);
		recyclerview.setPushRefreshEnable(true);
		recyclerview.setFooterViewText("loading...");
		// The list given to the adapter is the one that success clears and fills before it calls
		// notifyDataSetChanged.
		adapter = new ChangDiDaoHang2Adapter(list, this);
		recyclerview.setOnPullLoadMoreListener(this);
		recyclerview.setAdapter(adapter);
	}

	@Override
	public void onRefresh() {
		pageNumber = 1;
		getData();
	}

	@Override
	public void onLoadMore() {
		// The page is raised before the request is sent. If it fails, onFaild undoes the step:
		// page 3 failing drops back to 2, and the next pull asks for 3 again.
		pageNumber++;
		getData();
	}

	@Override
	public void onZiXunItemClick(View view, final int position) {
		// The detail screen opens only when LjUtils.checkList accepts this position for the
		// current list.
		if (LjUtils.checkList(list, position)) {
			ChangdiDetailActivity.GoToActivity(this, list.get(position));
		}
	}

	@Override
	public void onPhoneItemClick(View view, final int position) {
		if (!LjUtils.checkList(list, position))
			return;
		// The number is read at the tap, so a refresh before the confirm cannot change it.
		final String telephone = list.get(position).getTelephone();
		DialogHelper.showDialogTips(getContext(), 0, "提示", "确定拨打咨询热线吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
			@Override
			public void onConfirm() {
				LjUtils.callPhone(getContext(), telephone);
			}

			@Override
			public void onCancel() {

			}
		});
	}

	public void getData() {
		pre.siteNavigationList(pageNumber + "");
		showDialog();
	}

	@Override
	public void success(Object resultData, int requestCode) {
		super.success(resultData, requestCode);
		dismissDialog();
		if (recyclerview != null)
			recyclerview.setPullLoadMoreCompleted();
		if (requestCode == 213) {
			ChangDiDaoHangBean result = (ChangDiDaoHangBean) resultData;
			if (isStatus200(result)) {
				// Page 1 replaces the old rows, so a refresh does not repeat entries that were
				// already shown.
				if (pageNumber == 1)
					list.clear();
				list.addAll(result.getData());
				adapter.notifyDataSetChanged();
			} else {
				// On a non-200 status the current rows are kept and the server's message is shown.
				UIUtils.showToastSafe(result.getMsg());
			}
		}
	}

	@Override
	public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
		super.onFaild(requestCode, isCancell, ex);
		dismissDialog();
		if (requestCode == 213 && pageNumber > 1)
			pageNumber--;
		if (recyclerview != null)
			recyclerview.setPullLoadMoreCompleted();
	}
}
