/*
 * Feeds a RecyclerView city picker. Adapter position 0 is a header that shows the current location
 * city and a row of hot-city chips, and each later position shows one entry of mDatas, shifted by
 * one. Rows are grouped under letter headings by comparing each city's first pinyin letter with
 * that of the row before it, so each letter appears once only when mDatas is sorted by pinyin.
 * Taps on the location text, a hot-city chip or a row all reach the one MyOnClickListener passed
 * in, each through its own callback.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.AllCityListBean;
import com.dalvirex.jiakaojl.bean.City1Bean;
import com.dalvirex.jiakaojl.utils.FlowRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<City1Bean> mDatas;
    private MyOnClickListener listener;
    /**
     * The adapter's own copy of the hot cities: setHotCity replaces its contents rather than
     * keeping the caller's list, and each chip's tag is its index in this list.
     */
    private List<AllCityListBean.DataBean.HotListBean> hotCity = new ArrayList<>();

    public CityAdapter(Context mContext, List<City1Bean> mDatas, MyOnClickListener listener) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.listener = listener;
    }

    /**
     * A null list leaves the current hot cities as they are. No change notification is sent, so
     * the caller must refresh at least position 0 before the header chips show the new list.
     */
    public void setHotCity(List<AllCityListBean.DataBean.HotListBean> list) {
        if (list != null) {
            hotCity.clear();
            hotCity.addAll(list);
        }
    }

    public List<AllCityListBean.DataBean.HotListBean> getHotCity() {
        return hotCity;
    }

    /**
     * viewType comes from getItemViewType: 0 inflates the header layout and 1 a city row, and both
     * holders share the adapter's listener.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(mContext).inflate(R.layout.item_city_top, parent, false);
                return new ViewHolderHeader(view0, listener);
            case 1:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_city1, parent, false);
                return new ViewHolder(view, this.listener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                ViewHolderHeader viewHolder0 = (ViewHolderHeader) viewHolder;
                // Uses the city from the located position first, and falls back to the city name
                // stored in UserData when that city is null or empty.
                if (!TextUtils.isEmpty(UserData.getLocationInfo().getCity())) {
                    viewHolder0.tv_location_city.setText(UserData.getLocationInfo().getCity());
                } else {
                    viewHolder0.tv_location_city.setText(UserData.getCityName());
                }
                aboutFlowRadioButton(viewHolder0.flowRadioGroup_hot_city);
                break;
            case 1:
                ViewHolder viewHolder1 = (ViewHolder) viewHolder;
                // Row positions are offset by the header, so position 1 reads mDatas[0] and
                // position 3 reads mDatas[2].
                final City1Bean cityBean = mDatas.get(position - 1);
                viewHolder1.tvCity.setText(cityBean.getCity());

                // The first row always shows its heading letter, because there is no earlier row
                // to compare it with.
                if (position == 1) {
                    viewHolder1.initials.setVisibility(View.VISIBLE);
                    viewHolder1.initials.setText(getLetter(cityBean.getCity()));
                } else {
                    // A heading shows only when this row's first pinyin letter differs from the
                    // previous row's. For example, two cities whose pinyin starts "BEI" and "BAO"
                    // both give "B", so the second row hides its heading. Both branches set
                    // visibility because holders are recycled and would otherwise keep the state
                    // of the row they showed before.
                    String thisWord = getLetter(cityBean.getCityPin());
                    String lastWord = getLetter(mDatas.get(position - 2).getCityPin());
                    if (thisWord.equals(lastWord)) {
                        viewHolder1.initials.setVisibility(View.GONE);
                    } else {
                        viewHolder1.initials.setVisibility(View.VISIBLE);
                        viewHolder1.initials.setText(getLetter(cityBean.getCity()));
                    }
                }
                break;
        }

    }

    /**
     * Rebuilds the chips on every header bind, and removeAllViews keeps repeated binds from
     * stacking duplicates. The adapter itself is each chip's click listener and reads the Integer
     * tag to know which hot city was tapped.
     */
    private void aboutFlowRadioButton(FlowRadioGroup flowRadioGroup_hot_city) {
        flowRadioGroup_hot_city.removeAllViews();
        for (int i = 0; i < hotCity.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setTag(i);
            textView.setText(hotCity.get(i).getCityName());
            textView.setTextSize(14);
            textView.setTextColor(mContext.getResources().getColor(R.color.c66));
            textView.setOnClickListener(this);
            textView.setBackgroundResource(R.drawable.shap_gray30);
            textView.setPadding(UIUtils.dip2px(7), UIUtils.dip2px(5), UIUtils.dip2px(7), UIUtils.dip2px(5));
            flowRadioGroup_hot_city.addView(textView);
        }
    }

    /**
     * Turns each character into pinyin, where non-Chinese characters pass through as themselves.
     * It upper-cases the result and keeps only the first character, so a name starting with a
     * Chinese character or a Latin letter gives "A" to "Z", and one starting with a digit gives
     * "#". An empty name makes substring(0, 1) throw, so callers must pass a non-empty string.
     */
    private String getLetter(String city) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < city.length(); i++) {
            sb.append(Pinyin.toPinyin(city.charAt(i)).toUpperCase());
        }
        String result = sb.toString().substring(0, 1);
        if (result.matches("[A-Z]")) {
            return result;
        }
        return "#";
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so three cities give a count of 4. With null data the list
        // is empty, header included.
        return mDatas != null ? mDatas.size() + 1 : 0;
    }

    /**
     * Only the location text gets this holder as its click listener; the hot-city chips are wired
     * to the adapter by aboutFlowRadioButton.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tv_location_city;
        public FlowRadioGroup flowRadioGroup_hot_city;
        private MyOnClickListener listener;

        public ViewHolderHeader(View itemView, MyOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            flowRadioGroup_hot_city = itemView.findViewById(R.id.flowRadioGroup_hot_city);
            tv_location_city = itemView.findViewById(R.id.tv_location_city);
            tv_location_city.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_location_city) {
                if (listener != null) {
                    listener.onLocationCityClick(v);
                }
            }
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvCity;
        TextView initials;
        private MyOnClickListener listener;

        public ViewHolder(View itemView, MyOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            tvCity = itemView.findViewById(R.id.tvCity);
            initials = itemView.findViewById(R.id.initials);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed on is the adapter position, which counts the header, so the
            // listener must subtract one to index mDatas. It can also be RecyclerView.NO_POSITION
            // while the layout is updating.
            if (listener != null) {
                listener.onCityItemClick(v, getAdapterPosition());
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the chips built by aboutFlowRadioButton carry an Integer tag, so any other view is
        // ignored. The index refers to hotCity, so tag 2 means hotCity.get(2).
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            int index = (int) v.getTag();
            if (listener != null) {
                listener.onHotCityClick(v, index);
            }
        }
    }

    /**
     * Callbacks for the picker's tap targets, one method for each kind of target.
     */
    public interface MyOnClickListener {
        void onCityItemClick(View view, int position);

        void onHotCityClick(View view, int position);

        void onSearchCityClick(View view);

        void onLocationCityClick(View view);
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder and onBindViewHolder, which handle only types
        // 0 and 1.
        return position == 0 ? 0 : 1;
    }
}
