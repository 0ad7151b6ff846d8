/*
 * Drives a browse screen built on HeaderRecyclerViewAdapter. A DoBrowerHeaderHolder header shows
 * the given Quiz, and the items are ExamCommentListBean.DataBean comments shown through
 * DoExerciseItemHolder. Both kinds of holder get the same DoExamCallBack. The header holder and
 * the last bound item holder are kept in public fields, so the hosting screen can later push a
 * result, theme or text size into them. Those calls work only after RecyclerView has bound the
 * matching holder.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.adapter.viewholder.DoBrowerHeaderHolder;
import com.dalvirex.jiakaojl.adapter.viewholder.DoExerciseItemHolder;
import com.dalvirex.jiakaojl.adapter.viewholder.Footer;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

public class DoBrowseAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, QuizInfoBean, ExamCommentListBean.DataBean, Footer> {

    /**
     * Assigned on the first header bind and never replaced; toTheme and toSize need it to be
     * non-null.
     */
    public DoBrowerHeaderHolder headerHolder;
    /**
     * Holds whichever item holder was bound most recently, so the item theme and size calls reach
     * only that one row.
     */
    public DoExerciseItemHolder itemHolder;
    private Context context;
    DoExamCallBack doExamCallback;
    int examType;
    private boolean isExam;
    private Quiz quiz;

    public DoBrowseAdapter(DoExamCallBack doExamCallback, Context context, Quiz quiz, int examType, boolean isExam) {
        this.context = context;
        this.doExamCallback = doExamCallback;
        this.examType = examType;
        this.isExam = isExam;
        this.quiz = quiz;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent)
                .inflate(R.layout.fragment_doexercise, parent, false);
        return new DoBrowerHeaderHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The header is set up once: later binds, even with another holder instance, skip toValue
        // and leave headerHolder on the first one.
        if (headerHolder == null) {
            QuizInfoBean header = getHeader();
            headerHolder = (DoBrowerHeaderHolder) viewHolder;
            headerHolder.toValue(doExamCallback, context, examType, isExam, quiz);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent)
                .inflate(R.layout.item_exam, parent, false);
        return new DoExerciseItemHolder(view, doExamCallback);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ExamCommentListBean.DataBean headerItem = getItem(position);
        itemHolder = (DoExerciseItemHolder) viewHolder;
        itemHolder.toValue(headerItem, context);
    }

    /**
     * Ignored until the header has been bound. The school name and error ratio both come from
     * quizInfoBean.getData(), which must be non-null.
     */
    public void toResult(QuizInfoBean quizInfoBean) {
        if (headerHolder != null) {
            headerHolder.setResult(quizInfoBean.getData().getSchoolName(), quizInfoBean.getData().getErrorRatio());
        }
    }


    //调用这个方法之前一定要保证itemholder已经实例化
    public void toItemTheme() {
        // itemHolder is assigned only in onBindItemViewHolder, and theming reaches only that last
        // bound comment row.
        itemHolder.initTheme();
    }

    public void toTheme() {
        // headerHolder is null until the header's first bind, so this must not run before then.
        headerHolder.initTheme();
    }

    //调用这个方法之前一定要保证itemholder已经实例化
    public void toItemSize() {
        // As with the theme call, only the most recently bound comment row is resized.
        itemHolder.initSize();
    }

    public void toSize() {
        headerHolder.initSize();
    }


    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Null observers are dropped here instead of being passed to RecyclerView's observer list.
        if (observer != null) {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        // Inflates with the parent's context rather than the stored one, so the views take the
        // parent's theme.
        return LayoutInflater.from(parent.getContext());
    }
}
