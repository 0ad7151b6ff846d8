// Stand-in for RecyclerViewHeader 1.x (com.bartoszlipinski.recyclerviewheader, not served): a header
// view inflated from a layout and shown above a RecyclerView.
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends FrameLayout {

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public static RecyclerViewHeader fromXml(Context context, int layoutRes) {
        RecyclerViewHeader header = new RecyclerViewHeader(context);
        LayoutInflater.from(context).inflate(layoutRes, header, true);
        return header;
    }

    /** Puts the header just above the RecyclerView in its parent. */
    public void attachTo(RecyclerView recycler) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) recycler.getParent();
        if (parent != null) {
            parent.addView(this, parent.indexOfChild(recycler),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
