/*
 * Contact page that shows three lists, one per GridView, all filled from a single
 * UserPre.contactus request. initView creates the presenter, and initData then makes an adapter
 * per grid, attaches it and starts the request under a progress dialog, so initView must run
 * first. The reply is split across the three adapters.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.widget.GridView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.ConstactAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ContactUsBean;
import com.dalvirex.jiakaojl.pre.UserPre;

public class ContactUsActivity extends JKActivity {

    UserPre pre;

    @Bind(R.id.contact_gridqq)
    GridView qqgrid;
    ConstactAdapter qqadapter;
    @Bind(R.id.contact_gridqqgroup)
    GridView groupgrid;
    ConstactAdapter groupadapter;
    @Bind(R.id.contact_gridphone)
    GridView phonegrid;
    ConstactAdapter phonesadapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
    }

    @Override
    public void initData() {
        qqadapter = new ConstactAdapter();
        groupadapter = new ConstactAdapter();
        phonesadapter = new ConstactAdapter();
        qqgrid.setAdapter(qqadapter);
        groupgrid.setAdapter(groupadapter);
        phonegrid.setAdapter(phonesadapter);
        // The dialog is shown once the request is started; success and onFaild both dismiss it.
        pre.contactus();
        showDialog();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Only replies tagged 58 fill the grids. Any reply, including another tag or a rejected
        // status, still reaches the dismissDialog call below.
        if (requestCode == 58) {
            ContactUsBean bean = (ContactUsBean) obj;
            if (doStatus(bean)) {
                // Each adapter receives its own list from the reply data: getOnline, getHotLine
                // and getQqGroup.
                qqadapter.setData(bean.getData().getOnline());
                phonesadapter.setData(bean.getData().getHotLine());
                groupadapter.setData(bean.getData().getQqGroup());
            }
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "联系我们";
    }


}
