/*
 * Final form of a publish flow whose earlier values (name, phone, date, place, type, price and
 * coordinates) arrive as Intent extras. The user picks an age, sets two radio choices and sees a
 * grid of tag items. initView creates the presenter; initData attaches the adapter, requests the
 * tags and reads the extras. onClick checks the age and sends everything through faBuPeiLian with
 * the fixed argument "1". Replies reach success, keyed by the what code, and the age picker's
 * answer arrives through onActivityResult.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class FaBuPeiLian2Activity extends JKActivity {
    View statusbar;
    MyGridView gridView;
    LinearLayout ll_jiaoling;
    TextView tv_nianling;
    RadioButton rb1;
    RadioButton rb2_1;
    EditBiaoQianAdapter adapter;

    /**
     * The adapter reads this same list, so the 134 reply clears and refills it in place rather
     * than replacing it.
     */
    List<BeiZhuBean.DataBean> list = new ArrayList<>();
    New6_5Pre pre;

    /**
     * These defaults are overwritten in initData by getStringExtra, which returns null for any
     * extra the Intent lacks.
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
        // Sizes the statusbar placeholder to full width and UIUtils.statusHeight tall; statusbar
        // must already be bound here.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new New6_5Pre(this);
    }

    @Override
    public void initData() {
        adapter = new EditBiaoQianAdapter(this, list);
        gridView.setAdapter(adapter);
        // The grid fills in only when the 134 reply reaches success.
        pre.beizhu();
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        xheche_riqi = getIntent().getStringExtra("xheche_riqi");
        xheche_weizhi = getIntent().getStringExtra("xheche_weizhi");
        xheche_leixing = getIntent().getStringExtra("xheche_leixing");
        price = getIntent().getStringExtra("price");

        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_fabu_peilian2;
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
                // onActivityResult looks for request code 222 to take the chosen age; the bundle
                // is empty.
                gotoActivityForResult(SelectNianLingActivity.class, bundle, 222);
                break;
            case R.id.tv_fabu:
                String nianling = tv_nianling.getText().toString().trim();
                // Publishing stops while no age has been picked, since tv_nianling is only set
                // from the picker's result.
                if ("".equals(nianling)) {
                    UIUtils.showToastSafe("请选择教练年龄");
                    return;
                }
                String jiaoling_yaoqiu = "";
                // Joins the titles of items whose type is 1 with commas: titles A (type 1), B
                // (type 0), C (type 1) give "A,C"; if none match, the string stays "".
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        if ("".equals(jiaoling_yaoqiu)) {
                            jiaoling_yaoqiu = list.get(i).getTitle();
                        } else {
                            jiaoling_yaoqiu = jiaoling_yaoqiu + "," + list.get(i).getTitle();
                        }
                    }
                }
                // rb1 checked sends 女, otherwise 男; rb2_1 checked sends 否, otherwise 是; the fixed
                // "1" is the argument where FaBuXueChe2Activity sends "2".
                pre.faBuPeiLian(name, phone, xheche_riqi, xheche_weizhi, lon+"", lat+"", price,rb1.isChecked()?"女":"男" ,
                        nianling, rb2_1.isChecked()?"否":"是", jiaoling_yaoqiu,"1",xheche_leixing);

                break;
        }
    }

    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        // Runs for every reply, whatever its code, so the dialog never stays up after a response.
        dismissDialog();
        switch (what) {
            case 132:
                BaseBean baseBean = (BaseBean) data;
                if (isStatus200(baseBean)) {
                    UIUtils.showToastSafe("发布成功");
                    // PUBLISHED is returned to the launching screen before this one closes.
                    setResult(FaBuXueCheActivity.PUBLISHED);
                    finish();
                } else {
                    // A reply that isStatus200 rejects leaves the form open and shows the server's
                    // message.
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
        // Both the request code and the picker's own result code must match; any other result
        // leaves the age text as it was.
        if (requestCode == 222 && resultCode == SelectNianLingActivity.RESULT_NIANLING) {
            tv_nianling.setText(data.getStringExtra("name"));
        }
    }

}
