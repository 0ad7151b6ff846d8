package com.dalvirex.jiakaojl.utils;

/**
 * Clicks of the common dialogs (WinDialog): each caller overrides the buttons its dialog has.
 */
public abstract class OnCommonDiaClick {

    public void onleftClick() {
    }

    public void onRightClick() {
    }

    public void onBangClick() {
    }

    public void onPriceClick(String price) {
    }

    public void onListClick(int position) {
    }

    public void onFenXiangClick() {
    }
}
