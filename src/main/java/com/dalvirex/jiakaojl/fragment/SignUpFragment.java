/*
 * Runs a sign-up home screen that shows a school, coach or peilian list in one list view, next to
 * a rotating banner, miaosha and tuangou sections, a sign-up count and filter popups.
 * currentSelectType (1, 2 or 3) decides which adapter the list shows, which SignUpPre request
 * getData and refuseData send, and which popup the filter button opens. SignUpPre replies arrive
 * in success and onFaild keyed by request code: 71 fills the school list, 72 the coach or peilian
 * list and 207 the sign-up count, and every reply closes the pull-to-refresh header 1.5 s later.
 * initData and addListener use views, adapters and popups created in initView, so they depend on
 * it running first. onDestroy stops the banner timer and the EventBus subscription.
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.baoming.SelectJiaXiaoActivity;
import com.dalvirex.jiakaojl.activity.baoming.WoYaoXueCheListActivity;
import com.dalvirex.jiakaojl.activity.new6_5.PeiLianListActivity;
import com.dalvirex.jiakaojl.activity.new6_5.SouSuoActivity;
import com.dalvirex.jiakaojl.activity.new6_5.TuanGouListActivity;
import com.dalvirex.jiakaojl.activity.new6_5.XuecheYpActivity;
import com.dalvirex.jiakaojl.activity.signup.CoachInfoDetailActivity;
import com.dalvirex.jiakaojl.activity.signup.SchoolCoachMoreListActivity;
import com.dalvirex.jiakaojl.activity.signup.SchoolInfoDetailActivity;
import com.dalvirex.jiakaojl.activity.signup.huodong.MiaoShaActivity;
import com.dalvirex.jiakaojl.activity.signup.huodong.MiaoShaDetailsActivity;
import com.dalvirex.jiakaojl.activity.signup.huodong.TuanGouActivity;
import com.dalvirex.jiakaojl.adapter.BannerAdapter;
import com.dalvirex.jiakaojl.adapter.DSchoolPagerAdapter;
import com.dalvirex.jiakaojl.adapter.MiaoShaGridViewAdapter;
import com.dalvirex.jiakaojl.adapter.TuanGouListAdapter;
import com.dalvirex.jiakaojl.adapter.signup.SignUpCoachListAdapter;
import com.dalvirex.jiakaojl.adapter.signup.SignUpPeiLianListAdapter;
import com.dalvirex.jiakaojl.adapter.signup.SignUpSchoolListAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.BannerDTO;
import com.dalvirex.jiakaojl.bean.BaomingNumBean;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;
import com.dalvirex.jiakaojl.bean.SignUpSchoolListBean;
import com.dalvirex.jiakaojl.bean.TuanMiaoIndexBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.SchoolCoachFilterPpw;
import com.dalvirex.jiakaojl.view.MyListView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpFragment extends JKFragment implements View.OnClickListener, AdapterView.OnItemClickListener, DSchoolPagerAdapter.AutoViewPagerOnItemClickListener, SchoolCoachFilterPpw.MyFilterConfirmClickListener, MiaoShaGridViewAdapter.MiaoCallBack {


    private PtrFrameLayout prt_layout;

    private LinearLayout schoolCoachFilter_linear_school, schoolCoachFilter_linear_coach, schoolCoachFilter_linear_peilian, schoolCoachFilter_linear_filter,
            schoolCoachFilter_linear_container;
    private MyListView signIn_listVIew;

    //更多
    private LinearLayout footLiner_more;


    //倒计时
    private TextView tv_hour;
    private TextView tv_minute;
    private TextView tv_seconds;

    //选择驾校
    LinearLayout ll_select_jx;

    //报名人数
    private TextView bmNumText;


    private RadioGroup radiogroup;

    //秒杀布局
    private LinearLayout linear_fastSaleTop;
    private RecyclerView miaoshaGridView;
    private TextView tv_more_miaosha;

    //团购布局
    private LinearLayout ll_tuangou; //团购布局
    private MyListView listView_tuangou;
    private TextView tv_more_tuangou;

    private TextView tv_new1, tv_new2, tv_new3, tv_new4;

    /**
     * Created in initView before initFragment sends the first request through it; refuseData and
     * getData also depend on it.
     */
    private SignUpPre pre;

    private SignUpCoachListAdapter adapter_coach;
    private SignUpSchoolListAdapter adapter_school;
    private SignUpPeiLianListAdapter adapter_peilian;


    /**
     * Filled by getSchoolListSuccess and getCoachListSuccess, which clear them when pageNumber is
     * 1 and skip entries whose id is 0; aboutListView builds the three adapters on these same list
     * objects.
     */
    private List<SignUpCoachListBean.DataBean> dataSource_coach = new ArrayList<>();
    private List<SignUpSchoolListBean.DataBean> dataSource_school = new ArrayList<>();
    private List<SignUpCoachListBean.DataBean> dataSource_peilian = new ArrayList<>();

    /**
     * Filter popup options: dataSource1 is the first column of all three popups, dataSource2 the
     * second column for school and coach, dataSource3 the second column for peilian.
     * onMyFilerConfirmClick turns the first-column index i into i + 1 and sends the second-column
     * label itself.
     */
    private List<String> dataSource1 = new ArrayList<>();
    private List<String> dataSource2 = new ArrayList<>();
    private List<String> dataSource3 = new ArrayList<>();


    /**
     * Page sent with every list request; pull-to-refresh sets it back to 1, and a value of 1 makes
     * the success handlers clear the list before appending.
     */
    private int pageNumber = 1;

    //自动轮播图对象
    ViewPager vp_banner;
    LinearLayout home_vp_yuandian_ll;//圆点容器
    /**
     * Page index that the auto-advance handler moves to next. It counts up to
     * dataSource_banner.size() - 1 and then resets to 0.
     */
    private int vp_item = 0;
    //定时器的handler
    private Handler mhandler = new Handler() {
        // Advances the banner one page and re-posts itself, so the single message started in
        // aboutBanner keeps the rotation going every 3 s until onDestroy removes it. With 3 banner
        // items the page goes 0, 1, 2, 0; with one item size - 1 is 0, so vp_item stays 0.
        @Override
        public void handleMessage(Message msg) {
            if (vp_item < dataSource_banner.size() - 1)
                ++vp_item;
            else
                vp_item = 0;

            vp_banner.setCurrentItem(vp_item);
            mhandler.sendEmptyMessageDelayed(0, 3000);


        }
    };

    /**
     * Pages for the banner adapter; its size also sets how far mhandler counts and how many dots
     * addCircle builds.
     */
    private ArrayList<BannerDTO> dataSource_banner = new ArrayList<>();
    private BannerAdapter adapter_banner;
    /**
     * One dot view per banner page, built by addCircle; onPageSelected indexes it by the new page
     * and by previousItem.
     */
    private ArrayList<View> vpCircleList = new ArrayList<>();
    /**
     * Index of the dot that is currently white, so onPageSelected knows which one to switch back.
     */
    private int previousItem = 0; //上一张
    View statusbar;
    RelativeLayout banner;

    //秒杀适配器
    MiaoShaGridViewAdapter adapterMiaoSha;

    //团购适配器
    TuanGouListAdapter adapterTuanGou;

    //秒杀团购数据源
    List<TuanMiaoIndexBean.DataBean.MiaoListBean> listGridView = new ArrayList<>();
    List<TuanMiaoIndexBean.DataBean.TuanListBean> listTuanGou = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_sign_in;
    }

    private boolean isFirstClickCoach = true;
    private boolean isFirstClickPeLian = true;

    /**
     * 当前选择的类型（驾校，驾校教练，陪练）
     */
    private int currentSelectType = 1;

    /**
     * 筛选弹窗中选中的位置
     */
    private int selectPosition_schoolFilter_1 = 0;
    /**
     * Last confirmed popup positions for each type; the footer click forwards the school and coach
     * pairs to the full list screen.
     */
    private int selectPosition_schoolFilter_2 = 0;
    private int selectPosition_coachFilter_1 = 0;
    private int selectPosition_coachFilter_2 = 0;
    private int selectPosition_peilianFilter_1 = 0;
    private int selectPosition_peilianFilter_2 = 0;


    /**
     * One popup per list type, so each keeps its own selection; built in initView and rebuilt by
     * the showFilterPpw methods if a field is null.
     */
    private SchoolCoachFilterPpw filterPpw_school, filterPpw_coach, filterPpw_peilian;

    @Override
    public void initView(View view) {
        // Deferred through post, which runs the call once the view is attached rather than during
        // setup.
        statusbar.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.StatusBarDarkMode(getActivity());
            }
        });
        // Gives the statusbar placeholder the height held in UIUtils.statusHeight.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new SignUpPre(this);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        prt_layout = (PtrFrameLayout) findView(R.id.store_house_ptr_frame);
        schoolCoachFilter_linear_school = (LinearLayout) findView(R.id.schoolCoachFilter_linear_school);
        schoolCoachFilter_linear_coach = (LinearLayout) findView(R.id.schoolCoachFilter_linear_coach);
        schoolCoachFilter_linear_peilian = (LinearLayout) findView(R.id.schoolCoachFilter_linear_peilian);
        schoolCoachFilter_linear_filter = (LinearLayout) findView(R.id.schoolCoachFilter_linear_filter);
        schoolCoachFilter_linear_container = (LinearLayout) findView(R.id.schoolCoachFilter_linear_container);
        tv_hour = (TextView) findView(R.id.tv_hour);
        tv_minute = (TextView) findView(R.id.tv_minute);
        tv_seconds = (TextView) findView(R.id.tv_seconds);
        ll_select_jx = (LinearLayout) findView(R.id.ll_select_jx);
        bmNumText = (TextView) findView(R.id.bmNumText);
        radiogroup = (RadioGroup) findView(R.id.radiogroup);
        //秒杀
        linear_fastSaleTop = (LinearLayout) findView(R.id.ll_fastSale);
        miaoshaGridView = (RecyclerView) findView(R.id.miaosha_recyclerview);

        //团购
        ll_tuangou = (LinearLayout) findView(R.id.ll_tuangou);
        listView_tuangou = (MyListView) findView(R.id.listView_tuangou);


        //更多
        tv_more_miaosha = (TextView) findView(R.id.tv_more_miaosha);
        tv_more_tuangou = (TextView) findView(R.id.tv_more_tuangou);


        //banner
        vp_banner = (ViewPager) findView(R.id.vp_banner);
        home_vp_yuandian_ll = (LinearLayout) findView(R.id.home_vp_yuandian_ll);


        signIn_listVIew = (MyListView) findView(R.id.signIn_listVIew);
        signIn_listVIew.setFocusable(false);

        //new1~4
        tv_new1 = (TextView) findView(R.id.tv_new1);
        tv_new2 = (TextView) findView(R.id.tv_new2);
        tv_new3 = (TextView) findView(R.id.tv_new3);
        tv_new4 = (TextView) findView(R.id.tv_new4);

        //注册监听
        tv_new1.setOnClickListener(this);
        tv_new2.setOnClickListener(this);
        tv_new3.setOnClickListener(this);
        tv_new4.setOnClickListener(this);

        ll_select_jx.setOnClickListener(this);

        // When LjUtils.checkBrand returns true the whole schoolCoachFilter container is hidden, so
        // the type switch and filter button can't be reached and the list stays on school.
        if (LjUtils.checkBrand()) {
            schoolCoachFilter_linear_container.setVisibility(View.GONE);
        } else {
            schoolCoachFilter_linear_container.setVisibility(View.VISIBLE);
        }
        //设置字体
        setFontScale();


        //默认选中驾校
        schoolCoachFilter_linear_school.setSelected(true);

        // Must run before addListener, because it is what sets footLiner_more through
        // aboutFootView.
        aboutListView();
        // Popups get their option lists later in initData; the peilian popup uses a different
        // title and second list.
        filterPpw_school = new SchoolCoachFilterPpw();
        filterPpw_school.init(getContext(), this, "驾照类型");

        filterPpw_coach = new SchoolCoachFilterPpw();
        filterPpw_coach.init(getContext(), this, "驾照类型");

        filterPpw_peilian = new SchoolCoachFilterPpw();
        filterPpw_peilian.init(getContext(), this, "陪练类型");
        //初始化轮播图
        aboutBanner();


        initFragment();

        // Radio changes re-query only for types 2 and 3 and are ignored on the school type. For
        // type 2, rb1 maps to group 1, rb2 to 2 and any other button to 3; for type 3, rb2 maps to
        // 2 and anything else to 1. The second argument is always sent empty.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (currentSelectType == 2) {
                    int groupid;
                    switch (checkedId) {
                        case R.id.rb1:
                            groupid = 1;
                            break;
                        case R.id.rb2:
                            groupid = 2;
                            break;
                        default:
                            groupid = 3;
                            break;
                    }
                    pre.getCoachList(groupid, "", currentSelectType, pageNumber, "");
                } else if (currentSelectType == 3) {
                    int groupid;
                    switch (checkedId) {
                        case R.id.rb2:
                            groupid = 2;
                            break;
                        default:
                            groupid = 1;
                            break;
                    }
                    pre.getCoachList3(groupid, "", currentSelectType, pageNumber, "");
                }
            }
        });
    }

    /**
     * Runs on the main thread because both branches touch views or show the dialog: a status
     * change reloads the current list with default filters, a font-scale change resizes the four
     * entry labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (event.getType().equals("event_change_status")) {
            refuseData();
        } else if ("event_change_font_scale".equals(event.getType())) {
            setFontScale();
        }

    }


    /**
     * 设置字体大小
     */
    private void setFontScale() {
        // The 12sp base is divided by the app's fontScale; a fontScale of 2 gives 6sp.
        tv_new1.setTextSize(Dimension.SP, 12 / JKapp.getInstance2().fontScale);
        tv_new2.setTextSize(Dimension.SP, 12 / JKapp.getInstance2().fontScale);
        tv_new3.setTextSize(Dimension.SP, 12 / JKapp.getInstance2().fontScale);
        tv_new4.setTextSize(Dimension.SP, 12 / JKapp.getInstance2().fontScale);
    }

    /**
     * 初始化下拉刷新并获取报名人数
     */
    public void initFragment() {
        // Pull-to-refresh restarts paging at 1 and empties the miaosha and tuangou lists before
        // reloading the current list type; checkCanDoRefresh lets a pull start only when the
        // content is scrolled to its top.
        prt_layout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新执行的动作
                pageNumber = 1;
                listGridView.clear();

                listTuanGou.clear();


                refuseData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        prt_layout.addPtrUIHandler(header);
        prt_layout.setHeaderView(header);

        // The dialog shown here is dismissed when request 207 comes back in success.
        showDialog();
        pre.getUserNumber();
    }


    /**
     * 初始化listView 配置数据源和适配器
     */
    private void aboutListView() {
        // The footer holding the more row is added before setAdapter; all three list types share
        // it because later switches only swap the adapter.
        View signIn_footer = LayoutInflater.from(getContext()).inflate(R.layout.signin_footer, null);
        signIn_listVIew.addFooterView(signIn_footer);
        aboutFootView(signIn_footer);
        // All three adapters are created up front over their lists; changeFilter swaps which one
        // the list view shows.
        adapter_school = new SignUpSchoolListAdapter(dataSource_school);
        adapter_coach = new SignUpCoachListAdapter(dataSource_coach);
        adapter_peilian = new SignUpPeiLianListAdapter(dataSource_peilian);
        signIn_listVIew.setAdapter(adapter_school);
    }


    /**
     * 轮播图
     */
    public void aboutBanner() {
        // Banner height is the shorter screen side scaled by 83/375; for a 1080 by 1920 screen
        // that is 1080 * 83 / 375 = 239 after integer division.
        int height;
        if (UIUtils.width > UIUtils.height) {
            height = UIUtils.height * 83 / 375;
        } else {
            height = UIUtils.width * 83 / 375;
        }
        ParamsUtils.get().layoutParams(banner, -1, height);
        //添加图片
        if (UserData.isSelectDshool()) {
            dataSource_banner.add(new BannerDTO("exam", 7, UserData.getSchoolId(), ""));
        } else {
            dataSource_banner.add(new BannerDTO("exam", 7, 0, ""));
        }
        // dataSource_banner holds a single entry at this point, whose third argument is the
        // selected school id or 0; adapter and page listener are attached before the rotation
        // starts.
        adapter_banner = new BannerAdapter(this, dataSource_banner);
        vp_banner.setAdapter(adapter_banner);
        vp_banner.addOnPageChangeListener(new OnPageChangeListenerClass());
        // Starts the self-repeating rotation in mhandler; onDestroy removes the pending message.
        mhandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * 添加圆点
     */
    private void addCircle() {
        // Rebuilds the dots from scratch: one white dot for page 0, then size - 1 transparent dots
        // with a 15 px left margin, so 3 banners give 1 white and 2 transparent dots. With an
        // empty banner list the loop runs zero times and one dot remains.
        home_vp_yuandian_ll.removeAllViews();
        vpCircleList.clear();
        View view = new View(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);

        view.setLayoutParams(params);
        view.setBackgroundResource(R.mipmap.white_dot);
        home_vp_yuandian_ll.addView(view);
        vpCircleList.add(view);


        for (int i = 0; i < dataSource_banner.size() - 1; i++) {
            View view1 = new View(getActivity());
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(15, 15);
            params1.leftMargin = 15;
            view1.setLayoutParams(params1);
            view1.setBackgroundResource(R.mipmap.touming_dot);
            home_vp_yuandian_ll.addView(view1);
            vpCircleList.add(view1);
        }
    }

    /**
     * 秒杀去详情回调
     *
     * @param position
     */
    @Override
    public void OnItemCallBack(int position) {
        // The miaosha item is copied into a TuanListBean so the details screen receives the same
        // type for both kinds; null text fields become empty strings, numeric fields are copied as
        // they are.
        TuanMiaoIndexBean.DataBean.MiaoListBean miaoData = listGridView.get(position);
        TuanMiaoIndexBean.DataBean.TuanListBean b = new TuanMiaoIndexBean.DataBean.TuanListBean();
        b.setBanJiTypeShow(miaoData.getBanJiTypeShow() == null ? "" : miaoData.getBanJiTypeShow());
        b.setCheXingShow(miaoData.getCheXingShow() == null ? "" : miaoData.getCheXingShow());
        b.setMingCheng(miaoData.getMingCheng() == null ? "" : miaoData.getMingCheng());
        b.setYuanJia(miaoData.getYuanJia() == null ? "" : miaoData.getYuanJia());
        b.setDaZheJia(miaoData.getDaZheJia() == null ? "" : miaoData.getDaZheJia());
        b.setStartTime(miaoData.getStartTime1() == null ? "" : miaoData.getStartTime1());
        b.setShuLiang(miaoData.getShuLiang());
        b.setYiNum(miaoData.getYiNum());
        b.setStatusX(miaoData.getStatus());

        Bundle bundle = new Bundle();

        // type 2 marks a miaosha item, while the tuangou row click sends type 1; the id travels as
        // a string.
        int id = listGridView.get(position).getId();
        bundle.putString("id", id + "");
        bundle.putInt("type", 2);
        //秒杀
        bundle.putSerializable("data", b);
        bundle.putBoolean("isuser", false);
        bundle.putInt("state", miaoData.getStatus());
        gotoActivity(MiaoShaDetailsActivity.class, bundle);
    }


    /**
     * 秒杀和团购列表
     */
    public void aboutMiaoShaAndTuan() {

        // Miaosha items scroll horizontally; both adapters are built over listGridView and
        // listTuanGou, the lists the refresh handler clears.
        miaoshaGridView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), RecyclerView.HORIZONTAL, false));
        adapterMiaoSha = new MiaoShaGridViewAdapter(this, listGridView, this);
        miaoshaGridView.setAdapter(adapterMiaoSha);
        adapterMiaoSha.notifyDataSetChanged();


        adapterTuanGou = new TuanGouListAdapter(this, listTuanGou);

        listView_tuangou.setAdapter(adapterTuanGou);


        // Each section is hidden when its list is empty, so visibility reflects the lists as they
        // stand when this method runs.
        if (listGridView.size() > 0) {
            linear_fastSaleTop.setVisibility(View.VISIBLE);
        } else {
            linear_fastSaleTop.setVisibility(View.GONE);
        }

        if (listTuanGou.size() > 0) {
            ll_tuangou.setVisibility(View.VISIBLE);
        } else {
            ll_tuangou.setVisibility(View.GONE);

        }

        // Tuangou rows open the same details screen with type 1 and pass the row bean itself as
        // data.
        listView_tuangou.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转团购详情
                int id1 = listTuanGou.get(position).getId();

                Bundle bundle = new Bundle();

                bundle.putString("id", id1 + "");
                bundle.putInt("type", 1);
                bundle.putSerializable("data", listTuanGou.get(position));
                bundle.putBoolean("isuser", false);
                gotoActivity(MiaoShaDetailsActivity.class, bundle);
            }
        });


    }

    private void aboutFootView(View signIn_footer) {
        // Looked up inside the inflated footer rather than the fragment layout, since the footer
        // lives in the list view.
        footLiner_more = (LinearLayout) signIn_footer.findViewById(R.id.signIn_footer_linear);
    }


    @Override
    public void addListener() {
        super.addListener();
        //同一个容器的标签被依次覆盖，最终为空
        schoolCoachFilter_linear_container.setOnClickListener(this);
        schoolCoachFilter_linear_container.setTag(1);
        schoolCoachFilter_linear_container.setOnClickListener(this);
        schoolCoachFilter_linear_container.setTag(2);
        schoolCoachFilter_linear_container.setOnClickListener(this);
        schoolCoachFilter_linear_container.setTag(3);
        schoolCoachFilter_linear_container.setOnClickListener(this);
        schoolCoachFilter_linear_container.setTag(null);
        // The container's last tag is null, so tapping it outside the buttons does nothing.
        schoolCoachFilter_linear_school.setOnClickListener(this);
        schoolCoachFilter_linear_school.setTag(11);
        schoolCoachFilter_linear_coach.setOnClickListener(this);
        schoolCoachFilter_linear_coach.setTag(22);
        schoolCoachFilter_linear_filter.setOnClickListener(this);
        schoolCoachFilter_linear_filter.setTag(33);
        schoolCoachFilter_linear_peilian.setOnClickListener(this);
        schoolCoachFilter_linear_peilian.setTag(44);


        //加载更多
        footLiner_more.setOnClickListener(this);

        tv_more_miaosha.setOnClickListener(this);
        tv_more_tuangou.setOnClickListener(this);

        // Row clicks go to onItemClick, which resolves the row against the list for
        // currentSelectType.
        signIn_listVIew.setOnItemClickListener(this);

    }

    /**
     * Sends the list request for the current type with a 1-based first-column value posotion and a
     * second-column label: school uses getSchoolList, coach getCoachList, peilian getCoachList3,
     * all with the shared pageNumber. For any other type only the dialog is shown.
     */
    public void getData(int posotion, String peiXunLeiXing) {

        showDialog();
        if (currentSelectType == 1) {
            pre.getSchoolList(posotion, peiXunLeiXing, pageNumber);

        } else if (currentSelectType == 2) {
            pre.getCoachList(posotion, peiXunLeiXing, currentSelectType, pageNumber, "");
        } else if (currentSelectType == 3) {
            pre.getCoachList3(posotion, peiXunLeiXing, currentSelectType, pageNumber, "");
        }

    }


    @Override
    public void initData(View view) {
        // Order matters: onMyFilerConfirmClick maps index i of dataSource1 to i + 1 and sends the
        // entry at the chosen index of dataSource2 or dataSource3.
        dataSource1.add("口碑好");
        dataSource1.add("学费低");
        dataSource1.add("练车近");
        dataSource1.add("人气高");
        dataSource2.add("A1");
        dataSource2.add("A2");
        dataSource2.add("A3");
        dataSource2.add("B1");
        dataSource2.add("B2");
        dataSource2.add("C1");
        dataSource2.add("C2");
        dataSource2.add("C3");

        dataSource3.add("全部");
        dataSource3.add("科二");
        dataSource3.add("科三");


        // Relies on the three popups built in initView.
        filterPpw_school.setDataSource_1(dataSource1);
        filterPpw_school.setDataSource_2(dataSource2);
        filterPpw_coach.setDataSource_1(dataSource1);
        filterPpw_coach.setDataSource_2(dataSource2);
        filterPpw_peilian.setDataSource_1(dataSource1);
        filterPpw_peilian.setDataSource_2(dataSource3);

        // Loads the first list for the default school type once the popup data is in place.
        refuseData();
    }

    /**
     * 刷新数据
     */
    public void refuseData() {
        // Reloads the current type with the default filter: 1 with "A1" for school and coach, 1
        // with an empty label for peilian.
        if (currentSelectType == 1) {
            pre.getSchoolList(1, "A1", pageNumber);
        } else if (currentSelectType == 2) {
            pre.getCoachList(1, "A1", currentSelectType, pageNumber, "");
        } else if (currentSelectType == 3) {
            pre.getCoachList3(1, "", currentSelectType, pageNumber, "");
        }
        showDialog();
    }

    /**
     * Routes presenter replies by request code and dismisses the dialog for the three codes it
     * handles; other codes only get the refresh completion below.
     */
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 207:
                getBaomingNum(obj);
                dismissDialog();
                break;
            case 72:
                getCoachListSuccess(obj);
                dismissDialog();
                break;
            case 71:
                getSchoolListSuccess(obj);
                dismissDialog();
                break;
        }

        // Whatever the code, the refresh header is closed 1500 ms later; prt_layout is checked
        // again inside the runnable because it runs after that delay.
        if (prt_layout != null)
            prt_layout.postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           if (prt_layout != null) {
                                               prt_layout.refreshComplete();
                                           }
                                       }
                                   }
                    , 1500);
    }


    private void getBaomingNum(Object object) {
        // A reply that isn't status 200 leaves the label unchanged. The shown figure is the count
        // plus 10,000,000, so a count of 523 shows as 10000523.
        BaomingNumBean bean = (BaomingNumBean) object;
        if (isStatus200(bean)) {
            //显示的人数在实际人数上加一个基数
            bmNumText.setText((10000000 + bean.getData().getNumber()) + "");
        }
    }

    private void getCoachListSuccess(Object obj) {
        SignUpCoachListBean bean = (SignUpCoachListBean) obj;
        if (isStatus200(bean)) {

            // The target list is chosen by currentSelectType when the reply arrives, so request 72
            // serves both coach and peilian; entries with jlId 0 are dropped.
            if (currentSelectType == 2) {
                if (pageNumber == 1)
                    dataSource_coach.clear();

                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getJlId() != 0) {
                        dataSource_coach.add(bean.getData().get(i));
                    }
                }
                adapter_coach.notifyDataSetChanged();
            } else if (currentSelectType == 3) {
                if (pageNumber == 1)
                    dataSource_peilian.clear();

                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getJlId() != 0) {
                        dataSource_peilian.add(bean.getData().get(i));
                    }
                }
                adapter_peilian.notifyDataSetChanged();
            }

        }
    }

    private void getSchoolListSuccess(Object obj) {
        SignUpSchoolListBean bean = (SignUpSchoolListBean) obj;
        // Page 1 replaces the list, later pages append, and entries with id 0 are skipped.
        if (pageNumber == 1)
            dataSource_school.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            if (bean.getData().get(i).getId() != 0) {
                dataSource_school.add(bean.getData().get(i));
            }
        }
        adapter_school.notifyDataSetChanged();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 84:
                dismissDialog();
                break;
            case 72:
                dismissDialog();
                break;
            case 71:
                dismissDialog();
                break;
        }

        if (prt_layout != null)
            prt_layout.postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           if (prt_layout != null) {
                                               prt_layout.refreshComplete();
                                           }
                                       }
                                   }
                    , 1500);
    }

    /**
     * Bound to linear_sousuo by SignUpFragment$$ViewBinder; users who aren't logged in go to login
     * instead of SouSuoActivity.
     */
    public void onClick1(View v) {
        switch (v.getId()) {
            case R.id.linear_sousuo:
                if (!UserData.isLogin()) {
                    gotoLogin();
                } else {
                    gotoActivity(SouSuoActivity.class);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Id-based targets are handled first; all but the footer then fall through to the tag
        // check, which ends at once for views whose tag is null.
        switch (v.getId()) {
            // return skips the tag check; the school and coach popup positions go to the full list
            // screen, the peilian positions don't.
            case R.id.signIn_footer_linear:
                //更多
                SchoolCoachMoreListActivity.goToActivity(getContext(), selectPosition_schoolFilter_1, selectPosition_schoolFilter_2, selectPosition_coachFilter_1, selectPosition_coachFilter_2);
                return;
            case R.id.tv_more_miaosha:
                gotoActivity(MiaoShaActivity.class);
                break;
            case R.id.tv_more_tuangou:
                gotoActivity(TuanGouActivity.class);
                break;
            case R.id.tv_new1:
                // tv_new1, tv_new3, tv_new4 and ll_select_jx open their screen only when showLogin
                // returns true; tv_new2 opens without that check.
                if (showLogin()) {
                    gotoActivity(WoYaoXueCheListActivity.class);
                }
                break;
            case R.id.tv_new2:
                gotoActivity(XuecheYpActivity.class);
                break;
            case R.id.tv_new3:
                if (showLogin()) {
                    gotoActivity(PeiLianListActivity.class);
                }

                break;
            case R.id.tv_new4:
                if (showLogin()) {
                    gotoActivity(TuanGouListActivity.class);
                }
                break;
            case R.id.ll_select_jx:
                if (showLogin()) {
                    gotoActivity(SelectJiaXiaoActivity.class);
                }
                break;
        }
        if (v.getTag() == null) {
            return;
        }
        // Tags come in pairs, 1 to 4 and 11 to 44, each pair with the same action: 3 or 33 opens
        // the filter popup, the others switch the list type.
        if (v.getTag() instanceof Integer) {
            int tag = (int) v.getTag();
            switch (tag) {
                case 1:
                case 11:
                    changeFilter(tag);
                    break;
                case 3:
                case 33:
                    showFilterPpw(v);
                    break;
                case 2:
                case 22:
                    changeFilter(tag);
                    break;
                case 4:
                case 44:
                    changeFilter(tag);
                    break;
            }
        }
    }

    /**
     * Opens the popup belonging to the current type, so each type shows its own stored selection.
     */
    private void showFilterPpw(View view) {
        if (currentSelectType == 1) {
            showFilterPpwSchool(view);
        } else if (currentSelectType == 2) {
            showFilterPpwCoach(view);
        } else if (currentSelectType == 3) {
            showFilterPpwPeiLian(view);
        }
    }


    private void showFilterPpwCoach(View view) {
        // Rebuilt with the same title and option lists as in initView and initData when the field
        // is null.
        if (filterPpw_coach == null) {
            filterPpw_coach = new SchoolCoachFilterPpw();
            filterPpw_coach.init(getContext(), this, "驾照类型");
            filterPpw_coach.setDataSource_1(dataSource1);
            filterPpw_coach.setDataSource_2(dataSource2);
        }
        filterPpw_coach.showPpwFilter(view);
    }

    private void showFilterPpwSchool(View view) {
        if (filterPpw_school == null) {
            filterPpw_school = new SchoolCoachFilterPpw();
            filterPpw_school.init(getContext(), this, "驾照类型");
            filterPpw_school.setDataSource_1(dataSource1);
            filterPpw_school.setDataSource_2(dataSource2);
        }
        filterPpw_school.showPpwFilter(view);
    }

    private void showFilterPpwPeiLian(View view) {
        if (filterPpw_peilian == null) {
            filterPpw_peilian = new SchoolCoachFilterPpw();
            filterPpw_peilian.init(getContext(), this, "陪练类型");
            filterPpw_peilian.setDataSource_1(dataSource1);
            filterPpw_peilian.setDataSource_2(dataSource3);
        }
        filterPpw_peilian.showPpwFilter(view);
    }


    /**
     * Switching to school reuses the already loaded school list without a request; coach and
     * peilian swap the adapter and then reload the current pageNumber with the default filter, 1
     * with "A1" or 1 with an empty label.
     */
    private void changeFilter(int tag) {
        switch (tag) {
            case 1:
            case 11:
                currentSelectType = 1;
                schoolCoachFilter_linear_school.setSelected(true);
                schoolCoachFilter_linear_coach.setSelected(false);
                schoolCoachFilter_linear_peilian.setSelected(false);
                signIn_listVIew.setAdapter(adapter_school);
                adapter_school.notifyDataSetChanged();
                break;
            case 2:
            case 22:
                currentSelectType = 2;
                schoolCoachFilter_linear_school.setSelected(false);
                schoolCoachFilter_linear_coach.setSelected(true);
                schoolCoachFilter_linear_peilian.setSelected(false);
                signIn_listVIew.setAdapter(adapter_coach);
                showDialog();
                getData(1, "A1");
                break;

            case 4:
            case 44:
                currentSelectType = 3;
                schoolCoachFilter_linear_school.setSelected(false);
                schoolCoachFilter_linear_coach.setSelected(false);
                schoolCoachFilter_linear_peilian.setSelected(true);
                signIn_listVIew.setAdapter(adapter_peilian);
                showDialog();
                getData(1, "");
                break;
        }
    }

    @Override
    public void onAutoViewPagerItemClick(View view, int position) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Coach and peilian branches reject positions not below the list size, which covers the
        // footer row whose position equals that size; every branch ignores ids of 0 or less.
        if (currentSelectType == 1) {
            if (LjUtils.checkList(dataSource_school, position)) {
                if (dataSource_school.get(position).getId() <= 0) {
                    return;
                }
                // School details get the id, the phone and the 1-based row number as a string, so
                // the first row sends "1".
                SchoolInfoDetailActivity.goToActivity(getContext(), dataSource_school.get(position).getId(), dataSource_school.get(position).getPhone(), (position + 1) + "");
            }
        } else if (currentSelectType == 2) {
            if (dataSource_coach != null && dataSource_coach.size() > position) {
                int coachId = dataSource_coach.get(position).getJlId();
                String pingfen = dataSource_coach.get(position).getPingfen();
                if (coachId > 0) {
                    CoachInfoDetailActivity.goToActivity(getContext(), coachId, pingfen, "");
                }
            }
        } else if (currentSelectType == 3) {
            if (dataSource_peilian != null && dataSource_peilian.size() > position) {
                int coachId = dataSource_peilian.get(position).getJlId();
                String pingfen = dataSource_peilian.get(position).getPingfen();
                if (coachId > 0) {
                    CoachInfoDetailActivity.goToActivity(getContext(), coachId, pingfen, "");
                }
            }
        }
    }

    @Override
    public void onMyFilerConfirmClick(View view, int position_1, int position_2) {
        if (currentSelectType == 1) {
            selectPosition_schoolFilter_1 = position_1;
            selectPosition_schoolFilter_2 = position_2;
            filterPpw_school.dismiss();
            getData(position_1 + 1, dataSource2.get(position_2));
        } else if (currentSelectType == 2) {
            selectPosition_coachFilter_1 = position_1;
            selectPosition_coachFilter_2 = position_2;
            filterPpw_coach.dismiss();
            getData(position_1 + 1, dataSource2.get(position_2));
        } else if (currentSelectType == 3) {
            selectPosition_peilianFilter_1 = position_1;
            selectPosition_peilianFilter_2 = position_2;
            filterPpw_peilian.dismiss();
            getData(position_1 + 1, dataSource3.get(position_2));
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and drops the pending banner message so the rotation stops
        // posting once the fragment is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mhandler.removeCallbacksAndMessages(null);
    }

    /**
     * Keeps the dot indicator in step with the banner page; scroll callbacks are ignored.
     */
    private class OnPageChangeListenerClass implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Moves the white dot from previousItem to the new page; both indexes must exist in
         * vpCircleList, which holds one dot per page once addCircle has run.
         */
        @Override
        public void onPageSelected(int position) {
            //轮播图 页卡 被选中
            vpCircleList.get(previousItem).setBackgroundResource(R.mipmap.touming_dot);
            vpCircleList.get(position).setBackgroundResource(R.mipmap.white_dot);
            previousItem = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
