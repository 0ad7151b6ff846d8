/*
 * Static helpers that build and show modal dialogs: plain hints, WeChat binding, a withdrawal
 * amount entry, exam score results, a timed wrong-answer review, a red-packet list, a QR-code
 * share card and a single-choice grid. Most methods inflate a layout, create an AlertDialog, show
 * it, then swap the window content for the inflated view and widen the window; each button runs an
 * optional callback and then dismisses. The wrong-answer dialog keeps its dialog, callback and
 * countdown text view in static fields that the one static CountDownTimer reads. That timer
 * redraws the text each second and, after ten seconds, calls onBack and dismisses; the dismiss
 * listener and releaseCuoIfGone clear those fields again.
 */
package com.dalvirex.jiakaojl.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.BanXingTimeAdapter;
import com.dalvirex.jiakaojl.adapter.LingHongBaoAdapter;
import com.dalvirex.jiakaojl.bean.HongBaoListBean;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.view.imageviewex.ImageViewEx;

import java.util.List;

/**
 * All members are static, so the only state that lasts between calls is the wrong-answer group
 * (dialogCuo, backClick1, tv_content2, cdTimer), and only one wrong-answer dialog is tracked at a
 * time.
 */
public class WinDialog {
    //一般的提示弹出框
    public static void showHintDialog(Context contxt, String title, String content,
                                      final OnCommonDiaClick comClick) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt)
                .inflate(R.layout.dialog_hint, null);
        // show() runs before the window's setContentView because AlertDialog builds its own layout
        // while it is being shown; setting the content afterwards replaces that layout with the
        // inflated view.
        final Dialog dialog = new AlertDialog.Builder(contxt).create();
        // With cancelling off, the back key does not close the dialog, so only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.show();
        // A transparent window background lets the inflated layout's own shape and margins show
        // instead of the default alert frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is set after show() so the window really fills the screen width rather than
        // the narrower default alert width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        TextView mTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView mDesc = (TextView) view.findViewById(R.id.tv_content);
        TextView mCancel = (TextView) view.findViewById(R.id.tv_left);
        TextView mPost = (TextView) view.findViewById(R.id.tv_right);
        mTitle.setText(title);
        // The content view is made visible only when text is given; for null or "" it keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            mDesc.setVisibility(View.VISIBLE);
            mDesc.setText(content);
        }
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed, and then the button only closes the dialog.
                if (comClick != null) {
                    comClick.onleftClick();
                }
                dialog.dismiss();
            }
        });
        mPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (comClick != null) {
                    comClick.onRightClick();
                }
                dialog.dismiss();
            }
        });
    }

    //绑定微信提示框
    public static void showBangWXDialog(Context contxt, String title, final OnBangDiaClick comClick) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt)
                .inflate(R.layout.dialog_bang_wx, null);
        final Dialog dialog = new AlertDialog.Builder(contxt).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        TextView mTitle = (TextView) view.findViewById(R.id.tv_title);
        mTitle.setText(title);
        // Cancel only closes; OnBangDiaClick has no cancel callback, so the caller hears only
        // about the confirm button.
        view.findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comClick != null) {
                    comClick.onBangClick();
                }
                dialog.dismiss();
            }
        });
    }
    //输入利润金额提现
    public static void showInputPriceDialog(Context contxt,final OnInputPriceDiaClick comClick) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt)
                .inflate(R.layout.dialog_input_price, null);
        final Dialog dialog = new AlertDialog.Builder(contxt).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        // AlertDialog sets this flag when its own layout has no editable field; clearing it lets
        // the EditText in the swapped-in layout open the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        final EditText tv_price = (EditText) view.findViewById(R.id.tv_price);
        view.findViewById(R.id.tv_tixian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open until the text parses to at least 1. For example, "0.5"
                // gives 0.5 and "abc" gives 0 from parsePrice, and both show the toast, while " 2
                // " trims to 2.0 and passes. The callback still receives the untrimmed text.
                if (!TextUtils.isEmpty(tv_price.getText().toString()) && parsePrice(tv_price.getText().toString()) >= 1) {
                    if (comClick != null) {
                        comClick.onPriceClick(tv_price.getText().toString());
                    }
                    dialog.dismiss();
                } else {
                    UIUtils.showToastSafe("提现最少为1元");
                }
            }
        });

    }

    /**
     * Trims the text and parses it as a double. A NumberFormatException returns 0, which always
     * fails the minimum check above.
     */
    private static double parsePrice(String text) {
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //考试完的提示
    public static void showKaoShiHintDialog(Context contxt, String title, String content,
                                            final OnCommonDiaClick comClick) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt)
                .inflate(R.layout.dialog_common, null);
        final Dialog dialog = new AlertDialog.Builder(contxt).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        TextView mTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView mDesc = (TextView) view.findViewById(R.id.tv_content);
        TextView mCancel = (TextView) view.findViewById(R.id.tv_left);
        TextView mPost = (TextView) view.findViewById(R.id.tv_right);
        mDesc.setText(content);
        mTitle.setText(title);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing a wrong-answer dialog that is still showing fires its dismiss listener,
                // which stops the countdown, clears the static fields and calls jieshu before this
                // dialog's own callback runs.
                if (dialogCuo != null && dialogCuo.isShowing()) {
                    dialogCuo.dismiss();
                }
                if (comClick != null) {
                    comClick.onleftClick();
                }
                dialog.dismiss();
            }
        });
        mPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogCuo != null && dialogCuo.isShowing()) {
                    dialogCuo.dismiss();
                }
                if (comClick != null) {
                    comClick.onRightClick();
                }
                dialog.dismiss();
            }
        });
    }

    //考试完的提示
    public static void showKaoShiHint2Dialog(Context contxt, String title, int content,
                                             final OnCommonDiaClick comClick) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt)
                .inflate(R.layout.dialog_kaoshi_hint2, null);
        final Dialog dialog = new AlertDialog.Builder(contxt).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        TextView mTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView mDesc = (TextView) view.findViewById(R.id.tv_content);
        TextView mDesc2 = (TextView) view.findViewById(R.id.tv_content2);
        TextView mCancel = (TextView) view.findViewById(R.id.tv_left);
        TextView mPost = (TextView) view.findViewById(R.id.tv_right);
        // The int score is shown with a unit suffix, e.g. 92 becomes "92分".
        mDesc.setText(content + "分");
        mTitle.setText(title);
        // Three bands: below 90 fails, above 95 gets the top message, and 90 to 95 inclusive gets
        // the middle message. For example, 89 falls in the first band, 90 and 95 in the middle
        // one, and 96 in the top one.
        if (content < 90) {
            mDesc2.setText("考试不合格，还需要努力！！");
        } else if (content > 95) {
            mDesc2.setText("恭喜你考试合格，可以预约考试了");
        } else {
            mDesc2.setText("考试合格，还需继续努力");
        }
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (comClick != null) {
                    comClick.onleftClick();
                }
                dialog.dismiss();
            }
        });
        mPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (comClick != null) {
                    comClick.onRightClick();
                }
                dialog.dismiss();
            }
        });
    }

    //具体考试中的错题提示
    public static Dialog dialogCuo;
    /**
     * The callback of the wrong-answer dialog now tracked, held statically so cdTimer.onFinish can
     * call onBack; it is null whenever no dialog is tracked.
     */
    public static OnBackDiaClick backClick1;
    /**
     * The countdown text view of the tracked dialog; cdTimer writes it on each tick, and it is
     * cleared together with dialogCuo.
     */
    public static TextView tv_content2;
    //错题提示
    public static void showCuoTiHintDialog(Context contxt, String title, String tv1, String tv2,
                                           String tv3, String tv4, int subtype, String daan1, String daan2, Quiz quiz, final OnBackDiaClick backClick) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt)
                .inflate(R.layout.dialog_cuoti_hint, null);
        // Each call replaces dialogCuo without closing a previous dialog. If that older one is
        // dismissed later, its listener sees a different dialogCuo and leaves the new state alone.
        dialogCuo = new AlertDialog.Builder(contxt).create();
        // The owner activity is recorded so releaseCuoIfGone can tell when the screen behind the
        // dialog is finishing; a non-activity context leaves the owner null.
        if (contxt instanceof Activity) {
            dialogCuo.setOwnerActivity((Activity) contxt);
        }
        backClick1 = backClick;
        dialogCuo.setCancelable(false);
        dialogCuo.show();
        dialogCuo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogCuo.getWindow().setContentView(view);
        WindowManager.LayoutParams lp = dialogCuo.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogCuo.getWindow().setAttributes(lp);
        TextView mTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView mDesc1 = (TextView) view.findViewById(R.id.optiona);
        TextView mDesc2 = (TextView) view.findViewById(R.id.optionb);
        TextView mDesc3 = (TextView) view.findViewById(R.id.optionc);
        TextView mDesc4 = (TextView) view.findViewById(R.id.optiond);
        TextView mDesc = (TextView) view.findViewById(R.id.tv_content);
        tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        ImageViewEx imageViewEx1 = (ImageViewEx) view.findViewById(R.id.fragment_doexercise_image);
        // Image choice: a non-empty sub_pic wins and shows as a bitmap or through Glide. Otherwise
        // a non-empty dhlj other than "1" names a gif, taken from assets first and then from the
        // server. In every other case the image view is hidden.
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            Bitmap mImg1 = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (mImg1 != null) {
                imageViewEx1.setImageBitmap(mImg1);
            } else {
                // Glide is bound to the application context, not the dialog, and on a load error
                // it shows the ic_trans image.
                Glide.with(JKapp.getApplication())
                        .load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic())
                        .error(R.mipmap.ic_trans)
                        .into(imageViewEx1);
            }
            imageViewEx1.setVisibility(View.VISIBLE);
        } else if (quiz.getDhlj() != null && !quiz.getDhlj().equals("") && !quiz.getDhlj().equals("1")) {
            // A dhlj without the extension gets ".gif" appended in the else branch, e.g. "12" is
            // looked up as "12.gif" both in assets and on the server.
            if (quiz.getDhlj().endsWith(".gif")) {
                byte[] gif = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                if (gif != null) {
                    imageViewEx1.setSource(gif);
                } else {
                    Glide.with(JKapp.getApplication())
                            .load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj())
                            .error(R.mipmap.ic_trans)
                            .into(imageViewEx1);
                }
            } else {
                byte[] gif = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                if (gif != null) {
                    imageViewEx1.setSource(gif);
                } else {
                    Glide.with(JKapp.getApplication())
                            .load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif")
                            .error(R.mipmap.ic_trans)
                            .into(imageViewEx1);
                }
                imageViewEx1.setVisibility(View.VISIBLE);
            }
        } else {
            imageViewEx1.setVisibility(View.GONE);
        }
        //1---判断题
        if (subtype == 1) {
            mDesc3.setVisibility(View.GONE);
            mDesc4.setVisibility(View.GONE);
            mDesc1.setVisibility(View.GONE);
            mDesc2.setVisibility(View.GONE);
            if ("a".equals(daan1) || "A".equals(daan1)) {
                mDesc.setText("正确答案：√ ,你的答案：" + daan2);
            } else {
                mDesc.setText("正确答案：× ,你的答案：" + daan2);
            }
        } else {
            mDesc3.setVisibility(View.VISIBLE);
            mDesc4.setVisibility(View.VISIBLE);
            mDesc1.setVisibility(View.VISIBLE);
            mDesc2.setVisibility(View.VISIBLE);
            // Other subtypes show all four options and upper-case daan1, which must not be null
            // here; e.g. "ab" shows as "AB".
            mDesc.setText("正确答案：" + daan1.toUpperCase() + " ,你的答案：" + daan2);
        }
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBack runs before dismiss, and the dismiss listener then calls jieshu. The
                // caller therefore always sees onBack followed by jieshu, the same order as when
                // the timer runs out. backClick is called without a null check.
                backClick.onBack();
                if (dialogCuo != null) {
                    dialogCuo.dismiss();
                }
            }
        });
        dialogCuo.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check stops an older dialog's dismissal from cancelling the timer
                // or clearing fields that now belong to a newer dialog. jieshu still runs for
                // every dismissal.
                if (dialogCuo == dialog) {
                    cdTimer.cancel();
                    dialogCuo = null;
                    backClick1 = null;
                    tv_content2 = null;
                }
                backClick.jieshu();
            }
        });
        mTitle.setText(title);
        mDesc1.setText(tv1);
        mDesc2.setText(tv2);
        mDesc3.setText(tv3);
        mDesc4.setText(tv4);
        // Cancelling before starting restarts the shared countdown from the full ten seconds for
        // the new dialog, even if a previous one was mid-count.
        cdTimer.cancel();
        cdTimer.start();

    }

    /**
     * Returns false while a dialog is tracked and its owner is either unknown or not finishing, so
     * the timer may touch its views. If no dialog is tracked, or the owner activity is finishing,
     * it cancels the timer, clears all three fields and returns true, so the caller skips the view
     * and callback work.
     */
    private static boolean releaseCuoIfGone() {
        Activity owner = dialogCuo == null ? null : dialogCuo.getOwnerActivity();
        if (dialogCuo != null && (owner == null || !owner.isFinishing())) {
            return false;
        }
        cdTimer.cancel();
        dialogCuo = null;
        backClick1 = null;
        tv_content2 = null;
        return true;
    }

    /**
     * One timer of 10000 ms with 1000 ms ticks is shared by every wrong-answer dialog. The seconds
     * shown use integer division, so a tick at 8999 ms shows 8.
     */
    public static CountDownTimer cdTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // This guard runs before tv_content2 is used, so a tick after the owner activity
            // finishes releases the static fields instead of writing to a stale view.
            if (releaseCuoIfGone()) {
                return;
            }
            tv_content2.setText("页面将在" + millisUntilFinished / 1000 + "秒后自动关闭。返回考试主界面");
        }

        @Override
        public void onFinish() {
            if (releaseCuoIfGone()) {
                return;
            }
            tv_content2.setText("页面将在0秒后自动关闭。返回考试主界面");
            backClick1.onBack();
            if (dialogCuo != null) {
                dialogCuo.dismiss();
            }
        }
    };

    /**
     * onBack fires on the confirm button or on timeout; jieshu fires on every dismissal of the
     * dialog.
     */
    public interface OnBackDiaClick {
        void onBack();
        void jieshu();
    }
    public interface OnBangDiaClick{
        void onBangClick();
    }
    //领红包提现
    public interface OnInputPriceDiaClick{
        void onPriceClick(String price);
    }
    /**
     * Touching outside closes the list dialog, the close icon dismisses it, and its size comes
     * from the default display: full width and 60% of the height.
     */
    public static void showLingHongBaoDialog(Context contxt, final List<HongBaoListBean.DataBean> list, final OnListDiaClick comClick) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt)
                .inflate(R.layout.dialog_hongbao, null);
        final Dialog dialog = new AlertDialog.Builder(contxt).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCanceledOnTouchOutside(true);
        Display d = ((WindowManager) contxt.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, a display 1920 pixels high gives a window 1152 pixels high (1920 × 0.60,
        // truncated to int).
        lp.height = (int) (d.getHeight() * 0.60);
        lp.width = d.getWidth();
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        final LingHongBaoAdapter adapter = new LingHongBaoAdapter(contxt, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's tjhbstate is set to "1" and the adapter refreshed before the
                // callback, so the row redraws in its new state at once. The list object passed in
                // is changed in place, and comClick must not be null.
                list.get(position).setTjhbstate("1");
                adapter.notifyDataSetChanged();
                comClick.onListClick(position);
            }
        });

        ImageView iv_guanbi = (ImageView) view.findViewById(R.id.iv_guanbi);
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //领红包
    public interface OnListDiaClick {
        void onListClick(int pos);
    }
    //显示二维码的弹框
    public static void showErWeiMaDialog(Context contxt, String imgPath, final OnErWeiMaDiaClick comClick) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(contxt)
                .inflate(R.layout.dialog_erweima, null);
        final Dialog dialog = new AlertDialog.Builder(contxt).create();
        dialog.setCancelable(false);
        // Cancelling is turned off first and touching outside then turned on, so a tap outside the
        // card closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Display d = ((WindowManager) contxt.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = (int) (d.getHeight() * 0.60);
        lp.width = d.getWidth();
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // A tap anywhere on the root layout closes the dialog; the close icon below does the same.
        view.findViewById(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_fenxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the share callback runs, and comClick must not be
                // null.
                dialog.dismiss();
                comClick.onFenXiangClick();
            }
        });
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_erweima);
       ImageView iv_guanbi = (ImageView) view.findViewById(R.id.iv_guanbi);
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The QR image is loaded from imgPath into the card by the shared image-loader helper.
        ImagLoaderUtils.showImage(imgPath, imageView, 0);

        // The long-click listener returns false, so a long press is not consumed and goes on to
        // the default handling.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    //分享二维码
    public interface OnErWeiMaDiaClick {
        void onFenXiangClick();
    }

    //选择班型
    public static void showDuoXuanDialog2(Context context, String title, final String[] typeList, final OnHintClickListener comClick) {
        // A plain Dialog with a custom style is used here, so setContentView is done before show()
        // in the usual order.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_xueyuan_kemu, null);
        final Dialog dialog = new Dialog(context, R.style.iphone_progress_dialog);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        LinearLayout layout = (LinearLayout) inflate.findViewById(R.id.linear);
        final GridView gridView = (GridView) inflate.findViewById(R.id.gridView);

        TextView titleText = (TextView) inflate.findViewById(R.id.titleText);
        TextView quedingBtn = (TextView) inflate.findViewById(R.id.quedingBtn);
        titleText.setText(title);
        final BanXingTimeAdapter adapter = new BanXingTimeAdapter(typeList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is only stored in the adapter; nothing is returned until the
                // confirm button reads it.
                adapter.setPos(position);
            }
        });

        // The card is sized to 80% of the stored screen width, e.g. 1080 pixels gives 864, with
        // height following its content.
        int screenWidth = UIUtils.width;
        ParamsUtils.get().layoutParams(layout, screenWidth * 80 / 100,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        quedingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typeList is indexed with the adapter's stored position, so the confirm result
                // depends on the adapter's starting position if no cell was tapped. comClick must
                // not be null.
                comClick.confirmClick(typeList[adapter.getPos()]);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Receives the typeList entry chosen in the grid dialog when the confirm button is pressed.
     */
    public interface OnHintClickListener {
        void confirmClick(String type);
    }
}
