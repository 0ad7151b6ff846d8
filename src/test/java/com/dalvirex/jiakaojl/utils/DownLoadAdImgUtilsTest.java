/*
 * Runs the ad-image download against the local ApiServer and checks two outcomes. A success writes
 * the image under the external-storage folder named by DownLoadAdImgUtils.fileName and stores its
 * URL under adImgPath. A failed request leaves adImgPath empty, even when an older URL was kept.
 */
package com.dalvirex.jiakaojl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.AppTest;

import org.junit.Test;

import java.io.File;

import server.ApiServer;

/** The ad image is cached on the external storage, and its address kept once it has arrived. */
public class DownLoadAdImgUtilsTest extends AppTest {
    private static final String HOST = "http://203.0.113.49:8899/jkjl/api/";

    private static void download(String name, String url) throws Exception {
        DownLoadAdImgUtils task = new DownLoadAdImgUtils();
        task.startDownload(name, url);
        // get() waits for the task to finish, and idling the main looper runs what it posted to
        // the main thread. The file and the preference are therefore settled before any assert.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAdImageIsCachedAndItsAddressKept() throws Exception {
        ApiServer.start();
        String url = HOST + "nkAdSetting/getAdImage?id=1";
        download("advertisement.png", url);

        File file = new File(Environment.getExternalStorageDirectory() + File.separator + DownLoadAdImgUtils.fileName, "advertisement.png");
        // A length above zero shows bytes were actually written, not just an empty file created.
        assertTrue(file.length() > 0);
        assertEquals(url, SharePreUtils.getUtils().getStringCache("adImgPath"));
    }

    @Test
    public void aFailedDownloadKeepsNoAddress() throws Exception {
        ApiServer.start();
        // A previous URL is stored first, so the empty result proves the failure clears it rather
        // than leaving it untouched.
        SharePreUtils.getUtils().putStringCache("adImgPath", HOST + "old.png");
        download("advertisement.png", HOST + "nkAdSetting/noSuchImage");
        assertEquals("", SharePreUtils.getUtils().getStringCache("adImgPath"));
    }
}
