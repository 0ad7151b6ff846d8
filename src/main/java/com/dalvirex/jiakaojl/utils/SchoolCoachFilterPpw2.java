/*
 * Shows a full-screen popup holding two GridViews of string options with a confirm button, and
 * reports one chosen index per grid. init must run first: it inflates the layout, creates both
 * adapters over the class's own lists and installs the outside-touch dismiss. The inner adapter
 * and the popup share position_1 and position_2. A tap on a grid item writes its index into the
 * matching field and redraws that grid. The confirm button passes both current values to the
 * MyFilterConfirmClickListener.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the confirm button's click listener, registered in initView.
 */
public class SchoolCoachFilterPpw2 extends PopupWindow implements View.OnClickListener {


    /**
     * Kept from init for showPpwFilter, which reads a dimension through it, so showPpwFilter needs
     * init to have run.
     */
    private Context context;

    private MyFilterConfirmClickListener listener;
    private FilterSchoolCoachGridViewAdapter adapter_1, adapter_2;
    TextView btn_confirm, btn_bottom;
    GridView gridView_1, gridView_2;

    /**
     * Selected index for each grid, starting at 0 so each grid's first item shows as selected. The
     * adapters read these and the confirm callback reports them.
     */
    private int position_1 = 0;
    private int position_2 = 0;

    /**
     * Each adapter holds a reference to one of these lists, so appending to them is what changes a
     * grid's contents.
     */
    private List<String> dataSource_2 = new ArrayList<>();
    private List<String> dataSource_1 = new ArrayList<>();
    LinearLayout ll_bottom;

    /**
     * The popup fills the window in both directions. bottomName becomes the bottom TextView's
     * text, though its container ll_bottom is hidden in initView.
     */
    public void init(final Context context, final MyFilterConfirmClickListener listener, String bottomName) {
        this.listener = listener;
        this.context = context;
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.ppw_schoolcoachfilter, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
        initView(view, bottomName);
        setListener(view);
    }

    /**
     * Anchors the popup below the given view, with no horizontal offset and a vertical offset read
     * from the dimension resource x2.
     */
    public void showPpwFilter(View view) {
        showAsDropDown(view, 0, (int) context.getResources().getDimension(R.dimen.x2));
    }

    private void initView(View view, String bottomName) {
        btn_confirm = (TextView) view.findViewById(R.id.filter_tv_confirm);
        gridView_1 = (GridView) view.findViewById(R.id.filter_gridView_1);
        gridView_2 = (GridView) view.findViewById(R.id.filter_gridView_2);
        btn_bottom = (TextView) view.findViewById(R.id.textView);
        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        ll_bottom.setVisibility(View.GONE);
        btn_bottom.setText(bottomName);
        // Focusable plus outside-touchable lets touches outside the window reach it, so the popup
        // can be dismissed that way.
        setFocusable(true);
        setOutsideTouchable(true);
        aboutGridView1();
        aboutGridView2();
        btn_confirm.setOnClickListener(this);

    }


    private void aboutGridView2() {
        adapter_2 = new FilterSchoolCoachGridViewAdapter(dataSource_2, 2);
        gridView_2.setAdapter(adapter_2);
    }

    private void aboutGridView1() {
        adapter_1 = new FilterSchoolCoachGridViewAdapter(dataSource_1, 1);
        gridView_1.setAdapter(adapter_1);
    }

    private void setListener(final View view) {
        // Runs for every touch on the root view and always returns true, so the root consumes
        // them. On ACTION_UP, a point left of, right of, above or below pop_layout's bounds
        // dismisses the popup; releases inside those bounds keep it open.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.pop_layout).getTop();
                int height2 = view.findViewById(R.id.pop_layout).getBottom();
                int width = view.findViewById(R.id.pop_layout).getRight();
                int width2 = view.findViewById(R.id.pop_layout).getLeft();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > height2 || x > width || x < width2) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Appends to the current list rather than replacing it, so two calls with [A, B] leave the
     * grid showing A, B, A, B. adapter_1 must already exist, which requires init.
     */
    public void setDataSource_1(List<String> dataSource_1) {
        for (String s : dataSource_1) {
            this.dataSource_1.add(s);
        }
        adapter_1.notifyDataSetChanged();
    }

    public void setDataSource_2(List<String> dataSource_2) {
        for (String s : dataSource_2) {
            this.dataSource_2.add(s);
        }
        adapter_2.notifyDataSetChanged();
    }

    /**
     * Index 1 or 2 tells the adapter which grid, selection field and GridView it serves. With any
     * other value, no item is marked selected and clicks change nothing.
     */
    public class FilterSchoolCoachGridViewAdapter extends BaseAdapter implements View.OnClickListener {
        private List<String> dataSource;
        private int type;

        public FilterSchoolCoachGridViewAdapter(List<String> dataSource, int type) {
            this.dataSource = dataSource;
            this.type = type;
        }

        @Override
        public int getCount() {
            // Treats a null list as empty. The popup always passes its own non-null lists.
            return dataSource == null ? 0 : dataSource.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schoolcoach_filter_girdview, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            // Marks the item selected only when its position equals the grid's current selection
            // field. This is why changing that field and calling notifyDataSetChanged moves the
            // highlight.
            switch (type) {
                case 1:
                    vh.itemFilterTvgrid.setSelected(position == position_1);
                    break;
                case 2:
                    vh.itemFilterTvgrid.setSelected(position == position_2);
                    break;
            }
            vh.itemFilterTvgrid.setText(dataSource.get(position));
            vh.itemFilterTvgrid.setOnClickListener(this);
            // The position stored as the tag is what onClick reads back to know which item was
            // tapped. One listener, the adapter itself, serves every item.
            vh.itemFilterTvgrid.setTag(position);


            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.item_filter_tvgrid)
            TextView itemFilterTvgrid;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public void onClick(View v) {
            // Ignores views without an Integer tag, so only item views tagged in getView change
            // the selection.
            if ((v.getTag() != null) && (v.getTag() instanceof Integer)) {
                int tag = (int) v.getTag();
                switch (type) {
                    case 1:
                        position_1 = tag;
                        // setSelection scrolls the grid to the tapped item. notifyDataSetChanged
                        // then re-runs getView so the old item loses its selected state and the
                        // new one gains it.
                        gridView_1.setSelection(tag);
                        break;
                    case 2:
                        position_2 = tag;
                        gridView_2.setSelection(tag);
                        break;
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Only stores the index and does not refresh the adapter. The highlight follows the next time
     * getView runs for the items.
     */
    public void setPosition_1(int position_1) {
        this.position_1 = position_1;
    }

    public void setPosition_2(int position_2) {
        this.position_2 = position_2;
    }

    /**
     * Fires for the confirm button. It reports the indexes currently held, whether they came from
     * taps or from setPosition_1 and setPosition_2. It does nothing when no listener was given.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onMyFilerConfirmClick(v, position_1, position_2);
        }
    }

    public interface MyFilterConfirmClickListener {
        void onMyFilerConfirmClick(View v, int position_1, int position_2);

    }
}
