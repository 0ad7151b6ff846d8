/*
 * A TextView that paints a pie-shaped progress sector with a percentage, or a finished icon once
 * setFinish has been called. init sizes everything to a square one fifth of the screen wide and
 * sets up the paints, rectangles and bitmap. setProgress stores a clamped value and redraws, and
 * onDraw chooses between the icon and the pie. Only init sets isFinish back to false, so after
 * setFinish later progress values are stored but not drawn.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ScreenUtils;
import com.dalvirex.jiakaojl.R;

public class ProgressView extends TextView {
    public ProgressView(Context context) {
        super(context);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    Paint grayPaint;
    Paint bluePaint;
    Paint withePaint;
    int width;
    int progress;
    int dp;
    boolean isFinish = false;

    public void init() {
        isFinish = false;
        // Square side in pixels, one fifth of the screen width: on a 1080 px screen width is 216,
        // the text size 43 and the text baseline 129.
        width = ScreenUtils.getScreenWidth(getContext()) / 5;
        grayPaint = new Paint();
        grayPaint.setColor(getContext().getResources().getColor(R.color.cb3));
        bluePaint = new Paint();
        bluePaint.setColor(getContext().getResources().getColor(R.color.c1d));
        withePaint = new Paint();
        withePaint.setColor(Color.WHITE);
        withePaint.setAntiAlias(true);
        withePaint.setTextAlign(Paint.Align.CENTER);
        withePaint.setTextSize(width / 5);
        setBackgroundResource(R.drawable.shap_gray);
        recf = new RectF(0, 0, width, width);
        rec = new Rect(0, 0, width, width);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_finish);
    }

    RectF recf;
    Rect rec;
    Bitmap bitmap;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFinish) {
            // The bitmap is scaled into the square, and the arc and text are skipped.
            canvas.drawBitmap(bitmap, null, recf, null);
            return;
        }
        // dp is the change from the previous setProgress call. The arc and text are drawn
        // whenever the current progress is above zero, including repeated values.
        if (progress > 0) {
            // Sweep in whole degrees, clockwise from the top: 50 gives 180, 33 gives 1188 / 10 =
            // 118 after integer division, and 100 gives a full circle.
            canvas.drawArc(recf, -90, progress * 36 / 10, true, bluePaint);
            String percent = progress + "%";
            canvas.drawText(percent, width / 2, width * 6 / 10, withePaint);
        }
    }

    public void setProgress(int progress) {
        // Only the upper end is clamped; a zero or negative value is stored but draws no arc in
        // onDraw.
        if (progress >= 100) {
            progress = 100;
        }
        dp = progress - this.progress;
        this.progress = progress;
        invalidate();
    }

    public void setFinish() {
        isFinish = true;
        invalidate();
    }
}
