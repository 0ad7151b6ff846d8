/*
 * Final form of the second publish variant. It reads the earlier values (name, phone, date, place,
 * type, price, coordinates) from the Intent, lets the user pick an age and two radio choices, and
 * shows a grid of tag items. initView creates the presenter; initData reads the extras, attaches
 * the adapter and requests the tags. onClick checks the age and sends all values through
 * faBuPeiLian with the fixed argument "2". Replies come back through success by what code, and the
 * picked age through onActivityResult.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.EditBiaoQianAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BeiZhuBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class FaBuXueChe2Activity extends JKActivity {
    MyGridView gridView;
    LinearLayout ll_jiaoling;
    TextView tv_nianling;
    RadioButton rb1;
    RadioButton rb2_1;
    EditBiaoQianAdapter adapter;

    /**
     * Shared with the adapter, so the 134 reply refills it in place and then notifies the adapter.
     */
    List<BeiZhuBean.DataBean> list = new ArrayList<>();

    New6_5Pre pre;
    /**
     * These defaults are replaced in initData by getStringExtra, which yields null for a missing
     * extra.
     */
    String name = "";
    String phone = "";
    String xheche_riqi = "";
    String xheche_weizhi = "";
    String xheche_leixing = "";
    String price = "";

    String lat = "";
    String lon = "";

    @Override
    public void initView() {

        pre = new New6_5Pre(this);
    }

    @Override
    public void initData() {
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        xheche_riqi = getIntent().getStringExtra("xheche_riqi");
        xheche_weizhi = getIntent().getStringExtra("xheche_weizhi");
        xheche_leixing = getIntent().getStringExtra("xheche_leixing");
        price = getIntent().getStringExtra("price");

        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");

        // The adapter is attached before the tag request so the reply has a grid to update.
        adapter = new EditBiaoQianAdapter(this, list);
        gridView.setAdapter(adapter);
        pre.beizhu();
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_fabu_xueche2;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jiaoling:
                Bundle bundle = new Bundle();
                // Request code 222 is the value onActivityResult checks for the picked age.
                gotoActivityForResult(SelectNianLingActivity.class, bundle, 222);
                break;
            case R.id.tv_fabu:
                String nianling = tv_nianling.getText().toString().trim();
                // Nothing is sent until an age is chosen, because tv_nianling is only filled from
                // the picker.
                if ("".equals(nianling)) {
                    UIUtils.showToastSafe("请选择教练年龄");
                    return;
                }
                String jiaoling_yaoqiu = "";

                // Comma-joins titles of items with type 1: A (type 1), B (type 0), C (type 1) give
                // "A,C"; no match leaves "".
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        if ("".equals(jiaoling_yaoqiu)) {
                            jiaoling_yaoqiu = list.get(i).getTitle();
                        } else {
                            jiaoling_yaoqiu = jiaoling_yaoqiu + "," + list.get(i).getTitle();
                        }
                    }
                }
                // rb1 checked sends 女, otherwise 男; rb2_1 checked sends 否, otherwise 是; "2" is the
                // fixed argument that sets this form apart from FaBuPeiLian2Activity's "1".
                pre.faBuPeiLian(name, phone, xheche_riqi, xheche_weizhi, lon+"", lat+"", price,rb1.isChecked()?"女":"男" ,
                        nianling, rb2_1.isChecked()?"否":"是", jiaoling_yaoqiu,"2",xheche_leixing);

                break;
        }
    }

    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        // Closes the dialog before looking at the code, so it is dismissed for every reply.
        dismissDialog();
        switch (what) {
            case 132:
                BaseBean baseBean = (BaseBean) data;
                if (isStatus200(baseBean)) {
                    UIUtils.showToastSafe("发布成功");
                    // Returns PUBLISHED to the launching screen, then closes this one.
                    setResult(FaBuXueCheActivity.PUBLISHED);
                    finish();
                } else {
                    // On a rejected reply the form stays open and shows the server's message.
                    UIUtils.showToastSafe(baseBean.getMsg());
                }
                break;
            case 134:
                BeiZhuBean beiZhuBean = (BeiZhuBean) data;
                if (isStatus200(beiZhuBean)) {
                    list.clear();
                    list.addAll(beiZhuBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(beiZhuBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int what, boolean isCancell, Throwable ex) {
        super.onFaild(what, isCancell, ex);
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both the 222 request code and the picker's RESULT_NIANLING; any other result keeps
        // the current age text.
        if (requestCode == 222 && resultCode == SelectNianLingActivity.RESULT_NIANLING) {
            tv_nianling.setText(data.getStringExtra("name"));
        }
    }

}
