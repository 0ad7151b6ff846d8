/*
 * Keeps one zoom level between 1 and 4 and applies pinch gestures to the image matrix, around the
 * fingers' focus point. Every touch goes to both a scale detector and a gesture detector. A
 * confirmed single tap, or a performClick, posts a new ZoomEvent on the default EventBus for its
 * subscribers.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * The big picture view: pinch to zoom; a single tap posts a ZoomEvent on EventBus, which closes the
 * dialog or popup that shows it.
 */
public class MyZoomImageView extends AppCompatImageView {

    /** Posted on a single tap. */
    public static class ZoomEvent {
    }

    private final Matrix matrix = new Matrix();
    /**
     * Current zoom, relative to the image matrix that was in place before the first pinch.
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public MyZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public MyZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The product is clamped and the factor recomputed, so the matrix changes only as
                // far as the clamp allows: at scale 3.5 a factor of 1.5 gives next 4 and an
                // applied factor of about 1.14.
                float next = Math.max(1f, Math.min(4f, scale * factor));
                factor = next / scale;
                scale = next;
                // MATRIX keeps the view from replacing the matrix set below; copying the current
                // image matrix first makes the first pinch continue from the image as it was
                // fitted.
                setScaleType(ScaleType.MATRIX);
                matrix.set(getImageMatrix());
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                EventBus.getDefault().post(new ZoomEvent());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always true, so the view keeps receiving the whole gesture, including the later moves of
        // a pinch.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        EventBus.getDefault().post(new ZoomEvent());
        return true;
    }
}
