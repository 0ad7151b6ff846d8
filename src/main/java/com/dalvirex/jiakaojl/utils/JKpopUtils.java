/*
 * Shows a popup with a radio group of three choices and reports the picked one to a listener as an
 * index, through one shared instance. showSub stores the listener and shows the popup. Picking a
 * choice reports 0, 1 or 2 and closes the popup, while tapping the outside view closes it without
 * reporting. Either way the listener and popup are cleared, so each showSub call needs its own
 * listener.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.jiakaojl.R;

public class JKpopUtils extends PopoupUtils implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    CheckChangeListener listener;

    private JKpopUtils() {
    }

    private static JKpopUtils utils;

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static JKpopUtils getInstance() {
        if (utils == null) {
            utils = new JKpopUtils();
        }
        return utils;
    }

    public void showSub(Context context, View v, CheckChangeListener listener) {
        this.listener = listener;
        popupWindow = initPop(context, R.layout.pop_sub, 0, 0);
        View contentview = popupWindow.getContentView();
        ((RadioGroup) contentview.findViewById(R.id.radiogroup)).setOnCheckedChangeListener(this);
        contentview.findViewById(R.id.outside).setOnClickListener(this);
        showPP(v);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (listener == null) {
            dismissPP();
            popupWindow = null;
            return;
        }
        // Any other checked id reports nothing but still closes the popup below.
        switch (i) {
            case R.id.subone:
                listener.checkedChange(0);
                break;
            case R.id.subfour:
                listener.checkedChange(1);
                break;
            case R.id.subrec:
                listener.checkedChange(2);
                break;
        }
        dismissPP();
        listener = null;
        popupWindow = null;
    }

    public interface CheckChangeListener {
        void checkedChange(int index);
    }

    @Override
    public void onClick(View view) {
        dismissPP();
        listener = null;
        popupWindow = null;
    }
}
