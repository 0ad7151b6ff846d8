/*
 * Shows the user's collected questions grouped by sort with a total count, and syncs collected and
 * wrong-answer marks with a server. Each local query or presenter call carries an integer code,
 * and onResult, success and onFaild switch on those codes to run the next step. A download (205)
 * marks matching local quizzes as wrong (40) or collected (41) and then reloads the display (31,
 * then 16). When isShangChuan is set, the chain goes on through 166 and 17 to build
 * comma-separated id strings and upload them (206), even if the download failed.
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerActivity;
import com.dalvirex.jiakaojl.activity.new6_5.CuoCollectionActivity;
import com.dalvirex.jiakaojl.adapter.CuoTiListAdapter;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.XiaZaiTiBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.HomePre;
import com.dalvirex.jiakaojl.sqlite.QuizUtils;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.view.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.Bind;

import org.greenrobot.eventbus.EventBus;

public class CollectionFragment extends JKExerciseFragment {
    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.tv_size)
    TextView tv_size;
    @Bind(R.id.ll_shoucang)
    LinearLayout ll_shoucang;

    //数据列表
    List<Quizsort> list = new ArrayList();

    CuoTiListAdapter adapter;
    @Bind(R.id.tv_shangchuan)
    TextView tv_shangchuan;
    @Bind(R.id.tv_xiazai)
    TextView tv_xiazai;

    /**
     * Created in initView with this fragment as its callback; success handles its 205 and 206
     * replies.
     */
    HomePre pre;

    /**
     * Defaults to 1 and is replaced in initView when CuoCollectionActivity.getWeak() is non-null;
     * it is sent as examtype to each exercise screen opened here.
     */
    int examType = 1;

    @Override
    public void initView(View view) {
        pre = new HomePre(this);
        if (CuoCollectionActivity.getWeak() != null) {
            examType = CuoCollectionActivity.getWeak().examType;
        }
        adapter = new CuoTiListAdapter(list);
        listView.setAdapter(adapter);
        setExamType(examType);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("examtype", examType);
                // Type 32 opens the clicked row's sort by its sort_id; the ll_shoucang button
                // below uses type 16 with no sort_id.
                bundle.putInt("type", 32);
                bundle.putInt("sort_id", (int) list.get(position).getSort_id());
                bundle.putString("title", "我的收藏");
                gotoActivity(StartExcerActivity.class, bundle);
            }
        });
        ll_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examtype", examType);
                bundle.putInt("type", 16);
                bundle.putString("title", "我的收藏");
                gotoActivity(StartExcerActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-run on every resume so the count and list follow changes made in the exercise screen;
        // the 31 result also requests 16 again.
        getCollectionQuizList(31);
        getCollectQuiz(16);
    }

    /**
     * Chooses what follows the download: true continues into the upload chain (16, 166, 17, 206),
     * while false stops once the local marks are applied. Case 166 clears it.
     */
    private Boolean isShangChuan = false;

    /**
     * Both this and toXiaZai confirm and then call xiaZaiTi; only the flag differs, so an upload
     * always first pulls and merges the server's lists.
     */
    public void toShangChuan() {
        DialogHelper.showDialogTips(getContext(), 0, "提示", "确定要恢复以前的错题记录吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                showDialog();
                isShangChuan = true;
                pre.xiaZaiTi();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void toXiaZai() {
        DialogHelper.showDialogTips(getContext(), 0, "提示", "确定要恢复以前的错题记录吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                showDialog();
                isShangChuan = false;
                pre.xiaZaiTi();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    //全部移除
    public void toAll() {
        DialogHelper.showDialogTips(getContext(), 0, "提示", "您是否确定全部移除？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                showDialog();
                // Empties the display at once, then un-collects every quiz in quizList, which
                // holds the last 16 or 41 result. It saves them and posts event_update_dbquiz on
                // EventBus.
                list.clear();
                adapter.notifyDataSetChanged();
                tv_size.setText("0");
                for (int i = 0; i < quizList.size(); i++) {
                    quizList.get(i).setCollect(0);
                }
                saveQuizList(quizList);
                dismissDialog();
                EventBus.getDefault().post(new IEvent("event_update_dbquiz", ""));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.framgent_collection;
    }

    List<Quiz> quizList = new ArrayList();


    @Override
    public void saveQuiz(Quiz quiz) {
        QuizUtils.get().saveQuiz(JKapp.getApplication(), quiz);
    }

    List<Quiz> quizErrorList = new ArrayList();
    List<Quiz> quizCollectionList = new ArrayList<>();

    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        switch (resultCode) {
            case 17://获取到我的错题列表
                // Runs last in the upload chain, after 166 has stored quizCollectionList. Each
                // loop joins sub_ids with commas and no trailing comma: ids 5, 9, 12 give
                // "5,9,12", and an empty list gives "". The first argument comes from
                // quizCollectionList and the second from quizErrorList.
                this.quizErrorList = (List<Quiz>) obj[0];
                String errorQuiz = "";
                for (int a = 0; a < quizCollectionList.size(); a++) {
                    if (a == 0) {
                        errorQuiz += (quizCollectionList.get(a).getSub_id() + "");
                    } else {
                        errorQuiz += ("," + quizCollectionList.get(a).getSub_id());
                    }
                }
                String shoucang = "";
                for (int b = 0; b < quizErrorList.size(); b++) {
                    if (b == 0) {
                        shoucang += (quizErrorList.get(b).getSub_id() + "");
                    } else {
                        shoucang += ("," + quizErrorList.get(b).getSub_id());
                    }
                }
                showDialog();
                pre.shangChuanTi(errorQuiz, shoucang);
                break;
            case 16:
                quizList = (List<Quiz>) obj[0];
                // Only during an upload does the 16 result go on to the 166 query; on a plain
                // resume it just stores quizList.
                if (isShangChuan) {
                    getCollectQuiz2(166);
                }
                break;
            case 31://查询到列表数据
                final List<Quizsort> result = (List<Quizsort>) obj[0];
                // Sums each row's count: rows of 3 and 4 show "7", and an empty result shows "0".
                int count = 0;
                for (int a = 0; a < result.size(); a++) {
                    count += result.get(a).getCount();
                }
                final String size = count + "";
                // The backing list is cleared, refilled and notified only inside the callback
                // posted through tv_size, so the list and the adapter change together.
                ResUtils.get().postRunnable(tv_size, new ResUtils.Callback() {
                    @Override
                    public void onCallback(Object obj) {
                        list.clear();
                        list.addAll(result);
                        adapter.notifyDataSetChanged();
                        tv_size.setText(size);
                    }
                });
                getCollectQuiz(16);
                break;
            case 41:
                //收藏
                quizList = (List<Quiz>) obj[0];
                // Marks each server-listed quiz as collected and saves it, then reloads the
                // display (31), which carries the chain on.
                for (int i = 0; i < quizList.size(); i++) {
                    quizList.get(i).setCollect(1);
                }
                saveQuizList(quizList);
                getCollectionQuizList(31);
                break;
            case 40:
                //错题
                quizErrorList = (List<Quiz>) obj[0];
                // Applies and saves wrong-answer marks with no follow-up; the chain moves on only
                // from 41, which success requests even when its id list is empty.
                for (int i = 0; i < quizErrorList.size(); i++) {
                    quizErrorList.get(i).setIserror(1);
                }
                saveQuizList(quizErrorList);
                break;
            case 166:
                quizCollectionList = (List<Quiz>) obj[0];
                // Cleared here so that a later 16 result from a resume does not start a second
                // upload.
                if (isShangChuan) {
                    getErrorQuiz2(17);
                    isShangChuan = false;
                }
                break;
        }
    }


    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 205:
                XiaZaiTiBean bean = (XiaZaiTiBean) object;
                if (isStatus200(bean)) {
                    if (!TextUtils.isEmpty(bean.getData().getCuoti())) {
                        // split drops trailing empty pieces, so "3,5," yields 3 and 5. A piece
                        // that is not a number, such as the empty middle of "3,,5", makes
                        // Integer.valueOf throw NumberFormatException.
                        List sortList = Arrays.asList(bean.getData().getCuoti().split(","));
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (int a = 0; a < sortList.size(); a++) {
                            ids.add(Integer.valueOf((String) sortList.get(a)));
                        }
                        getFilterQuiz(ids, 40, true);
                    }
                    ArrayList<Integer> collectIds = new ArrayList<>();
                    if (!TextUtils.isEmpty(bean.getData().getShoucang())) {
                        List collectList = Arrays.asList(bean.getData().getShoucang().split(","));
                        for (int b = 0; b < collectList.size(); b++) {
                            collectIds.add(Integer.valueOf((String) collectList.get(b)));
                        }
                        getFilterQuiz(collectIds, 41, true);
                    } else {
                        // Both branches request 41, so an empty shoucang still runs case 41 and
                        // the reload after it.
                        getFilterQuiz(collectIds, 41, true);
                    }


                } else {
                    Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // A rejected download still lets an upload go ahead: it skips the merge and 16
                    // and goes straight to query 166.
                    if (isShangChuan) {
                        getCollectQuiz2(166);
                    }
                }
                break;
            case 206:
                BaseBean b = (BaseBean) object;
                if (isStatus200(b)) {
                    Toast.makeText(getContext(), "上传成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), b.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
        // Handled like a rejected 205 reply: a failed download during an upload goes on to 166, so
        // the local marks are still sent.
        if (requestCode == 205) {
            if (isShangChuan) {
                getCollectQuiz2(166);
            }
        }
    }
}
