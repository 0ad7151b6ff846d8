/*
 * A centered TextView that marks a question number in one of four states, each with its own
 * background drawable and text color. setState records the state and applies its look, and init
 * starts every view in NONE.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

public class QueNumView extends TextView {

    public static final int CURRENT = 12;
    public static final int NONE = 11;
    public static final int CORRECT = 13;
    public static final int WRONG = 14;

    public QueNumView(Context context) {
        super(context);
        init();
    }

    public QueNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QueNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setState(NONE);
    }
    private int state=NONE;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        int bacid = R.drawable.shap_quenone;
        int color = getResources().getColor(R.color.c8d);
        // A value other than the four constants keeps the NONE drawable and color set above, yet
        // it is still stored as the state.
        switch (state) {
            case CORRECT:
                bacid = R.drawable.shap_quecorrect;
                color = getResources().getColor(R.color.c85);
                break;
            case WRONG:
                bacid = R.drawable.shap_quewrong;
                color = getResources().getColor(R.color.red);
                break;
            case CURRENT:
                bacid = R.drawable.shap_quecurrent;
                color = getResources().getColor(R.color.cb0);
                break;
        }
        setBac(bacid, color);
    }

    /**
     * Changes only the look, so getState still returns the last value given to setState.
     */
    public void setBac(int id, int color) {
        setBackgroundResource(id);
        setTextColor(color);
    }
}
