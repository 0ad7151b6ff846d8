package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Resources and text styling shared by the question, exam and share screens.
 */
public class ResUtils {
    private static ResUtils instance;

    public interface Callback {
        void onCallback(Object object);
    }

    public static ResUtils get() {
        if (instance == null) {
            instance = new ResUtils();
        }
        return instance;
    }

    /** Runs the callback (with the view) once the view has been laid out. */
    public void postRunnable(final View view, final Callback callback) {
        view.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(view);
            }
        });
    }

    /** Hands each edit of the field (its Editable) to the callback. */
    public void setTextWatcher(EditText editText, final Callback callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callback.onCallback(s);
            }
        });
    }

    /** The banner picture at the URL, the default picture until it comes. */
    public void getBannerImg(String url, ImageView imageView, int def) {
        ImagLoaderUtils.showImage(url, imageView, def);
    }

    /** The school's banner picture for the exam type (schoolId 0: the general one). */
    public void getBannerImg(int examType, int schoolId, ImageView imageView, int def) {
        ImagLoaderUtils.showImage(JKGlobalParams.BASE_URL + "driverschool/getIndexImage?examType=" + examType
                + "&schoolId=" + schoolId, imageView, def);
    }

    /** The label picture of a question type: 1 judge, 3 multiple choice, else single choice. */
    public int getImageId(int subType) {
        if (subType == 1) {
            return R.mipmap.icon_judge;
        } else if (subType == 3) {
            return R.mipmap.icon_multi;
        }
        return R.mipmap.icon_single;
    }

    /** The colour of highlighted key words: 1 in the question and its skill, else in the options. */
    public int getWordsColor(int type) {
        if (type == 1) {
            return Color.parseColor("#FF3838");
        }
        return Color.parseColor("#1E90FF");
    }

    /** The text, with each of the key words (separated by commas, spaces or |) in the colour. */
    public void setTextSpan(TextView textView, String text, String words, int color, boolean bold) {
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        markWords(span, text, splitWords(words), color, bold);
        textView.setText(span);
    }

    /** The text with the words in the colour given as "#RRGGBB". */
    public void setTextType(TextView textView, String text, String[] words, String color, boolean bold) {
        SpannableString span = new SpannableString(text);
        markWords(span, text, words, Color.parseColor(color), bold);
        textView.setText(span);
    }

    /** The text (it starts with two spaces) with the picture of the given size in its first place. */
    public void setTextImageSpan(Context context, TextView textView, String text, int resId, int width, int height) {
        textView.setText(imageSpan(context, text, resId, width, height));
    }

    /** As setTextImageSpan, with the key words in the colour. */
    public void setTextImageSpan(Context context, TextView textView, String text, int resId, int width, int height,
                                 String words, int color, boolean bold) {
        SpannableString span = imageSpan(context, text, resId, width, height);
        markWords(span, span.toString(), splitWords(words), color, bold);
        textView.setText(span);
    }

    /**
     * The score as digits in the layout, height pixels high: type 0 passed (green), 1 failed (red),
     * 2 not taken (grey).
     */
    public void setNumText(Context context, LinearLayout layout, int type, String num, int height) {
        layout.removeAllViews();
        int color = type == 0 ? Color.parseColor("#20B26B") : type == 1 ? Color.parseColor("#FF3838") : Color.parseColor("#999999");
        for (int i = 0; i < num.length(); i++) {
            TextView digit = new TextView(context);
            digit.setText(String.valueOf(num.charAt(i)));
            digit.setTextColor(color);
            digit.setTypeface(Typeface.DEFAULT_BOLD);
            digit.setIncludeFontPadding(false);
            digit.setTextSize(TypedValue.COMPLEX_UNIT_PX, height);
            layout.addView(digit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        }
    }

    public String getShareTitle(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            return "微信";
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            return "朋友圈";
        } else if (platform == SHARE_MEDIA.QQ) {
            return "QQ";
        } else if (platform == SHARE_MEDIA.QZONE) {
            return "QQ空间";
        }
        return String.valueOf(platform);
    }

    public int getShareIcon(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            return R.drawable.jk_share_weixin;
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            return R.drawable.jk_share_circle;
        } else if (platform == SHARE_MEDIA.QZONE) {
            return R.drawable.jk_share_qzone;
        }
        return R.drawable.jk_share_qq;
    }

    /** A picture of the view as it is drawn now. */
    public Bitmap getBitmap(View view) {
        return createBitmap(view, view.getWidth(), view.getHeight());
    }

    /** A picture of the view, drawn at the given size. */
    public Bitmap createBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private SpannableString imageSpan(Context context, String text, int resId, int width, int height) {
        if (text == null || text.length() == 0) {
            text = " ";
        }
        SpannableString span = new SpannableString(text);
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, width, height);
        span.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private String[] splitWords(String words) {
        if (TextUtils.isEmpty(words)) {
            return new String[0];
        }
        return words.split("[,，|;；、\\s]+");
    }

    private void markWords(SpannableString span, String text, String[] words, int color, boolean bold) {
        if (words == null) {
            return;
        }
        for (String word : words) {
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            int from = text.indexOf(word);
            while (from >= 0) {
                span.setSpan(new ForegroundColorSpan(color), from, from + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (bold) {
                    span.setSpan(new StyleSpan(Typeface.BOLD), from, from + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = text.indexOf(word, from + word.length());
            }
        }
    }
}
