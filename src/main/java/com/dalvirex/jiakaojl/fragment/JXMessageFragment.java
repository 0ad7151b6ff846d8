/*
 * Builds a driving-school home screen: an auto-rotating image banner with page dots, a grid of
 * category entries that open other screens, and three horizontal lists. initView finds the banner
 * views and sizes the banner. initData attaches all adapters before asking SignUpPre for the home
 * page, because success notifies those adapters. A code-210 response refills the shared lists in
 * place, rebuilds the banner and its dots and starts the rotation. Rotation runs as message 0 on
 * mhandler; aboutBanner and onResume remove any pending message before posting a new one, and
 * onPause removes it.
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.BanCheFuWuActivity;
import com.dalvirex.jiakaojl.activity.ChangdiDaoHang2Activity;
import com.dalvirex.jiakaojl.activity.jiaxiao.BanXingJSActivity;
import com.dalvirex.jiakaojl.activity.jiaxiao.MSJiaoLianActivity;
import com.dalvirex.jiakaojl.activity.jiaxiao.MSPeiLianActivity;
import com.dalvirex.jiakaojl.activity.new6_5.H5Activity;
import com.dalvirex.jiakaojl.activity.new6_5.PeiLianListActivity;
import com.dalvirex.jiakaojl.activity.new6_5.TuanGouList2Activity;
import com.dalvirex.jiakaojl.activity.new6_5.WentiListActivity;
import com.dalvirex.jiakaojl.activity.new6_5.XuecheYpActivity;
import com.dalvirex.jiakaojl.activity.signup.ChangdiDetail2Activity;
import com.dalvirex.jiakaojl.activity.signup.ClazzTypeDetail2Activity;
import com.dalvirex.jiakaojl.adapter.BanXingJXAdapter;
import com.dalvirex.jiakaojl.adapter.BannerAdapter;
import com.dalvirex.jiakaojl.adapter.ChangDiJXAdapter;
import com.dalvirex.jiakaojl.adapter.Home1FenleiAdapter;
import com.dalvirex.jiakaojl.adapter.TeSeJXAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.BannerDTO;
import com.dalvirex.jiakaojl.bean.Home1FenleiBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.MyGridView;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is handed to each of its three horizontal adapters as their click listener.
 */
public class JXMessageFragment extends JKFragment implements BanXingJXAdapter.MyOnClickListener,ChangDiJXAdapter.MyOnClickListener, TeSeJXAdapter.MyOnClickListener {
    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;
    @Bind(R.id.recycleView2)
    RecyclerView recycleView2;
    @Bind(R.id.recycleView3)
    RecyclerView recycleView3;
    @Bind(R.id.gridView)
    MyGridView gridView;
    /**
     * These two have no annotation; initView looks them up with findView, and aboutBanner,
     * addCircle and the rotation handler all need them set.
     */
    ViewPager vp_banner;
    LinearLayout home_vp_yuandian_ll;
    @Bind(R.id.banner)
    RelativeLayout banner;

    private BannerAdapter adapter_banner;
    private BanXingJXAdapter adapter_kaochang;
    private ChangDiJXAdapter adapter_changdi;
    private TeSeJXAdapter adapter_ts;

    /**
     * Only the rotation handler moves this index. Swiping the pager updates previousItem but not
     * vp_item, so the next automatic step continues from the handler's own count.
     */
    private int vp_item=0;
    /**
     * Rotates the banner. Each message re-posts itself with a 3000 ms delay, so the loop keeps
     * running until messages are removed. vp_item steps up by one until the last banner, then
     * resets to 0.
     */
    private Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // With three banners, size()-1 is 2, so successive messages show pages 1, 2, 0, 1;
            // with no banners it is -1 and vp_item stays 0.
            if (vp_item<dataSource_banner.size()-1){
                vp_item++;
            }
            else{
                vp_item=0;
            }
            vp_banner.setCurrentItem(vp_item);
            mhandler.sendEmptyMessageDelayed(0,3000);
        }
    };

    Home1FenleiAdapter adapter;
    /**
     * success clears and refills these lists in place rather than assigning new ones, then calls
     * notifyDataSetChanged on the adapter built over each.
     */
    List<Home1FenleiBean.DataBean.ListBean> dataSource=new ArrayList<>();
    private List<Home1FenleiBean.DataBean.FindBySchoolIdAndClassTypeBean> listBanXing=new ArrayList<>();
    private List<Home1FenleiBean.DataBean.SiteNavigationListBean> listChangDi=new ArrayList<>();

    /**
     * Holds one entry per school logo from the last home page response; addCircle makes one dot
     * per entry.
     */
    private ArrayList<BannerDTO> dataSource_banner= new ArrayList<>();
    /**
     * Dot views in page order, so onPageSelected can index them by pager position.
     */
    private ArrayList<View> vpCircleList= new ArrayList<>();

    /**
     * Index of the dot currently drawn white.
     */
    private int previousItem=0;

    private SignUpPre pre;
    @Override
    public void initView(View view) {
        // Posted to the banner's queue, so the status bar change runs after initView returns
        // rather than during it.
        banner.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.StatusBarDarkMode(getActivity());
            }
        });

        vp_banner=(ViewPager)findView(R.id.vp_banner);
        home_vp_yuandian_ll=(LinearLayout)findView(R.id.home_vp_yuandian_ll);

        //根据不同分辨率设置banner图高度
        int height = 0;
        if (UIUtils.width>UIUtils.height){
            height=UIUtils.height*210/375;
        }
        else {
            height=UIUtils.width*210/375;
        }
        ParamsUtils.get().layoutParams(banner, LinearLayout.LayoutParams.MATCH_PARENT,height);
    }

    @Override
    public void initData(View view) {
        UserData.isLogin();
        pre=new SignUpPre(this);

        adapter=new Home1FenleiAdapter(dataSource);
        gridView.setAdapter(adapter);
        // Dispatches on the tapped entry's id string, and ids outside "1" to "12" do nothing.
        // Entries "2", "3" and "4" open only when showLogin() returns true, and only "1" and "8"
        // add the school id to the page address.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle=new Bundle();
                //关于驾校
                if ("1".equals(dataSource.get(i).getId())){
                    bundle.putString("h5", "https://app.example/jkjl/api/webMajorRevision/aboutschool?schoolId="+UserData.getSchoolId());
                    bundle.putString("title", "关于驾校");
                    gotoActivity(H5Activity.class,bundle);
                }
                else if ("2".equals(dataSource.get(i).getId())){
                    if (showLogin())
                    gotoActivity(XuecheYpActivity.class);
                }
                //推荐陪练活动专车陪练
                else if ("3".equals(dataSource.get(i).getId())){
                    if (showLogin())
                    gotoActivity(PeiLianListActivity.class);
                }
                //团购版块
                else if ("4".equals(dataSource.get(i).getId())){
                    if (showLogin())
                    gotoActivity(TuanGouList2Activity.class);
                }
                //场地导航
                else if ("5".equals(dataSource.get(i).getId())){
                    gotoActivity(ChangdiDaoHang2Activity.class);
                }
                //名师教练版块
                else if ("6".equals(dataSource.get(i).getId())){
                    gotoActivity(MSJiaoLianActivity.class);
                }
                //名师陪练版块
                else if ("7".equals(dataSource.get(i).getId())){
                    gotoActivity(MSPeiLianActivity.class);
                }
                //驾校特色
                else if ("8".equals(dataSource.get(i).getId())){
                    bundle.putString("h5", "https://app.example/jkjl/api/webMajorRevision/characteristicSchool?schoolId="+UserData.getSchoolId());
                    bundle.putString("title", "驾校特色");
                    gotoActivity(H5Activity.class,bundle);
                }
                //交通意识
                else if ("9".equals(dataSource.get(i).getId())){
                    bundle.putString("h5", "https://app.example/jkjl/api/webMajorRevision/trafficawareness");
                    bundle.putString("title", "交通意识");
                    gotoActivity(H5Activity.class,bundle);
                }
                //办车服务
                else if ("10".equals(dataSource.get(i).getId())){
                    gotoActivity(BanCheFuWuActivity.class);
                }
                else if ("11".equals(dataSource.get(i).getId())){
                    gotoActivity(BanXingJSActivity.class);
                }
                //常见问题
                else if ("12".equals(dataSource.get(i).getId())){
                    gotoActivity(WentiListActivity.class);
                }
            }
        });
        // The adapters must exist before the response arrives, because success calls
        // notifyDataSetChanged on them.
        aboutBanXing();
        aboutChangDi();
        aboutTS();

        // The dialog is closed again in success or onFaild.
        showDialog();
        pre.homepage();
    }

    private void aboutBanXing(){
        recycleView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter_kaochang=new BanXingJXAdapter(this,listBanXing,this);
        recycleView1.setAdapter(adapter_kaochang);
    }

    @Override
    public void onBanXingItemClick(View view, int position) {
        // Opens the class type detail only when LjUtils.checkList accepts the list and position.
        if (LjUtils.checkList(listBanXing,position)){
            ClazzTypeDetail2Activity.GoToActivity(getContext(),listBanXing.get(position));
        }
    }

    private void aboutChangDi(){
        recycleView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter_changdi=new ChangDiJXAdapter(this,listChangDi,this);
        recycleView2.setAdapter(adapter_changdi);
    }

    @Override
    public void onChangDiItemClick(View view, int position) {
        // The same guard applies to the site list before its detail screen opens.
        if (LjUtils.checkList(listChangDi,position)){
            ChangdiDetail2Activity.GoToActivity(getContext(),listChangDi.get(position));
        }
    }

    //顶部banner
    public void aboutBanner(){
        adapter_banner = new BannerAdapter(this,dataSource_banner);
        vp_banner.setAdapter(adapter_banner);
        vp_banner.addOnPageChangeListener(new OnPageChangeListenerClass());
        mhandler.removeMessages(0);
        mhandler.sendEmptyMessageDelayed(0,3000);
        addCircle();
    }

    /**
     * Rebuilds the dots: one white dot for the first page, then transparent ones with a 15 px left
     * gap. Three banners give one white and two transparent dots; with no banners the loop bound
     * is -1, so only the white dot is added.
     */
    private void addCircle() {
        //初始化小圆点
        home_vp_yuandian_ll.removeAllViews();
        vpCircleList.clear();
        // Matches the first dot being the white one.
        previousItem=0;
        View white_dot=new View(getActivity());
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(15, 15);
        white_dot.setLayoutParams(params);
        white_dot.setBackgroundResource(R.mipmap.white_dot);
        home_vp_yuandian_ll.addView(white_dot);
        vpCircleList.add(white_dot);
        for (int i=0;i<dataSource_banner.size()-1;i++){
            View touming_dot=new View(getActivity());
            LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(15, 15);
            params2.leftMargin = 15;
            touming_dot.setLayoutParams(params2);
            touming_dot.setBackgroundResource(R.mipmap.touming_dot);
            home_vp_yuandian_ll.addView(touming_dot);
            vpCircleList.add(touming_dot);
        }
    }

    private class OnPageChangeListenerClass implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Turns the old dot transparent and the new one white; this relies on addCircle having
            // made a dot for each page position.
            vpCircleList.get(previousItem).setBackgroundResource(R.mipmap.touming_dot);
            vpCircleList.get(position).setBackgroundResource(R.mipmap.white_dot);
            previousItem = position;
        }
    }
    /**
     * aboutTS puts four empty strings here, so the third list shows four items; nothing else fills
     * it.
     */
    private List<String> listTS=new ArrayList<>();
    private void aboutTS(){
        for (int i=0;i<4;i++){
            listTS.add("");
        }
        recycleView3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter_ts=new TeSeJXAdapter(this,listTS,this);
        recycleView3.setAdapter(adapter_ts);
    }

    /**
     * Restarts rotation only after aboutBanner has run, which is when adapter_banner is set.
     * Removing first keeps a resumed screen from running two loops.
     */
    @Override
    public void onResume() {
        super.onResume();
        mhandler.removeMessages(0);
        if (adapter_banner!=null){
            mhandler.sendEmptyMessageDelayed(0,3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops rotation while the fragment is paused.
        mhandler.removeMessages(0);
    }

    @Override
    public void onTSItemClick(View view, int position) {

    }

    /**
     * Handles only request code 210 but closes the dialog for any code. A status other than 200
     * shows the response message as a toast and leaves every list as it was.
     */
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        if (requestCode == 210) {
            Home1FenleiBean bean=(Home1FenleiBean)obj;
            if (isStatus200(bean)){
                dataSource.clear();
                dataSource.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();

                // The banner list is refilled before aboutBanner, so addCircle counts the new
                // entries.
                dataSource_banner.clear();
                for(int i=0;i<bean.getData().getSchoolLogo().size();i++){
                    // Each school logo becomes a BannerDTO of type "img" with both numeric fields
                    // set to 0.
                    dataSource_banner.add(new BannerDTO("img",0,0,bean.getData().getSchoolLogo().get(i)));
                }
                aboutBanner();

                listBanXing.clear();
                listBanXing.addAll(bean.getData().getFindBySchoolIdAndClassType());
                adapter_kaochang.notifyDataSetChanged();

                listChangDi.clear();
                listChangDi.addAll(bean.getData().getSiteNavigationList());
                adapter_changdi.notifyDataSetChanged();
            }
            else{
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // The dialog is closed on failure too; the lists keep whatever they held.
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_jx_message;
    }
}
