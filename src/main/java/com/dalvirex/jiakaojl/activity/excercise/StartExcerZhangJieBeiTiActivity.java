/*
 * Hosts two fragments in one container and switches between them with a two-button radio group,
 * plus a bottom popup for day or night theme and three text sizes. Each choice is saved in
 * SharePreUtils under "theme" or "size" and applied to ThemeManager or TextSizeManager. It is then
 * posted on EventBus as an EvenBusMess, and both fragments are told through toNotic. A static weak
 * reference lets other code reach the live instance. Leaving with the back key or doBack posts
 * "event_check_chapters", and destruction posts "event_update_dbquiz".
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.fragment.BeiTiFragment;
import com.dalvirex.jiakaojl.fragment.StartExcerZhangJieFragment;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class StartExcerZhangJieBeiTiActivity extends JKActivity implements RadioGroup
    .OnCheckedChangeListener, View.OnClickListener {
  public int currentpage=0;
  RadioGroup tab_group;
  TextView title_comtext;
  LinearLayout rt_exam;
  private FragmentManager fragmentManager;
  public StartExcerZhangJieFragment zhangJieFragment;
  public BeiTiFragment beiTiFragment;
  /**
   * Starts at 1, but once initData finds a bundle, getInt returns 0 when the "examType" key is
   * absent.
   */
  public int examType=1;
  private PopupWindow popupWindow;
  private ImageView iv_rijiancheck;
  private ImageView iv_yejiancheck;
  private RadioButton rb_bigtxt;
  private RadioButton rb_middletxt;
  private RadioButton rb_smalltxt;
  private TextView tv_cancle;
  private TextView tv_moshi;
  private TextView tv_textsize;
  private TextView tv_yejian;
  private TextView tv_rijian;
  private LinearLayout linear_moshibg;
  public  Long chapter;
  private String title="";
  public   boolean recovery ;

  /**
   * Set in initView. getWeak returns null before that, or once the activity has been collected.
   */
  public static WeakReference<StartExcerZhangJieBeiTiActivity> weak;

  public static StartExcerZhangJieBeiTiActivity getWeak(){
    if(weak!=null&&weak.get()!=null){
      return  weak.get();
    }else {
      return  null;
    }
  }

  public int type;

  @Override public int setLayoutId() {
    return R.layout.activity_start_excer_zhangjie;
  }

  @Override public View setLayoutView() {
    return null;
  }

  @Override public String setTitle() {
    return null;
  }

  @Override public void initView() {
    // Registers this instance as the one getWeak returns.
    setBack(false);
    weak= new WeakReference<>(this);
  }

  @Override public void initData() {
    // Values come only from the launch bundle. type alone has an explicit default of 11, and title
    // may come back null, which is why it is checked below.
    Bundle mbundle= getActivityData();
    if(mbundle!=null){
      title = mbundle.getString("title");
      examType = mbundle.getInt("examType");
      chapter = mbundle.getLong("chapter");
      recovery  = mbundle.getBoolean("recovery");
      type=mbundle.getInt("type",11);
    }

    if(title!=null){
      setTitleText(title);
    }
    title_comtext.setText("设置");
    tab_group.setOnCheckedChangeListener(this);
    // fragmentManager must be assigned before setTabSelection, which starts a transaction with it.
    fragmentManager = getSupportFragmentManager();
    setTabSelection(0);

    // The popup is built once. Every view it holds is looked up here before changeTheme, because
    // changeTheme and initTheme recolour those views.
    popupWindow = PopoupUtils.initPop(StartExcerZhangJieBeiTiActivity.this, R.layout.popup_moshi, 0, 0);
    View view = popupWindow.getContentView();

    view.findViewById(R.id.linear_rijian).setOnClickListener(this);
    view.findViewById(R.id.linear_yejian).setOnClickListener(this);
    view.findViewById(R.id.rb_smalltxt).setOnClickListener(this);
    view.findViewById(R.id.rb_middletxt).setOnClickListener(this);
    view.findViewById(R.id.rb_bigtxt).setOnClickListener(this);
    view.findViewById(R.id.tv_cancle).setOnClickListener(this);
    view.findViewById(R.id.view_outside).setOnClickListener(this);



    iv_yejiancheck= (ImageView) view.findViewById(R.id.iv_yejiancheck);
    iv_rijiancheck= (ImageView) view.findViewById(R.id.iv_rijiancheck);
    linear_moshibg= (LinearLayout) view.findViewById(R.id.linear_moshibg);


    tv_moshi= (TextView) view.findViewById(R.id.tv_moshi);
    tv_textsize= (TextView) view.findViewById(R.id.tv_textsize);
    tv_yejian= (TextView) view.findViewById(R.id.tv_yejian);
    tv_rijian= (TextView) view.findViewById(R.id.tv_rijian);

    rb_smalltxt= (RadioButton) view.findViewById(R.id.rb_smalltxt);
    rb_middletxt= (RadioButton) view.findViewById(R.id.rb_middletxt);
    rb_bigtxt = (RadioButton) view.findViewById(R.id.rb_bigtxt);
    tv_cancle= (TextView) view.findViewById(R.id.tv_cancle);
    changeTheme();

  }

  /**
   * Both fragments are hidden first, and then the chosen one is created and added on first use or
   * just shown. Fragments are never removed, so each keeps its state across tab switches. An index
   * other than 0 or 1 commits a transaction that only hides.
   */
  public void setTabSelection(int index) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    hideFragments(transaction);
    switch (index) {
      case 0:
        if (zhangJieFragment == null) {
          zhangJieFragment = new StartExcerZhangJieFragment();
          transaction.add(R.id.home_container, zhangJieFragment);
        } else {
          transaction.show(zhangJieFragment);
        }
        break;
      case 1:
        if (beiTiFragment == null) {
          beiTiFragment = new BeiTiFragment();
          transaction.add(R.id.home_container, beiTiFragment);
        } else {
          transaction.show(beiTiFragment);
        }
        break;
      default:
        break;
    }
    transaction.commit();
  }

  private void hideFragments(FragmentTransaction transaction) {
    if (zhangJieFragment != null) {
      transaction.hide(zhangJieFragment);
    }
    if (beiTiFragment != null) {
      transaction.hide(beiTiFragment);
    }
  }

  public void onClick1(View view) {
    switch (view.getId()){
      // Anchors the settings popup at the bottom of rt_exam.
      case R.id.title_commit://设置显示模式

        if(popupWindow != null){
          popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
        }
        break;
    }
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      // The left button maps to the first fragment and the right button to the second.
      case R.id.rb_left:
        setTabSelection(0);
        break;
      case R.id.rb_right:
        setTabSelection(1);
        break;
    }
  }
  @Override
  public void doBack() {
    // The chapter-check event is posted before finish so listeners hear it while the activity is
    // still closing.
    super.doBack();
    EventBus.getDefault().post(new IEvent("event_check_chapters", ""));
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key posts the event and finishes. False is returned for every key, so this
    // handler never reports the event as handled.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      EventBus.getDefault().post(new IEvent("event_check_chapters", ""));
      finish();
    }
    return false;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Posted on every destruction, whatever the exit path.
    EventBus.getDefault().post(new IEvent("event_update_dbquiz", ""));
  }

  @Override public void onClick(View v) {
    switch (v.getId()){
      // The day and night branches follow the same order. They update the check marks, set the
      // mode, persist it, recolour the popup through changeTheme, broadcast "theme", and then
      // refresh whichever fragments exist.
      case R. id.linear_rijian://白天

        iv_rijiancheck.setVisibility(View.VISIBLE);
        iv_yejiancheck.setVisibility(View.GONE);
          ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
          SharePreUtils.getUtils().putStringCache("theme","day");
          changeTheme();
          chanTheme();
          if(beiTiFragment!=null){
            beiTiFragment.toNotic();
          }
          if(zhangJieFragment!=null){
            zhangJieFragment.toNotic();
          }


        break;
      case R. id.linear_yejian://黑夜
        iv_rijiancheck.setVisibility(View.GONE);
        iv_yejiancheck.setVisibility(View.VISIBLE);
        ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
        SharePreUtils.getUtils().putStringCache("theme","night");
        changeTheme();
        chanTheme();
        if(beiTiFragment!=null){
          beiTiFragment.toNotic();
        }
        if(zhangJieFragment!=null){
          zhangJieFragment.toNotic();
        }
        break;

      // The size branches save the size and broadcast "size" through updTextColor, then let each
      // fragment refresh.
      case R.id.rb_smalltxt://小字体
        updTextColor("small");
        zhangJieFragment.toNotic();
        if(beiTiFragment!=null){
          beiTiFragment.toNotic();
        }
        break;

      case R.id.rb_middletxt://中字体
        updTextColor("middle");
        if(zhangJieFragment!=null){
          zhangJieFragment.toNotic();
        }
        if(beiTiFragment!=null){
          beiTiFragment.toNotic();
        }
        break;

      case R.id.rb_bigtxt://大字体
         updTextColor("big");
        if(zhangJieFragment!=null){
          zhangJieFragment.toNotic();
        }
        if(beiTiFragment!=null){
          beiTiFragment.toNotic();
        }
        break;

      // The cancel button and the outside area both just dismiss the popup.
      case R.id.tv_cancle:// 取消
        if(popupWindow != null){
          popupWindow.dismiss();
        }
        break;

      case R.id.view_outside:// 取消
        if(popupWindow != null){
          popupWindow.dismiss();
        }
        break;
    }

  }






  public void changeTheme() {

    // Missing preferences become empty strings, so either block is skipped when nothing has been
    // stored yet.
    String theme = SharePreUtils.getUtils().getStringCache("theme");
    String size = SharePreUtils.getUtils().getStringCache("size");
    if (theme == null) {
      theme="";
    }
    if (size==null){
      size="";
    }
    if (!theme.equals("")) {
      // Any stored theme other than "day" is treated as night. For example, "night" shows the
      // night check mark and sets NIGHT mode before initTheme recolours.
      iv_rijiancheck.setVisibility(theme.equals("day")?View.VISIBLE:View.GONE);
      iv_yejiancheck.setVisibility(theme.equals("day")?View.GONE:View.VISIBLE);
      ThemeManager.setThemeMode(theme.equals("day") ? ThemeManager.ThemeMode.DAY:ThemeManager.ThemeMode.NIGHT);
      initTheme();
    }

    // setModel highlights the stored size button and sets TextSizeManager, and changeSize
    // broadcasts it. An unrecognised value changes nothing in setModel, but the broadcast still
    // happens.
    if (!size.equals("")) {
         setModel(size);
         changeSize();
    }

  }

  /**
   * 初始化paoppwindow字体颜色
   */
  public void initTheme() {

    // Colours are resolved through ThemeManager.getCurrentThemeRes, so this must run after the
    // theme mode is set. The size buttons get theme colours here, and a later setModel call
    // overrides them with the fixed highlight colours.
    tv_moshi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
    tv_textsize.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));

    linear_moshibg.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
    tv_cancle.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));

    tv_cancle.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));

    tv_yejian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
    tv_rijian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));

    rb_smalltxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c1d)));
    rb_middletxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c4e)));
    rb_bigtxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c4e)));

  }

  /**
   * 更新字体颜色
   */
  public void updTextColor(String size) {
    // Applies the size, then saves it, then tells subscribers, so the stored value and
    // TextSizeManager already agree when the "size" event arrives.
    setModel(size);
    SharePreUtils.getUtils().putStringCache("size", size);
    changeSize();
  }

  /**
   * Only "small", "middle" and "big" are matched, case-sensitively.
   */
  public void setModel(String size){
    if(size.equals("small")){
      TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
      txtColor(rb_smalltxt);
    }else if(size.equals("middle")){
      TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
      txtColor(rb_middletxt);
    }else if(size.equals("big")){
      TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
      txtColor(rb_bigtxt);
    }
  }

  /**
   * 设置字体颜色
   */
  public void txtColor(TextView rbt) {
    // All three buttons are reset to one fixed colour and the chosen one gets another. These
    // colours ignore the current theme.
    rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
    rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
    rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
    rbt.setTextColor(Color.parseColor("#1dacf9"));
  }

  /**
   * 修改主题
   */
  public void  chanTheme(){
    // Tells every EventBus subscriber of EvenBusMess that the theme changed.
    EventBus.getDefault().post(new EvenBusMess("theme"));
  }

  /**
   * 修改字体大小
   */
  public void  changeSize(){
    // Tells every EventBus subscriber of EvenBusMess that the text size changed.
    EventBus.getDefault().post(new EvenBusMess("size"));
  }

}
