/*
 * Shows a searchable, pull-to-refresh list of SignUpCoachListBean entries loaded through
 * SignUpPre.getCoachList3 and drawn by SignUpPeiLianListAdapter, with a filter popup opened from a
 * header area. initView creates the presenter and the popup's option lists, and addListener wires
 * the keyboard search action. initData attaches the refresh handler, adapter and row click, then
 * makes the first request, which relies on pre from initView. Every request passes through
 * refuseData. Replies arrive in success, which hides the dialog, fills the shared list for tag 72
 * and ends the refresh animation.
 */
package com.dalvirex.jiakaojl.activity.jiaxiao;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.signup.CoachInfoDetailActivity;
import com.dalvirex.jiakaojl.adapter.signup.SignUpPeiLianListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.SchoolCoachFilterPpw2;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MSPeiLianActivity extends JKActivity implements SchoolCoachFilterPpw2.MyFilterConfirmClickListener {
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.store_house_ptr_frame)
    PtrFrameLayout prt_layout;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.tv_top)
    TextView tv_top;
    @Bind(R.id.schoolCoachMoreList_et_search)
    EditText schoolCoachMoreListEtSearch;

    private SignUpPre pre;
    SignUpPeiLianListAdapter adapter;
    /**
     * This list is shared with the adapter and changed in place, followed by a notify call. A new
     * list assigned here would not reach the adapter.
     */
    private List<SignUpCoachListBean.DataBean> dataSource_peilian = new ArrayList<>();
    /**
     * Sent with each request. This class only ever sets it to 1, so every successful reply
     * replaces the whole list.
     */
    private int pageNumber = 1;
    private SchoolCoachFilterPpw2 filterPpw_peilian;
    /**
     * Options for the popup's first list; dataSource3 below holds the options for its second list.
     */
    private List<String> dataSource1 = new ArrayList<>();
    private List<String> dataSource3 = new ArrayList<>();

    /**
     * Stays null until the first search action, and is then sent with every later request,
     * including pull-to-refresh requests.
     */
    private String keyWord;//搜索

    @Override
    public void initView() {
        pre = new SignUpPre(this);
        dataSource1.add("口碑好");
        dataSource1.add("学费低");
        dataSource1.add("练车近");
        dataSource1.add("人气高");
        dataSource3.add("全部");
        dataSource3.add("科二");
        dataSource3.add("科三");
    }
    @Override
    protected void addListener() {
        super.addListener();
        schoolCoachMoreListEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a request, and returning true consumes
                // it. Other actions return false, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // replaceAll strips every space, not only the ends, so " a b " becomes "ab".
                    keyWord = schoolCoachMoreListEtSearch.getText().toString().replaceAll(" ","");
                    refuseData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        prt_layout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets to the first page, so the reply clears the list instead of appending to
                // it.
                pageNumber = 1;
                refuseData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With the library's default check, a pull starts a refresh only when the content
                // view is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        adapter = new SignUpPeiLianListAdapter(dataSource_peilian);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into dataSource_peilian, the same list
                // that was given to the adapter.
                int jlId = dataSource_peilian.get(position).getJlId();
                String pingfen = dataSource_peilian.get(position).getPingfen();
                // Entries whose jlId is 0 or less open nothing. For a valid entry, pingfen and an
                // empty string are passed along.
                if (jlId > 0) {
                    CoachInfoDetailActivity.goToActivity(getContext(), jlId, pingfen, "");
                }
            }
        });
        refuseData();
        // The popup is built here. showFilterPpwPeiLian builds it again, with the same title and
        // option lists, only if this field is still null.
        filterPpw_peilian = new SchoolCoachFilterPpw2();
        filterPpw_peilian.init(this, this, "陪练类型");
        filterPpw_peilian.setDataSource_1(dataSource1);
        filterPpw_peilian.setDataSource_2(dataSource3);

    }

    /**
     * Receives the click that the view binder wires up. The popup is anchored to tv_top rather
     * than to the clicked view.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.schoolCoachFilter_linear_filter) {
            showFilterPpwPeiLian(tv_top);
        }
    }

    @Override
    public void onMyFilerConfirmClick(View v, int pos1, int pos2) {
        filterPpw_peilian.dismiss();
    }

    private void showFilterPpwPeiLian(View v) {
        if (filterPpw_peilian == null) {
            filterPpw_peilian = new SchoolCoachFilterPpw2();
            filterPpw_peilian.init(this, this, "陪练类型");
            filterPpw_peilian.setDataSource_1(dataSource1);
            filterPpw_peilian.setDataSource_2(dataSource3);
        }
        filterPpw_peilian.showPpwFilter(v);
    }

    @Override
    public String setTitle() {
        return "名师陪练";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_ms_peilian;
    }

    @Override
    public View setLayoutView() {
        return null;
    }


    /**
     * Requests the page in pageNumber with the current keyWord, then shows the dialog that success
     * dismisses.
     */
    public void refuseData() {
        pre.getCoachList3(1, "", 3, pageNumber, keyWord);
        showDialog();
    }

    @Override
    public void success(Object result, int tag) {
        // The dialog is dismissed for every tag, but only tag 72 is handled as a list reply.
        super.success(result, tag);
        dismissDialog();
        if (tag == 72) {
            getCoachListSuccess(result);
        }
        // The refresh indicator is finished 500 ms later for any tag. The inner null check covers
        // unbind clearing prt_layout during that delay.
        if (prt_layout != null) {
            prt_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (prt_layout != null) {
                        prt_layout.refreshComplete();
                    }
                }
            }, 500);
        }

    }

    private void getCoachListSuccess(Object result) {
        // This cast is reached only for tag 72, so that tag must carry a SignUpCoachListBean.
        SignUpCoachListBean bean = (SignUpCoachListBean) result;
        // On a failing status the list is left as it is and the reply's message is shown as a
        // toast.
        if (isStatus200(bean)) {
            if (pageNumber == 1) {
                dataSource_peilian.clear();
            }
            // For example, a page-1 reply with 10 entries leaves exactly those 10 in the list,
            // shown after the notify call.
            dataSource_peilian.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }
}
