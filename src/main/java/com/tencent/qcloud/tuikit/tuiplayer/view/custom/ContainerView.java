/*
 * A FrameLayout that inflates a layout holding two RelativeLayout slots, one for a barrage send
 * view and one for a barrage display view. setGroupId passes the context, group id and
 * PUIUtils.vip to TUICore.getExtensionInfo. Any View returned under "TUIBarrageButton" or
 * "TUIBarrageDisplayView" goes into the matching slot. The display slot's height comes from
 * PUIUtils screen measurements, chosen by a mode flag. Before each view is added, its current
 * parent is emptied.
 */
package com.tencent.qcloud.tuikit.tuiplayer.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiplayer.PUIUtils;
import com.tencent.qcloud.tuikit.tuiplayer.R;

import java.util.HashMap;
import java.util.Map;

/**
 * ContainerView 负责管理弹幕视图
 */
public class ContainerView extends FrameLayout {

    private static final String TAG      = "ContainerView";

    private Context             context;

    private View                mViewRoot;

    private RelativeLayout      mLayoutBarrage;
    private RelativeLayout      mLayoutBarrageShow;

    public ContainerView(Context context) {
        this(context, null);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Because attachToRoot is true, inflate returns this container, so both lookups search its
        // new children; the constructor then sizes the display slot for mode 0.
        mViewRoot = LayoutInflater.from(getContext()).inflate(R.layout.tuiplayer_container_view, this, true);
        // barrage send view
        mLayoutBarrage = mViewRoot.findViewById(R.id.rl_barrage);
        // barrage display view
        mLayoutBarrageShow = mViewRoot.findViewById(R.id.rl_barrage_show);
        // set layoutParams
        setLayoutParams(0);
    }

    /**
     * 设置弹幕容器
     *
     * @param mode 0 竖版  1 横版
     */
    public void setLayoutParams(int mode) {
        // This overloads View.setLayoutParams rather than overriding it. Mode 0 subtracts 156dp,
        // the status bar and a 16:9 area at screen width. For example, 2340 - 468 - 72 - 607
        // (1080*9/16 with integer division) gives 1193.
        if (mode == 0) {
            layoutParams(mLayoutBarrageShow, ViewGroup.LayoutParams.MATCH_PARENT,
                PUIUtils.get().getHeight(context) - PUIUtils.get().dip2px(context, 156) - PUIUtils.get().statusHeight - PUIUtils.get().getWidth(context) * 9 / 16);
        } else {
            // Any mode other than 0 lands here: screen width minus 156dp and the status bar, with
            // no video area subtracted.
            layoutParams(mLayoutBarrageShow, ViewGroup.LayoutParams.MATCH_PARENT,
                PUIUtils.get().getWidth(context) - PUIUtils.get().dip2px(context, 156) - PUIUtils.get().statusHeight);
        }
    }

    /**
     * 初始化弹幕视图
     */
    public void setGroupId(String groupId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("groupId", groupId);
        param.put("vip", PUIUtils.vip);
        Map<String, Object> barrageExtension = TUICore.getExtensionInfo("com.tencent.qcloud.tuikit.tuibarrage.core.TUIBarrageExtension", param);
        // A null or empty result only logs, and both slots keep whatever they held.
        if (barrageExtension != null && barrageExtension.size() > 0) {
            Object barrageSendObject = barrageExtension.get("TUIBarrageButton");
            // Values that are not Views are skipped with a log, the same as a missing key.
            if (barrageSendObject != null && barrageSendObject instanceof View) {
                setBarrageView((View) barrageSendObject);
                TXCLog.i(TAG, "TUIBarrage barrageSendView getExtensionInfo success");
            } else {
                TXCLog.i(TAG, "TUIBarrage barrageSendView getExtensionInfo not find");
            }
            Object barrageShowObject = barrageExtension.get("TUIBarrageDisplayView");
            if (barrageShowObject != null && barrageShowObject instanceof View) {
                setBarrageShowView((View) barrageShowObject);
                TXCLog.i(TAG, "TUIBarrage TUIBarrageDisplayView getExtensionInfo success");
            } else {
                TXCLog.i(TAG, "TUIBarrage TUIBarrageDisplayView getExtensionInfo not find");
            }
        } else {
            TXCLog.i(TAG, "TUIBarrage getExtensionInfo null");
        }
    }

    /**
     * 设置弹幕发送视图
     */
    public void setBarrageView(View view) {
        // The view must not be null. Clearing its old parent is needed because addView rejects a
        // child that already has a parent.
        clearView(view);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutBarrage.addView(view, rl);
    }

    /**
     * 设置弹幕展示视图
     */
    public void setBarrageShowView(View view) {
        // The display view fills the slot, while the send view keeps its own height.
        clearView(view);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLayoutBarrageShow.addView(view, rl);
    }

    /**
     * 清除父控件中的所有子控件
     *
     * @param view 子控件
     */
    public void clearView(View view) {
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            // This removes every child of that parent, including unrelated siblings, not just the
            // given view.
            viewGroup.removeAllViews();
        }
    }

    /**
     * 重置View参数
     *
     * @param width  宽
     * @param height 高
     */
    public void layoutParams(View view, int width, int height) {
        // Reusing existing params keeps their subtype and any layout rules. Base params are
        // created only when the view has none.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

}
