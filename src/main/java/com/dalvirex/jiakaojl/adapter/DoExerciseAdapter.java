/*
 * Adapter for the practice screen built on HeaderRecyclerViewAdapter. The DoExerciseHeaderHolder
 * header gets the Quiz together with type, from, examType and currentpage on its first bind, and
 * every item is a comment row shown through DoExerciseItemHolder. Both holder kinds report to the
 * same DoExamCallBack. The header holder and the last bound item holder stay in public fields, so
 * the hosting screen can later apply results, theme and text size.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.adapter.viewholder.DoExerciseHeaderHolder;
import com.dalvirex.jiakaojl.adapter.viewholder.DoExerciseItemHolder;
import com.dalvirex.jiakaojl.adapter.viewholder.Footer;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

public class DoExerciseAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, QuizInfoBean, ExamCommentListBean.DataBean, Footer> {

    public DoExerciseHeaderHolder headerHolder;
    public DoExerciseItemHolder itemHolder;
    private Context context;
    DoExamCallBack doExamCallback;
    private Quiz quiz;
    int type;
    int from;
    int examType;
    /**
     * Stored only to be passed to the header holder's toValue; this adapter does not read it
     * otherwise.
     */
    int currentpage;

    public DoExerciseAdapter(DoExamCallBack doExamCallback, Context context, Quiz quiz, int type, int from, int examType, int currentpage) {
        this.context = context;
        this.doExamCallback = doExamCallback;
        this.quiz = quiz;
        this.type = type;
        this.from = from;
        this.examType = examType;
        this.currentpage = currentpage;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent)
                .inflate(R.layout.fragment_doexercise, parent, false);
        return new DoExerciseHeaderHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The header is set up once: later binds skip toValue, so values fixed in the constructor
        // are the only ones the header receives.
        if (headerHolder == null) {
            headerHolder = (DoExerciseHeaderHolder) viewHolder;
            headerHolder.toValue(doExamCallback, context, type, from, examType, quiz, currentpage);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent)
                .inflate(R.layout.item_exam, parent, false);
        return new DoExerciseItemHolder(view, doExamCallback);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExamCommentListBean.DataBean headerItem = getItem(i);
        // Replaced on each item bind, so it tracks whichever comment row was bound last.
        itemHolder = (DoExerciseItemHolder) viewHolder;
        itemHolder.toValue(headerItem, context);

    }

    public void toResult(QuizInfoBean quizInfoBean) {
        // Nothing happens until the header is bound. The school name and error ratio come from
        // getData(), which must be non-null.
        if (headerHolder != null) {
            headerHolder.setResult(quizInfoBean.getData().getSchoolName(), quizInfoBean.getData().getErrorRatio());
        }
    }

    //调用这个方法之前一定要保证itemholder已经实例化
    public void toItemTheme() {
        // Applies the theme to the last bound comment row only, not to every visible row.
        itemHolder.initTheme();
    }

    //调用这个方法之前一定要保证itemholder已经实例化
    public void toItemSize() {
        // Resizes only the row held in itemHolder.
        itemHolder.initSize();
    }

    public void toTheme() {
        // headerHolder stays null until the header's first bind, so calling this earlier would
        // fail.
        headerHolder.initTheme();
    }

    public void toSize() {
        // Has the same precondition as the theme call above.
        headerHolder.initSize();
    }


    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Null observers are skipped instead of reaching RecyclerView.
        if (observer != null) {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        // The parent's context is used, so inflated views follow the parent's theme.
        return LayoutInflater.from(parent.getContext());
    }
}
