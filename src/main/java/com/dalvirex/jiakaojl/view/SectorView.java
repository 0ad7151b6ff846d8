/*
 * Draws a pie chart of correct, wrong and not-done counts in three colors, starting at the top and
 * going clockwise. setCount stores the counts and redraws, and onDraw turns each count into its
 * share of 360 degrees. The pie's square is fixed in init from the screen width, not from the
 * view's measured size.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalvirex.baseproject.utils.ScreenUtils;
import com.dalvirex.jiakaojl.R;

public class SectorView extends View {
    public SectorView(Context context) {
        super(context);
        init();
    }

    public SectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    Paint correct;
    Paint wrong;
    Paint nodone;
    RectF recf;
    int correctcount;
    int wrongcount;
    int nodonecount;
    int width;

    private void init() {
        correct = new Paint();
        correct.setColor(getResources().getColor(R.color.c85));
        wrong = new Paint();
        wrong.setColor(getResources().getColor(R.color.red));
        nodone = new Paint();
        nodone.setColor(getResources().getColor(R.color.cef));
        // Seven twenty-fifths of the screen width: 1080 px gives 7560 / 25 = 302 after integer
        // division.
        width = ScreenUtils.getScreenWidth(getContext()) * 7 / 25;
        recf = new RectF(0, 0, width, width);
    }

    private boolean isFirst = true;

    public void setCount(int correct, int wrong, int nodone) {
        correctcount = correct;
        wrongcount = wrong;
        nodonecount = nodone;

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With every count at zero nothing is drawn, which also avoids dividing by zero.
        int total = nodonecount + wrongcount + correctcount;
        if (total > 0) {
            // Example: 6 correct, 3 wrong and 1 not done give a total of 10 and sweeps of 216, 108
            // and 36 degrees, with the wrong sector starting at 126 and the not-done one at 234.
            float percentC = (float) correctcount / (float) total;
            canvas.drawArc(recf, -90, 360 * percentC, true, correct);
            float percentW = (float) wrongcount / (float) total;
            canvas.drawArc(recf, 360 * percentC - 90, 360 * percentW, true, wrong);
            // Taken as the remainder so the three sweeps add up to a full circle despite float
            // rounding.
            float percentN = 1 - percentC - percentW;
            canvas.drawArc(recf, 360 * (percentC + percentW) - 90, 360 * percentN, true, nodone);
        }
    }
}
