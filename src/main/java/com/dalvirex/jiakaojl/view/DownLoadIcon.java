/*
 * An image button that tracks a download state and shows a matching icon. setStates sets the state
 * and icon from outside, while onClick moves NODOWN to STARTEDDOWN, then STARTEDDOWN to PAUSEDDOWN
 * and back again, swapping the icon and calling the listener at each step. Clicks reach onClick
 * only after setOnDownIconClick registers this view as its own click listener.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dalvirex.jiakaojl.R;

public class DownLoadIcon extends AppCompatImageView implements View.OnClickListener {
    public static final int NODOWN = 11;
    public static final int STARTEDDOWN = 12;
    public static final int PAUSEDDOWN = 13;// 存在下载任务
    public static final int DELETEDOWN = 14;
    /**
     * setStates has no case for WAITDOWN, so it keeps the old icon, and onClick does nothing in
     * this state.
     */
    public static final int WAITDOWN = 15;

    /**
     * Starts at 0, which matches no state, but every constructor replaces it with NODOWN.
     */
    private int status = 0;
    OnDownIconClickListener listener;

    public DownLoadIcon(Context context) {
        super(context);
        setStates(NODOWN);
    }

    public DownLoadIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setStates(NODOWN);
    }

    public DownLoadIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStates(NODOWN);
    }

    /**
     * Stores any value; a value without a case leaves the current icon in place.
     */
    public void setStates(int status) {
        this.status = status;
        switch (status) {
            case NODOWN:
                this.setImageResource(R.mipmap.icon_download);
                break;
            case STARTEDDOWN:
                this.setImageResource(R.mipmap.icon_dpause);
                break;
            case PAUSEDDOWN:
                this.setImageResource(R.mipmap.icon_dstart);
                break;
            case DELETEDOWN:
                this.setImageResource(R.mipmap.icon_ddelete);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (status) {
            case NODOWN:
                setImageResource(R.mipmap.icon_dpause);
                if (listener != null) {
                    listener.startDownload();
                }
                status = STARTEDDOWN;
                break;
            case STARTEDDOWN:
                setImageResource(R.mipmap.icon_dstart);
                if (listener != null) {
                    listener.pauseDownload();
                }
                status = PAUSEDDOWN;
                break;
            case PAUSEDDOWN:
                setImageResource(R.mipmap.icon_dpause);
                if (listener != null) {
                    listener.startDownload();
                }
                status = STARTEDDOWN;
                break;
            // The state stays DELETEDOWN and the icon is unchanged, so each further click asks the
            // listener to delete again.
            case DELETEDOWN:
                if (listener != null) {
                    listener.deleteDownload();
                }
                break;
        }
    }

    /**
     * A null listener still turns click handling on; onClick then changes the state and icon
     * without any callback.
     */
    public void setOnDownIconClick(OnDownIconClickListener l) {
        this.listener = l;
        setOnClickListener(this);
    }

    public interface OnDownIconClickListener {
        /**
         * 开始下载
         */
        void startDownload();

        /**
         * 暂停下载
         */
        void pauseDownload();

        /**
         * 删除下载
         */
        void deleteDownload();
    }
}
