/*
 * A TextView for one answer option whose background image shows its state. Three arrays hold six
 * images each, indexed by position 0 to 5, and two single images serve correct and wrong. setBac
 * stores the state and position and then picks the image, while setState and setPosition only
 * store values and change nothing on screen.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

public class QueOptionView extends TextView {
    public QueOptionView(Context context) {
        super(context);
    }

    public QueOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QueOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static final int NODONE = 11;
    public static final int SELECTED = 12;
    public static final int CORRECT = 13;
    public static final int WRONG = 14;
    public static final int RIGHRKEY = 15;
    private int position;
    private int state = NODONE;
    int[] option_none = {R.mipmap.icon_a0, R.mipmap.icon_b0, R.mipmap.icon_c0, R.mipmap.icon_d0,
            R.mipmap.icon_e0, R.mipmap.icon_f0};
    int[] option_select = {R.mipmap.icon_a2, R.mipmap.icon_b2, R.mipmap.icon_c2,
            R.mipmap.icon_d2, R.mipmap.icon_e2, R.mipmap.icon_f2};
    int option_correct = R.mipmap.icon_dui;
    int option_wrong = R.mipmap.icon_cuo;
    int[] option_key = {R.mipmap.icon_a1, R.mipmap.icon_b1, R.mipmap.icon_c1,
            R.mipmap.icon_d1, R.mipmap.icon_e1, R.mipmap.icon_f1};

    public void setBac(int state, int position) {
        setState(state);
        this.position = position;
        // An unknown state is stored but leaves the current background as it was.
        switch (state) {
            case NODONE:
                // Positions outside 0 to 5 throw ArrayIndexOutOfBoundsException here and in the
                // SELECTED and RIGHRKEY cases; CORRECT and WRONG use one image each and ignore
                // position.
                setBackgroundResource(option_none[position]);
                break;
            case SELECTED:
                setBackgroundResource(option_select[position]);
                break;
            case CORRECT:
                setBackgroundResource(option_correct);
                break;
            case WRONG:
                setBackgroundResource(option_wrong);
                break;
            case RIGHRKEY:
                setBackgroundResource(option_key[position]);
                break;
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
