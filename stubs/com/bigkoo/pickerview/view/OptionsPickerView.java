// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): show() lists the first
// level's options in a dialog, the current one checked; tapping one hands it (and the other levels'
// current options) to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> options1 = new ArrayList<>();
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener, OnOptionsSelectChangeListener changeListener) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
    }

    /**
     * Only the first list is kept. The library also shows options2 and options3 as further wheels.
     */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = options1 == null ? new ArrayList<T>() : options1;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    public void show() {
        CharSequence[] items = new CharSequence[options1.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options1.get(i));
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, option1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        option1 = which;
                        if (changeListener != null) {
                            changeListener.onOptionsSelectChanged(option1, option2, option3);
                        }
                        dialog.dismiss();
                        if (selectListener != null) {
                            // The library calls this only when the picker's confirm button is
                            // pressed, and it passes that view. This stub calls it on any tap and
                            // passes null.
                            selectListener.onOptionsSelect(option1, option2, option3, null);
                        }
                    }
                })
                .show();
    }
}
