/*
 * Shows one bottom-anchored reply dialog with a text field and cancel and submit buttons, held in
 * static fields. showContentInputDialog builds the dialog through createDialog, wires the buttons,
 * and opens the soft keyboard once it is visible. Because the state is static, only one dialog
 * exists at a time, and creating a new one first dismisses the old one.
 */
package com.dalvirex.jiakaojl.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

/**
 * 说明：共用dialog  评论框回复
 */
public class CenterCommDialog
{
	/**
	 * Holds the only live dialog. It is set to null on dismiss so isDialogShowing reports false
	 * afterwards.
	 */
	private static Dialog dialog;

	public static void dialogDismiss()
	{
		// A dialog that was created but never shown is not dismissed here, and its reference stays
		// until it is replaced.
		if (isDialogShowing())
		{
			dialog.dismiss();
			dialog = null;
		}
	}

	public static boolean isDialogShowing()
	{
		return dialog != null && dialog.isShowing();
	}

	static EditText et_content;
	static TextView tv_cancle;
	static TextView tv_submit;

	private static void createDialog(Context context)
	{
		// Clears any earlier dialog so its static views cannot be reused by the new one.
		dialogDismiss();
		View view = LayoutInflater.from(context).inflate(R.layout.popup_huifu, null);
		et_content = (EditText) view.findViewById(R.id.et_content);
		tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
		tv_submit = (TextView) view.findViewById(R.id.tv_submit);
		((LinearLayout)view.findViewById(R.id.linear_huifu)).setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context,R.color.backmodel)));
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		final EditText input = et_content;
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface d)
			{
				// The guards let a late dismiss callback from an older dialog leave a newer
				// dialog's fields alone, clearing them only while they still belong to this
				// dialog.
				if (et_content == input)
				{
					et_content = null;
					tv_cancle = null;
					tv_submit = null;
				}
				if (dialog == d)
				{
					dialog = null;
				}
			}
		});
		dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public interface DialogOnClickListener
	{
		public void OnCliclk(String content);
	}

	public static void showContentInputDialog(final Activity activity, final DialogOnClickListener clickListener)
	{
		createDialog(activity);
		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialog)
			{
				// The keyboard is requested only after the dialog is on screen, so the input field
				// can take focus.
				SoftInputUtils.showSoftInput(activity);
			}
		});

		tv_cancle.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialogDismiss();
			}
		});

		tv_submit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String content = et_content.getText().toString();
				// Submit does not close the dialog; the listener must call dialogDismiss if it
				// wants the dialog gone, and it receives the text even when it is empty.
				clickListener.OnCliclk(content);
			}
		});
		dialog.show();
	}

}
