package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Question text with a small picture (a drawable resource) in front of it, for Html.fromHtml.
 */
public class HtmlUtils {

    /**
     * The picture's resource id goes in the img tag's src; the text follows it.
     */
    public static String descString(int imageId, String text) {
        return "<img src=\"" + imageId + "\"/>" + text;
    }

    /**
     * Reads the src as a resource id and draws that picture at width x height.
     */
    public static Html.ImageGetter getImageGetterInstance(final Context context, final int width, final int height) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = context.getResources().getDrawable(Integer.parseInt(source));
                drawable.setBounds(0, 0, width, height);
                return drawable;
            }
        };
    }
}
