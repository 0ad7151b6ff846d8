/*
 * Shows the VIP question-set screen for the exam type passed in the start bundle, and fits its
 * title, tips and set tiles to the stored car type. initView creates the two presenters. initData
 * reads the bundle, sets the texts and then starts two requests: one for the list of set ids and
 * one for membership status. Replies come back through success and onFaild and are told apart by
 * request code. A set-id reply is kept in idbean, which the quiz-tile clicks read to pick a set.
 * That set's question list, fetched online or read from the offline cache, is passed to gotoQuiz,
 * which opens StartExamActivity. checkVip redraws the member and non-member panels after a status
 * reply, a vipChange, or an OK result from ServiceChargesActivity.
 */
package com.dalvirex.jiakaojl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.bean.AllStatusBean;
import com.dalvirex.jiakaojl.bean.SetQueBean;
import com.dalvirex.jiakaojl.bean.SetQueIdBean;
import com.dalvirex.jiakaojl.dialog.DialogToast;
import com.dalvirex.jiakaojl.pre.SetOfQuePre;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.IdsUtils;

import java.util.ArrayList;

public class VIP3DayActivity extends JKExerciseActivity {

	@Bind(R.id.tv_quiz_title)
	TextView tv_quiz_title;
	@Bind(R.id.iv_quiz4)
	ImageView iv_quiz4;
	@Bind(R.id.iv_quiz5)
	ImageView iv_quiz5;
	@Bind(R.id.iv_quiz6)
	ImageView iv_quiz6;
	@Bind(R.id.ll_quiz_other)
	FrameLayout ll_quiz_other;
	@Bind(R.id.iv_quiz_other)
	ImageView iv_quiz_other;
	@Bind(R.id.tv_quiz_other)
	TextView tv_quiz_other;
	@Bind(R.id.tv_get_bczg)
	TextView tv_get_bczg;
	@Bind(R.id.tv_vip_open)
	TextView tv_vip_open;
	@Bind(R.id.tv_tips)
	TextView tv_tips;
	@Bind(R.id.ll_no_vip)
	LinearLayout ll_no_vip;
	@Bind(R.id.ll_has_vip)
	LinearLayout ll_has_vip;

	/**
	 * This is the message passed to showVip when a click is blocked. checkVipTips replaces it for
	 * exam types 1, 4 and 5.
	 */
	private String vip_tips = "开通VIP服务之后才能做相关试题";
	private String str_tv_tips = "未获取补偿资格的无法获得补偿";
	private String str_tv_tip1_1 = "开通会员，考试不合格补偿80元，合格报喜送科目四会员";
	private String str_tv_tip1_4 = "开通会员，考试不合格补偿40元，有效期三年";

	/**
	 * Only the value "supreme" changes anything: it picks the alternative title labels in
	 * checkTitleText.
	 */
	private String type = "";
	private int examType;
	private String carType;

	SetOfQuePre quePre;
	/**
	 * Stays null until a code-29 reply arrives, or until a tile click made while offline loads it
	 * from the UserData cache. Its exam1 to exam6 values are the set ids behind the six quiz
	 * tiles.
	 */
	SetQueIdBean idbean;
	private String recordTitle = "";
	UserPre pre;
	/**
	 * Holds the set id chosen by the last quiz-tile click. It is used both as the getExamQuizIds
	 * parameter and as the UserData cache key for that set's questions.
	 */
	private int id = 0;

	// 会员状态请求码
	private final int DAY3_STATUS = 1002;
	/**
	 * These codes are passed to getUserStatue and come back as requestCode, so success and onFaild
	 * can tell whether to open KnowPointActivity afterwards.
	 */
	private final int KNOWLEDGE_STATUS = 1003;
	private final int SKILL_STATUS = 1004;

	@Override
	public void initView() {
		regist();
		// getUserStatus and getQualifyPre do nothing until pre is created here.
		pre = new UserPre(this);
		quePre = new SetOfQuePre(this);
	}

	@Override
	public void initData() {
		// Without a bundle, type stays "" and examType stays 0, so no case in the title, tips or
		// checkVip switches matches.
		Bundle bundle = getActivityData();
		if (bundle != null) {
			type = bundle.getString("type");
			examType = bundle.getInt("examType");
		}
		// carType must be set before checkTikuType and gotoQuizOther run, because both branch on
		// it.
		carType = UserData.getType();
		checkTitleText();
		checkVipTips();
		checkTikuType();
		getIds();
	}

	private void checkTitleText() {
		switch (examType) {
		case 1:
			// For example, examType 1 with type "supreme" gets the supreme label. Any other type
			// value gets the plain label.
			String str = "supreme".equals(type) ? "科一至尊VIP" : "科一VIP";
			setTitleText(str);
			break;
		case 4:
			String str4 = "supreme".equals(type) ? "科四至尊VIP" : "科四VIP";
			setTitleText(str4);
			break;
		case 5:
			String str5 = "supreme".equals(type) ? "恢复至尊VIP" : "恢复VIP";
			setTitleText(str5);
			break;
		default:
			break;
		}
	}

	private void checkVipTips() {
		switch (examType) {
		case 1:
			vip_tips = "开通科目一VIP服务之后才能做相关试题";
			break;
		case 4:
			vip_tips = "开通科目四VIP服务之后才能做相关试题";
			break;
		case 5:
			vip_tips = "开通恢复VIP服务之后才能做相关试题";
			break;
		default:
			break;
		}
	}

	private void checkTikuType() {
		// Car type "D" gets four sets, or three when examType is 4. Every other car type gets all
		// six sets.
		if ("D".equals(carType)) {
			// 摩托车，科目四3套，没有其它车型
			if (examType == 4) {
				tv_quiz_title.setText("精简试题3套");
				// INVISIBLE hides the fourth tile but keeps its space in the layout, while GONE
				// removes the fifth and sixth tiles from it.
				iv_quiz4.setVisibility(View.INVISIBLE);
				iv_quiz5.setVisibility(View.GONE);
				iv_quiz6.setVisibility(View.GONE);
			} else {
				tv_quiz_title.setText("精简试题4套");
				iv_quiz4.setVisibility(View.VISIBLE);
				iv_quiz5.setVisibility(View.GONE);
				iv_quiz6.setVisibility(View.GONE);
			}
		} else {
			tv_quiz_title.setText("精简试题6套");
			iv_quiz4.setVisibility(View.VISIBLE);
			iv_quiz5.setVisibility(View.VISIBLE);
			iv_quiz6.setVisibility(View.VISIBLE);
			// The extra tile appears for B2 and M2 with any exam type, but for A1 and M3 only when
			// examType is 1. Any other combination hides it.
			if (carType.equals("B2")) {
				// 货车
				ll_quiz_other.setVisibility(View.VISIBLE);
				iv_quiz_other.setImageResource(R.mipmap.ic_bg_huoche);
				if (examType == 1) {
					tv_quiz_other.setText("货车试题");
				} else {
					tv_quiz_other.setText("货车资格证试题");
				}
			} else if (carType.equals("A1") && examType == 1) {
				// 大巴，科目一
				ll_quiz_other.setVisibility(View.VISIBLE);
				iv_quiz_other.setImageResource(R.mipmap.ic_bg_keche);
				tv_quiz_other.setText("客车试题");
			} else if (carType.equals("M2")) {
				ll_quiz_other.setVisibility(View.VISIBLE);
				iv_quiz_other.setImageResource(R.mipmap.ic_bg_huoche);
				if (examType == 1) {
					tv_quiz_other.setText("货车满分试题");
				} else {
					tv_quiz_other.setText("货车资格证试题");
				}
			} else if (carType.equals("M3") && examType == 1) {
				ll_quiz_other.setVisibility(View.VISIBLE);
				iv_quiz_other.setImageResource(R.mipmap.ic_bg_keche);
				tv_quiz_other.setText("客车满分试题");
			} else {
				ll_quiz_other.setVisibility(View.GONE);
			}
		}
	}

	public void getQuizIdsNo() {
		// This is the offline path. It replays the SetQueBean that a code-30 reply cached under
		// the current id, or shows a toast when none is usable.
		SetQueBean bean = UserData.getQueBeann(id);
		if (isStatus200(bean)) {
			gotoQuiz(bean.getData().getSubIds());
		} else
			UIUtils.showToastSafe("暂无试题");
	}

	@OnClick({ R.id.tv_vip_open, R.id.tv_get_bczg, R.id.iv_knowledge, R.id.iv_skill, R.id.iv_quiz1, R.id.iv_quiz2,
			R.id.iv_quiz3, R.id.iv_quiz4, R.id.iv_quiz5, R.id.iv_quiz6, R.id.ll_quiz_other })
	public void onClick(View v) {
		switch (v.getId()) {
		// The open-VIP button is handled before the showVip gate, so non-members can still reach
		// the purchase screen. Request code 11 is checked in onActivityResult.
		case R.id.tv_vip_open:
			Bundle bundle = new Bundle();
			bundle.putInt("exampType", examType);
			bundle.putInt("state", 1);
			gotoActivityForResult(ServiceChargesActivity.class, bundle, 11);
			return;
		default:
			break;
		}
		// When showVip returns false, the click stops here, including the clicks on the knowledge,
		// skill and compensation items.
		if (!showVip(examType, 1, vip_tips))
			return;
		if (v.getId() == R.id.iv_quiz1 || v.getId() == R.id.iv_quiz2 || v.getId() == R.id.iv_quiz3
				|| v.getId() == R.id.iv_quiz4 || v.getId() == R.id.iv_quiz5 || v.getId() == R.id.iv_quiz6) {

			boolean isNet = NetUtils.isNetworkConnected(this);
			if (isNet) {
				// Online, a set-id reply must already be loaded and usable: status 100, no data,
				// or exam1 equal to 0 all count as not ready. Offline, idbean is reloaded from the
				// per-exam cache and dropped if its data is null.
				if (idbean == null || idbean.getStatus() == 100 || idbean.getData() == null
						|| idbean.getData().getExam1() == 0) {
					UIUtils.showToastSafe("请保持网络畅通");
					return;
				}
			} else {
				idbean = UserData.getQueIdBean(examType);
				if (idbean != null && idbean.getData() == null)
					idbean = null;
			}
			switch (v.getId()) {
			case R.id.iv_quiz1:
				// For example, tapping the second tile online when exam2 is 57 sets id to 57 and
				// requests that set. The code-30 reply then caches the questions under 57 and
				// opens the exam with the title set here.
				recordTitle = "第一套";
				if (idbean == null)
					return;
				id = idbean.getData().getExam1();
				if (isNet)
					getQuizIds();
				else
					getQuizIdsNo();
				break;
			case R.id.iv_quiz2:
				recordTitle = "第二套";
				if (idbean == null)
					return;
				id = idbean.getData().getExam2();
				if (isNet)
					getQuizIds();
				else
					getQuizIdsNo();
				break;
			case R.id.iv_quiz3:
				recordTitle = "第三套";
				if (idbean == null)
					return;
				id = idbean.getData().getExam3();
				if (isNet)
					getQuizIds();
				else
					getQuizIdsNo();
				break;
			case R.id.iv_quiz4:
				recordTitle = "第四套";
				if (idbean == null)
					return;
				id = idbean.getData().getExam4();
				if (isNet)
					getQuizIds();
				else
					getQuizIdsNo();
				break;
			case R.id.iv_quiz5:
				recordTitle = "第五套";
				if (idbean == null)
					return;
				id = idbean.getData().getExam5();
				if (isNet)
					getQuizIds();
				else
					getQuizIdsNo();
				break;
			case R.id.iv_quiz6:
				recordTitle = "第六套";
				if (idbean == null)
					return;
				id = idbean.getData().getExam6();
				if (isNet)
					getQuizIds();
				else
					getQuizIdsNo();
				break;
			default:
				break;
			}
			return;
		}
		switch (v.getId()) {
		case R.id.ll_quiz_other:
			gotoQuizOther();
			break;
		case R.id.iv_knowledge:
			// When online, the membership status is refreshed first, and the reply handler opens
			// KnowPointActivity. When offline, the page opens at once with the status saved
			// earlier.
			if (NetUtils.isNetworkConnected(VIP3DayActivity.this)) {
				getUserStatus(KNOWLEDGE_STATUS);
			} else
				setVipShow(KNOWLEDGE_STATUS);
			break;
		case R.id.iv_skill:
			if (NetUtils.isNetworkConnected(VIP3DayActivity.this)) {
				getUserStatus(SKILL_STATUS);
			} else
				setVipShow(SKILL_STATUS);
			break;
		case R.id.tv_get_bczg:
			getQualifyPre(examType);
			break;

		default:
			break;
		}
	}

	/**
	 * For A1 and M3, and for B2 and M2 with exam type 1, questions are fetched with a loading
	 * dialog shown first. For B2 and M2 with other exam types, the locally held freight ids from
	 * IdsUtils are used straight away.
	 */
	private void gotoQuizOther() {
		switch (carType) {
		case "A1":
			recordTitle = "客车试题";
			showDialog();
			getKecheQuiz(7);
			break;
		case "B2":
			recordTitle = "货车试题";
			if (examType == 1) {
				showDialog();
				getHuocheQuiz(6);
			} else
				gotoQuiz(IdsUtils.get().getHuoCheIds());
			break;
		case "M2":
			recordTitle = "货车试题";
			if (examType == 1) {
				showDialog();
				getHuocheQuiz(6);
			} else
				gotoQuiz(IdsUtils.get().getHuoCheIds());
			break;
		case "M3":
			recordTitle = "客车试题";
			showDialog();
			getKecheQuiz(7);
			break;
		default:
			break;
		}
	}

	private void gotoQuiz(ArrayList<Integer> list) {
		Bundle bundle = new Bundle();
		bundle.putIntegerArrayList("quizlist", list);
		bundle.putBoolean("Setquestions", true);
		bundle.putString("title", "固定试题");
		bundle.putInt("examtype", examType);
		bundle.putBoolean("isFiveHundred", true);
		bundle.putString("recordTitle", recordTitle);
		gotoActivity(StartExamActivity.class, bundle);
	}

	@Override
	public void onResult(int requestCode, Object... args) {
		super.onResult(requestCode, args);
		dismissDialog();
		// args[0] must be the integer list of question ids. It is handed to gotoQuiz unchanged.
		@SuppressWarnings("unchecked")
		ArrayList<Integer> list = (ArrayList<Integer>) args[0];
		gotoQuiz(list);
	}

	public void getIds() {
		// Both requests share the loading dialog, so the first reply to arrive dismisses it.
		showDialog();
		quePre.getExamIds(examType);
		getUserStatus(DAY3_STATUS);
	}

	public void getQuizIds() {
		showDialog();
		quePre.getExamQuizIds(id);
	}

	public void getUserStatus(int status) {
		if (pre != null) {
			showDialog();
			pre.getUserStatue(status);
		}
	}

	public void getQualifyPre(int examType) {
		if (pre != null) {
			showDialog();
			pre.getQualifyPre(examType,1);
		}
	}

	@Override
	public void success(Object obj, int requestCode) {
		super.success(obj, requestCode);
		dismissDialog();
		switch (requestCode) {
		// 请求会员状态
		case DAY3_STATUS:
		case KNOWLEDGE_STATUS:
		case SKILL_STATUS:
			// When the status check fails, the saved status is cleared so isVip reports no
			// membership. setVipShow then opens a page only for the knowledge and skill codes, so
			// DAY3_STATUS just redraws the panels.
			AllStatusBean bean = (AllStatusBean) obj;
			if (checkStatus(bean))
				UserData.saveStatusBean(bean.getUserStatus());
			else
				UserData.saveStatusBean(null);
			setVipShow(requestCode);
			checkVip();
			break;
		// 获取补偿资格
		case 601:
			// Code 601 is the compensation-eligibility reply. Status 200 opens
			// CompenQualifyActivity; any other status shows the server's message in a dialog.
			BaseBean baseBean = (BaseBean) obj;
			if (isStatus200(baseBean)) {
				Bundle bundle = new Bundle();
				bundle.putInt("examType", examType);
				gotoActivity(CompenQualifyActivity.class, bundle);
			} else {
				DialogHelper.showDialogToast(this, baseBean.getMsg(), "知道了", new DialogToast.OnInterfaceListener() {
					@Override
					public void onConfirm() {}
				});
			}
			break;

		// 查询最新的套id
		case 29:
			idbean = (SetQueIdBean) obj;
			// The reply is cached per exam type even when its status is not 200. The offline tile
			// path reloads it from this cache.
			UserData.setQueIdBean(idbean, examType);
			isStatus200(idbean);
			break;
		// 根据id查询多套试题
		case 30:
			SetQueBean bean3 = (SetQueBean) obj;
			// The reply is cached under id before its status is checked, so getQuizIdsNo can
			// replay it later without a network.
			UserData.setQueBeann(id, bean3);
			if (isStatus200(bean3))
				gotoQuiz(bean3.getData().getSubIds());
			else
				UIUtils.showToastSafe("暂无试题");
			break;
		default:
			break;
		}
	}

	@Override
	public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
		super.onFaild(requestCode, isOnCallback, ex);
		dismissDialog();
		// A failed status request for knowledge or skill still opens the page using the saved
		// status. Other codes only dismiss the dialog.
		if (requestCode == KNOWLEDGE_STATUS || requestCode == SKILL_STATUS)
			setVipShow(requestCode);
	}

	public void setVipShow(int requestCode) {
		Bundle args = new Bundle();
		switch (requestCode) {
		case KNOWLEDGE_STATUS:
			args.putInt("examType", examType);
			args.putInt("knowledgeType", 1);
			args.putBoolean("needcount", true);
			args.putBoolean("isNeedVipLook", true);
			gotoActivity(KnowPointActivity.class, args);
			break;
		case SKILL_STATUS:
			args.putInt("examType", examType);
			args.putInt("knowledgeType", 2);
			args.putBoolean("needcount", true);
			args.putBoolean("isNeedVipLook", true);
			gotoActivity(KnowPointActivity.class, args);
			break;

		default:
			break;
		}
	}

	/**
	 * 根据vip状态刷新显示
	 */
	private void checkVip() {
		// Members see the compensation button and the member panel. Non-members see the open-VIP
		// button and the promotional panel.
		if (UserData.isVip(examType)) {
			tv_get_bczg.setVisibility(View.VISIBLE);
			tv_vip_open.setVisibility(View.GONE);
			ll_has_vip.setVisibility(View.VISIBLE);
			ll_no_vip.setVisibility(View.GONE);
			tv_tips.setText(str_tv_tips);
		} else {
			tv_get_bczg.setVisibility(View.GONE);
			tv_vip_open.setVisibility(View.VISIBLE);
			ll_has_vip.setVisibility(View.GONE);
			ll_no_vip.setVisibility(View.VISIBLE);
			// Exam type 5, and any other type not listed, leaves tv_tips with whatever text it
			// already had.
			switch (examType) {
			case 1:
				tv_tips.setText(str_tv_tip1_1);
				break;
			case 4:
				tv_tips.setText(str_tv_tip1_4);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void vipChange() {
		super.vipChange();
		// The panels are redrawn whenever the base activity reports that membership has changed.
		checkVip();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 11:
			// Request 11 is the ServiceChargesActivity screen opened from tv_vip_open. Only a
			// RESULT_OK return triggers a redraw.
			if (resultCode == Activity.RESULT_OK) checkVip();
			break;
		}
		
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_vip_3day;
	}

	@Override
	public View setLayoutView() {
		return null;
	}

	@Override
	public String setTitle() {
		return "VIP";
	}

}
