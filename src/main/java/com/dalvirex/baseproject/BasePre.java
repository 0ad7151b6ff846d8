package com.dalvirex.baseproject;

import com.dalvirex.baseproject.net.GNetWorkUtils;
import com.dalvirex.baseproject.net.callback.GActivityCallback;

import org.xutils.http.RequestParams;

/**
 * Base of the presenters: builds a screen's requests and sends them (post, upload, download). The
 * replies come to success/onFaild, which a presenter overrides to pass them on to its callback;
 * the start and end of each request go straight to the callback.
 */
public class BasePre extends GNetWorkUtils {
    protected GActivityCallback callback;

    public BasePre(GActivityCallback callback) {
        this.callback = callback;
    }

    /**
     * The request for this URL, with the parameters every request carries (none at this level).
     */
    public RequestParams getParamas(String url) {
        return new RequestParams(url);
    }

    @Override
    public void onNetStart() {
        callback.onNetStart();
    }

    @Override
    public void onNetFinish() {
        callback.onNetFinish();
    }

    @Override
    public void onResult(int resultcode, Object... obj) {
        callback.onResult(resultcode, obj);
    }
}
