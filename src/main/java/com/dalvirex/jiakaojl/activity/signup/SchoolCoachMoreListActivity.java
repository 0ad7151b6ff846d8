/*
 * Shows one paged list per tab (driving schools, coaches, peilian), all in the same
 * PullLoadMoreRecyclerView, with a separate adapter, backing list, page counter and filter popup
 * for each tab. currentType (1, 2 or 3) decides which tab's state every refresh, load-more,
 * search, filter confirm and item tap acts on. getData builds a request through pre from the
 * current tab's filter positions, page and keyword. Replies come back through success and onFaild
 * keyed by a type code: 71 fills the school list, and 72 fills the coach or peilian list depending
 * on currentType when the reply arrives. Page 1 replaces a list and later pages append to it.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.signup.CoachMoreListAdapter;
import com.dalvirex.jiakaojl.adapter.signup.PeiLianMoreListAdapter;
import com.dalvirex.jiakaojl.adapter.signup.SchoolMoreListAdapter;
import com.dalvirex.jiakaojl.adapter.viewholder.CoachMoreListViewHolder;
import com.dalvirex.jiakaojl.adapter.viewholder.PeiLianMoreListViewHolder;
import com.dalvirex.jiakaojl.adapter.viewholder.SchoolMoreListViewHolder;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;
import com.dalvirex.jiakaojl.bean.SignUpSchoolListBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.SchoolCoachFilterPpw;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public  class SchoolCoachMoreListActivity extends JKActivity implements SchoolMoreListViewHolder.MySchoolMoreListItemClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener,
        CoachMoreListViewHolder.MyCoachMoreListItemClickListener, PeiLianMoreListViewHolder.MyPeiLianMoreListItemClickListener, SchoolCoachFilterPpw.MyFilterConfirmClickListener {
    /**
     * All list requests go out through this object. Replies arrive in success or onFaild.
     */
    private SignUpPre pre;
    TextView titleComtext;
    private SchoolMoreListAdapter adapter_school;
    private CoachMoreListAdapter adapter_coach;
    private PeiLianMoreListAdapter adapter_peilian;
    /**
     * These three lists are handed to the adapters in aboutRecyclerView. This class only mutates
     * them in place and never reassigns them, then calls notifyDataSetChanged.
     */
    private List<SignUpSchoolListBean.DataBean> dataSource_school = new ArrayList<>();
    private List<SignUpCoachListBean.DataBean> dataSource_coach = new ArrayList<>();
    private List<SignUpCoachListBean.DataBean> dataSource_peilian = new ArrayList<>();
    LinearLayout schoolCoachFilterLinearSchool;
    LinearLayout schoolCoachFilterLinearCoach;
    LinearLayout schoolCoachFilter_linear_peilian;
    LinearLayout schoolCoachFilterLinearFilter;
    LinearLayout schoolCoachFilterLinearContainer;
    EditText schoolCoachMoreListEtSearch;
    PullLoadMoreRecyclerView schoolCoachMoreListRecyclerView;
    /**
     * Page counters start at 1 for each tab. A value of 1 means the next reply replaces that tab's
     * list instead of appending to it.
     */
    private int pageNumber = 1;
    private int pageNumber_coach = 1;
    private int pageNumber_peilian = 1;
    /**
     * Option lists for the popups. List 1 is shared by all three tabs, list 2 is used by school
     * and coach, and list 3 is used by peilian.
     */
    private List<String> dataSource1_filter = new ArrayList<>();
    private List<String> dataSource2_filter = new ArrayList<>();
    private List<String> dataSource3_filter = new ArrayList<>();
    private SchoolCoachFilterPpw filterPpw_school, filterPpw_coach, filterPpw_peilian;
    /**
     * Indices into the popup columns. The _1 index becomes orderId (index + 1). The school and
     * coach _2 index selects the license string sent to the server.
     */
    private int selectPosition_schoolFilter_1 = 0;
    private int selectPosition_schoolFilter_2 = 0;
    private int selectPosition_coachFilter_1 = 0;
    private int selectPosition_coachFilter_2 = 0;
    private int selectPosition_peilianFilter_1 = 0;
    private int selectPosition_peilianFilter_2 = 0;
    /**
     * These flags delay the first coach or peilian request until that tab is first tapped.
     * getCoachListSuccess sets them back to true when the list is still empty.
     */
    private boolean isFirstClickCoach = true;
    private boolean isFirstClickPeiLian = true;
    private int currentType = 1;
    /**
     * Null until the first search or refresh. It is shared by all tabs, so a keyword entered on
     * one tab also applies to the next tab's requests.
     */
    private String keyWord;

    /**
     * Only the school and coach selections can be passed in, as position1 to position4. initData
     * reuses position3 and position4 for peilian.
     */
    public static void goToActivity(Context mContext, int selectPosition_schoolFilter_1, int selectPosition_schoolFilter_2, int selectPosition_coachFilter_1, int selectPosition_coachFilter_2) {
        Intent intent = new Intent(mContext, SchoolCoachMoreListActivity.class);
        intent.putExtra("position1", selectPosition_schoolFilter_1);
        intent.putExtra("position2", selectPosition_schoolFilter_2);
        intent.putExtra("position3", selectPosition_coachFilter_1);
        intent.putExtra("position4", selectPosition_coachFilter_2);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        pre = new SignUpPre(this);
        // A tab's first-column index plus one is sent as orderId. For example, the third entry
        // (index 2) sends 3.
        dataSource1_filter.add("口碑好");
        dataSource1_filter.add("学费低");
        dataSource1_filter.add("练车近");
        dataSource1_filter.add("人气高");

        // For school and coach, the selected string itself is sent. For example, index 4 sends
        // "B2".
        dataSource2_filter.add("A1");
        dataSource2_filter.add("A2");
        dataSource2_filter.add("A3");
        dataSource2_filter.add("B1");
        dataSource2_filter.add("B2");
        dataSource2_filter.add("C1");
        dataSource2_filter.add("C2");
        dataSource2_filter.add("C3");

        // Used only as the second column of the peilian popup.
        dataSource3_filter.add("全部");
        dataSource3_filter.add("科二");
        dataSource3_filter.add("科三");
    }

    @Override
    protected void addListener() {
        super.addListener();
        schoolCoachMoreListEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false, so the system's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Removes every space, not only the ends; " a b " becomes "ab", and empty
                    // input becomes "" rather than null.
                    keyWord = schoolCoachMoreListEtSearch.getText().toString().replaceAll(" ", "");
                    search();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, the first option in each column.
        selectPosition_schoolFilter_1 = intent.getIntExtra("position1", 0);
        selectPosition_schoolFilter_2 = intent.getIntExtra("position2", 0);
        selectPosition_coachFilter_1 = intent.getIntExtra("position3", 0);
        selectPosition_coachFilter_2 = intent.getIntExtra("position4", 0);

        // Peilian starts from the coach selection because it reads the same two extras.
        selectPosition_peilianFilter_1 = intent.getIntExtra("position3", 0);
        selectPosition_peilianFilter_2 = intent.getIntExtra("position4", 0);

        // The school row is marked selected to match the initial currentType of 1.
        schoolCoachFilterLinearSchool.setFocusableInTouchMode(true);
        schoolCoachFilterLinearSchool.setSelected(true);

        // Each popup is created here with its saved positions. After initData has run, the null
        // branches in the showFilterPpw methods therefore find the popups already set.
        filterPpw_school = new SchoolCoachFilterPpw();
        filterPpw_school.init(this, this, "驾照类型");
        filterPpw_school.setPosition_1(selectPosition_schoolFilter_1);
        filterPpw_school.setPosition_2(selectPosition_schoolFilter_2);

        filterPpw_coach = new SchoolCoachFilterPpw();
        filterPpw_coach.init(this, this, "驾照类型");
        filterPpw_coach.setPosition_1(selectPosition_coachFilter_1);
        filterPpw_coach.setPosition_2(selectPosition_coachFilter_2);

        filterPpw_peilian = new SchoolCoachFilterPpw();
        filterPpw_peilian.init(this, this, "陪练类型");
        filterPpw_peilian.setPosition_1(selectPosition_peilianFilter_1);
        filterPpw_peilian.setPosition_2(selectPosition_peilianFilter_2);

        // All popups hold the same option list objects, so changing a list here changes it in
        // every popup.
        filterPpw_school.setDataSource_1(dataSource1_filter);
        filterPpw_school.setDataSource_2(dataSource2_filter);
        filterPpw_coach.setDataSource_1(dataSource1_filter);
        filterPpw_coach.setDataSource_2(dataSource2_filter);
        filterPpw_peilian.setDataSource_1(dataSource1_filter);
        filterPpw_peilian.setDataSource_2(dataSource3_filter);

        // The whole filter container is hidden whenever LjUtils.checkBrand() returns true.
        if (LjUtils.checkBrand()) {
            schoolCoachFilterLinearContainer.setVisibility(View.GONE);
        } else {
            schoolCoachFilterLinearContainer.setVisibility(View.VISIBLE);
        }
        // The adapters must exist before getData, because its reply calls notifyDataSetChanged on
        // them.
        aboutRecyclerView();
        getData();
    }

    /**
     * Configures the list for pull-to-refresh and push-to-load-more, with this activity handling
     * both.
     */
    private void aboutRecyclerView() {
        //init PullLoadMoreRecyclerView
        schoolCoachMoreListRecyclerView.setLinearLayout();
        schoolCoachMoreListRecyclerView.setPullRefreshEnable(true);
        schoolCoachMoreListRecyclerView.setPushRefreshEnable(true);
        schoolCoachMoreListRecyclerView.setFooterViewText("loading...");

        //create adapters
        adapter_school = new SchoolMoreListAdapter(this, dataSource_school);
        adapter_coach = new CoachMoreListAdapter(dataSource_coach, this);
        adapter_peilian = new PeiLianMoreListAdapter(dataSource_peilian, this);
        //set refresh / load-more listener
        schoolCoachMoreListRecyclerView.setOnPullLoadMoreListener(this);
        //set adapter, the school list is shown first
        schoolCoachMoreListRecyclerView.setAdapter(adapter_coach);
        schoolCoachMoreListRecyclerView.setAdapter(adapter_peilian);
        schoolCoachMoreListRecyclerView.setAdapter(adapter_school);

        // Shows the refresh indicator while the initial getData request is in flight. success or
        // onFaild stop it.
        schoolCoachMoreListRecyclerView.setRefreshing(true);
    }

    /**
     * Resets only the current tab's page to 1, so the reply replaces that list. The caller sets
     * keyWord first.
     */
    private void search() {
        switch (currentType) {
            case 1:
                pageNumber = 1;
                break;
            case 2:
                pageNumber_coach = 1;
                break;
            case 3:
                pageNumber_peilian = 1;
                break;
        }
        getData();
    }

    @Override
    public void onRefresh() {
        switch (currentType) {
            case 1:
                pageNumber = 1;
                break;
            case 2:
                pageNumber_coach = 1;
                break;
            case 3:
                pageNumber_peilian = 1;
                break;
        }
        keyWord = schoolCoachMoreListEtSearch.getText().toString().replaceAll(" ", "");
        getData();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request. A failed request steps it back in onFaild.
        switch (currentType) {
            case 1:
                pageNumber++;
                break;
            case 2:
                pageNumber_coach++;
                break;
            case 3:
                pageNumber_peilian++;
                break;
        }
        getData();
    }

    /**
     * The binder routes the school, coach, peilian and filter rows here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.schoolCoachFilter_linear_school:
                currentType = 1;
                //刷新适配器内容
                schoolCoachMoreListRecyclerView.getRecyclerView().setAdapter(adapter_school);
                schoolCoachFilterLinearSchool.setSelected(true);
                schoolCoachFilterLinearCoach.setSelected(false);
                schoolCoachFilter_linear_peilian.setSelected(false);
                // The school list is requested in initData, so returning to it only needs a
                // redraw.
                adapter_school.notifyDataSetChanged();
                break;
            case R.id.schoolCoachFilter_linear_coach:
                currentType = 2;
                schoolCoachMoreListRecyclerView.getRecyclerView().setAdapter(adapter_coach);
                schoolCoachFilterLinearSchool.setSelected(false);
                schoolCoachFilterLinearCoach.setSelected(true);
                schoolCoachFilter_linear_peilian.setSelected(false);
                // The first visit fetches the coach list with a progress dialog. Later visits only
                // redraw the cached list.
                if (isFirstClickCoach) {
                    isFirstClickCoach = false;
                    showDialog();
                    getData();
                } else {
                    adapter_coach.notifyDataSetChanged();
                }
                break;
            case R.id.schoolCoachFilter_linear_peilian:
                currentType = 3;
                schoolCoachMoreListRecyclerView.getRecyclerView().setAdapter(adapter_peilian);
                schoolCoachFilterLinearSchool.setSelected(false);
                schoolCoachFilterLinearCoach.setSelected(false);
                schoolCoachFilter_linear_peilian.setSelected(true);
                // The peilian tab loads the same lazy way as the coach tab.
                if (isFirstClickPeiLian) {
                    isFirstClickPeiLian = false;
                    showDialog();
                    getData();
                } else {
                    adapter_peilian.notifyDataSetChanged();
                }
                break;
            case R.id.schoolCoachFilter_linear_filter:
                // Opens the popup that belongs to the tab currently shown.
                showFilterPpw(view);
                break;
        }
    }

    @Override
    public void onSchoolMoreListItemClick(View v, int position) {
        // LjUtils.checkList decides whether the lookup happens. Rows with an id of 0 or less open
        // nothing. The rank passed is the 1-based row, so the third row sends "3".
        if (LjUtils.checkList(dataSource_school, position)) {
            if (dataSource_school.get(position).getId() > 0) {
                SchoolInfoDetailActivity.goToActivity(this, dataSource_school.get(position).getId(), dataSource_school.get(position).getPhone(), (position + 1) + "");
            }
        }
    }

    @Override
    public void onCoachMoreListItemClick(View v, int position) {
        // Rows with jlId 0 are filtered out when loading, so this check only skips negative ids.
        int jlId = dataSource_coach.get(position).getJlId();
        String pingfen = dataSource_coach.get(position).getPingfen();
        if (jlId > 0) {
            CoachInfoDetailActivity.goToActivity(this, jlId, pingfen, "");
        }
    }

    @Override
    public void onPeiLianMoreListItemClick(View v, int position) {
        int jlId = dataSource_peilian.get(position).getJlId();
        String pingfen = dataSource_peilian.get(position).getPingfen();
        if (jlId > 0) {
            CoachInfoDetailActivity.goToActivity(this, jlId, pingfen, "");
        }
    }

    @Override
    public void onMyFilerConfirmClick(View v, int firstSelected, int secondSelected) {
        switch (currentType) {
            case 1:
                selectPosition_schoolFilter_1 = firstSelected;
                selectPosition_schoolFilter_2 = secondSelected;
                pageNumber = 1;
                filterPpw_school.dismiss();
                showDialog();
                getData();
                break;
            case 2:
                selectPosition_coachFilter_1 = firstSelected;
                selectPosition_coachFilter_2 = secondSelected;
                pageNumber_coach = 1;
                filterPpw_coach.dismiss();
                showDialog();
                getData();
                break;
            case 3:
                selectPosition_peilianFilter_1 = firstSelected;
                selectPosition_peilianFilter_2 = secondSelected;
                pageNumber_peilian = 1;
                filterPpw_peilian.dismiss();
                showDialog();
                getData();
                break;
        }
    }

    /**
     * Any currentType other than 1 to 3 opens nothing.
     */
    private void showFilterPpw(View view) {
        switch (currentType) {
            case 1:
                showFilterPpwSchool(view);
                break;
            case 2:
                showFilterPpwCoach(view);
                break;
            case 3:
                showFilterPpwPeiLian(view);
                break;
        }
    }

    private void showFilterPpwSchool(View view) {
        if (filterPpw_school == null) {
            filterPpw_school = new SchoolCoachFilterPpw();
            filterPpw_school.init(this, this, "驾照类型");
            filterPpw_school.setDataSource_1(dataSource1_filter);
            filterPpw_school.setDataSource_2(dataSource2_filter);
        }
        filterPpw_school.showPpwFilter(view);
    }

    private void showFilterPpwCoach(View view) {
        if (filterPpw_coach == null) {
            filterPpw_coach = new SchoolCoachFilterPpw();
            filterPpw_coach.init(this, this, "驾照类型");
            filterPpw_coach.setDataSource_1(dataSource1_filter);
            filterPpw_coach.setDataSource_2(dataSource2_filter);
        }
        filterPpw_coach.showPpwFilter(view);
    }

    private void showFilterPpwPeiLian(View view) {
        if (filterPpw_peilian == null) {
            filterPpw_peilian = new SchoolCoachFilterPpw();
            filterPpw_peilian.init(this, this, "陪练类型");
            filterPpw_peilian.setDataSource_1(dataSource1_filter);
            filterPpw_peilian.setDataSource_2(dataSource3_filter);
        }
        filterPpw_peilian.showPpwFilter(view);
    }

    /**
     * Sends nothing when currentType is not 1 to 3. The _2 index must be within dataSource2_filter
     * (8 entries), or get throws before any request is made.
     */
    private void getData() {
        int orderId = 0;
        switch (currentType) {
            case 1:
                // orderId is the first-column index plus one. For example, index 0 sends 1.
                orderId = selectPosition_schoolFilter_1 + 1;
                pre.getSchoolList(orderId, dataSource2_filter.get(selectPosition_schoolFilter_2), pageNumber, keyWord);
                break;
            case 2:
                orderId = selectPosition_coachFilter_1 + 1;
                // The coach request also passes currentType (2) as an argument.
                pre.getCoachList(orderId, dataSource2_filter.get(selectPosition_coachFilter_2), currentType, pageNumber_coach, keyWord);
                break;
            case 3:
                orderId = selectPosition_peilianFilter_1 + 1;
                // Peilian sends "" where the others send a license class, so
                // selectPosition_peilianFilter_2 does not affect the request.
                pre.getCoachList3(orderId, "", currentType, pageNumber_peilian, keyWord);
                break;
        }
    }

    @Override
    public void success(Object object, int type) {
        super.success(object, type);
        dismissDialog();
        // The view may already be unbound. post queues the completion call on the view's message
        // queue.
        if (schoolCoachMoreListRecyclerView != null)
            schoolCoachMoreListRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    schoolCoachMoreListRecyclerView.setPullLoadMoreCompleted();
                }
            });
        // Other type codes are handled only by super.
        switch (type) {
            case 71:
                getSchoolListSuccess(object);
                break;
            case 72:
                getCoachListSuccess(object);
                break;
        }
    }

    /**
     * Page 1 clears the list, so a refresh, filter or search replaces it. Entries with id 0 are
     * skipped; for example, a page of 10 rows with one id-0 row adds 9. A status other than 200
     * shows the server message and leaves the list unchanged.
     */
    private void getSchoolListSuccess(Object object) {
        SignUpSchoolListBean signUpSchoolListBean = (SignUpSchoolListBean) object;
        if (isStatus200(signUpSchoolListBean)) {
            if (pageNumber == 1) {
                dataSource_school.clear();
            }
            for (int i = 0; i < signUpSchoolListBean.getData().size(); i++) {
                if (signUpSchoolListBean.getData().get(i).getId() != 0) {
                    dataSource_school.add(signUpSchoolListBean.getData().get(i));
                }
            }
            adapter_school.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(signUpSchoolListBean.getMsg());
        }
    }

    /**
     * Coach and peilian replies share type 72, so the list they fill is chosen by currentType when
     * the reply arrives, not when it was requested.
     */
    private void getCoachListSuccess(Object object) {
        SignUpCoachListBean signUpCoachListBean = (SignUpCoachListBean) object;
        if (isStatus200(signUpCoachListBean)) {
            if (currentType == 2) {
                if (pageNumber_coach == 1) {
                    dataSource_coach.clear();
                }
                // As with schools, rows with jlId 0 are skipped.
                for (int i = 0; i < signUpCoachListBean.getData().size(); i++) {
                    if (signUpCoachListBean.getData().get(i).getJlId() != 0) {
                        dataSource_coach.add(signUpCoachListBean.getData().get(i));
                    }
                }

                adapter_coach.notifyDataSetChanged();
            } else if (currentType == 3) {
                if (pageNumber_peilian == 1) {
                    dataSource_peilian.clear();
                }
                for (int i = 0; i < signUpCoachListBean.getData().size(); i++) {
                    if (signUpCoachListBean.getData().get(i).getJlId() != 0) {
                        dataSource_peilian.add(signUpCoachListBean.getData().get(i));
                    }
                }
                adapter_peilian.notifyDataSetChanged();
            } else {
                // Dropped while another tab is shown; an empty tab loads again on its next visit.
                if (dataSource_coach.isEmpty()) {
                    isFirstClickCoach = true;
                }
                if (dataSource_peilian.isEmpty()) {
                    isFirstClickPeiLian = true;
                }
            }
        } else {
            UIUtils.showToastSafe(signUpCoachListBean.getMsg());
        }
    }

    @Override
    public void onFaild(int type, boolean isOnCallBack, Throwable ex) {
        super.onFaild(type, isOnCallBack, ex);
        dismissDialog();
        if (type == 71 && pageNumber > 1) {
            pageNumber--;
        } else if (type == 72 && currentType == 2 && pageNumber_coach > 1) {
            pageNumber_coach--;
        } else if (type == 72 && currentType == 3 && pageNumber_peilian > 1) {
            pageNumber_peilian--;
        }
        // The indicator must be stopped on failure as well, or the list would stay in its loading
        // state.
        if (schoolCoachMoreListRecyclerView != null)
            schoolCoachMoreListRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    schoolCoachMoreListRecyclerView.setPullLoadMoreCompleted();
                }
            });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_school_coach_more_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }


    @Override
    public String setTitle() {
        // Title text for the screen.
        return "更多驾校";
    }
}
