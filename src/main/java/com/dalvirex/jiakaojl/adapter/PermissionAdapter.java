/*
 * Shows permission entries, held as fastjson objects, in a RecyclerView; each entry has a title,
 * content and a boolean status. A true status shows blue text, and a false status shows a prompt
 * to go to settings. Tapping the settings row hands that entry's JSONObject to an optional
 * OnInterfaceListener. The adapter works on a clone of the array it is given, and hides the
 * divider on the final row.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.utils.JsonUtils;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ViewHolder> {
    private Context context;
    private JSONArray lists = new JSONArray();
    private OnInterfaceListener listener;

    public PermissionAdapter(Context context, JSONArray lists) {
        this.context = context;
        // Keeps the clone rather than the caller's reference. A null argument throws
        // NullPointerException from clone, both here and in setData.
        this.lists = (JSONArray) lists.clone();
    }

    public void setData(JSONArray lists) {
        this.lists = (JSONArray) lists.clone();
        notifyDataSetChanged();
    }

    @Override
    public PermissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_permission_list, parent, false);
        PermissionAdapter.ViewHolder viewHolder = new PermissionAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The captured object is the one the settings click later passes to the listener.
        final JSONObject object = JsonUtils.getJsonObject(lists, position);
        String title = JsonUtils.getJsonString(object, "title");
        String content = JsonUtils.getJsonString(object, "content");
        boolean status = JsonUtils.getJsonBoolean(object, "status");

        holder.tv_title.setText(title);
        holder.tv_content.setText(content);
        // Both branches set both color and text because a recycled holder may still carry the
        // other state's styling.
        if (status) {
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue11));
            holder.tv_status.setText("已开启");
        } else {
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.text));
            holder.tv_status.setText("去设置");
        }

        // With 3 entries, positions 0 and 1 show the divider and position 2 hides it. The else
        // branch restores the divider on a reused holder.
        if (position == (lists.size() - 1)) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.ll_to_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setInterfaceListener has been called with a non-null
                // listener.
                if (listener != null) {
                    listener.onToSetting(object);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_content;
        LinearLayout ll_to_setting;
        TextView tv_status;
        View divider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnInterfaceListener {
        void onToSetting(JSONObject object);
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

}
