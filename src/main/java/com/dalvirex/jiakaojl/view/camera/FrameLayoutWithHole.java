package com.dalvirex.jiakaojl.view.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that covers the camera preview with a white mask, leaving a round hole of the given
 * radius at (x, y) for the face.
 */
public class FrameLayoutWithHole extends FrameLayout {
    private float radius;
    private float holeX;
    private float holeY;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FrameLayoutWithHole(Context context) {
        this(context, null);
    }

    public FrameLayoutWithHole(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        maskPaint.setColor(Color.WHITE);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRadiusXY(float radius, float x, float y) {
        this.radius = radius;
        this.holeX = x;
        this.holeY = y;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (radius > 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            canvas.drawCircle(holeX, holeY, radius, holePaint);
        }
    }
}
