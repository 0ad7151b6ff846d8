package com.dalvirex.jiakaojl.utils;

import android.content.Context;

import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.dialog.JkDialogBigPicture;
import com.dalvirex.jiakaojl.dialog.JkDialogBigLight;
import com.dalvirex.jiakaojl.dialog.JkDialogSelect;

import java.util.List;

public class DialogHelper {

	/**
	 * One shared dialog, created with the first Context passed. Later calls reuse it even with
	 * another Context until destroyTips or destroy clears it.
	 */
	private static DialogTips tips;

	public static void showDialogTips(Context context,String title,String message,String cancel,String confirm,DialogTips.OnInterfaceListener listener){

		if(tips == null){
			tips = new DialogTips(context);
		}

		tips.setTitle(title);
		tips.setMessage(message);
		tips.setCancel(cancel);
		tips.setConfirm(confirm);
		tips.setInterfaceListener(listener);

		// Repeat calls update the text and listener of the visible dialog instead of opening a
		// second one.
		if(!tips.isShowing()){
			tips.show();
		}
	}

	public static void dismissTips(){
		if(tips != null){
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

	public static void destroyTips(){
		tips = null;
	}


	public static void destroy(){
		dismissTips();
		destroyTips();
	}

	/**
	 * One shared picture viewer, made with the first Context; the dialog clears it on dismiss
	 * (destroyJkPicture), so the next call makes a new one.
	 */
	private static JkDialogBigPicture jkPicture;

	/** The pictures of a question; type is the caller's tag ("newly" for the qualification exam). */
	public static void showBigPicture(Context context, String type, Quiz quiz, int position) {
		if (jkPicture == null) {
			jkPicture = new JkDialogBigPicture(context);
		}
		jkPicture.setData(type, quiz, position);
		if (!jkPicture.isShowing()) {
			jkPicture.show();
		}
	}

	/** A list of picture addresses, opened at position. */
	public static void showBigPicture(Context context, List data, int position) {
		if (jkPicture == null) {
			jkPicture = new JkDialogBigPicture(context);
		}
		jkPicture.setData(data, position);
		if (!jkPicture.isShowing()) {
			jkPicture.show();
		}
	}

	public static void destroyJkPicture() {
		jkPicture = null;
	}

	/** The light viewer of a light question, as the picture viewer. */
	private static JkDialogBigLight jkLight;

	public static void showBigPicture(Context context, Light quiz, int position) {
		if (jkLight == null) {
			jkLight = new JkDialogBigLight(context);
		}
		jkLight.setData(quiz, position);
		if (!jkLight.isShowing()) {
			jkLight.show();
		}
	}

	public static void destroyJkLight() {
		jkLight = null;
	}
}
