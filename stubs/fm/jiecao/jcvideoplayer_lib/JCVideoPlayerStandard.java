/*
 * Stand-in for JiecaoVideoPlayer's standard player as the app's fork has it: setUpListener takes
 * the source, the screen's click listener (for the back button) and the title; a tap on the start
 * button goes to the OnStartListener, which decides whether to doStart(). No renderer: the
 * buttons are plain views, back and title at the top and the start button a plain square in the
 * middle.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    private OnStartListener onStartListener;
    private final ImageView startButton;
    private final TextView backButton;
    private final TextView titleText;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new TextView(context);
        // the library's back button shares the app's id "back", as the merged resources would give it
        backButton.setId(context.getResources().getIdentifier("back", "id", context.getPackageName()));
        backButton.setText("<");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        backButton.setPadding(pad, pad, pad, pad);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleText = new TextView(context);
        titleText.setPadding(pad, pad, pad, pad);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        startButton = new ImageView(context);
        startButton.setContentDescription("start");
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStartListener != null) {
                    onStartListener.onStartClick();
                } else {
                    doStart();
                }
            }
        });
        startButton.setBackgroundColor(0x99000000);
        addView(startButton, new LayoutParams(4 * pad, 4 * pad, Gravity.CENTER));
    }

    /**
     * Takes a new source; what was playing stops.
     */
    public void setUpListener(String url, OnClickListener listener, String title) {
        this.url = url;
        this.title = title;
        this.currentState = CURRENT_STATE_NORMAL;
        titleText.setText(title);
        backButton.setOnClickListener(listener);
    }

    public void setOnStartListener(OnStartListener listener) {
        this.onStartListener = listener;
    }

    public ImageView getStartButton() {
        return startButton;
    }
}
