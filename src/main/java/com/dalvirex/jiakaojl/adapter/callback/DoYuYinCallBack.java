package com.dalvirex.jiakaojl.adapter.callback;

/**
 * Five host callbacks, each matching a DoExamCallBack signature exactly.
 */
public interface DoYuYinCallBack {
    void callbackAcitivity(String s, int position);

    void isOpenOrClose(boolean b);

    void onZanClick(int position);

    void seeBigPic();

    void speechClickLis(String content);
}
