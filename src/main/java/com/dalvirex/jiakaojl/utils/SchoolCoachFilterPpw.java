/*
 * Full-screen filter popup with two grids of text options, each with one selected index, and a
 * confirm button that reports both indices to a listener. init must run first, since it inflates
 * the layout and creates the two adapters. The setDataSource methods then append to the lists
 * those adapters share. Tapping a cell stores its index in position_1 or position_2 and redraws
 * that grid; the popup closes when a touch is released outside pop_layout.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolCoachFilterPpw extends PopupWindow implements View.OnClickListener {

    /**
     * The adapters keep references to these same lists, so appending here and notifying is enough
     * to refresh the grids.
     */
    private List<String> dataSource_1 = new ArrayList<>();
    private List<String> dataSource_2 = new ArrayList<>();

    private GridView gridView_1;
    private GridView gridView_2;

    private TextView btn_confirm;

    private TextView btn_bottom;

    private Context context;
    private MyFilterConfirmClickListener listener;


    /**
     * 记录item的position。1
     */
    private int position_1 = 0;
    /**
     * 记录item的position。2
     */
    private int position_2 = 0;

    /**
     * gridview适配器：1
     */
    private FilterSchoolCoachGridViewAdapter adapter_1;
    /**
     * gridview适配器：2
     */
    private FilterSchoolCoachGridViewAdapter adapter_2;


    /**
     * 初始化
     *
     * @param context        上下文
     * @param listener       监听
     * @param bottomTextName 底部button显示的效果名
     */
    public void init(final Context context, MyFilterConfirmClickListener listener, String bottomTextName) {
        // Must be called once before showPpwFilter or either setDataSource method, since the views
        // and adapters are created here.
        this.listener = listener;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_schoolcoachfilter, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(view);
        initView(view, bottomTextName);
        setListener(view);
    }

    public void showPpwFilter(View parent) {
        // Drops below parent, offset downward by the x2 dimension.
        showAsDropDown(parent, 0, (int) context.getResources().getDimension(R.dimen.x2));
    }

    private void initView(View view, String bottomTextName) {
        btn_confirm = (TextView) view.findViewById(R.id.filter_tv_confirm);
        gridView_1 = (GridView) view.findViewById(R.id.filter_gridView_1);
        gridView_2 = (GridView) view.findViewById(R.id.filter_gridView_2);
        btn_bottom = (TextView) view.findViewById(R.id.textView);
        btn_bottom.setText(bottomTextName);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        aboutGridView1();
        aboutGridView2();

        btn_confirm.setOnClickListener(this);

    }


    private void aboutGridView2() {
        // Type 2 makes the adapter read and write position_2 and scroll gridView_2.
        adapter_2 = new FilterSchoolCoachGridViewAdapter(dataSource_2, 2);
        gridView_2.setAdapter(adapter_2);
    }

    private void aboutGridView1() {
        adapter_1 = new FilterSchoolCoachGridViewAdapter(dataSource_1, 1);
        gridView_1.setAdapter(adapter_1);
    }

    private void setListener(final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Bounds of pop_layout, compared below with the touch point from the root view's
                // event.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                int heightb = view.findViewById(R.id.pop_layout).getBottom();
                int widthr = view.findViewById(R.id.pop_layout).getRight();
                int widthl = view.findViewById(R.id.pop_layout).getLeft();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a release outside the panel dismisses, so a drag that starts outside
                    // and ends inside keeps the popup open.
                    if (y < height || y > heightb || x > widthr || x < widthl) {
                        dismiss();
                    }
                }
                // Every touch on the root is consumed, including those inside the panel's bounds.
                return true;
            }
        });
    }


    /**
     * 为左侧列表set数据。（外部数据处理完毕后，调用的加载左侧gridview）
     *
     * @param dataSource_1
     */
    public void setDataSource_1(List<String> dataSource_1) {
        // Appends rather than replaces: calling it twice with the same list lists every name
        // twice.
        for (String name : dataSource_1) {
            this.dataSource_1.add(name);
        }
        // Throws a NullPointerException if init has not created adapter_1 yet.
        adapter_1.notifyDataSetChanged();
    }

    /**
     * 为右侧列表set数据。（外部数据处理完毕后，调用的加载右侧gridview）
     *
     * @param dataSource_2
     */
    public void setDataSource_2(List<String> dataSource_2) {
        for (String name : dataSource_2) {
            this.dataSource_2.add(name);
        }
        adapter_2.notifyDataSetChanged();
    }

    /**
     * Does not redraw; the new selection shows at the next getView, e.g. after setDataSource_1
     * notifies.
     */
    public void setPosition_1(int position) {
        this.position_1 = position;
    }

    public void setPosition_2(int position) {
        this.position_2 = position;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered, and both indices are sent as last set by a tap or
        // setPosition.
        if (listener != null) {
            listener.onMyFilerConfirmClick(v, position_1, position_2);
        }
    }

    /**
     * 筛选gridview的适配器
     */
    public class FilterSchoolCoachGridViewAdapter extends BaseAdapter implements View.OnClickListener {
        private List<String> dataSource;
        /**
         * 对应哪一个gridview：1 或 2
         */
        private int type;

        /**
         * Keeps the caller's list itself, so later changes to it appear after
         * notifyDataSetChanged.
         */
        public FilterSchoolCoachGridViewAdapter(List<String> data, int type) {
            this.dataSource = data;
            this.type = type;
        }

        @Override
        public int getCount() {
            // A null list yields an empty grid.
            if (dataSource != null) {
                return dataSource.size();
            }
            return 0;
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
            // Reuses the holder stored in the recycled cell's tag, so ButterKnife binds only once
            // per inflated cell.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schoolcoach_filter_girdview, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // A cell is selected when its index equals the grid's stored position; both start at
            // 0, so the first cell begins selected.
            switch (type) {
                case 1:
                    vh.itemFilterTvgrid.setSelected(position == (position_1) ? true : false);
                    break;
                case 2:
                    vh.itemFilterTvgrid.setSelected(position == (position_2) ? true : false);
                    break;
            }
            vh.itemFilterTvgrid.setText(dataSource.get(position));
            //给TextView设置一些tag为了记录点击的position
            vh.itemFilterTvgrid.setOnClickListener(this);
            // The index is stored in the TextView's tag, separate from the holder stored on the
            // cell root, so the shared click handler knows which cell was tapped.
            vh.itemFilterTvgrid.setTag(position);

            return convertView;
        }


        @Override
        public void onClick(View v) {
            // Ignores views whose tag is not an Integer, e.g. a view without an index.
            if (v.getTag() != null && v.getTag() instanceof Integer) {
                int tag = (int) v.getTag();
                switch (type) {
                    case 1:
                        position_1 = tag;
                        gridView_1.setSelection(tag);
                        break;
                    case 2:
                        position_2 = tag;
                        gridView_2.setSelection(tag);
                        break;
                }
                // Redraws every cell so the old selection clears and the new one shows.
                notifyDataSetChanged();
            }
        }

        class ViewHolder {
            TextView itemFilterTvgrid;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    public interface MyFilterConfirmClickListener {
        void onMyFilerConfirmClick(View v, int position_1, int position_2);
    }

}
