/*
 * Feeds a ListView of knowledge points from a list of KnowPointBean.DataBean. getView reuses rows
 * through a CityHolder stored in each row's tag. It fills a row with the title, the exam count
 * followed by "题", and a 1-based index on a circle background whose colour cycles every four rows.
 * Callers read per-row data through position-based accessors instead of getItem. getId,
 * getPraCount, getPraList, getCount(int) and getIds swallow any exception from the lookup,
 * returning null or, for getCount(int), "". The adapter keeps the list reference passed to its
 * constructor, so a change to that list shows only after the caller asks the ListView to refresh.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.KnowPointBean;

import java.util.ArrayList;
import java.util.List;

public class ZhiShiDian0Adapter extends BaseAdapter {

    /**
     * The initial empty list is replaced by the constructor argument, which may be null;
     * getCount() treats null as zero rows.
     */
    List<KnowPointBean.DataBean> list = new ArrayList<>();
    Context context;

    public ZhiShiDian0Adapter(Context context,List<KnowPointBean.DataBean> list) {
        this.list = list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the bean; use the accessors below for
        // row data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CityHolder holder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhishidian, null);
            holder = new CityHolder(convertView);
            convertView.setTag(holder);
        }else{
            // A recycled row already holds its CityHolder in the tag, so no new view lookup is
            // needed.
            holder = (CityHolder) convertView.getTag();
        }
        holder.tv_title.setText(list.get(position).getTitle());
        // An exam count of 12 shows as "12题".
        holder.tv_geshu.setText(list.get(position).getExamCount()+"题");
        // Index is 1-based: position 0 shows "1", position 7 shows "8".
        holder.tv_diji.setText(""+(position+1));

        setIcon(holder,position);

        return convertView;
    }

    public void setIcon(CityHolder holder,int position){
        int anInt=0;
        // Trace: position 0 takes the else branch (blue); 1 gives 1%4=1 (huang), 2 gives hong, 3
        // gives lv, 4 gives 4%4=0 (blue again), 5 gives huang.
        if(position!=0) {
            switch (position % 4) {
                case 0:
                    anInt = R.drawable.shap_blue_circle80;
                    break;
                case 1:
                    anInt = R.drawable.shap_huang_circle80;
                    break;
                case 2:
                    anInt = R.drawable.shap_hong_circle80;
                    break;
                case 3:
                    anInt = R.drawable.shap_lv_circle80;
                    break;
            }
        }else{
            anInt = R.drawable.shap_blue_circle80;
        }
        holder.tv_diji.setBackgroundResource(anInt);
    }

    /**
     * Caches the three TextViews of a row so findViewById runs once per inflated view.
     */
    public class CityHolder {

        TextView tv_diji;
        TextView tv_title;
        TextView tv_geshu;

        public CityHolder(View view){
            tv_diji = ((TextView)view.findViewById(R.id.tv_diji));
            tv_title = ((TextView)view.findViewById(R.id.tv_title));
            tv_geshu = ((TextView)view.findViewById(R.id.tv_geshu));
        }
    }

    /**
     * Returns the id as text, or null when the lookup throws, e.g. when the position is out of
     * range or the list is null.
     */
    public String getId(int position){
        String text=null;
        try {
            text=list.get(position).getId()+"";
        } catch (Exception E) {
        }
        return text;
    }

    /**
     * Same lookup as getCount(int) but gives null instead of "" on failure.
     */
    public String getPraCount(int position){
        String text=null;
        try {
            text=list.get(position).getExamCount()+"";
        } catch (Exception E) {
        }
        return text;
    }

    /**
     * Returns the bean's own subIds list, or null on a failed lookup.
     */
    public ArrayList<Integer> getPraList(int position){
        ArrayList<Integer>  text=null;
        try {
            text=list.get(position).getSubIds();
        } catch (Exception E) {
        }
        return text;
    }

    /**
     * Differs from getCount() with no argument, which gives the row count; this one gives one
     * row's exam count as text, or "" on failure.
     */
    public String getCount(int position) {
        String text = "";
        try {
            text = list.get(position).getExamCount()+"";
        } catch (Exception E) {
        }
        return text;
    }

    public ArrayList<Integer> getIds(int position) {
        ArrayList<Integer> list = null;
        try {
            // The local variable named list hides the field, so this.list is needed here to reach
            // the adapter's data.
            list = this.list.get(position).getSubIds();
        } catch (Exception E) {
        }
        return list;
    }
}
