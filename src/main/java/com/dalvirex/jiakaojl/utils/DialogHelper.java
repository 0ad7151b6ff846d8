/*
 * Shows the app's dialogs from static methods, keeping some in static fields so they can be reused
 * or closed later. Dialogs have three lifetimes. Cached instances (tips, picture, light, order,
 * share, shareResults) are built once, refilled on each show and kept until a destroy method
 * clears the field. The live slot holds at most one dialog from showLive, which closes the
 * previous one first. The rest (select, toast, privacy, popup) are created per call and not
 * tracked. showDialogPermission chains the cached DialogTips to a headless PermissionRequest
 * fragment that asks the system and reports to a PermissionUtils.Callback.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalvirex.jiakaojl.bean.OrderQueryBean;
import com.dalvirex.jiakaojl.bean.QRScoreDTO;
import com.dalvirex.jiakaojl.dialog.DialogEndTime;
import com.dalvirex.jiakaojl.dialog.DialogFloatApply;
import com.dalvirex.jiakaojl.dialog.DialogHintTips;
import com.dalvirex.jiakaojl.dialog.DialogOrderInfo;
import com.dalvirex.jiakaojl.dialog.DialogPrivacy;
import com.dalvirex.jiakaojl.dialog.DialogSingleTips;
import com.dalvirex.jiakaojl.dialog.DialogThreeTips;
import com.dalvirex.jiakaojl.dialog.DialogToast;
import com.dalvirex.jiakaojl.dialog.JkDialogBigLight;
import com.dalvirex.jiakaojl.dialog.JkDialogBigPicture;
import com.dalvirex.jiakaojl.dialog.JkDialogShare;
import com.dalvirex.jiakaojl.dialog.JkDialogShareResults;
import com.dalvirex.jiakaojl.dialog.JkPopupRadio;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.dialog.JkDialogSelect;

import java.util.List;

public class DialogHelper {

	/**
	 * Cached across calls and bound to the context it was first built with, until destroyTips
	 * clears it.
	 */
	private static DialogTips tips;

	public static void showDialogTips(Context context,String title,String message,String cancel,String confirm,DialogTips.OnInterfaceListener listener){

		// Later calls reuse the cached dialog and ignore their own context; texts and listener are
		// replaced each time, so a dialog already on screen is updated in place instead of being
		// shown twice.
		if(tips == null){
			tips = new DialogTips(context);
		}

		tips.setTitle(title);
		tips.setMessage(message);
		tips.setCancel(cancel);
		tips.setConfirm(confirm);
		tips.setInterfaceListener(listener);

		if(!tips.isShowing()){
			tips.show();
		}
	}

	public static void dismissTips(){
		if(tips != null){
			// Only dismisses; the instance stays cached for the next showDialogTips.
			tips.dismiss();
		}
	}

	/**
	 * A list of options to pick one from; the pick goes to the listener.
	 */
	public static void showDialogSelect(Context context, List<String> items, JkDialogSelect.OnInterfaceListener listener){
		JkDialogSelect select = new JkDialogSelect(context);
		select.setItems(items);
		select.setInterfaceListener(listener);
		select.show();
	}

	/**
	 * DialogTips with a type (kept for the caller; every type shows the same two-button dialog).
	 */
	public static void showDialogTips(Context context, int type, String title, String message, String cancel, String confirm, DialogTips.OnInterfaceListener listener) {
		showDialogTips(context, title, message, cancel, confirm, listener);
	}

	/** The live screens' dialogs: one at a time; destroyLive closes it. */
	private static Dialog live;

	private static void showLive(Dialog dialog) {
		// Closing the previous live dialog first keeps no more than one dialog in the slot.
		destroyLive();
		live = dialog;
		// The identity check stops a late dismiss of an older dialog from clearing a newer one
		// that has taken the slot.
		dialog.setOnDismissListener(d -> {
			if (live == d) {
				live = null;
			}
		});
		dialog.show();
	}

	public static void destroyLive() {
		if (live != null) {
			Dialog dialog = live;
			// live is cleared before dismiss, so the dismiss listener sees a different value and
			// leaves the field alone.
			live = null;
			dialog.dismiss();
		}
	}

	/** Three buttons: cancel, middle, confirm. */
	public static void showDialogTips(Context context, String title, String message, String cancel, String middle, String confirm, DialogThreeTips.OnInterfaceListener listener) {
		DialogThreeTips dialog = new DialogThreeTips(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setCancel(cancel);
		dialog.setMiddle(middle);
		dialog.setConfirm(confirm);
		dialog.setInterfaceListener(listener);
		showLive(dialog);
	}

	/**
	 * type is not used; the dialog takes the live slot and closes any other live dialog.
	 */
	public static void showDialogSingleTips(Context context, int type, String title, String message, String cancel, String confirm, DialogSingleTips.OnInterfaceListener listener) {
		DialogSingleTips dialog = new DialogSingleTips(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setCancel(cancel);
		dialog.setConfirm(confirm);
		dialog.setInterfaceListener(listener);
		showLive(dialog);
	}

	public static void showDialogEndTime(Context context, String title, String message, String cancel, String confirm, DialogEndTime.OnInterfaceListener listener) {
		DialogEndTime dialog = new DialogEndTime(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setCancel(cancel);
		dialog.setConfirm(confirm);
		dialog.setInterfaceListener(listener);
		showLive(dialog);
	}

	public static void showDialogFloatApply(Context context, DialogFloatApply.OnInterfaceListener listener) {
		DialogFloatApply dialog = new DialogFloatApply(context);
		dialog.setInterfaceListener(listener);
		showLive(dialog);
	}

	public static void showDialogHint(Context context, String title, String message, String confirm, DialogHintTips.OnInterfaceListener listener) {
		DialogHintTips dialog = new DialogHintTips(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setConfirm(confirm);
		dialog.setInterfaceListener(listener);
		showLive(dialog);
	}

	public static void showDialogToast(Context context, String message, String confirm, DialogToast.OnInterfaceListener listener) {
		DialogToast dialog = new DialogToast(context);
		dialog.setMessage(message);
		dialog.setConfirm(confirm);
		dialog.setInterfaceListener(listener);
		// Not kept in a field, so destroyLive does not close it, and each call shows a new
		// instance.
		dialog.show();
	}

	public static void showDialogPrivacy(Context context, DialogPrivacy.OnInterfaceListener listener) {
		DialogPrivacy dialog = new DialogPrivacy(context);
		dialog.setInterfaceListener(listener);
		dialog.show();
	}

	public static void showPopupRadio(Context context, View anchor, int width, int itemHeight, int offsetY, int textSize,
									  String current, List<String> datas, JkPopupRadio.OnInterfaceListener listener) {
		// A new popup for each call, anchored to the given view.
		new JkPopupRadio(context, width, itemHeight, offsetY, textSize, current, datas, listener).show(anchor);
	}

	/** The big pictures of a question. */
	private static JkDialogBigPicture picture;
	private static JkDialogBigLight light;

	public static void showBigPicture(Context context, String type, Quiz quiz, int position) {
		// Both picture overloads share one JkDialogBigPicture, so a call with a list replaces data
		// set by a call with a quiz, and the reverse.
		if (picture == null) {
			picture = new JkDialogBigPicture(context);
		}
		picture.setData(type, quiz, position);
		if (!picture.isShowing()) {
			picture.show();
		}
	}

	public static void showBigPicture(Context context, List<String> data, int position) {
		if (picture == null) {
			picture = new JkDialogBigPicture(context);
		}
		picture.setData(data, position);
		if (!picture.isShowing()) {
			picture.show();
		}
	}

	public static void showBigPicture(Context context, Light quiz, int position) {
		if (light == null) {
			light = new JkDialogBigLight(context);
		}
		light.setData(quiz, position);
		if (!light.isShowing()) {
			light.show();
		}
	}

	public static void destroyJkPicture() {
		// Drops the reference without dismissing; a dialog on screen stays there and the next show
		// builds a new one.
		picture = null;
	}

	public static void destroyJkLight() {
		light = null;
	}

	private static DialogOrderInfo order;

	public static void showDialogOrder(Context context, OrderQueryBean.DataBean data, DialogOrderInfo.OnInterfaceListener listener) {
		if (order == null) {
			order = new DialogOrderInfo(context);
		}
		order.setData(data);
		order.setInterfaceListener(listener);
		if (!order.isShowing()) {
			order.show();
		}
	}

	public static void destroyOrder() {
		order = null;
	}

	private static JkDialogShare share;
	private static JkDialogShareResults shareResults;

	public static void showDialogShare(Context context, SHARE_MEDIA[] platforms, JkDialogShare.OnInterfaceListener listener) {
		if (share == null) {
			// platforms and listener are used only when the dialog is first built; later calls
			// reuse it with the original ones until destroyShare.
			share = new JkDialogShare(context, platforms, listener);
		}
		if (!share.isShowing()) {
			share.show();
		}
	}

	public static void showDialogShare(Context context, String carType, String businessType, String userName, String headImage,
									   List<QRScoreDTO> datas, SHARE_MEDIA[] platforms, JkDialogShareResults.OnInterfaceListener listener) {
		if (shareResults == null) {
			// platforms and listener come from the first call, while the user and score data are
			// set again on every call.
			shareResults = new JkDialogShareResults(context, platforms, listener);
		}
		shareResults.setCarType(carType);
		shareResults.setBusinessType(businessType);
		shareResults.setUserName(userName);
		shareResults.setHeadImage(headImage);
		shareResults.setData(datas);
		if (!shareResults.isShowing()) {
			shareResults.show();
		}
	}

	public static void destroyShare() {
		share = null;
	}

	public static void destroyShareResults() {
		shareResults = null;
	}

	/**
	 * Says why the permissions are wanted; on confirm asks for them, and the answer goes to the
	 * callback (onAccept when all are granted, else onRefuse). Cancel refuses.
	 */
	public static void showDialogPermission(final Activity activity, String title, String message, final String[] permissions,
											final PermissionUtils.Callback callback) {
		// Goes through the cached DialogTips, so it replaces whatever texts and listener that
		// dialog currently has.
		showDialogTips(activity, title, message, "取消", "确定", new DialogTips.OnInterfaceListener() {
			@Override
			public void onCancel() {
				if (callback != null) {
					callback.onRefuse();
				}
			}

			@Override
			public void onConfirm() {
				// The fields are set before the fragment is added, because onCreate reads them to
				// start the request.
				PermissionRequest request = new PermissionRequest();
				request.permissions = permissions;
				request.callback = callback;
				FragmentManager manager = activity.getFragmentManager();
				// commitAllowingStateLoss lets the add go through even after the activity has
				// saved its state.
				manager.beginTransaction().add(request, "permission_request").commitAllowingStateLoss();
			}
		});
	}

	/** A window-less fragment that asks for permissions and hands on the answer. */
	public static class PermissionRequest extends Fragment {
		/**
		 * Plain fields, not arguments: a fragment recreated by the system has them null and skips
		 * the request in onCreate.
		 */
		String[] permissions;
		PermissionUtils.Callback callback;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (permissions == null) {
				return;
			}
			// Request code 1 is fixed, and the result handler does not check it.
			requestPermissions(permissions, 1);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
			// An empty result array counts as refused; otherwise every entry must be
			// PERMISSION_GRANTED.
			boolean granted = grantResults.length > 0;
			for (int result : grantResults) {
				granted &= result == PackageManager.PERMISSION_GRANTED;
			}
			if (callback != null) {
				if (granted) {
					callback.onAccept();
				} else {
					callback.onRefuse();
				}
			}
			// The fragment removes itself once it has answered, so each confirm adds one fragment
			// and then removes it.
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}

	public static void destroyTips(){
		tips = null;
	}


	/**
	 * Dismisses and then forgets the cached tips; the other cached dialogs and the live slot are
	 * left as they are.
	 */
	public static void destroy(){
		dismissTips();
		destroyTips();
	}
}
