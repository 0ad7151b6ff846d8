package com.dalvirex.jiakaojl.activity.baoming;

/**
 * First step of publishing a coach's practice offer: the same fields as a learner's post, handed
 * to FaBuPeiLian2Activity.
 */
public class FaBuPeiLianActivity extends FaBuXueCheActivity {

    @Override
    public String setTitle() {
        return "发布陪练";
    }

    @Override
    protected Class<?> nextStep() {
        return FaBuPeiLian2Activity.class;
    }
}
