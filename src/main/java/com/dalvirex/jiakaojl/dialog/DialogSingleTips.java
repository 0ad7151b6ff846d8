package com.dalvirex.jiakaojl.dialog;

import android.content.Context;

/**
 * A live-room question with one answer besides cancel (minimise, sign out).
 */
public class DialogSingleTips extends DialogThreeTips {

    public DialogSingleTips(Context context) {
        super(context);
    }
}
