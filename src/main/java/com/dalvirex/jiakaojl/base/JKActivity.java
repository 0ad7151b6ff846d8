package com.dalvirex.jiakaojl.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.jiakaojl.R;

/**
 * 基类Activity
 */
public abstract class JKActivity extends BaseActivity {
    /**
     * Set by the view binder only when the layout has R.id.title_tv, so it may stay null;
     * setTitleText checks for that.
     */
    TextView title_tv;

    public void setTitleText(String string) {
        if (title_tv != null) {
            title_tv.setText(string);
        }
    }

    /**
     * Wired to R.id.title_back; any other id does nothing.
     */
    public void titleClick(View view){
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    public Activity getContext() {
        return this;
    }

}
