package com.dalvirex.jiakaojl.utils;

import android.content.Context;

import com.dalvirex.jiakaojl.dialog.DialogTips;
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
}
