/*
 * Shows a grouped list of categories for one exam type and opens StartVipExamActivity for a chosen
 * entry. initData reads examType and from out of the launch bundle and attaches an adapter over
 * the shared list. Each onResume asks HomePre for the category list, which relies on pre having
 * been created in initView. For responses tagged 142, success refills the list and updates the
 * done-count text. Child clicks from the adapter build a bundle from the clicked group and child
 * and start the exam screen.
 */
package com.dalvirex.jiakaojl.activity.zhizun;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.new6_5.StartVipExamActivity;
import com.dalvirex.jiakaojl.adapter.ZhiZunGrid1Adapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ZhiZunFenLeiBean;
import com.dalvirex.jiakaojl.pre.HomePre;

import java.util.ArrayList;
import java.util.List;

public class ZhiZunGridActivity extends JKActivity implements ZhiZunGrid1Adapter.MyOnClickListener {

    ListView listView;

    TextView tv_yizuo;

    TextView tv_huizong;

    @Override
    public int setLayoutId() {
        return R.layout.activity_zhizun_grid;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initView() {

        StatusBarUtil.StatusBarLightMode(this);
        pre = new HomePre(this);

    }

    /**
     * Stays 0 when there is no launch bundle or the key is missing, since Bundle.getInt returns 0
     * for an absent key.
     */
    int examType;

    int from;

    @Override
    public void initData() {

        Bundle activityData = getActivityData();
        if(null != activityData){

            examType = activityData.getInt("examType");
            from = activityData.getInt("from");

        }

        // The list passed here is the same object that success clears and refills before calling
        // notifyDataSetChanged.
        adapter = new ZhiZunGrid1Adapter(this, list, this);

        listView.setAdapter(adapter);

    }

    HomePre pre;

    List<ZhiZunFenLeiBean.DataBean> list = new ArrayList<>();

    ZhiZunGrid1Adapter adapter;

    @Override
    public void success(Object obj, int requestCode) {

        super.success(obj, requestCode);
        dismissDialog();

        // Only responses tagged 142 are handled; any other request code is ignored once the dialog
        // is dismissed.
        if (requestCode == 142) {

            ZhiZunFenLeiBean bean = (ZhiZunFenLeiBean) obj;

            if (isStatus200(bean)) {

                list.clear();
                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();

                if (bean.getData().size() > 0) {

                    // The count comes from the last element's number, not from the list size:
                    // three groups whose last one has number 7 show 7 sets.
                    tv_yizuo.setText("已做试题：" + bean.getData().get(bean.getData().size() - 1).getNumber() + "套");

                } else {

                    tv_yizuo.setText("已做试题：0套");

                }

            }

        }

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();

    }

    @Override
    public void onToItemClick(int position) {

    }

    @Override
    public void onCommentImageClick(View view, int groupPosition, int position) {

        Bundle b = new Bundle();
        // groupPosition indexes the outer list and position the child inside that group's map
        // list; the child's sub id list becomes the question list for the exam screen.
        b.putIntegerArrayList("quizlist", list.get(groupPosition).getMap().getList().get(position).getSubUidList());
        b.putBoolean("Setquestions", false);
        b.putString("title", "由简入难");
        b.putInt("examType", examType);
        b.putInt("from", from);
        b.putBoolean("isFiveHundred", true);
        b.putBoolean("isZhiZunJ", true);
        b.putString("mainId", "" + list.get(groupPosition).getMainId());
        b.putString("childId", "" + list.get(groupPosition).getMap().getList().get(position).getChildId());
        // listName joins the child name with examType, so a child named X under examType 1 gives
        // X1, and the same child under another exam type gets a different name.
        b.putString("listName", list.get(groupPosition).getMap().getList().get(position).getChildName() + examType);

        gotoActivity(StartVipExamActivity.class, b);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The request runs on every resume, so the categories are fetched again whenever the
        // screen returns to the front, including after coming back from the exam screen.
        pre.getZZFenLeiList("" + examType);

    }
}
