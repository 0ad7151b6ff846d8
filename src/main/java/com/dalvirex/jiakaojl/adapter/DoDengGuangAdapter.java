/*
 * Adapter for the light-question screen. A DoDengGuangHeaderHolder header is given the Light and
 * the DoExamCallBack once, on its first bind. Item rows are created as DoExerciseItemHolder with
 * the same callback. This adapter keeps no item holder field, so results, theme and size changes
 * from the hosting screen go only to the header.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.adapter.viewholder.DoDengGuangHeaderHolder;
import com.dalvirex.jiakaojl.adapter.viewholder.DoExerciseItemHolder;
import com.dalvirex.jiakaojl.adapter.viewholder.Footer;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

public class DoDengGuangAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, QuizInfoBean, ExamCommentListBean.DataBean, Footer> {

    /**
     * Set by the first header bind and kept afterwards; every method that uses it below relies on
     * that bind having happened.
     */
    public DoDengGuangHeaderHolder headerHolder;
    private Context context;
    DoExamCallBack doExamCallback;
    private Light quiz;

    public DoDengGuangAdapter(DoExamCallBack callback, Context context, Light quiz) {
        this.context = context;
        this.doExamCallback = callback;
        this.quiz = quiz;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent)
                .inflate(R.layout.fragment_dengguang, parent, false);
        return new DoDengGuangHeaderHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Later header binds skip setup, so the Light given to the constructor is the only one the
        // header ever receives.
        if (headerHolder == null) {
            QuizInfoBean header = getHeader();
            headerHolder = (DoDengGuangHeaderHolder) holder;
            headerHolder.toValue(doExamCallback, context, quiz);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent)
                .inflate(R.layout.item_exam, parent, false);
        return new DoExerciseItemHolder(view, doExamCallback);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int i) {
        ExamCommentListBean.DataBean headerItem = getItem(i);

    }

    public void toResult(QuizInfoBean quizInfoBean) {
        // Before the header is bound the result is dropped. Afterwards the school name and error
        // ratio are read from getData(), which must be non-null.
        if (headerHolder != null) {
            headerHolder.setResult(quizInfoBean.getData().getSchoolName(), quizInfoBean.getData().getErrorRatio());
        }
    }

    public void toTheme() {
        // headerHolder is still null before the first header bind, so the hosting screen must wait
        // for the list to lay out.
        headerHolder.initTheme();
    }

    public void toSize() {
        // Has the same precondition as the theme call.
        headerHolder.initSize();
    }


    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Skips null observers instead of passing them to RecyclerView.
        if (observer != null) {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        // Uses the parent's context, so inflated views follow the parent's theme.
        return LayoutInflater.from(parent.getContext());
    }
}
