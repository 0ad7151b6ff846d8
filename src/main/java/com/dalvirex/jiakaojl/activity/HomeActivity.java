/*
 * Hosts the main screen: a left sliding menu, a header image and four tabs whose fragments HomePre
 * creates and switches. For a logged-in user, startup first asks for exam records that are waiting
 * to be uploaded (request 54). The reply either offers an upload dialog or goes straight on, and
 * every branch ends in setData, which builds the screen. Login and logout refresh the header and
 * ads, and gotoAplyHapWar reaches the notice tab through a delayed handler message.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.dblib.quiz.Examque;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.menu.ChangePswActivity;
import com.dalvirex.jiakaojl.activity.menu.ChoiceQueBankActivity;
import com.dalvirex.jiakaojl.activity.menu.CommentActivity;
import com.dalvirex.jiakaojl.activity.menu.ContactUsActivity;
import com.dalvirex.jiakaojl.activity.menu.MyDataActivity;
import com.dalvirex.jiakaojl.activity.menu.PaulXieyiActivity;
import com.dalvirex.jiakaojl.activity.menu.SettingActivity;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.pre.HomePre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.UploadExamUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends JKExerciseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.title_head)
    CircleImageView title_head;
    /**
     * Created in setData, so it stays null until the upload check has finished; doBack checks for
     * that.
     */
    SlidingMenu menu;
    /**
     * These four views live in the sliding menu's layout and are looked up in initMenuView, not
     * bound with the other fields.
     */
    TextView tv_nick;
    ImageView vip2;
    ImageView svip2;
    CircleImageView headercover;
    HomePre pre;
    @Bind(R.id.tab_group)
    RadioGroup tab_group;
    @Bind(R.id.home_ll_dschool)
    LinearLayout home_ll_dschool;
    @Bind(R.id.home_ll_train)
    LinearLayout home_ll_train;
    @Bind(R.id.home_ll_notice)
    LinearLayout home_ll_notice;
    @Bind(R.id.home_ll_practice)
    LinearLayout home_ll_practice;
    /**
     * Subject code for HomePre.setGoodBadSub. It starts at 1, and onCheckedChanged sets it to 1, 4
     * or 5.
     */
    int currentsub = 1;

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        setBack(false);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        regist();
        // pre is used by setData, the upload dialog and every tab switch, so it has to exist
        // before any of them runs.
        pre = new HomePre(this);

    }

    @Override
    protected void addListener() {
        super.addListener();
        tab_group.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        initQuizDB();
        uploadExam();
    }

    /**
     * Runs once on each startup path: straight from uploadExam when logged out, or from onResult
     * 54 after the upload check. initFragment must come before changeTab, which shows fragments by
     * index; the training tab is shown first.
     */
    public void setData() {
        initSlidingMenu();
        setTileImage();
        setSubstr();
        pre.initFragment(getSupportFragmentManager(), R.id.home_container);
        changeTab(R.id.home_ll_train);
    }

    private void uploadExam() {
        if (UserData.isLogin()) {
            // Request code 54; the pending list arrives in onResult. Concatenation turns the uid
            // into a String.
            getAllUpload(54, UserData.getLogin().getData().getUid() + "");
        } else {
            setData();
        }
    }

    /**
     * Kept from the request-54 result so that success can mark this same list as uploaded.
     */
    List<Examque> examqueList;

    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        switch (resultCode) {
            case 54:
                examqueList = (List<Examque>) obj[0];

                // Null and empty lists both mean there is nothing to upload. Otherwise the dialog
                // shows the count; three records, for example, give 您有3条考试记录需要上传.
                if (examqueList == null || examqueList.size() == 0) {
                    setData();
                } else {
                    AlertDialogUtils.showDialog("",
                            "您有" + examqueList.size() + "条考试记录需要上传，上传考试成绩有利于赔付资格的申请",
                            "上传", "取消", this, new AlertDialogUtils.DialogListener() {
                                @Override
                                public void Dialogok() {
                                    // setData runs right after the upload call returns; the server
                                    // reply is handled in success or onFaild under code 54.
                                    pre.uploadExam(UploadExamUtils.getExamJson(examqueList));
                                    setData();
                                }

                                @Override
                                public void Dialogcancel() {
                                    // Cancelling also goes on with startup, so the screen is built
                                    // whichever button is pressed.
                                    setData();
                                }
                            });
                }

                break;
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 54:
                BaseBean b = (BaseBean) obj;
                // The records are marked as uploaded only when doStatus accepts the response.
                if (doStatus(b)) {
                    UIUtils.showToastSafe("上传成功");
                    setExamIsUpload(examqueList);
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 54:
                UIUtils.showToastSafe("上传失败");
                break;
        }

    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Left maps to 1, middle to 4 and right to 5. Any other id keeps the previous value, but
        // setSubstr still runs.
        switch (checkedId) {
            case R.id.rb_left:
                currentsub = 1;
                break;
            case R.id.rb_middle:
                currentsub = 4;
                break;
            case R.id.rb_right:
                currentsub = 5;
                break;
        }
        setSubstr();
    }

    public void setSubstr() {
        pre.setGoodBadSub(currentsub);
    }

    @Override
    public void doBack() {
        super.doBack();
        // The menu is null until setData has run.
        if (menu != null) menu.toggle();
    }

    public void setTileImage() {
        // A local string, separate from the headercover view field. Any exception while reading
        // the login leaves it null, and showImage then gets null together with the icon_menuheader
        // resource.
        String headercover = null;
        try {
            headercover = UserData.getLogin().getData().getHeadImage();
        } catch (Exception e) {
        }
        ImagLoaderUtils.showImage(headercover, title_head, R.mipmap.icon_menuheader);
    }

    private void initSlidingMenu() {
        menu = new SlidingMenu(this);
        menu.setMode(SlidingMenu.LEFT);
        //设置触摸屏幕的模式,这里设置为边缘触摸
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);

        //设置菜单打开后主界面留出的宽度
        menu.setBehindOffsetRes(R.dimen.x164);
        //设置渐入渐出效果的值  越大效果越明显
        menu.setFadeDegree(0.4f);
        //设置SlidingMenu与下方视图的呈现方式：SLIDING_CONTENT ： 滑动分离，SLIDING_WINDOW ： 滑动不分离
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        // getMenu returns the layout set here, so initMenuView can find the menu's views right
        // away.
        menu.setMenu(R.layout.activity_main_menu);
        initMenuView(menu.getMenu());
    }

    public void setHeadImage() {
        // Reads tv_nick and headercover, so initMenuView must have run first. Logged-in users see
        // their name and head image; everyone else sees the default icon and 请登录.
        if (UserData.isLogin()) {
            tv_nick.setText(UserData.getLogin().getData().getUserName());
            ImagLoaderUtils.showImage(UserData.getLogin().getData().getHeadImage(), headercover, R.mipmap.icon_header);
        } else {
            headercover.setImageResource(R.mipmap.icon_header);
            tv_nick.setText("请登录");
        }
    }

    private void initMenuView(View menu) {
        tv_nick = (TextView) menu.findViewById(R.id.menu_nick);
        headercover = (CircleImageView) menu.findViewById(R.id.serv_header_vip);
        vip2 = (ImageView) menu.findViewById(R.id.vip2);
        svip2 = (ImageView) menu.findViewById(R.id.svip2);
        setHeadImage();
        addMenuClick(menu);
    }

    private void addMenuClick(View menu) {
        menu.findViewById(R.id.menu_setting).setOnClickListener(this);
        menu.findViewById(R.id.menu_xieyi).setOnClickListener(this);
        menu.findViewById(R.id.menu_dschool).setOnClickListener(this);
        menu.findViewById(R.id.menu_contactus).setOnClickListener(this);
        menu.findViewById(R.id.menu_mydata).setOnClickListener(this);
        menu.findViewById(R.id.menu_que).setOnClickListener(this);
        menu.findViewById(R.id.menu_setpsw).setOnClickListener(this);
        menu.findViewById(R.id.menu_comment).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // My data, driving school and change password need a login and open LoginActivity when
        // nobody is logged in; the other items open directly.
        switch (v.getId()) {
            case R.id.menu_mydata:
                if (UserData.isLogin())
                    gotoActivityT(MyDataActivity.class);
                else
                    gotoActivity(LoginActivity.class);
                break;
            case R.id.menu_que:
                gotoActivity(ChoiceQueBankActivity.class);
                break;
            case R.id.menu_dschool:
                if (UserData.isLogin())
                    gotoActivity(SelectDSchActivity.class);
                else gotoActivity(LoginActivity.class);
                break;
            case R.id.menu_setpsw:
                if (UserData.isLogin())
                    gotoActivity(ChangePswActivity.class);
                else
                    gotoActivity(LoginActivity.class);
                break;
            case R.id.menu_xieyi:
                gotoActivity(PaulXieyiActivity.class);
                break;
            case R.id.menu_contactus:
                gotoActivity(ContactUsActivity.class);
                break;
            case R.id.menu_comment:
                gotoActivity(CommentActivity.class);
                break;

            case R.id.menu_setting:
                gotoActivity(SettingActivity.class);
                break;
        }
    }

    @OnClick({R.id.home_ll_practice, R.id.home_ll_train, R.id.home_ll_notice, R.id.home_ll_dschool})
    public void tabClick(View view) {
        changeTab(view.getId());
    }

    /**
     * Shows fragment 0 to 3 for practice, training, notice and driving school and sets the
     * matching title. It shows the subject radio group only on the notice tab and marks only the
     * chosen tab as selected. An unknown id changes neither the fragment nor the title, but it
     * hides the group and deselects all four tabs.
     */
    public void changeTab(int id) {
        switch (id) {
            case R.id.home_ll_practice:
                setTitleText("考前修炼");
                pre.showFragment(getSupportFragmentManager(), 0);
                break;
            case R.id.home_ll_train:
                setTitleText("驾考精灵");
                pre.showFragment(getSupportFragmentManager(), 1);
                break;
            case R.id.home_ll_notice:
                setTitleText("报喜报忧");
                pre.showFragment(getSupportFragmentManager(), 2);
                break;
            case R.id.home_ll_dschool:
                setTitleText("我的驾校");
                pre.showFragment(getSupportFragmentManager(), 3);
                break;
        }
        tab_group.setVisibility(id == R.id.home_ll_notice ? View.VISIBLE : View.GONE);
        home_ll_dschool.setSelected(id == R.id.home_ll_dschool);
        home_ll_train.setSelected(id == R.id.home_ll_train);
        home_ll_notice.setSelected(id == R.id.home_ll_notice);
        home_ll_practice.setSelected(id == R.id.home_ll_practice);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * Static, so every instance shares it. It is true for two seconds after the first back press.
     */
    private static Boolean isExit = false;

    private void exitBy2Click() {
        Timer tExit = null;
        // The first press sets the flag, shows a toast and starts a Timer that clears the flag
        // after 2000 ms on the timer's own thread. A second press inside that window finishes the
        // activity and ends the process.
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后取消退出状态

        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public void logout() {
        // Once the login state changes, the menu header, title image and ads are refreshed to
        // match; login does the same.
        super.logout();
        setHeadImage();
        setTileImage();
        pre.changeAD();
    }

    @Override
    public void login() {
        super.login();
        setHeadImage();
        setTileImage();
        pre.changeAD();
    }

    /**
     * Runs on the looper of the thread that creates the activity. Each message opens the notice
     * tab and checks the radio button for msg.what 1, 4 or 5, which fires onCheckedChanged and so
     * updates the subject when the selection changes. Other values leave the group as it is.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            changeTab(R.id.home_ll_notice);
            switch (msg.what) {
                case 1:
                    tab_group.check(R.id.rb_left);
                    break;
                case 4:
                    tab_group.check(R.id.rb_middle);
                    break;
                case 5:
                    tab_group.check(R.id.rb_right);
                    break;
            }
            return false;
        }
    });

    @Override
    public void gotoAplyHapWar(int sub) {
        super.gotoAplyHapWar(sub);
        // sub becomes msg.what and is delivered after 500 ms. For example, sub 4 opens the notice
        // tab with the middle button checked.
        Message m = new Message();
        m.what = sub;
        handler.sendMessageDelayed(m, 500);
    }
}
