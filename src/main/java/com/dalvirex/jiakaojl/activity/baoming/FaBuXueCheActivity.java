/*
 * Collects the fields of a post and gets the place and coordinates from SelectAddressActivity. The
 * fields are checked in on-screen order, and then the class returned by nextStep() is started for
 * a result with all values as extras. Subclasses reuse the form by overriding nextStep and the
 * title. When the next step ends with PUBLISHED, this step passes PUBLISHED on to its own caller
 * and finishes, so the whole flow closes.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.SelectAddressActivity;
import com.dalvirex.jiakaojl.base.JKActivity;

/**
 * First step of publishing a learner's post: name, phone, date, place, licence type and price.
 * The second step (FaBuXueChe2Activity) receives them as extras and publishes; when it reports
 * success this step closes too.
 */
public class FaBuXueCheActivity extends JKActivity implements View.OnClickListener {
    /**
     * ADDRESS_CODE and NEXT_CODE are request codes for the two child screens. PUBLISHED is
     * compared as a result code from the next step.
     */
    static final int ADDRESS_CODE = 12;
    static final int NEXT_CODE = 13;
    static final int PUBLISHED = 99;

    EditText et_name;
    EditText et_phone;
    EditText et_riqi;
    TextView tv_weizhi;
    EditText et_leixing;
    EditText et_price;
    TextView tv_next;

    /**
     * Filled only from the address picker's result. An empty lat is what makes the place check
     * fail.
     */
    String lat = "";
    String lon = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_fabu_xueche;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "发布学车";
    }

    @Override
    public void initView() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_riqi = (EditText) findViewById(R.id.et_riqi);
        tv_weizhi = (TextView) findViewById(R.id.tv_weizhi);
        et_leixing = (EditText) findViewById(R.id.et_leixing);
        et_price = (EditText) findViewById(R.id.et_price);
        tv_next = (TextView) findViewById(R.id.tv_next);
        tv_weizhi.setOnClickListener(this);
        tv_next.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The class of the second step that these fields go to.
     */
    protected Class<?> nextStep() {
        return FaBuXueChe2Activity.class;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_weizhi:
                gotoActivityForResult(SelectAddressActivity.class, null, ADDRESS_CODE);
                break;
            case R.id.tv_next:
                // The first empty field shows its toast and stops the tap, so nothing is sent
                // until all six are present.
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    UIUtils.showToastSafe("请输入姓名");
                    return;
                }
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                String riqi = et_riqi.getText().toString().trim();
                if (TextUtils.isEmpty(riqi)) {
                    UIUtils.showToastSafe("请输入日期");
                    return;
                }
                String weizhi = tv_weizhi.getText().toString().trim();
                // The shown place and lat are both required, so the coordinates must have come
                // from the picker.
                if (TextUtils.isEmpty(weizhi) || TextUtils.isEmpty(lat)) {
                    UIUtils.showToastSafe("请选择位置");
                    return;
                }
                String leixing = et_leixing.getText().toString().trim();
                if (TextUtils.isEmpty(leixing)) {
                    UIUtils.showToastSafe("请输入驾照类型");
                    return;
                }
                String price = et_price.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    UIUtils.showToastSafe("请输入价格");
                    return;
                }
                Intent intent = new Intent(this, nextStep());
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                // These keys carry the xheche_ prefix, and the receiving step must read the same
                // keys.
                intent.putExtra("xheche_riqi", riqi);
                intent.putExtra("xheche_weizhi", weizhi);
                intent.putExtra("xheche_leixing", leixing);
                intent.putExtra("price", price);
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                // Started for a result so that a PUBLISHED reply comes back to onActivityResult.
                startActivityForResult(intent, NEXT_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled or returns no data, the previous place and coordinates stay.
        if (requestCode == ADDRESS_CODE && resultCode == RESULT_OK && data != null) {
            tv_weizhi.setText(data.getStringExtra("name"));
            lat = data.getStringExtra("lat");
            lon = data.getStringExtra("lon");
        } else if (requestCode == NEXT_CODE && resultCode == PUBLISHED) {
            setResult(PUBLISHED);
            finish();
        }
    }
}
