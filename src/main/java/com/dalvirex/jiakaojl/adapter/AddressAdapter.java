/*
 * BaseAdapter for a list of saved addresses. Each row shows name, address text and phone, ticks a
 * checkbox for the default entry, and exposes edit, delete and whole-row clicks. getView reuses
 * recycled rows through a ViewHolder kept in the view tag and rebinds every widget from shopList
 * on each call. It forwards clicks, with the row position, to the MyOnClickListener supplied at
 * construction.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.AddressListBean;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

    /**
     * Held by reference from the caller, not copied, and it must be non-null because getCount,
     * getItem and getView call into it directly.
     */
    List<AddressListBean.DataBean> shopList;
    MyOnClickListener listener;

    public AddressAdapter(List<AddressListBean.DataBean> shopList, MyOnClickListener listener) {
        this.shopList = shopList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so removing row 0 shifts every later row's id down by one.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout_ attributes on the layout's root element are
            // not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_address, null);
            holder = new ViewHolder(convertView);
            // The holder rides in the view's tag, so a recycled convertView skips the ButterKnife
            // lookup and takes the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_address_name.setText(shopList.get(position).getName());
        holder.item_address_address.setText(shopList.get(position).getContent());
        holder.item_address_phone.setText(shopList.get(position).getPhone());
        // Only a state of exactly "1" marks the default; "0", any other text or null unchecks the
        // box. The explicit false matters because a recycled row may still carry the check from
        // the address it showed before.
        if("1".equals(shopList.get(position).getState())) {
            holder.item_address_default.setChecked(true);
        } else {
            holder.item_address_default.setChecked(false);
        }
        // All three listeners are replaced on every getView call, so each one captures the
        // position this row shows now, not the one it was first inflated for. listener must be
        // non-null by the time any of these views is clicked.
        holder.item_address_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(v, position);
            }
        });
        holder.item_address_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(v, position);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItClick(v, position);
            }
        });

        return convertView;
    }

    /**
     * ButterKnife's binder assigns these fields directly by these exact names, so they must stay
     * non-private and keep their names.
     */
    static class ViewHolder {
        TextView item_address_name;
        TextView item_address_phone;
        TextView item_address_address;
        LinearLayout item_address_edit;
        LinearLayout item_address_delete;
        CheckBox item_address_default;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface MyOnClickListener {
        void onEditClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onItClick(View view, int position);
    }
}
