package com.dalvirex.jiakaojl.adapter.callback;

import android.widget.TextView;

/**
 * Seven host callbacks; two receive a pair of TextViews, the others a position, a boolean, text,
 * or no arguments.
 */
public interface DoExamCallBack {

    void callbackAcitivity(String s, int position);

    void isOpenOrClose(boolean b);

    void onDuTiClick(TextView tv_dangqian, TextView tv_zongshu);

    void onDuTiClick2(TextView tv_dangqian, TextView tv_zongshu);

    void onZanClick(int position);

    void seeBigPic();

    void speechClickLis(String content);
}
