package com.dalvirex.jiakaojl.adapter.callback;

/**
 * Eight host callbacks: five share DoExamCallBack's signatures, three take no arguments, and none
 * receive TextViews.
 */
public interface DoExamHengCallBack {

    void callbackAcitivity(String s, int position);

    void isOpenOrClose(boolean b);

    void onZanClick(int position);

    void speechClickLis(String content);

    void seeBigPic();

    void fanYeShang();

    void fanYeXia();

    void jiaoJuan();
}
