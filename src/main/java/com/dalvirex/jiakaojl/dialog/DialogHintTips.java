package com.dalvirex.jiakaojl.dialog;

import android.content.Context;

/**
 * A live-room notice the user can only acknowledge.
 */
public class DialogHintTips extends DialogThreeTips {

    public DialogHintTips(Context context) {
        super(context);
    }
}
