/*
 * Checks InstrumentationProxy.isQuickApp on VIEW intents built from URLs. Quick-app schemes, the
 * quick-app web host and a market link whose params hold a quick-app URL are recognised. Ordinary
 * web links, a market link wrapping one, and an intent with no data are not.
 */
package com.dalvirex.jiakaojl.hook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.dalvirex.jiakaojl.AppTest;

import org.junit.Test;

public class InstrumentationProxyTest extends AppTest {

    private static boolean quick(String url) {
        return InstrumentationProxy.isQuickApp(null, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Test
    public void quickAppLinksAreRecognised() {
        assertTrue(quick("hap://app/com.example.game"));
        assertTrue(quick("hnquickapp://app/x"));
        assertTrue(quick("hwfastapp://app/x"));
        assertTrue(quick("http://hapjs.org/app/com.example"));
        // The inner link is encoded into the params query value, so recognising it needs that
        // value decoded.
        assertTrue(quick("hiapp://com.huawei.appmarket?params=" + Uri.encode("hap://app/x")));
    }

    @Test
    public void otherLinksAreNot() {
        assertFalse(quick("https://www.example.com/page"));
        assertFalse(quick("hiapp://com.huawei.appmarket?params=" + Uri.encode("https://www.example.com")));
        // An intent without a data URI must give false.
        assertFalse(InstrumentationProxy.isQuickApp(null, new Intent(Intent.ACTION_VIEW)));
    }
}
