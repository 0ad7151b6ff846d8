// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the round progress
// header shown while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

public class MaterialHeader extends ProgressBar {

    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
