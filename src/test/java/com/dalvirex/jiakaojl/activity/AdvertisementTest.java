package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.activity.menu.ChoiceQueBankActivity;
import com.dalvirex.jiakaojl.utils.DownLoadAdImgUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


/** The cached ad picture with its skip countdown; a tap on it opens the ad's page. */
public class AdvertisementTest extends SchoolAppTest {

    @Test
    public void theCachedAdCountsDownAndSkipsToTheBankChoice() throws Exception {
        server();
        // The picture URL is built on the server base held in the jk.server system property.
        String img = System.getProperty("jk.server") + "/jkjl/api/nkAdSetting/getAdImage?id=1.png";
        DownLoadAdImgUtils download = new DownLoadAdImgUtils();
        download.startDownload("advertisement.png", img);
        // Waiting on get() lets the download finish before the screen looks for the cached
        // picture.
        download.get();

        AdvertisementActivity.goToActivity(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), img, "https://ad.example/page");
        AdvertisementActivity a = build(AdvertisementActivity.class, popStarted());
        // One second of main-looper time lets the first countdown tick run, after which the label
        // must read 5 s.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("跳过5s", ((TextView) a.findViewById(R.id.tv_number)).getText().toString());

        tap(a.findViewById(R.id.iv_advertisement));
        ShadowActivity.IntentForResult page = popStarted();
        assertEquals(Intent.ACTION_VIEW, page.intent.getAction());
        assertEquals("https://ad.example/page", page.intent.getDataString());

        tap(a.findViewById(R.id.tv_number));
        assertTrue(a.isFinishing());
        ShadowActivity.IntentForResult choice = nextForResult(a, ChoiceQueBankActivity.class);
        assertTrue(choice.intent.getBundleExtra("data").getBoolean("isfirst"));
    }

    /** With no ad picture to show, the screen goes straight on to the bank choice. */
    @Test
    public void withoutAnAdPictureItGoesStraightOn() throws Exception {
        server();
        AdvertisementActivity.goToActivity(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), null, "https://ad.example/page");
        AdvertisementActivity a = build(AdvertisementActivity.class, popStarted());
        assertTrue(a.isFinishing());
        nextForResult(a, ChoiceQueBankActivity.class);
    }
}
