/*
 * A RecyclerView adapter that inflates item_info_list rows and fills their title from the fastjson
 * JSONArray. The click handler is attached in onBindViewHolder, so each bind captures the object
 * at that position. The listener may be set at any time after construction, because the handler
 * reads the field only when a row is tapped.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.R;

/**
 * The rows of the collected-data list, each a JSONObject with key, title, content, purpose and
 * scene. A tapped row goes to the listener whole.
 */
public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.InfoHolder> {
    private Context context;
    private JSONArray list;
    private OnInterfaceListener listener;

    public InfoListAdapter(Context context, JSONArray list) {
        this.context = context;
        this.list = list;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoHolder(LayoutInflater.from(context).inflate(R.layout.item_info_list, parent, false));
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, int position) {
        // The element at this position must be an object. A missing title key gives null, which
        // the TextView shows as empty.
        final JSONObject json = list.getJSONObject(position);
        holder.tv_info_title.setText(json.getString("title"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener taps do nothing, so rows can be shown before
                // setInterfaceListener is called.
                if (listener != null) {
                    listener.onDetails(json);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows, so onBindViewHolder never reads it.
        return list == null ? 0 : list.size();
    }

    static class InfoHolder extends RecyclerView.ViewHolder {
        TextView tv_info_title;

        InfoHolder(View itemView) {
            super(itemView);
            tv_info_title = (TextView) itemView.findViewById(R.id.tv_info_title);
        }
    }

    public interface OnInterfaceListener {
        void onDetails(JSONObject jObject);
    }
}
