/*
 * Stand-in for Android-PickerView (com.contrarywind), which Maven Central does not serve: show()
 * lists the first-level options in a dialog (the wheel is not rebuilt); the option tapped is
 * reported to the select listener with the other levels' selected positions, as the wheel's
 * confirm button does.
 */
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
    private final OnOptionsSelectListener listener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> options1 = new ArrayList<>();
    private int option1;
    private int option2;
    private int option3;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, OnOptionsSelectChangeListener changeListener) {
        this.context = context;
        this.listener = listener;
        this.changeListener = changeListener;
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.options1 = options1Items == null ? new ArrayList<T>() : options1Items;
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
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, option1 < items.length ? option1 : -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        option1 = which;
                        if (changeListener != null) {
                            changeListener.onOptionsSelectChanged(option1, option2, option3);
                        }
                        d.dismiss();
                        if (listener != null) {
                            listener.onOptionsSelect(option1, option2, option3, null);
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
