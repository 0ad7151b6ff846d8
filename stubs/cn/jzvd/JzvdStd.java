/*
 * Stand-in for JiaoZiVideoPlayer's standard player (cn.jzvd.JzvdStd): the plain player of Jzvd
 * with its poster image.
 */
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JzvdStd extends Jzvd {
    public ImageView posterImageView;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        // As in the library's layout, the poster is the view with the id "poster".
        posterImageView.setId(context.getResources().getIdentifier("poster", "id", context.getPackageName()));
        addView(posterImageView);
    }
}
