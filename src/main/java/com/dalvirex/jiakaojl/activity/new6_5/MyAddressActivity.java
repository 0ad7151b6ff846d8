/*
 * Keeps a list of addresses loaded from AddressPre in one shared list that backs the adapter. The
 * list reloads on every resume and after each successful delete. Replies come to success by
 * request code: 136 carries the list and 138 the delete result. The loading dialog opens before
 * each request and closes in success or onFaild.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.AddressAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.AddressListBean;
import com.dalvirex.jiakaojl.pre.AddressPre;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a delivery address for an order. Tapping a row returns it to the caller with result code
 * 100 and the row in the "bean" extra; each row can also be edited or removed, and new ones added.
 */
public class MyAddressActivity extends JKActivity implements AddressAdapter.MyOnClickListener {
    ListView listView;
    View emptyView;
    AddressPre pre;
    AddressAdapter adapter;
    /**
     * Shared with the adapter and changed only in place, so notifyDataSetChanged is enough to
     * redraw.
     */
    List<AddressListBean.DataBean> list = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "收货地址";
    }

    @Override
    public void initView() {
        // onResume uses this presenter, so initView has to run before the first resume.
        pre = new AddressPre(this);
        listView = (ListView) findViewById(R.id.address_list);
        emptyView = findViewById(R.id.emptyView);
        ((TextView) findViewById(R.id.tv_empty)).setText("暂无收货地址");
        findViewById(R.id.address_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(AddressAddActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        adapter = new AddressAdapter(list, this);
        listView.setAdapter(adapter);
    }

    /**
     * Reloads on every return, so an address added or edited meanwhile shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
        pre.getAddressList();
    }

    @Override
    public void onEditClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The chosen row goes to the add screen as "bean", so that screen edits it instead of
        // adding a new one.
        bundle.putSerializable("bean", list.get(position));
        gotoActivity(AddressAddActivity.class, bundle);
    }

    @Override
    public void onDeleteClick(View view, int position) {
        showDialog();
        // The uid is sent as text.
        pre.deleteAddress(list.get(position).getUid() + "");
    }

    @Override
    public void onItClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("bean", list.get(position));
        // The caller reads the row from the "bean" extra when the result code is 100.
        setResult(100, intent);
        finish();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 136:
                // The reply is cast to the address list. On a 200 status the list is replaced;
                // otherwise only a toast shows and the old rows stay.
                AddressListBean bean = (AddressListBean) obj;
                if (isStatus200(bean)) {
                    list.clear();
                    if (bean.getData() != null) {
                        list.addAll(bean.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(bean.getMsg());
                }
                // The empty view is updated after every list reply, whatever its status.
                emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 138:
                // After a successful delete the list is fetched again, with the dialog shown
                // again, instead of removing the row locally.
                BaseBean base = (BaseBean) obj;
                if (isStatus200(base)) {
                    showDialog();
                    pre.getAddressList();
                } else {
                    UIUtils.showToastSafe(base.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        // A failed request only closes the dialog; the list stays as it was.
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }
}
