/*
 * Collects a learner's name, phone, learning location and a type chosen from a server-supplied
 * list, then submits them through SignUpPre. initView creates the presenter, and initData requests
 * the type list. success builds the options picker once that list arrives; until then, tapping the
 * type field only hides the keyboard. On submit, onClick checks each field in turn and sends the
 * id of the entry at pos, the index last picked in the picker.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.JiazhaoTypeBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;

import java.util.ArrayList;
import java.util.List;

public class SelectJiaXiaoActivity extends JKActivity {
    EditText et_name;
    EditText et_phone;
    EditText et_xueche_weizhi;
    TextView et_xueche_leixing;


    /**
     * Null until the type list has loaded; onClick checks for that before showing it.
     */
    private OptionsPickerView pvPriceOptions;

    private SignUpPre pre;

    /**
     * Type entries from the server; the picker labels and pos both index into this list in the
     * same order.
     */
    List<JiazhaoTypeBean.DataBean> listPrice = new ArrayList<>();

    /**
     * Set together with the type field's text in the picker callback; starts at 0.
     */
    int pos = 0;

    @Override
    public void initView() {
        pre = new SignUpPre(this);
    }

    @Override
    public void initData() {
        // The loading dialog is closed in success or onFaild, whichever the response reaches.
        showDialog();
        pre.helpChooseSchoolType();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_jiaxiao;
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
            case R.id.et_xueche_leixing:
                // The type field is a TextView used as a button, so any keyboard left open by the
                // text fields is dismissed before the picker shows.
                hideSoftInput();
                if (pvPriceOptions != null) {
                    pvPriceOptions.show();
                }
                break;
            case R.id.tv_fabu:
                // Fields are checked in the order name, phone, type, location. The first one that
                // is empty after trimming (so "  " counts as empty) shows a toast and stops the
                // submit.
                String name = et_name.getText().toString().trim();
                if ("".equals(name)) {
                    UIUtils.showToastSafe("请输入姓名");
                    return;
                }
                String phone = et_phone.getText().toString().trim();
                if ("".equals(phone)) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                String leixing = et_xueche_leixing.getText().toString().trim();
                if ("".equals(leixing)) {
                    UIUtils.showToastSafe("请输入学车类型");
                    return;
                }
                String wz = et_xueche_weizhi.getText().toString().trim();
                if ("".equals(wz)) {
                    UIUtils.showToastSafe("请输入学车位置");
                    return;
                }
                showDialog();
                // The type is sent as the id of the entry at pos, turned into text by
                // concatenating "", not as the label shown in the field. Location comes before it
                // in the argument order.
                pre.helpChooseSchool(name, phone, wz, listPrice.get(pos).getId() + "");
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                0);
    }

    @Override
    public void success(Object obj, int tag) {
        // Tag 208 carries a JiazhaoTypeBean and tag 209 a BaseBean; a non-200 status in either
        // shows the server's message instead.
        super.success(obj, tag);
        dismissDialog();
        switch (tag) {
            case 208:
                JiazhaoTypeBean typeBean = (JiazhaoTypeBean) obj;
                if (isStatus200(typeBean)) {
                    listPrice.clear();
                    // Clearing before adding and then rebuilding the picker means a repeated
                    // response leaves no stale entries or labels.
                    listPrice.addAll(typeBean.getData());
                    initPriceOptionsPicker();
                } else {
                    UIUtils.showToastSafe(typeBean.getMsg());
                }
                break;

            case 209:
                BaseBean baseBean = (BaseBean) obj;
                if (isStatus200(baseBean)) {
                    UIUtils.showToastSafe("发布成功");
                    // The screen closes only after a 200 status; on any other status the form
                    // stays filled for another try.
                    finish();
                } else {
                    UIUtils.showToastSafe(baseBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFaild(int tag, boolean isFormatError, Throwable e) {
        super.onFaild(tag, isFormatError, e);
        // Only the dialog is closed on failure; if the type list failed, pvPriceOptions stays null
        // and tapping the type field shows nothing.
        dismissDialog();
    }

    private void initPriceOptionsPicker() {

        // Labels are added in listPrice order so that a picker index maps straight back to an
        // entry.
        List<String> listP = new ArrayList<>();
        for (int i = 0; i < listPrice.size(); i++) {
            listP.add(listPrice.get(i).getDataInfo());
        }

        pvPriceOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row in the single column; options2 and options3 are unused
                // because only one level of data is set.
                et_xueche_leixing.setText(listPrice.get(options1).getDataInfo());
                pos = options1;
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).build();
        // Only the first level gets data, which gives a one-column picker.
        pvPriceOptions.setNPicker(listP, null, null);//分别是1，2，3级选择器
        pvPriceOptions.setSelectOptions(0, 1, 1);
    }

}
