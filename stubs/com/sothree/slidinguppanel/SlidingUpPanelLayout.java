// Stand-in for AndroidSlidingUpPanel (com.sothree.slidinguppanel.SlidingUpPanelLayout): the served
// 3.4.0 build needs the old support library. Two children: the main content and the panel at the
// bottom, which shows its top umanoPanelHeight when COLLAPSED, umanoAnchorPoint of itself when
// ANCHORED and all of itself when EXPANDED. A tap on the main content while the panel is open goes
// to the fade click listener. Only the members the app calls.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * Only these two attributes are read; others the library honours, such as umanoFadeColor, do
     * nothing here.
     */
    private static final int[] ATTRS = {
            com.dalvirex.jiakaojl.R.attr.umanoPanelHeight,
            com.dalvirex.jiakaojl.R.attr.umanoAnchorPoint};

    private int panelHeight;
    private float anchorPoint = 1f;
    private PanelState state = PanelState.COLLAPSED;
    private OnClickListener fadeOnClickListener;
    private final List<PanelSlideListener> listeners = new ArrayList<>();

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            panelHeight = a.getDimensionPixelSize(0, panelHeight);
            anchorPoint = a.getFloat(1, anchorPoint);
            a.recycle();
        }
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        if (newState == null || newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        // The panel jumps straight to the new state with one slide callback, where the library
        // animates, passing through DRAGGING.
        requestLayout();
        View panel = getChildCount() > 1 ? getChildAt(1) : null;
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, slideOffset());
            listener.onPanelStateChanged(panel, previous, newState);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    private float slideOffset() {
        switch (state) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return anchorPoint;
            case HIDDEN:
                return -1f;
            default:
                return 0f;
        }
    }

    private int visiblePanelHeight(int childHeight) {
        switch (state) {
            case EXPANDED:
                return childHeight;
            case ANCHORED:
                // Takes anchorPoint of the panel's full height: a 1000-pixel panel with a
                // 100-pixel header at 0.5 shows 500 pixels, where the library measures the anchor
                // over the slide range and shows 550.
                return Math.max(panelHeight, (int) (childHeight * anchorPoint));
            case HIDDEN:
                return 0;
            default:
                return Math.min(panelHeight, childHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = i == 0 ? height - (state == PanelState.HIDDEN ? 0 : panelHeight) : height;
            LayoutParams lp = child.getLayoutParams();
            int heightSpec = i == 1 && lp != null && lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View panel = getChildAt(1);
            int top = height - visiblePanelHeight(panel.getMeasuredHeight());
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only this tap is handled: the panel cannot be dragged here, as it can in the library.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && fadeOnClickListener != null
                && (state == PanelState.EXPANDED || state == PanelState.ANCHORED) && getChildCount() > 1
                && ev.getY() < getChildAt(1).getTop()) {
            fadeOnClickListener.onClick(this);
            return true;
        }
        return false;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
