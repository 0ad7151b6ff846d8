/*
 * Shows one coach's profile. It first displays the score and teaching-feature text passed in the
 * launching intent, then requests the full detail through SignUpPre. When the response arrives it
 * fills the name, school, photo, image strip and class-type rows. A progress dialog is shown in
 * getDetail and dismissed in both success and onFaild. Clicks from the bound views arrive in
 * onClick1, clicks on the inflated class rows in onClick, and list item taps in onItemClick. phone
 * and the data lists are filled only by the response, so until it arrives they keep their initial
 * values.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.signup.CommentListAdapter;
import com.dalvirex.jiakaojl.adapter.signup.SchoolDetailHorizontalListImagesAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.CoachDetail2Bean;
import com.dalvirex.jiakaojl.bean.CommentListBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.view.HorizontalListView;
import com.dalvirex.jiakaojl.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listener interfaces so that the activity itself handles item taps on the two
 * lists and clicks on the rows built in setRecommendClassView.
 */
public class CoachInfoDetailActivity extends JKActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * These fields are package-private and are filled by the generated binder. They are null
     * before binding and again after unbind.
     */
    TextView titleComtext;
    ImageView titleComimage;
    RelativeLayout titleCommit;
    ImageView rankingCoachIvCoachImg;
    TextView rankingCoachTvCoachName;
    TextView rankingCoachTvTeachExperience;
    TextView rankingCoachTvCoachJiaoXueTeSe;
    TextView rankingCoachTvPingFen;
    TextView rankingCoachTvCommentCount;
    TextView coachInfoDetail_tv_schoolName;
    TextView coachInfoDetail_tv_schoolAddress;
    ImageView coachInfoDetailIvLocate;
    LinearLayout coachInfoDetailLinearMoreRecommendClass;
    LinearLayout coachInfoDetailLinearContainerRecommendClass;
    LinearLayout coachInfoDetailLinearMoreImages;
    HorizontalListView coachInfoDetailListViewImages;
    TextView coachInfoDetailTvSchoolIntroduce;
    ImageView coachInfoDetailIvSchoolIntroduceUpDown;
    LinearLayout coachInfoDetailLinearSchoolIntroduceUpDwon;
    LinearLayout coachInfoDetailLinearContainerSchoolIntroduce;
    TextView coachInfoDetailTvCommentCount;
    LinearLayout coachInfoDetailLinearMoreComment;
    MyListView coachInfoDetailListViewComment;
    LinearLayout coachInfoDetailLinearSignIn;
    LinearLayout coachInfoDetailLinearCallPhone;
    RadioGroup radiogroup;
    LinearLayout ll_banxing;
    LinearLayout ll_huanjing;
    /**
     * Tag values stored under R.id.TYPE on clickable rows, which onClick reads back to tell which
     * kind of row was tapped. Only Type_RecommendClazz is ever set in this class.
     */
    private final static int Type_RecommendClazz = 201;//推荐班型
    private final static int Type_RecommendCoach = 202;//推荐教练


    /**
     * Builds the explicit intent carrying the three extras that initData reads. The id travels as
     * an int extra, and a value of 0 or below later disables the class-list, comment-list and
     * sign-up actions.
     */
    public static void goToActivity(Context context, int id, String coachpingfen, String jiaoxuetese) {
        Intent intent = new Intent(context, CoachInfoDetailActivity.class);
        intent.putExtra("coachId", id);
        intent.putExtra("pingFen", coachpingfen);
        intent.putExtra("jiaoxuetese", jiaoxuetese);
        context.startActivity(intent);
    }

    private SignUpPre pre;

    @Override
    public void initView() {
        // pre must exist before initData calls getDetail, so this relies on initView running
        // first.
        pre = new SignUpPre(this);
    }

    private int coachId;
    private String pingfen = "";
    private String tese = "";

    /**
     * Writes to bound views directly, so the binding must already have run.
     */
    @Override
    public void initData() {
        // The hasExtra guards keep the defaults when an extra is absent: coachId stays 0, and
        // pingfen and tese stay empty.
        if (getIntent().hasExtra("coachId")) {
            coachId = getIntent().getIntExtra("coachId", 0);
        }
        if (getIntent().hasExtra("pingFen")) {
            pingfen = getIntent().getStringExtra("pingFen");
        }
        if (getIntent().hasExtra("coachId")) {
            tese = getIntent().getStringExtra("jiaoxuetese");
        }
        // An empty or null score becomes "0", so the label reads "0分" rather than "分" or "null分".
        if (TextUtils.isEmpty(pingfen))
            pingfen = "0";
        // The teaching-feature text replaces the layout's text only when it is non-empty.
        if (!TextUtils.isEmpty(tese))
            rankingCoachTvCoachJiaoXueTeSe.setText(tese);
        rankingCoachTvPingFen.setText(pingfen + "分");
        // Both adapters are created here, before getDetail, so the success handler can notify
        // adapter_images without a null check.
        aboutHorizontalListView();
        aboutCommentListView();
        // Checking rb1 shows ll_banxing and hides ll_huanjing, and checking rb2 does the reverse.
        // Any other id leaves both layouts unchanged.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb1:
                        ll_banxing.setVisibility(View.VISIBLE);
                        ll_huanjing.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        ll_banxing.setVisibility(View.GONE);
                        ll_huanjing.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // The request goes out last, after every listener and adapter is in place.
        getDetail();
    }

    private void aboutCommentListView() {
        coachInfoDetailListViewComment.setFocusable(false);
        adapter_comment = new CommentListAdapter(dataSource_comment);
        coachInfoDetailListViewComment.setAdapter(adapter_comment);
        coachInfoDetailListViewComment.setOnItemClickListener(this);
    }

    private SchoolDetailHorizontalListImagesAdapter adapter_images;

    private void aboutHorizontalListView() {
        adapter_images = new SchoolDetailHorizontalListImagesAdapter(dataSource_images);
        coachInfoDetailListViewImages.setAdapter(adapter_images);
        coachInfoDetailListViewImages.setOnItemClickListener(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_coach_info_detail;
    }

    @Override
    public String setTitle() {
        return "教练详情";
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    /**
     * Receives every debounced click from the binder and dispatches on the view id. Ids without a
     * case are ignored.
     */
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.coachInfoDetail_linearMore_recommendClass:
                // coachId is 0 when the intent lacked it, so these navigations are skipped until a
                // positive id is known.
                if (coachId > 0) {
                    ClazzTypeListActivity.goToActivity(this, coachId, coachInfoDetail_tv_schoolName.getText().toString(), 2);
                }
                break;
            case R.id.coachInfoDetail_linearMore_images:
                // Passes the image URLs collected from the detail response, so the list is still
                // empty before that response arrives.
                SchoolEnvironmentListActivity.GoToActivity(this, dataSource_images);
                break;
            case R.id.coachInfoDetail_linearMore_comment:
                if (coachId > 0) {
                    SchoolCommentListActivity.goToActivity(this, coachId, 2);
                }
                break;
            case R.id.coachInfoDetail_linear_signIn:
                //我要报名
                if (!UserData.isLogin()) {
                    gotoLogin();
                } else if (!TextUtils.isEmpty(UserData.getBaoMingSn())) {
                    IWantSignInSuccessActivity.goToActivity(this, UserData.getBaoMingSn(), rankingCoachTvCoachName.getText().toString(), coachInfoDetail_tv_schoolName.getText().toString(), phone, 2);
                } else {
                    if (coachId > 0) {
                        IWantSignInActivity.goToActivity(this, coachId, rankingCoachTvCoachName.getText().toString(), coachInfoDetail_tv_schoolName.getText().toString(), phone, 2, "");
                    }
                }
                break;
            case R.id.coachInfoDetail_linear_callPhone:
                // The number is dialed only on confirm, and cancel closes the dialog with no
                // effect. phone is read when confirm fires, so the latest value from the response
                // is used.
                DialogHelper.showDialogTips(getContext(), 0, "提示", "确定拨打教练热线吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        LjUtils.callPhone(getContext(), phone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Both tags must be present, so views without them are ignored. The tags were stored as
        // boxed Integers and are unboxed by the int casts.
        if (view.getTag(R.id.POSITION) != null && view.getTag(R.id.TYPE) != null) {
            int type = (int) view.getTag(R.id.TYPE);
            int position = (int) view.getTag(R.id.POSITION);
            switch (type) {
                case Type_RecommendClazz:
                    // The position tag is passed through LjUtils.checkList together with the list
                    // before the element is read.
                    if (LjUtils.checkList(dataSource_clazz, position)) {
                        ClazzTypeDetail3Activity.GoToActivity(this, dataSource_clazz.get(position));
                    }
                    break;
                // No row is ever tagged with this type here, so this case does nothing.
                case Type_RecommendCoach:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this listener, so the parent's id decides the action. position is the
        // tapped item's index, and the picture viewer opens at that image.
        switch (parent.getId()) {
            case R.id.coachInfoDetail_listView_images:
                //查看学校环境图
                DialogHelper.showBigPicture(this, dataSource_images, position);
                break;
            case R.id.coachInfoDetail_listView_comment:
                UIUtils.showToastSafe("评论 " + position);
                break;
        }
    }

    private List<CommentListBean.DataBean.ListBean> dataSource_comment = new ArrayList<>();
    private CommentListAdapter adapter_comment;
    /**
     * The image and class lists are refilled in place with clear and add and are never reassigned.
     */
    private ArrayList<String> dataSource_images = new ArrayList<>();
    private List<CoachDetail2Bean.DataBean.BanxingListBean> dataSource_clazz = new ArrayList<>();

    /**
     * Shows the progress dialog before the request, and success or onFaild dismisses it.
     * onActivityResult calls this again to reload.
     */
    public void getDetail() {
        showDialog();
        pre.getCoachDetail2(coachId);
    }

    @Override
    public void success(Object data, int id) {
        // The base handling runs first and the dialog is dismissed for every id, but only results
        // with id 74 are parsed.
        super.success(data, id);
        dismissDialog();
        switch (id) {
            case 74:
                getCoachInfoSuccess(data);
                break;
        }
    }

    private String phone;

    /**
     * Casts without a type check, so it depends on id 74 carrying a CoachDetail2Bean. When
     * isStatus200 fails, nothing on screen changes.
     */
    private void getCoachInfoSuccess(Object o) {
        CoachDetail2Bean bean = (CoachDetail2Bean) o;
        if (isStatus200(bean)) {
            CoachDetail2Bean.DataBean.JlUserInfoBean info = bean.getData().getJlUserInfo();
            phone = info.getPhone();
            //教练信息
            rankingCoachTvCoachName.setText(info.getNick_name());
            // For example, a teaching length of 5 gives "5年驾龄".
            rankingCoachTvTeachExperience.setText(info.getLength_teaching() + "年驾龄");
            coachInfoDetailTvSchoolIntroduce.setText(info.getPersonal_profile());
            coachInfoDetail_tv_schoolName.setText(info.getSchool_name());
            coachInfoDetail_tv_schoolAddress.setText(info.getRegistration_point());
            phone = info.getPhone();
            ImagLoaderUtils.showImage(info.getHead_portrait(), rankingCoachIvCoachImg, 0);
            // The score from the response overwrites the one shown from the intent.
            rankingCoachTvPingFen.setText(info.getScore()+"分");
            //教学环境图片
            dataSource_images.clear();
            for (int i = 0; i < bean.getData().getTeachList().size(); i++) {
                dataSource_images.add(bean.getData().getTeachList().get(i).getImage_url());
            }
            adapter_images.notifyDataSetChanged();
            //班型信息
            dataSource_clazz.clear();
            dataSource_clazz.addAll(bean.getData().getBanxingList());
            setRecommendClassView();
        }
    }

    private void setRecommendClassView() {
        // Removing all views first keeps a reload from stacking a second set of rows under the
        // first.
        coachInfoDetailLinearContainerRecommendClass.removeAllViews();
        for (int i = 0; i < dataSource_clazz.size(); i++) {
            // Inflating with a null parent means the item root's layout attributes are ignored,
            // and addView below attaches it with the container's default parameters.
            View view = LayoutInflater.from(this).inflate(R.layout.item_schooldetail_recommendclass, null);
            TextView name = (TextView) view.findViewById(R.id.item_recommendClass_tv_name);
            TextView description = (TextView) view.findViewById(R.id.item_recommendClass_tv_description);
            TextView money = (TextView) view.findViewById(R.id.item_recommendClass_tv_money);
            TextView moneyMarket = (TextView) view.findViewById(R.id.item_recommendClass_tv_moneyMarket);
            moneyMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The coach type and class type are joined with no separator.
            name.setText(dataSource_clazz.get(i).getCoach_type() + dataSource_clazz.get(i).getClass_type());
            // For example, a learning time of "30天", people_car 4 and a transfer mode of "接送" give
            // "30天|4人一车|接送".
            description.setText(dataSource_clazz.get(i).getLearning_time() + "|" + dataSource_clazz.get(i).getPeople_car() + "人一车|" + dataSource_clazz.get(i).getTransfer_mode());
            // Appending "" turns a null fee into the text "null".
            money.setText(dataSource_clazz.get(i).getClass_free() + "");
            String marketMoney = "";
            // A null fee becomes "", which selects the no-reference text. A fee of "3500" gives
            // "市场价￥3500".
            if (dataSource_clazz.get(i).getClass_free() == null) {
                marketMoney = "";
            } else {
                marketMoney = dataSource_clazz.get(i).getClass_free();
            }
            if (!marketMoney.equals("")) {
                moneyMarket.setText("市场价￥" + marketMoney);
            } else {
                moneyMarket.setText("市场价: 暂无参考");
            }
            // The row index i and Type_RecommendClazz are read back in onClick to pick the class
            // type to open.
            view.setOnClickListener(this);
            view.setTag(R.id.POSITION, i);
            view.setTag(R.id.TYPE, Type_RecommendClazz);
            coachInfoDetailLinearContainerRecommendClass.addView(view);
        }
    }

    /**
     * Dismisses the dialog on failure too, so it does not stay up after a failed request. Nothing
     * else on screen changes.
     */
    @Override
    public void onFaild(int id, boolean isHttpError, Throwable e) {
        super.onFaild(id, isHttpError, e);
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no data intent comes back, handling ends whatever the codes are.
        if (data == null)
            return;
        // Only when both codes are 1000 and the flag extra is "ok" is the detail requested again,
        // which shows the dialog and rebuilds the image list and class rows.
        if (requestCode == 1000 && resultCode == 1000) {
            if (data.getStringExtra("flag").equals("ok")) {
                getDetail();
            }
        }
    }
}
