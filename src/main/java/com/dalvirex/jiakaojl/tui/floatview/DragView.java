/*
 * A frame layout the user can drag inside a fixed area; on release it snaps to the nearest side
 * edge. Touch moves past a 10-pixel threshold recompute its bounds, clamp them to the area and
 * place the view with doLayout. A release without a drag fires the callback as a tap instead.
 * doLayout stores the bounds so onDraw can reapply them, which keeps the dragged position after
 * the view is laid out again.
 */
package com.dalvirex.jiakaojl.tui.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dalvirex.baseproject.utils.UIUtils;

public class DragView extends FrameLayout {

    private Callback callback;
    /**
     * Set by the first doLayout call; until then onDraw leaves placement to the parent.
     */
    boolean isDoLayout = false;
    private int l;
    private int t;
    private int r;
    private int b;
    private int width;
    private int height;
    private float downX;
    private float downY;
    private boolean isDrag = false;

    private final int screenWidth = UIUtils.width;
    /**
     * Same height as the container FloatView builds: screen height less the status bar and 50dp.
     */
    private final int screenHeight = UIUtils.height - UIUtils.statusHeight - UIUtils.dip2px(50);

    public DragView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public interface Callback {
        void onCallback(Object obj);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for the move handler, which builds right and bottom from left and top plus these
        // sizes.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reapplies the stored bounds so a layout pass from the parent does not move the view back
        // to its gravity position.
        if (isDoLayout) {
            doLayout(l, t, r, b);
        }
    }

    public void doLayout(int l, int t, int r, int b) {
        isDoLayout = true;
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
        layout(l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (isEnabled()) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isDrag = false;
                    // getX and getY are relative to this view, and the view follows the finger, so
                    // each later move event measures displacement from this point.
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX() - downX;
                    float moveY = event.getY() - downY;
                    // Moves of 10 pixels or less on both axes count as jitter, so a tap neither
                    // moves the view nor counts as a drag.
                    if (Math.abs(moveX) > 10 || Math.abs(moveY) > 10) {
                        isDrag = true;
                        int l = (int) (getLeft() + moveX);
                        int r = l + width;
                        int t = (int) (getTop() + moveY);
                        int b = t + height;

                        //边界处理, 左(0),右(screenWidth),上(0),下(screenHeight)
                        if (l < 0) {
                            l = 0;
                            r = l + width;
                        } else if (r > screenWidth) {
                            r = screenWidth;
                            l = r - width;
                        }

                        if (t < 0) {
                            t = 0;
                            b = t + height;
                        } else if (b > screenHeight) {
                            b = screenHeight;
                            t = b - height;
                        }

                        doLayout(l, t, r, b);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //悬浮窗靠边
                    int m = getLeft() + getWidth() / 2;
                    if (m <= screenWidth / 2) {
                        doLayout(0, getTop(), getWidth(), getBottom());
                    } else {
                        doLayout(screenWidth - getWidth(), getTop(), screenWidth, getBottom());
                    }
                    setPressed(false);
                    // Only a release with no drag reports a tap, so dragging never opens details.
                    if (!isDrag) {
                        if (callback != null) {
                            callback.onCallback(this);
                        }
                    }
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
            }
            // Consuming the event while enabled keeps the later move and up events coming to this
            // view.
            return true;
        }
        return false;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
