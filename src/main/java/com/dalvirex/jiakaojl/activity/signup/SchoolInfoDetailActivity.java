/*
 * Shows one driving school's detail: it reads the school id, ranking and phone from the launching
 * intent, asks SignUpPre for the detail, and fills a banner, image strip, comment list, training
 * grounds, coaches and class rows from the response in getSchoolInfoSuccess. The lists kept here
 * are cleared and refilled in place on each response, and their adapters or inflated rows are then
 * refreshed. A radio group picks one of three tab sections through checkTeber, whose index is kept
 * in position so the same tab is redrawn once data arrives. Bound controls report to onClick1,
 * inflated rows to onClick, and list items to onItemClick.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.DSchoolPagerAdapter;
import com.dalvirex.jiakaojl.adapter.signup.CommentListAdapter;
import com.dalvirex.jiakaojl.adapter.signup.SchoolDetailHorizontalListImagesAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.CommentListBean;
import com.dalvirex.jiakaojl.bean.RecommendClazzListBean;
import com.dalvirex.jiakaojl.bean.RecommendTrainListBean;
import com.dalvirex.jiakaojl.bean.SchoolDetailBean;
import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ViewUtil;
import com.dalvirex.jiakaojl.view.HorizontalListView;
import com.dalvirex.jiakaojl.view.MyListView;
import com.dalvirex.jiakaojl.view.autopager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click and item-click listener; onAutoViewPagerItemClick has an empty body, so
 * banner taps do nothing.
 */
public class SchoolInfoDetailActivity extends JKActivity implements DSchoolPagerAdapter.AutoViewPagerOnItemClickListener, AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * View fields are assigned by the binder's bind and set to null by its unbind; none is usable
	 * outside that window.
	 */
	AutoScrollViewPager schoolInfoDetailAutoScrollViewPager;
	ImageView schoolInfoDetailIvLocate;
	TextView schoolInfoDetailTvTrainType;
	LinearLayout schoolInfoDetailLinearContainerRecommendTrain;
	LinearLayout schoolInfoDetailLinearMoreRecommendClass;
	LinearLayout schoolInfoDetailLinearContainerRecommendClass;
	LinearLayout schoolInfoDetailLinearMoreRecommendCoach;
	LinearLayout schoolInfoDetailLinearContainerRecommendCoach;
	LinearLayout schoolInfoDetailLinearMoreImages;
	HorizontalListView schoolInfoDetailListViewImages;
	TextView schoolInfoDetailTvSchoolIntroduce;
	ImageView schoolInfoDetailIvSchoolIntroduceUpDown;
	LinearLayout schoolInfoDetailLinearSchoolIntroduceUpDwon;
	LinearLayout schoolInfoDetailLinearContainerSchoolIntroduce;
	TextView schoolInfoDetailTvCommentCount;
	TextView schoolInfoDetailTvSchoolName;
	TextView schoolInfoDetailTvSchoolAddress;
	TextView schoolInfoDetail_tvPingFen;
	TextView schoolInfoDetailTvRanking;
	LinearLayout schoolInfoDetailLinearMoreComment;
	MyListView schoolInfoDetailListViewComment;
	ImageView schoolInfoDetailIvComment;
	LinearLayout schoolInfoDetailLinearSignIn;
	LinearLayout schoolInfoDetailLinearCallPhone;


	/**
	 * Stays 0 when the intent lacks the schoolId or ranking extra; the actions that need a real
	 * school check schoolId > 0.
	 */
	private int schoolId;
	/**
	 * Read from the intent as text, shown with a 名 suffix and handed on when opening the comment
	 * screen.
	 */
	private String ranking;
	/**
	 * Starts from the intent and is replaced by the server's number once the detail loads; the
	 * call dialog reads it at confirm time.
	 */
	private String phone;


	private List<CommentListBean.DataBean.ListBean> dataSource_comment = new ArrayList<>();
	private CommentListAdapter adapter_comment;

	private ArrayList<String> dataSource_images = new ArrayList<>();
	private SchoolDetailHorizontalListImagesAdapter adapter_images;

	/**
	 * Holds at most one entry, the first school logo, for the banner.
	 */
	private List<String> dataSource_viewPager = new ArrayList<>();
	private DSchoolPagerAdapter adapter_viewPager;

	@Override
	public void onAutoViewPagerItemClick(View view, int position) {

	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_school_info_detail;
	}

	@Override
	public View setLayoutView() {
		return null;
	}

	@Override
	public String setTitle() {
		return "";
	}

	@Override
	public void initView() {
		StatusBarUtil.StatusBarLightMode(this);
		// The presenter must exist before initData calls getSchoolDetail on it.
		pre = new SignUpPre(this);
	}

	@Override
	public void initData() {
		// Both extras must be present for any of the three values to be read; phone may still come
		// back null if it was not supplied.
		if (getIntent().hasExtra("schoolId")
				&& getIntent().hasExtra("ranking")) {
			schoolId = getIntent().getIntExtra("schoolId", 0);
			ranking = getIntent().getStringExtra("ranking");
			phone = getIntent().getStringExtra("phone");
		}

		// When nobody is logged in, the comment icon keeps the visibility set in the layout.
		if (UserData.isLogin())
			schoolInfoDetailIvComment.setVisibility(schoolId == UserData.getSchoolId() ? View.VISIBLE : View.GONE);

		// Adapters are attached to empty lists here, so the response handler only has to refill
		// the lists and notify.
		aboutViewPager();

		aboutHorizontalListView();

		aboutCommentListView();

		// Tag 1 marks the introduction as collapsed; aboutIntroduceEx reads this tag and flips it
		// between 1 and 2.
		schoolInfoDetailTvSchoolIntroduce.setTag(1);

		schoolInfoDetailListViewComment.setFocusable(false);

		// rb1, rb2 and rb3 map to tab indexes 0 (classes), 1 (training grounds) and 2 (environment
		// images).
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rb1:
						checkTeber(0);
						break;
					case R.id.rb2:
						checkTeber(1);
						break;
					case R.id.rb3:
						checkTeber(2);
						break;
				}
			}
		});

		// The loading dialog opened here is closed in success or onFaild, whichever the presenter
		// reports.
		showDialog();
		pre.getSchoolDetail(schoolId);

	}

	/**
	 * Stores pos so getSchoolInfoSuccess can redraw the same tab, then shows emptyView if that
	 * tab's list is empty and otherwise only the matching section. Example: pos 1 with three
	 * training grounds hides emptyView, ll_leixing and ll_huanjing and shows ll_changdi. A pos
	 * outside 0 to 2 is stored but changes no visibility.
	 */
	private void checkTeber(int pos) {
		position = pos;
		if (pos == 0) {
			if (dataSource_clazz.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
				ll_leixing.setVisibility(View.GONE);
				ll_changdi.setVisibility(View.GONE);
				ll_huanjing.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.GONE);
				ll_leixing.setVisibility(View.VISIBLE);
				ll_changdi.setVisibility(View.GONE);
				ll_huanjing.setVisibility(View.GONE);
			}
		} else if (pos == 1) {
			if (dataSource_train.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
				ll_leixing.setVisibility(View.GONE);
				ll_changdi.setVisibility(View.GONE);
				ll_huanjing.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.GONE);
				ll_leixing.setVisibility(View.GONE);
				ll_changdi.setVisibility(View.VISIBLE);
				ll_huanjing.setVisibility(View.GONE);
			}
		} else if (pos == 2) {
			if (dataSource_images.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
				ll_leixing.setVisibility(View.GONE);
				ll_changdi.setVisibility(View.GONE);
				ll_huanjing.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.GONE);
				ll_leixing.setVisibility(View.GONE);
				ll_changdi.setVisibility(View.GONE);
				ll_huanjing.setVisibility(View.VISIBLE);
			}
		}
	}

	private void aboutCommentListView() {
		adapter_comment = new CommentListAdapter(dataSource_comment);
		schoolInfoDetailListViewComment.setAdapter(adapter_comment);

		schoolInfoDetailListViewComment.setOnItemClickListener(this);
	}

	private void aboutHorizontalListView() {
		adapter_images = new SchoolDetailHorizontalListImagesAdapter(dataSource_images);

		schoolInfoDetailListViewImages.setAdapter(adapter_images);

		schoolInfoDetailListViewImages.setOnItemClickListener(this);
	}

	private void aboutViewPager() {
		adapter_viewPager = new DSchoolPagerAdapter(dataSource_viewPager, this);

		schoolInfoDetailAutoScrollViewPager.setAdapter(adapter_viewPager);

		schoolInfoDetailAutoScrollViewPager.setInterval(5 * 1000);
		schoolInfoDetailAutoScrollViewPager.setSlideBorderMode(AutoScrollViewPager.SLIDE_BORDER_MODE_CYCLE);//设置uscrollviewpager滚动
		ViewUtil.setViewpagerSpeed(schoolInfoDetailAutoScrollViewPager, 500);//设置滚动速度
		// Auto scroll starts while the list is still empty; a page appears once
		// getSchoolInfoSuccess fills dataSource_viewPager and notifies the adapter.
		schoolInfoDetailAutoScrollViewPager.startAutoScroll();
	}

	private SignUpPre pre;

	private List<RecommendTrainListBean> dataSource_train = new ArrayList<>();
	private List<RecommendClazzListBean.DataBean> dataSource_clazz = new ArrayList<>();
	private List<SignUpCoachListBean.DataBean> dataSource_coach = new ArrayList<>();

	/**
	 * Rebuilds the training-ground rows from scratch; removeAllViews first keeps a repeated
	 * response from stacking duplicate rows. These rows get no click listener.
	 */
	private void setRecommendTrainView() {
		schoolInfoDetailLinearContainerRecommendTrain.removeAllViews();

		for (int i = 0; i < dataSource_train.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_schooldetail_recommendtrain, null);

			TextView tv_name = (TextView) view.findViewById(R.id.item_recommendTrain_tv_name);
			TextView tv_address = (TextView) view.findViewById(R.id.item_recommendTrain_tv_address);

			tv_name.setText(dataSource_train.get(i).getName());
			tv_address.setText(dataSource_train.get(i).getAddress());

			schoolInfoDetailLinearContainerRecommendTrain.addView(view);
		}
	}

	/**
	 * Each row carries its index under R.id.POSITION and Type_RecommendClazz under R.id.TYPE,
	 * which onClick reads to open that class's detail.
	 */
	private void setRecommendClassView() {
		schoolInfoDetailLinearContainerRecommendClass.removeAllViews();

		for (int i = 0; i < dataSource_clazz.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_schooldetail_recommendclass, null);

			TextView tv_name = (TextView) view.findViewById(R.id.item_recommendClass_tv_name);
			TextView tv_description = (TextView) view.findViewById(R.id.item_recommendClass_tv_description);
			TextView tv_money = (TextView) view.findViewById(R.id.item_recommendClass_tv_money);
			TextView tv_moneyMarket = (TextView) view.findViewById(R.id.item_recommendClass_tv_moneyMarket);

			//中间划线
			tv_moneyMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

			tv_name.setText(dataSource_clazz.get(i).getClassName());
			tv_description.setText(dataSource_clazz.get(i).getRemark());
			tv_money.setText("" + dataSource_clazz.get(i).getClassPrice());
			tv_moneyMarket.setText("市场价￥" + dataSource_clazz.get(i).getShiChangJia());

			// The market price line is hidden when the value is empty, so the 市场价￥ prefix never
			// shows on its own.
			if (TextUtils.isEmpty(dataSource_clazz.get(i).getShiChangJia()))
				tv_moneyMarket.setVisibility(View.GONE);
			else
				tv_moneyMarket.setVisibility(View.VISIBLE);

			view.setOnClickListener(this);
			view.setTag(R.id.POSITION, i);
			view.setTag(R.id.TYPE, Type_RecommendClazz);

			schoolInfoDetailLinearContainerRecommendClass.addView(view);
		}
	}

	/**
	 * With no coaches only the 'more' row is hidden and the container is left as it is; otherwise
	 * the container is rebuilt with each coach's name, score suffixed by 分 and head image, passing
	 * R.mipmap.icon_header to the image loader.
	 */
	private void setRecommendCoachView() {
		if (dataSource_coach.size() == 0) {
			schoolInfoDetailLinearMoreRecommendCoach.setVisibility(View.GONE);
		} else {
			schoolInfoDetailLinearMoreRecommendCoach.setVisibility(View.VISIBLE);
			schoolInfoDetailLinearContainerRecommendCoach.removeAllViews();

			for (int i = 0; i < dataSource_coach.size(); i++) {
				View view = LayoutInflater.from(this).inflate(R.layout.item_ranking_coach, null);

				TextView tv_coachName = (TextView) view.findViewById(R.id.rankingCoach_tv_coachName);
				TextView tv_teachExperience = (TextView) view.findViewById(R.id.rankingCoach_tv_teachExperience);
				TextView tv_coachJiaoXueTeSe = (TextView) view.findViewById(R.id.rankingCoach_tv_coachJiaoXueTeSe);
				TextView tv_pingFen = (TextView) view.findViewById(R.id.rankingCoach_tv_pingFen);
				TextView tv_commentCount = (TextView) view.findViewById(R.id.rankingCoach_tv_commentCount);
				ImageView iv_coachImg = (ImageView) view.findViewById(R.id.rankingCoach_iv_coachImg);

				tv_coachName.setText(dataSource_coach.get(i).getNicName());
				tv_pingFen.setText(dataSource_coach.get(i).getScore() + "分");

				ImagLoaderUtils.showImage(dataSource_coach.get(i).getHeadImage(),iv_coachImg,R.mipmap.icon_header);

				view.setOnClickListener(this);
				view.setTag(R.id.POSITION, i);
				view.setTag(R.id.TYPE, Type_RecommendCoach);

				schoolInfoDetailLinearContainerRecommendCoach.addView(view);
			}
		}
	}

	/**
	 * Handles clicks forwarded by the binder by switching on the view id; an id with no case here
	 * does nothing.
	 */
	public void onClick1(View view) {
		switch (view.getId()) {
			case R.id.schoolInfoDetail_linearMore_images:
				SchoolEnvironmentListActivity.GoToActivity(this, dataSource_images);
				break;

			case R.id.schoolInfoDetail_linear_SchoolIntroduceUpDwon:
				aboutIntroduceEx();
				break;

			case R.id.schoolInfoDetail_linearMore_comment:
				SchoolCommentListActivity.goToActivity(this, schoolId, 1);
				break;

			// Not logged in leads to login. Logged in with no stored sign-up number opens the
			// sign-up form for this school when schoolId > 0; with a number it opens the sign-up
			// result for that number.
			case R.id.schoolInfoDetail_linear_signIn: {
				if (UserData.isLogin()) {

					if (TextUtils.isEmpty(UserData.getBaoMingSn())) {
						if (schoolId > 0)
							IWantSignInActivity.goToActivity(this, schoolId,"",
									schoolInfoDetailTvSchoolName.getText().toString(),
									phone, 1, "");
					} else {
						if (!TextUtils.isEmpty(UserData.getBaoMingSn()))
							IWantSignInSuccessActivity.goToActivity(this, UserData.getBaoMingSn());
					}
				} else {
					gotoLogin();
				}
			}
			break;

			case R.id.schoolInfoDetail_linearMore_recommendClass:
				// The schoolId > 0 check keeps the class list from opening when no school id was
				// supplied.
				if (schoolId > 0)
					ClazzTypeListActivity.goToActivity(this, schoolId, schoolInfoDetailTvSchoolName.getText().toString(), 1);
				break;

			case R.id.schoolInfoDetail_iv_comment:
				// Commenting needs a known school, its name already loaded from the detail, and
				// LjUtils.checkList accepting the banner list at index 0, whose first entry is
				// passed on as the image.
				if (schoolId > 0 && !TextUtils.isEmpty(schoolInfoDetailTvSchoolName.getText().toString()))
					if (LjUtils.checkList(dataSource_viewPager, 0))
						CommentSchoolActivity.goToActivity(this, schoolId, schoolInfoDetailTvSchoolName.getText().toString(), ranking, dataSource_viewPager.get(0));
				break;

			case R.id.schoolInfoDetail_linear_callPhone: {
				// The dialog reads phone only when the user confirms, so it uses whatever value
				// the field holds at that moment.
				DialogHelper.showDialogTips(getContext(), 0, "提示", "确定拨打驾校热线吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
					@Override
					public void onConfirm() {
						LjUtils.callPhone(getContext(), phone);
					}

					@Override
					public void onCancel() {

					}
				});
			}
			break;
		}
	}


	/**
	 * Row-type tags read by onClick; they are only compared with each other, so they only need to
	 * differ.
	 */
	private static final int Type_RecommendClazz = 201;
	private static final int Type_RecommendCoach = 202;

	/**
	 * Last tab index passed to checkTeber, starting at 0 (classes).
	 */
	private int position = 0;

	/**
	 * Handles taps on rows inflated by setRecommendClassView and setRecommendCoachView; a view
	 * lacking either tag is ignored. A class row opens that class's detail, and a coach row dials
	 * that coach's phone.
	 */
	@Override
	public void onClick(View view) {
		if (view.getTag(R.id.POSITION) == null || view.getTag(R.id.TYPE) == null)
			return;
		int type = (int) view.getTag(R.id.TYPE);
		int index = (int) view.getTag(R.id.POSITION);

		switch (type) {
			case Type_RecommendClazz:
				if (LjUtils.checkList(dataSource_clazz, index))
					ClazzTypeDetailActivity.GoToActivity(this, dataSource_clazz.get(index));
				break;

			case Type_RecommendCoach:
				LjUtils.callPhone(this, dataSource_coach.get(index).getPhone());
				break;
		}
	}

	/**
	 * An image tap opens a full-size viewer at the tapped index; a comment tap shows a toast with
	 * its index.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		switch (adapterView.getId()) {
			case R.id.schoolInfoDetail_listView_images:
				DialogHelper.showBigPicture(this, dataSource_images, i);
				break;
			case R.id.schoolInfoDetail_listView_comment:
				UIUtils.showToastSafe("评论 " + i);
				break;
		}
	}

	/**
	 * Tag 1 (collapsed) becomes 2, with up to 100 lines and an up arrow; tag 2 returns to 4 lines
	 * and a down arrow. A missing or non-Integer tag leaves the text unchanged.
	 */
	private void aboutIntroduceEx() {
		if (schoolInfoDetailTvSchoolIntroduce.getTag() == null || !(schoolInfoDetailTvSchoolIntroduce.getTag() instanceof Integer))
			return;

		switch ((int) schoolInfoDetailTvSchoolIntroduce.getTag()) {

			case 1:
				schoolInfoDetailTvSchoolIntroduce.setMaxLines(100);
				schoolInfoDetailTvSchoolIntroduce.setTag(2);
				schoolInfoDetailIvSchoolIntroduceUpDown.setImageResource(R.mipmap.icon_filter_up);
				break;
			case 2:
				schoolInfoDetailTvSchoolIntroduce.setMaxLines(4);
				schoolInfoDetailTvSchoolIntroduce.setTag(1);
				schoolInfoDetailIvSchoolIntroduceUpDown.setImageResource(R.mipmap.icon_filter_down);
				break;
		}
	}

	/**
	 * The loading dialog closes on every success, but only a result of type 74 is parsed, as a
	 * SchoolDetailBean.
	 */
	@Override
	public void success(Object data, int type) {
		super.success(data, type);
		dismissDialog();

		if (type == 74) {
			getSchoolInfoSuccess(data);
		}
	}

	private void getSchoolInfoSuccess(Object data) {
		SchoolDetailBean bean = (SchoolDetailBean) data;
		// No view or list is updated unless isStatus200 accepts the bean.
		if (isStatus200(bean)) {
			schoolInfoDetailTvSchoolName.setText(bean.getData().getSchoolName());
			schoolInfoDetailTvSchoolAddress.setText(bean.getData().getSchoolAddress());
			schoolInfoDetail_tvPingFen.setText(bean.getData().getPingFen());

			schoolInfoDetailTvSchoolIntroduce.setText(bean.getData().getSchoolInfo());

			schoolInfoDetailTvRanking.setText(ranking + "名");
			schoolInfoDetailTvTrainType.setText(bean.getData().getPeiXunLeiXing());

			// Overwrites the phone from the intent, so the call dialog uses the server's number.
			phone = bean.getData().getPhone();

			//viewPager数据 只取一张
			dataSource_viewPager.clear();
			// The banner gets only the first logo while the image strip below gets every logo; a
			// null or empty logo list leaves both empty.
			if (bean.getData().getSchoolLogo() != null && bean.getData().getSchoolLogo().size() > 0)
				dataSource_viewPager.add(bean.getData().getSchoolLogo().get(0));
			adapter_viewPager.notifyDataSetChanged();

			//驾校环境
			dataSource_images.clear();
			if (bean.getData().getSchoolLogo() != null)
				dataSource_images.addAll(bean.getData().getSchoolLogo());
			adapter_images.notifyDataSetChanged();

			//驾校点评
			dataSource_comment.clear();
			dataSource_comment.addAll(bean.getData().getDianPingList());
			adapter_comment.notifyDataSetChanged();

			// The count shown is the size of the returned comment list; three comments display as
			// 3.
			schoolInfoDetailTvCommentCount.setText(bean.getData().getDianPingList().size() + "");

			//训练场
			dataSource_train.clear();
			dataSource_train.addAll(bean.getData().getXunLianChang());
			setRecommendTrainView();


			dataSource_coach.clear();
			dataSource_coach.addAll(bean.getData().getCoachlist());
			setRecommendCoachView();

			//热门班型
			dataSource_clazz.clear();
			dataSource_clazz.addAll(bean.getData().getClassList());
			setRecommendClassView();


			// Runs after every list is refilled, so the current tab's empty or content state
			// reflects the new data.
			checkTeber(position);
		}
	}


	@Override
	public void onFaild(int type, boolean isCancle, Throwable throwable) {
		// Closes the loading dialog on failure as well, so it does not stay open after a failed
		// request.
		super.onFaild(type, isCancle, throwable);
		dismissDialog();
	}

	/**
	 * Supplies all three extras, which satisfies initData's check that schoolId and ranking are
	 * both present.
	 */
	public static void goToActivity(Context context, int schoolId, String phone, String ranking) {
		Intent intent = new Intent(context, SchoolInfoDetailActivity.class);
		intent.putExtra("schoolId", schoolId);
		intent.putExtra("ranking", ranking);
		intent.putExtra("phone", phone);

		context.startActivity(intent);
	}

	/**
	 * Tab section views and the radio group, bound and cleared by the binder like the fields
	 * above.
	 */
	LinearLayout ll_leixing;
	LinearLayout ll_changdi;
	LinearLayout ll_huanjing;
	LinearLayout emptyView;
	RadioGroup radiogroup;
}
