/*
 * Keeps a list of letters and splits its height evenly among them: the full A to Z plus "#", or,
 * with setNeedRealIndex, only the letters its rows use. setmSourceDatas tags, sorts and builds the
 * letters, and onDraw centres each letter in its slot. A touch or drag maps its y to a slot, and
 * onIndexPressed shows that letter in the hint view and scrolls the LinearLayoutManager to the
 * first row with that tag. setNeedRealIndex must be called before setmSourceDatas to take effect.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvirex.jiakaojl.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The letter bar beside an indexed list: it tags each row with the first letter of its pinyin,
 * sorts the rows by it, draws the letters and, when one is touched, shows it in the hint view and
 * scrolls the list to the first row of that letter.
 */
public class IndexBar extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The letters drawn, in order; replaced by the real ones when isNeedRealIndex is set.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The rows onIndexPressed scrolls to, sorted in place by setmSourceDatas. A row's index here
     * is passed as the list position, so the list must show these rows in this order.
     */
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of one letter slot in pixels, e.g. 540 px with no padding over 27 letters gives 20.
     */
    private int mGapHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    /**
     * When set, the bar shows only the letters that some row has.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * Tags and sorts the rows in place (by letter, "#" last, then by pinyin) and builds the letters.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String pinyin = PinyinUtils.getPingYin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            // Any first character other than A to Z, including an empty pinyin, gives the tag "#".
            String tag = pinyin.length() > 0 ? pinyin.substring(0, 1) : "#";
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        }
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean l, BaseIndexPinyinBean r) {
                if (!l.getBaseIndexTag().equals(r.getBaseIndexTag())) {
                    // "#" sorts after every letter, and within a tag rows sort by pinyin, so rows
                    // with the same tag sit together.
                    if ("#".equals(l.getBaseIndexTag())) return 1;
                    if ("#".equals(r.getBaseIndexTag())) return -1;
                    return l.getBaseIndexTag().compareTo(r.getBaseIndexTag());
                }
                return l.getBaseIndexPinyin().compareTo(r.getBaseIndexPinyin());
            }
        });
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!mIndexDatas.contains(bean.getBaseIndexTag())) {
                    mIndexDatas.add(bean.getBaseIndexTag());
                }
            }
            // Before the first layout getHeight is 0; onSizeChanged computes the gap again once
            // the size is known.
            mGapHeight = mIndexDatas.isEmpty() ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        }
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mGapHeight = mIndexDatas.isEmpty() ? 0 : (h - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGapHeight == 0 && !mIndexDatas.isEmpty()) {
            mGapHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        }
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String index = mIndexDatas.get(i);
            float x = (getWidth() - mPaint.measureText(index)) / 2;
            // The baseline sits at the slot's middle plus half the text size, which puts the
            // letter roughly in the centre of its slot.
            float y = getPaddingTop() + mGapHeight * i + mGapHeight / 2f + mPaint.getTextSize() / 2;
            canvas.drawText(index, x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mGapHeight > 0 && !mIndexDatas.isEmpty()) {
                    // E.g. with gap 20 and no padding, a touch at y 105 gives slot 5, which is "F"
                    // in the full list. Touches above or below the bar are clamped to the first or
                    // last letter.
                    int index = (int) ((event.getY() - getPaddingTop()) / mGapHeight);
                    index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
                    onIndexPressed(mIndexDatas.get(index));
                }
                // Returns true on down so the view keeps getting the move and up events of the
                // gesture.
                return true;
            default:
                // Up, cancel and any other action hide the hint view.
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }

    /**
     * Shows the letter and scrolls to the first row that has it.
     */
    public void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager != null && mSourceDatas != null) {
            for (int i = 0; i < mSourceDatas.size(); i++) {
                // The first matching row starts its tag group, since the rows are sorted; a letter
                // that no row has scrolls nowhere.
                if (text.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }
}
