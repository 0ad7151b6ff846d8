/*
 * Floating overlay added to an activity's window. It inflates a layout that holds a DragView and a
 * close icon and routes their events to one listener: a tap on the DragView calls onDetails, and
 * the close icon calls onClose. show attaches the overlay to the window on its first call only,
 * then reveals it when the showing flag allows. dismiss only hides it and leaves it attached.
 */
package com.dalvirex.jiakaojl.tui.floatview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;

public class FloatView {
    private final Activity activity;
    private final FrameLayout floatView;
    private final DragView dragView;
    private final FrameLayout.LayoutParams params;
    private boolean addedContentView = false;
    private OnInterfaceListener listener;
    /**
     * Gate read by show. dismiss does not clear it, so a later show reveals the overlay again
     * unless setShowing(false) was called.
     */
    private boolean isShowing = true;
    private final ImageView iv_close;

    public interface OnInterfaceListener {
        void onDetails();

        void onClose();
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public FloatView(Activity activity) {
        this.activity = activity;
        floatView = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.floating_view, null);
        dragView = (DragView) floatView.findViewById(R.id.dragView);
        iv_close = (ImageView) floatView.findViewById(R.id.iv_close);

        dragView.setCallback(new DragView.Callback() {
            @Override
            public void onCallback(Object obj) {
                if (listener != null) {
                    listener.onDetails();
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // Covers the full width and the height less the status bar and 50dp, matching the area
        // DragView clamps to. The bottom margin and gravity place that area just above a 50dp
        // strip at the bottom.
        params = new FrameLayout.LayoutParams(UIUtils.width, UIUtils.height - UIUtils.statusHeight - UIUtils.dip2px(50));
        params.bottomMargin = UIUtils.dip2px(50);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    public void show() {
        // addContentView must run only once per activity, or a second copy of the overlay would be
        // added.
        if (!addedContentView) {
            activity.getWindow().addContentView(floatView, params);
            addedContentView = true;
        }
        if (isShowing()) {
            floatView.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss() {
        // INVISIBLE keeps the view in the layout, so the overlay is hidden without being detached
        // from the window.
        floatView.setVisibility(View.INVISIBLE);
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }
}
