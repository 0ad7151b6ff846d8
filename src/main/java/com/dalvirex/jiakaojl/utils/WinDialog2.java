/*
 * Shows two app dialogs and keeps their state in static fields. startDialog shows a consent dialog
 * whose right button continues only once the tick image is selected. Its agreement text carries
 * two tappable spans that open the user and privacy agreement screens. showCuoTiHintDialog shows a
 * wrong-answer summary with the question, options, an optional image and both answers, then starts
 * the shared cdTimer. The timer reads dialog, backClick1 and tv_content2, so those must be set
 * before cdTimer.start(); each second it refreshes the countdown text, and at ten seconds it calls
 * the callback and dismisses the dialog, unless the owning activity is finishing.
 */
package com.dalvirex.jiakaojl.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.menu.UserXieyiActivity;
import com.dalvirex.jiakaojl.activity.menu.YinSiXieyiActivity;
import com.dalvirex.jiakaojl.dialog.DialogPrivacy;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.view.imageviewex.ImageViewEx;

public class WinDialog2 {
    /**
     * Wrong-answer dialog; cdTimer dismisses it, and releaseIfGone reads its owner activity.
     */
    public static Dialog dialog;
    /**
     * Consent dialog, kept so a second startDialog call can detect that one is already showing.
     */
    public static Dialog dialog2;
    /**
     * Countdown label of the latest wrong-answer dialog, written on each timer tick.
     */
    public static TextView tv_content2 ;

    /**
     * Callback stored for cdTimer.onFinish, which has no other way to reach the caller's listener.
     */
    public static OnBackDiaClick backClick1;
    /**
     * 权限与协议确认弹框，需勾选同意后才能继续
     */
    public static void startDialog(final Context contxt, final OnCommonDiaClick comClick) {
        // While a consent dialog is visible, further calls return without creating another one.
        if (dialog2 != null && dialog2.isShowing()) {
            return;
        }

        LinearLayout view = (LinearLayout) LayoutInflater.from(contxt).inflate(R.layout.activity_baohu, null);
        dialog2 = new AlertDialog.Builder(contxt).create();
        // Not cancelable, so the back key and outside touches cannot close it; only tv_left or an
        // accepted tv_right dismisses it.
        dialog2.setCancelable(false);
        dialog2.show();
        // The transparent background lets the inflated layout draw its own shape. The view is
        // installed on the window after show(), so it replaces the alert's built-in layout, and
        // the width is then stretched to the full screen.
        dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog2.getWindow().setContentView(view);
        WindowManager.LayoutParams layoutParams = dialog2.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog2.getWindow().setAttributes(layoutParams);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        TextView tv_agreement = view.findViewById(R.id.tv_agreement);
        final ImageView iv_checked = view.findViewById(R.id.iv_checked);
        iv_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image's selected state serves as the checkbox that tv_right tests.
                iv_checked.setSelected(!iv_checked.isSelected());
            }
        });
        // Declining always closes the dialog, whether or not the box is ticked.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comClick != null) {
                    comClick.onleftClick();
                }
                dialog2.dismiss();

            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing needs the ticked state; the listener runs first, then the dialog
                // closes.
                if (iv_checked.isSelected()) {
                    if (comClick != null) {
                        comClick.onRightClick();
                    }

                    dialog2.dismiss();

                } else {

                    // Without the tick, a privacy prompt appears. Confirming it only ticks the
                    // box, so the user must tap tv_right again to continue; cancelling leaves it
                    // unticked.
                    DialogHelper.showDialogPrivacy(contxt, new DialogPrivacy.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {
                            iv_checked.setSelected(true);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }
        });
        // The span offsets below are fixed character indexes into this text, so any edit to it
        // must move them too.
        String content = "上述权限将在需要时向您申请，关闭某些权限可能会导致您无法完整使用APP的功能。在使用APP前，请您阅读并同意我们的《服务协议》及《隐私政策》";
        SpannableString spannableString = new SpannableString(content);
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link color without underline; both spans draw the same way.
                ds.setColor(Color.parseColor("#1dacf9"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // 在点击事件中处理你的跳转操作
                Intent intent = new Intent(contxt, UserXieyiActivity.class);
                contxt.startActivity(intent);
            }
        };


        ClickableSpan protocolSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1dacf9"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // 在点击事件中处理你的跳转操作
                Intent intent = new Intent(contxt, YinSiXieyiActivity.class);
                contxt.startActivity(intent);
            }
        };
        // Indexes count characters: the 《 of 《服务协议》 sits at 57 and its 》 at 62, so 57..63 (end
        // exclusive) covers it; 《隐私政策》 runs 64..69, the last character of the 70-character text.
        spannableString.setSpan(protocolSpan, 57, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(protocolSpan2, 64, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A highlight color of 0 is fully transparent, so tapping a link shows no colored
        // background.
        tv_agreement.setHighlightColor(0);
        tv_agreement.setText(spannableString);
        // 设置可点击
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());


    }




    /**
     * 错题提示弹框，10秒后自动关闭
     */
    public static void showCuoTiHintDialog(Context contxt,  String title, String optiona,String optionb,
                                               final String optionc, String optiond,int subtype,String answer,String me_answer,
                                           Quiz quiz,final OnBackDiaClick backClick) {
        // No guard here: each call builds a new dialog and overwrites the static dialog field.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt).inflate(R.layout.dialog_cuoti_hint, null);
        dialog = new AlertDialog.Builder(contxt).create();
        // An owner is recorded only for an Activity context; without one, releaseIfGone always
        // returns false and the timer runs to the end.
        if (contxt instanceof Activity) {
            dialog.setOwnerActivity((Activity) contxt);
        }
        // The timer's onFinish calls through this field, while tv_sure uses the argument directly.
        backClick1 = backClick;
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);


        final TextView tv_title = view.findViewById(R.id.tv_title);
        final TextView tv_content1 = view.findViewById(R.id.optiona);
        final TextView tv_content2_1 = view.findViewById(R.id.optionb);
        final TextView tv_content3 = view.findViewById(R.id.optionc);
        final TextView tv_content4 = view.findViewById(R.id.optiond);
        final TextView tv_content = view.findViewById(R.id.tv_content);
        // Assigned to the static field because the timer writes the countdown into it.
        tv_content2 = view.findViewById(R.id.tv_content2);
        final ImageViewEx iv_img = view.findViewById(R.id.fragment_doexercise_image);

        // The image source is chosen in order: sub_pic if non-empty, otherwise dhlj unless it is
        // empty or "1", otherwise the image is hidden. For each source ShowImagUtil is tried
        // first, and Glide loads the server path only when that yields null, falling back to
        // ic_trans on error.
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")){
            Bitmap bt = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if(bt != null){
                iv_img.setImageBitmap(bt);
            }else {
                // Glide is bound to the application, so the load is not tied to the activity's
                // lifecycle.
                Glide.with(JKapp.getApplication())
                        .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getSub_pic()).error(R.mipmap.ic_trans).into(iv_img);
            }
            iv_img.setVisibility(View.VISIBLE);
        } else if (quiz.getDhlj() != null && !quiz.getDhlj().equals("") && !quiz.getDhlj().equals("1")){

            // A dhlj that already ends in ".gif" is used as is; otherwise ".gif" is appended, so
            // "abc" is looked up as "abc.gif" both in assets and on the server.
            if (quiz.getDhlj().endsWith(".gif")){
                byte[] btss = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                if(btss != null){
                    iv_img.setSource(btss);
                }else {
                    Glide.with(JKapp.getApplication())
                            .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getDhlj()).error(R.mipmap.ic_trans).into(iv_img);
                }
            }else {
                byte[] btss = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj()+".gif");
                if(btss != null){
                    iv_img.setSource(btss);
                }else {
                    Glide.with(JKapp.getApplication())
                            .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getDhlj()+".gif").error(R.mipmap.ic_trans).into(iv_img);
                }
                iv_img.setVisibility(View.VISIBLE);
            }


        }else {

            iv_img.setVisibility(View.GONE);
        }
        // Subtype 1 hides all four option rows and shows the correct answer as a mark: "a" or "A"
        // gives √, anything else gives ×.
        if(subtype == 1){
            tv_content3.setVisibility(View.GONE);
            tv_content4.setVisibility(View.GONE);
            tv_content1.setVisibility(View.GONE);
            tv_content2_1.setVisibility(View.GONE);

            if("a".equals(answer) || "A".equals(answer)){
                tv_content.setText("正确答案：√ ,你的答案："+me_answer);
            }else {

                tv_content.setText("正确答案：× ,你的答案："+me_answer);
            }
        }else {
            tv_content3.setVisibility(View.VISIBLE);
            tv_content4.setVisibility(View.VISIBLE);
            tv_content1.setVisibility(View.VISIBLE);
            tv_content2_1.setVisibility(View.VISIBLE);
            // Other subtypes show the answer upper-cased, so "ab" appears as "AB"; answer must be
            // non-null here.
            tv_content.setText("正确答案："+answer.toUpperCase()+" ,你的答案："+me_answer);
        }

        final View tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first keeps onFinish from calling onBack a second time after the
                // manual close.
                cdTimer.cancel();
                backClick.onBack();

                dialog.dismiss();
            }
        });



        tv_title.setText(title);
        tv_content1.setText(optiona);
        tv_content2_1.setText(optionb);
        tv_content3.setText(optionc);

        tv_content4.setText(optiond);


        // Started last, after dialog, backClick1 and tv_content2 are set, because its callbacks
        // read them.
        cdTimer.start();

    }

    /**
     * Returns true and drops the timer and all static references when the owner activity is
     * finishing, so the callbacks skip touching its views. Returns false when there is no owner or
     * the owner is still alive. Assumes dialog is non-null.
     */
    private static boolean releaseIfGone() {
        Activity owner = dialog.getOwnerActivity();
        if (owner == null || !owner.isFinishing()) {
            return false;
        }
        cdTimer.cancel();
        dialog = null;
        backClick1 = null;
        tv_content2 = null;
        return true;
    }

    /**
     * Ten seconds with one-second ticks. The shown number is millisUntilFinished / 1000,
     * truncated, so 8999 ms remaining shows 8.
     */
    public static CountDownTimer cdTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (releaseIfGone()) {
                return;
            }
            tv_content2.setText("页面将在"+(millisUntilFinished/1000)+"秒后自动关闭。返回考试主界面");
        }

        @Override
        public void onFinish() {
            if (releaseIfGone()) {
                return;
            }

            // The final tick can still show 1, so the finish writes 0 explicitly.
            tv_content2.setText("页面将在"+0+"秒后自动关闭。返回考试主界面");

            // The caller's callback runs before the dismiss.
            backClick1.onBack();

            dialog.dismiss();
        }
    };


public interface OnBackDiaClick {
    public void onBack();
}
    public interface OnBangDiaClick {
        public void onBangClick();
    }

    public interface OnErWeiMaDiaClick {
        public void onFenXiangClick();
    }


    public interface OnInputPriceDiaClick{
        public void onPriceClick(String price);
    }

    public interface OnListDiaClick{
        public void onListClick(int position);
    }

}
