/*
 * Builds, shows and returns AlertDialogs with one or two buttons. Each button first dismisses the
 * dialog, then calls the listener if one was given. showLogchange reuses the two-button form and
 * only makes the dialog cancellable afterwards.
 */
package com.dalvirex.jiakaojl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Two-button question dialogs: the first button calls Dialogok, the second Dialogcancel.
 */
public class AlertDialogUtils {

    /**
     * Callbacks for the two buttons; the one-button form only calls Dialogok.
     */
    public interface DialogListener {
        void Dialogok();

        void Dialogcancel();
    }

    public static AlertDialog showDialog(String title, String message, String okText, String cancelText,
                                         Context context, final DialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // The back key and touches outside do not close it, so unless it is dismissed from code,
        // the dialog ends through a button and the listener hears of it.
        builder.setCancelable(false);
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissed before the listener runs, so the dialog is already closing when the
                // callback starts.
                dialog.dismiss();
                if (listener != null) {
                    listener.Dialogok();
                }
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.Dialogcancel();
                }
            }
        });
        // Shown here and returned, so the caller may dismiss it from code.
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * A one-button notice: the button calls Dialogok.
     */
    public static AlertDialog showDialog(String title, String message, String okText, Context context,
                                         final DialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.Dialogok();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * The dialog that asks the user to log in (or to change account): as showDialog, and it may
     * be closed with the back key.
     */
    public static AlertDialog showLogchange(String title, String message, String okText, String cancelText,
                                            Context context, DialogListener listener) {
        AlertDialog dialog = showDialog(title, message, okText, cancelText, context, listener);
        // Set after show, on the dialog itself. Closing it with the back key then calls neither
        // Dialogok nor Dialogcancel, since no cancel listener is attached.
        dialog.setCancelable(true);
        return dialog;
    }
}
