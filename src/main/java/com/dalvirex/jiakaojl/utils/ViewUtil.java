/*
 * Configures WebViews and ViewPagers. setWebView turns on the settings web pages rely on and
 * installs the given client. setViewpagerSpeed swaps the pager's private scroller for one that
 * ignores the duration the pager asks for and always uses a fixed one.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Setup shared by the web pages and the banner pagers.
 */
public class ViewUtil {

    /**
     * Pages open inside the WebView (through the client), with JavaScript and DOM storage on.
     */
    public static void setWebView(WebView webView, WebViewClient client) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lets a page laid out for a wider screen zoom
        // out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(client);
    }

    /**
     * A page turn of the pager takes the given milliseconds.
     */
    public static void setViewpagerSpeed(ViewPager viewPager, int duration) {
        try {
            // Both fields are private to ViewPager and are reached by reflection under these
            // names; if a lookup or the set fails, the exception is printed and the pager keeps
            // its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // The pager's own interpolator is reused, so only the duration of a page turn changes,
            // not its easing.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            field.set(viewPager, new FixedSpeedScroller(viewPager.getContext(), (Interpolator) interpolatorField.get(null), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every scroll takes the fixed duration; the five-argument form drops the duration the pager
     * computed.
     */
    private static class FixedSpeedScroller extends Scroller {
        private final int duration;

        FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
