/*
 * Looks up a single order by a typed keyword and shows the result in a dialog. Tapping the search
 * button trims the field's text into keyWord and starts the query under a progress dialog. success
 * or onFaild closes that dialog. A code 1401 reply with a 200 status opens the order dialog; any
 * other status shows the server message as a toast.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.EditText;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.OrderQueryBean;
import com.dalvirex.jiakaojl.dialog.DialogOrderInfo;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;

public class OrderQueryActivity extends JKActivity {

    // Bound by OrderQueryActivity$$ViewBinder
    EditText et_search;

    private New6_5Pre pre;
    private String keyWord = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_query;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "我的订单";
    }

    @Override
    public void initView() {
        pre = new New6_5Pre(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Called by the binder's debounced listener, and only the search button id is handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Surrounding whitespace is dropped before the keyword is sent.
                keyWord = et_search.getText().toString().trim();
                getOrderQuery();
                break;
        }
    }

    public void getOrderQuery() {
        showDialog();
        pre.getOrderQuery(keyWord);
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        if (requestCode == 1401) {
            checkSuccess(object);
        }
    }

    private void checkSuccess(Object object) {
        OrderQueryBean bean = (OrderQueryBean) object;
        if (isStatus200(bean)) {
            DialogHelper.showDialogOrder(this, bean.getData(), new DialogOrderInfo.OnInterfaceListener() {
                @Override
                public void onConfirm() {

                }
            });
        } else {
            // A failed status that comes with no message shows nothing, so the user stays on the
            // search screen without feedback.
            if (LjUtils.isNotNull(bean.getMsg())) {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }
}
