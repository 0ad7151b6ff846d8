/*
 * Lists school notices. getData asks SchoolNoticePre for the notices of the user's school, or of
 * school "0" when none is selected, and success fills the adapter. An empty or failed load hides
 * the list through reloadChange(true), and reload fetches again. Tapping a row opens
 * SchNoticeInfoActivity with that row's id.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.SchNoticeAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.SchoolNoticeBean;
import com.dalvirex.jiakaojl.pre.SchoolNoticePre;

/*
*驾校公告
* */
public class SchoolNoticeActivity extends JKActivity implements AdapterView.OnItemClickListener {


    @Bind(R.id.snotic_list)
    ListView listView;
    SchNoticeAdapter adapter;
    SchoolNoticePre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_school_notice;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre=new SchoolNoticePre(this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        adapter = new SchNoticeAdapter();
        listView.setAdapter(adapter);
        getData();
    }

    public void getData(){
        // When a school is selected, its id comes from UserData.getLogin().getData().getSchoolId()
        // and is sent as a string.
        if (UserData.isSelectDshool()){
            pre.getSchoolNotice(UserData.getLogin().getData().getSchoolId()+"");
        }else{
            pre.getSchoolNotice("0");
        }
        // The dialog opened here is closed in both success and onFaild.
        showDialog();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        SchoolNoticeBean bean=(SchoolNoticeBean)obj;
        // A null bean or a status other than 200 leaves the adapter and the list visibility
        // unchanged, and only the dialog closes. For example, status 200 with no items gives
        // getCount() 0, so reloadChange(true) hides the list.
        if (bean!=null && bean.getStatus()==200){
            adapter.setData(bean);
            if (adapter.getCount()==0){
                reloadChange(true);
            }else{
                reloadChange(false);
            }
        }
        dismissDialog();
    }

    @Override
    public void reload() {
        super.reload();
        getData();
    }

    @Override
    public void reloadChange(boolean is) {
        super.reloadChange(is);
        // true hides the list (GONE) and false shows it. The base class runs its own part first.
        listView.setVisibility(is?View.GONE:View.VISIBLE);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        reloadChange(true);
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "驾校公告";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle=new Bundle();
        // The row's id goes under "id", the key SchNoticeInfoActivity reads to build its page URL.
        bundle.putInt("id",adapter.getId(position));
        gotoActivity(SchNoticeInfoActivity.class,bundle);
    }
}
