package com.dalvirex.jiakaojl.dialog;

import android.content.Context;

/**
 * Explains that minimising the live course needs the overlay permission; confirm goes to ask for it.
 */
public class DialogFloatApply extends DialogThreeTips {

    public DialogFloatApply(Context context) {
        super(context);
        setTitle("提示");
        setMessage("最小化直播课需要开启悬浮窗权限，是否前往开启？");
        setCancel("取消");
        setConfirm("去开启");
    }
}
