/*
 * Binds one comment row: avatar, author name, text and like count, with the like icon and count
 * colour chosen by whether the current user has liked it. Cached theme and text-size settings
 * restyle the row when non-empty. Tapping the row passes its adapter position to
 * DoExamHengCallBack as a like click.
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
import com.dalvirex.jiakaojl.adapter.callback.DoExamHengCallBack;
import com.dalvirex.jiakaojl.bean.ExamCommentListBean;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class DoExerciseItemHengHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private CircleImageView cir_head; // 头像
    private TextView tv_commentname; // 评论人名称
    private ImageView iv_zanicon; // 赞操作图标
    private TextView tv_zancount; // 点赞数量
    private TextView tv_commencontent; // 评论内容
    private LinearLayout linear_item;
    private Context context;
    /**
     * May be null, in which case taps are ignored.
     */
    private DoExamHengCallBack clickListener;

    public DoExerciseItemHengHolder(View itemView, DoExamHengCallBack clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        cir_head = itemView.findViewById(R.id.cir_head);
        tv_commentname = itemView.findViewById(R.id.tv_commentname);
        iv_zanicon = itemView.findViewById(R.id.iv_zanicon);
        tv_zancount = itemView.findViewById(R.id.tv_zancount);
        tv_commencontent = itemView.findViewById(R.id.tv_commencontent);
        linear_item = itemView.findViewById(R.id.linear_item);
        // Only the whole row is clickable; the like icon has no listener of its own.
        linear_item.setOnClickListener(this);
    }

    /**
     * The context is stored before initTheme and initSize, since both resolve resources through
     * it.
     */
    public void toValue(ExamCommentListBean.DataBean bean, Context context) {
        this.context = context;
        String zt = SharePreUtils.getUtils().getStringCache("theme");
        String con = SharePreUtils.getUtils().getStringCache("size");
        if (!zt.equals("")) {
            initTheme();
        }
        if (!con.equals(""))
            initSize();

        // Null name, avatar or content become empty strings, so views never receive null. The user
        // bean itself must be present.
        ExamCommentListBean.DataBean.AppUserBean appUserBean = bean.getAppUser();
        String headimagepath = "";
        if (appUserBean.getHeadImage() != null) {
            headimagepath = appUserBean.getHeadImage();
        }
        String userName = "";
        if (appUserBean.getUserName() != null) {
            userName = appUserBean.getUserName();
        }
        String content = "";
        if (bean.getContent() != null) {
            content = bean.getContent();
        }
        int dianzannum = bean.getDianZanNum();
        int isdianzan = bean.getIsDianZan();

        // An empty avatar path skips loading and shows the default header image.
        if (!headimagepath.equals("")) {
            ImagLoaderUtils.showImage1(headimagepath, cir_head, R.mipmap.icon_header);
        } else {
            cir_head.setImageResource(R.mipmap.icon_header);
        }

        tv_commentname.setText(userName);
        tv_commencontent.setText(content);
        tv_zancount.setText(dianzannum + "");
        // A value of 0 shows the unliked icon in grey; any other value shows the liked icon in
        // blue.
        if (isdianzan == 0) {
            iv_zanicon.setImageResource(R.mipmap.icon_zannocheck);
            tv_zancount.setTextColor(Color.parseColor("#8d8d8d"));
        } else {
            iv_zanicon.setImageResource(R.mipmap.icon_zan);
            tv_zancount.setTextColor(Color.parseColor("#1dacf9"));
        }
    }

    /**
     * Resolves the background colour for the current theme from the base color resource.
     */
    public void initTheme() {
        linear_item.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.backmodel)));
    }

    /**
     * The name uses textsize6 and the content textsize5, each mapped to the current size variant
     * and applied in pixels.
     */
    public void initSize() {
        tv_commentname.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize6)));
        tv_commencontent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize5)));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_item) {
            if (clickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is not
                // bound to a position, so the callback can receive -1.
                clickListener.onZanClick(getAdapterPosition());
            }
        }
    }
}
