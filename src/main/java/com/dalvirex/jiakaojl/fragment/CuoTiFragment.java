/*
 * Shows wrong-answer questions grouped by sort with a running total, opens exercise screens for
 * all of them or for one group, and lets the user clear them, restore them from the server or
 * upload them. Loads start in onResume, and onResult handles each result by request code: case 30
 * fills the grouped list and total and then calls getErrorQuiz(17), whose case refreshes quizList.
 * Server replies arrive in success and onFaild, and a good 205 reply rewrites local flags through
 * getFilterQuiz with codes 40 and 41. The isShangChuan flag turns the same chain into an upload:
 * while it is set, case 17 moves on to 177 and 177 moves on to 16, which sends the joined ids
 * through pre.shangChuanTi.
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import org.greenrobot.eventbus.EventBus;

public class CuoTiFragment extends JKExerciseFragment {


    MyListView listView;

    TextView tv_size;
    LinearLayout ll_cuoti;

    TextView tv_shangchuan;
    TextView tv_xiazai;

    CuoTiListAdapter adapter;
    /**
     * The adapter is given this same instance in initView, so it is cleared and refilled in place
     * rather than reassigned.
     */
    List<Quizsort> list = new ArrayList<>();
    /**
     * Holds the last list received under code 17 or 40, and toAll clears the error flag on exactly
     * these entries, so what it clears depends on which load finished last.
     */
    List<Quiz> quizList = new ArrayList<>();
    List<Quiz> quizCollectionList = new ArrayList<>();
    List<Quiz> quizErrorList = new ArrayList<>();

    /**
     * Stays 1 when getWeak returns null, and is passed as examtype to every exercise screen opened
     * here.
     */
    int examType = 1;

    HomePre pre;
    /**
     * Set only by the upload confirmation, and cleared by the restore confirmation or once case
     * 177 starts the collection lookup; while it is true, results under 17, 177 or a failed 205
     * continue toward the upload.
     */
    private Boolean isShangChuan = false;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_cuoti;
    }

    @Override
    public void initView(View mainView) {
        pre = new HomePre(this);

        if (CuoCollectionActivity.getWeak() != null) {
            examType = CuoCollectionActivity.getWeak().examType;
        }

        // The adapter wraps list itself, so a clear or addAll on list followed by
        // notifyDataSetChanged is what refreshes the rows.
        adapter = new CuoTiListAdapter(list);
        listView.setAdapter(adapter);
        setExamType(examType);
        ll_cuoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The header opens StartExcerActivity with type 17 and no sort_id, while a row tap
                // uses type 34 plus that row's sort_id.
                bundle.putInt("type", 17);
                bundle.putString("title", "我的错题");
                bundle.putInt("examtype", examType);
                gotoActivity(StartExcerActivity.class, bundle);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 34);
                bundle.putInt("examtype", examType);
                // position indexes list directly, and getSort_id is narrowed to int before it goes
                // into the bundle.
                bundle.putInt("sort_id", (int) list.get(position).getSort_id());
                bundle.putString("title", "我的错题");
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
        // Both loads rerun on every resume, and the case-30 handler calls getErrorQuiz(17) again,
        // so 17 is requested twice per resume.
        getErrorQuizList(30);
        getErrorQuiz(17);
    }

    /**
     * Upload first sends the same pre.xiaZaiTi request as restore, so on a good reply the server's
     * lists are applied to local flags before the local ids are sent.
     */
    public void toShangChuan() {
        DialogHelper.showDialogTips(getContext(), 0, "提示", "确定要把错题记录上传到服务器吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                showDialog();
                isShangChuan = true;
                pre.xiaZaiTi();
            }
        });
    }

    /**
     * Clearing isShangChuan here keeps a restore from going on into an upload if an earlier upload
     * chain has not yet reached case 177.
     */
    public void toXiaZai() {
        DialogHelper.showDialogTips(getContext(), 0, "提示", "确定要恢复以前的错题记录吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                showDialog();
                isShangChuan = false;
                pre.xiaZaiTi();
            }
        });
    }

    public void toAll() {
        DialogHelper.showDialogTips(getContext(), 0, "提示", "您是否确定全部移除？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showDialog();
                // The rows are emptied and the total is set to 0 directly, without waiting for a
                // reload.
                list.clear();
                adapter.notifyDataSetChanged();
                tv_size.setText("0");
                // Only quizzes in quizList lose their error flag, and the event posted afterwards
                // tells listeners that stored quizzes changed.
                for (int i = 0; i < quizList.size(); i++) {
                    quizList.get(i).setIserror(0);
                }
                saveQuizList(quizList);
                dismissDialog();
                EventBus.getDefault().post(new IEvent("event_update_dbquiz", ""));
            }
        });
    }

    @Override
    public void saveQuiz(Quiz quiz) {
        // Saves through the application context, not the fragment's own context.
        QuizUtils.get().saveQuiz(JKapp.getApplication(), quiz);
    }

    @Override
    public void onResult(int requestCode, Object... obj) {
        super.onResult(requestCode, obj);
        // Each case casts obj[0] unchecked to the list type for its code and replaces the matching
        // state.
        switch (requestCode) {
            case 30:
                list.clear();
                list.addAll((List<Quizsort>) obj[0]);
                Log.e("!11111", list.size() + "---------");
                int size = 0;
                // The total is the sum of getCount over all groups; for example, counts 3 and 5
                // show 8, and an empty list shows 0.
                for (int i = 0; i < list.size(); i++) {
                    size += list.get(i).getCount();
                }
                String finalSize = size + "";
                // list has already changed above, but the adapter refresh and text update go
                // through ResUtils.postRunnable keyed on tv_size.
                ResUtils.get().postRunnable(tv_size, new ResUtils.Callback() {
                    @Override
                    public void onCallback(Object object) {
                        adapter.notifyDataSetChanged();
                        tv_size.setText(finalSize);
                    }
                });
                getErrorQuiz(17);
                break;
            case 17:
                quizList = (List<Quiz>) obj[0];
                if (isShangChuan) {
                    getErrorQuiz2(177);
                }
                break;
            case 40:
                // Every quiz in this list gets iserror 1 and is saved, and then the grouped list
                // is reloaded through 30, which leads back to 17.
                quizList = (List<Quiz>) obj[0];
                for (int i = 0; i < quizList.size(); i++) {
                    quizList.get(i).setIserror(1);
                }
                saveQuizList(quizList);
                getErrorQuizList(30);
                break;

            case 177:
                quizErrorList = (List<Quiz>) obj[0];
                if (isShangChuan) {
                    getCollectQuiz2(16);
                    // The flag is cleared before the upload request, so later 17 or 177 results do
                    // not start a second upload.
                    isShangChuan = false;
                }
                break;
            case 16:
                quizCollectionList = (List<Quiz>) obj[0];
                // Both id lists are joined with commas and no spaces; for example, sub_ids 12, 34
                // and 56 give "12,34,56", and an empty list sends an empty string.
                String colletQuiz = "";
                for (int i = 0; i < quizCollectionList.size(); i++) {
                    if (i == 0) {
                        colletQuiz = quizCollectionList.get(i).getSub_id() + "";
                    } else {
                        colletQuiz = colletQuiz + "," + quizCollectionList.get(i).getSub_id();
                    }
                }
                String errorQuiz = "";
                for (int i = 0; i < quizErrorList.size(); i++) {
                    if (i == 0) {
                        errorQuiz = quizErrorList.get(i).getSub_id() + "";
                    } else {
                        errorQuiz = errorQuiz + "," + quizErrorList.get(i).getSub_id();
                    }
                }
                // success and onFaild both call dismissDialog first, and that closes this dialog.
                showDialog();
                pre.shangChuanTi(colletQuiz, errorQuiz);
                break;
            case 41:
                quizCollectionList = (List<Quiz>) obj[0];
                for (int i = 0; i < quizCollectionList.size(); i++) {
                    // Quizzes in this list are marked collected and saved, but nothing here clears
                    // the flag on quizzes missing from it.
                    quizCollectionList.get(i).setCollect(1);
                }
                saveQuizList(quizCollectionList);
                break;
        }
    }

    @Override
    public void success(Object bean, int requestCode) {
        super.success(bean, requestCode);
        // The progress dialog is dismissed for every reply code before the code is checked.
        dismissDialog();
        switch (requestCode) {
            case 205://错题
                XiaZaiTiBean xiaZaiTiBean = (XiaZaiTiBean) bean;
                if (isStatus200(xiaZaiTiBean)) {
                    ArrayList<Integer> collectionList = new ArrayList<>();
                    // cuoti and shoucang are split on commas, and each piece must parse as an
                    // integer or Integer.valueOf throws; for example, "3,7" gives [3, 7].
                    if (!TextUtils.isEmpty(xiaZaiTiBean.getData().getCuoti())) {
                        List<String> list = Arrays.asList(xiaZaiTiBean.getData().getCuoti().split(","));
                        for (int i = 0; i < list.size(); i++) {
                            collectionList.add(Integer.valueOf(list.get(i)));
                        }
                        getFilterQuiz(collectionList, 40, true);
                    } else {
                        // An empty value still calls getFilterQuiz, with an empty id list under
                        // the same code.
                        getFilterQuiz(collectionList, 40, true);
                    }
                    ArrayList<Integer> colletQuizId = new ArrayList<>();
                    if (!TextUtils.isEmpty(xiaZaiTiBean.getData().getShoucang())) {
                        List<String> list = Arrays.asList(xiaZaiTiBean.getData().getShoucang().split(","));
                        for (int i = 0; i < list.size(); i++) {
                            colletQuizId.add(Integer.valueOf(list.get(i)));
                        }
                        getFilterQuiz(colletQuizId, 41, true);
                    } else {
                        getFilterQuiz(colletQuizId, 41, true);
                    }
                } else {
                    Toast.makeText(getContext(), xiaZaiTiBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // A rejected reply during an upload skips applying server data and goes
                    // straight to loading local errors under 177.
                    if (isShangChuan) {
                        getErrorQuiz2(177);
                    }
                }
                break;
            case 206://上传
                BaseBean baseBean = (BaseBean) bean;

                if (isStatus200(baseBean)) {
                    Toast.makeText(getContext(), "上传成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
        switch (requestCode) {
            case 205://错题
                // After a failed request, only an upload in progress continues, using local data
                // alone; a restore just closes the dialog.
                if (isShangChuan) {
                    getErrorQuiz2(177);
                }
                break;
        }
    }
}
