// Stand-in for the umeng share SDK (com.umeng.socialize, not served). No share client is
// installed here: share() and open() end in the listener's onError ("not installed").
package com.umeng.socialize;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;
    private String text;
    private String subject;
    private Object media;

    public ShareAction(Context context) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The text, subject and media set above are never read, unlike umeng's ShareAction, which
     * hands them to the chosen platform's client.
     */
    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener l = listener;
        if (l == null) {
            return;
        }
        l.onStart(target);
        UMShareAPI.post(new Runnable() {
            @Override
            public void run() {
                l.onError(target, new Throwable(target + " is not installed"));
            }
        });
    }

    /** The share board: the first platform of the display list is chosen. */
    public void open() {
        if (displayList != null && displayList.length > 0) {
            platform = displayList[0];
        }
        share();
    }
}
