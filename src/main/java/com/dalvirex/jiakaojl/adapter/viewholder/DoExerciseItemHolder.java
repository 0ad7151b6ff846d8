/*
 * Binds one comment entry of an exercise comment list to a RecyclerView row. The constructor finds
 * the row's views and makes this holder the click handler of the row container. toValue first
 * applies the theme and text size when the cached "theme" or "size" strings are non-empty. It then
 * fills the avatar, name, content and like count, and colours the like icon and count by whether
 * the entry is liked. initTheme and initSize read the context that toValue stores, so they depend
 * on toValue having run first. A click on the container reports the adapter position through
 * DoExamCallBack.onZanClick.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.CircleImageView;

/**
 * 在线刷题--评论--评论列表ViewHolder
 */

public class DoExerciseItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    private CircleImageView cir_head;
    private TextView tv_commentname;
    private ImageView iv_zanicon;
    private TextView tv_zancount;
    private TextView tv_commencontent;
    private LinearLayout linear_item;

    /**
     * Set only by toValue and read by initTheme and initSize, so it is null until the first bind.
     */
    private Context context;

    public DoExerciseItemHolder(View rootView, DoExamCallBack listener) {

        super(rootView);
        // May be null; onClick checks before calling it, so a holder built without a callback
        // ignores clicks.
        this.clickListener = listener;

        cir_head=(CircleImageView)rootView.findViewById(R.id.cir_head);
        tv_commentname=(TextView)rootView.findViewById(R.id.tv_commentname);
        iv_zanicon=(ImageView)rootView.findViewById(R.id.iv_zanicon);
        tv_zancount=(TextView)rootView.findViewById(R.id.tv_zancount);
        tv_commencontent=(TextView)rootView.findViewById(R.id.tv_commencontent);
        linear_item=(LinearLayout)rootView.findViewById(R.id.linear_item);

        // Only the linear_item container is wired, so a tap reaches onClick only when it lands
        // inside that view.
        linear_item.setOnClickListener(this);

    }


    public void toValue(ExamCommentListBean.DataBean bean, Context context) {

        this.context=context;

        //--------主题切换-----------
        String theme = SharePreUtils.getUtils().getStringCache("theme");
        String size = SharePreUtils.getUtils().getStringCache("size");

        // An empty cached value skips the call, leaving the background the layout or an earlier
        // bind set.
        if (!theme.equals("")) {
            initTheme();
        }
        //--------字体大小-----------
        if (!size.equals("")) {
            initSize();
        }

        String headimg = bean.getAppUser().getHeadImage();
        String name = bean.getAppUser().getUserName();
        String discontent = bean.getContent();
        int count = bean.getDianZanNum();
        int iszan = bean.getIsDianZan();

        // Missing strings become "" so the equals check and setText below never receive null.
        if(headimg==null){
            headimg="";
        }

        if(name==null){
            name="";
        }

        if(discontent==null){
            discontent="";
        }

        // With no head image URL, no load is started and the avatar view shows the default header.
        if(!headimg.equals("")){
            ImagLoaderUtils.showImage1(headimg,cir_head,R.mipmap.icon_header);
        }else {
            cir_head.setImageResource(R.mipmap.icon_header);
        }

        tv_commentname.setText(name);
        tv_commencontent.setText(discontent);
        // Concatenating with "" turns the count into text; passing the int alone to setText would
        // make TextView treat it as a string resource id.
        tv_zancount.setText(""+count);
        // 0 means not liked and gives the grey icon with #8d8d8d text; any other value, e.g. 1,
        // gives the highlighted icon with #1dacf9 text.
        if(iszan==0){
            iv_zanicon.setImageResource(R.mipmap.icon_zannocheck);
            tv_zancount.setTextColor(Color.parseColor("#8d8d8d"));
        }else {
            iv_zanicon.setImageResource(R.mipmap.icon_zan);
            tv_zancount.setTextColor(Color.parseColor("#1dacf9"));
        }

    }

    public void initTheme() {
        // The colour resource is picked by ThemeManager starting from R.color.backmodel, then
        // resolved through the stored context.
        linear_item.setBackgroundColor(context.getResources().getColor(ThemeManager
                .getCurrentThemeRes(context, R.color.backmodel)));
    }

    public void initSize() {
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid a second
        // scaling; the name uses the textsize6 slot and the content uses textsize5.
        tv_commentname.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                .getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize6)));

        tv_commencontent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                .getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize5)));

    }


    private DoExamCallBack clickListener;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.linear_item:
                if (clickListener != null) {

                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is
                    // being removed, and that value is passed on unchanged.
                    clickListener.onZanClick(getAdapterPosition());
                }
                break;

        }


    }
}
