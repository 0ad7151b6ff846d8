/*
 * Tests VideoPre against ApiServer in two ways. First it lists lesson videos page by page until an
 * empty page sets islastpage. Then it downloads a video to a given path, with progress. Callbacks
 * are recorded in a stub Screen, and the tests poll the main looper until enough have arrived.
 */
package com.dalvirex.jiakaojl.pre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.bean.VedioListBean;
import com.dalvirex.jiakaojl.callback.MyProgressCallBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/** The lesson-video list pages until an empty page, and a video downloads with its progress. */
public class VideoPreTest extends AppTest {
    /**
     * Each test gets a fresh temporary folder for the downloaded file, removed afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    static class Screen implements GActivityCallback {
        final List<Object> replies = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();

        @Override public void success(Object success, int requestCode) { replies.add(success); codes.add(requestCode); }
        /**
         * A failure adds only its code, so it still advances await, but the later replies.get then
         * finds fewer items than expected.
         */
        @Override public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) { codes.add(requestCode); }
        @Override public void onResult(int requestCode, Object... obj) { }
        @Override public void onNetStart() { }
        @Override public void onNetFinish() { }
    }

    /**
     * Waits until at least n callbacks have arrived (about 5 s at most); counting lets one Screen
     * serve successive requests.
     */
    private static void await(Screen screen, int n) throws InterruptedException {
        for (int i = 0; i < 500 && screen.codes.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pagesOfAnExamTypeUntilAnEmptyPage() throws Exception {
        ApiServer.start();
        Screen screen = new Screen();
        VideoPre pre = new VideoPre(screen);
        pre.getList(2);
        await(screen, 1);
        VedioListBean first = (VedioListBean) screen.replies.get(0);
        // The first success carries getList's request code.
        assertEquals(39, (int) screen.codes.get(0));
        assertEquals("科目二教学视频1", first.getData().get(0).getFileName());

        // loadMore asks for the next page of the same exam type; this page holds 2 items and
        // islastpage stays false.
        pre.loadMore(2);
        await(screen, 2);
        assertEquals(2, ((VedioListBean) screen.replies.get(1)).getData().size());
        assertFalse(pre.islastpage());
        // The third page comes back empty, and that empty page is what makes islastpage true.
        pre.loadMore(2);
        await(screen, 3);
        assertTrue(((VedioListBean) screen.replies.get(2)).getData().isEmpty());
        assertTrue(pre.islastpage());
    }

    @Test
    public void aVideoDownloadsToItsPathWithProgress() throws Exception {
        ApiServer.start();
        File file = new File(dir.getRoot(), "v.mp4");
        final List<Long> progress = new ArrayList<>();
        final File[] done = new File[1];
        // The URL is the server's file endpoint for id 201; the file should land at the given
        // path.
        new VideoPre(new Screen()).download(file.getPath(), "http://203.0.113.10:8899/jkjl/api/nkShiPin/file?id=201",
                new MyProgressCallBack<File>() {
                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        progress.add(current);
                    }

                    @Override
                    public void onSuccess(File result) {
                        done[0] = result;
                    }
                });
        // Polls until onSuccess stores the file, about 5 s at most, idling the main looper so
        // callbacks posted there run.
        for (int i = 0; i < 500 && done[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(file.getPath(), done[0].getPath());
        // An MP4 starts with a 4-byte size and then the box type "ftyp", so bytes 4 to 7 show that
        // a real video was written; ISO-8859-1 maps each byte to one char, so the offsets match.
        assertEquals("ftyp", new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").substring(4, 8));
        assertFalse(progress.isEmpty());
    }
}
