/*
 * Stand-in for RecyclerViewHeader 1.x (com.bartoszlipinski.recyclerviewheader), which Maven
 * Central does not serve (its 2.x successor has another API): fromXml inflates the header layout,
 * attachTo shows it above the RecyclerView's rows, in a vertical box put in the list's place.
 */
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends RelativeLayout {

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public static RecyclerViewHeader fromXml(Context context, int layoutRes) {
        RecyclerViewHeader header = new RecyclerViewHeader(context);
        View content = LayoutInflater.from(context).inflate(layoutRes, header, false);
        header.addView(content);
        return header;
    }

    public void attachTo(RecyclerView recycler) {
        ViewGroup parent = (ViewGroup) recycler.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(recycler);
        ViewGroup.LayoutParams params = recycler.getLayoutParams();
        parent.removeView(recycler);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(this, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(recycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        parent.addView(box, index, params);
    }
}
