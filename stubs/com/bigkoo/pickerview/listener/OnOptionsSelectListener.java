/*
 * Stand-in for Android-PickerView (com.contrarywind), which Maven Central does not serve: the
 * listener told the chosen option of each level.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
