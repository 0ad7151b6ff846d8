package com.dalvirex.jiakaojl.dialog;

import android.content.Context;

/**
 * Asks before a live study session is ended: the text says what ending now means; confirm ends it.
 */
public class DialogEndTime extends DialogThreeTips {

    public DialogEndTime(Context context) {
        super(context);
    }
}
