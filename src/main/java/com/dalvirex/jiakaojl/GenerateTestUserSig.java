package com.dalvirex.jiakaojl;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The IM login ticket (UserSig) of a user for testing, made on the device as the IM SDK's test tool
 * makes it: the user id, app id and validity signed with the app's test key (HMAC-SHA256), packed
 * as compressed JSON in the IM's base64 variant. A release build gets its tickets from its server.
 */
public class GenerateTestUserSig {

    /** The live-course IM app of the test environment. */
    public static final int SDKAPPID = 1400000001;

    /** Validity of a ticket: seven days. */
    private static final int EXPIRETIME = 604800;

    private static final String SECRETKEY = "jk-live-test";

    public static String genTestUserSig(String userId) {
        return genTLSSignature(SDKAPPID, userId, EXPIRETIME, SECRETKEY);
    }

    private static String genTLSSignature(long sdkappid, String userId, long expire, String priKeyContent) {
        long currTime = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + sdkappid + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + expire + "\n";
        String sig;
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(priKeyContent.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            sig = Base64.encodeToString(hmac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
        JSONObject json = new JSONObject(true);
        json.put("TLS.ver", "2.0");
        json.put("TLS.identifier", userId);
        json.put("TLS.sdkappid", sdkappid);
        json.put("TLS.expire", expire);
        json.put("TLS.time", currTime);
        json.put("TLS.sig", sig);

        Deflater compressor = new Deflater();
        compressor.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
        compressor.finish();
        byte[] buffer = new byte[2048];
        int length = compressor.deflate(buffer);
        compressor.end();
        String base64 = Base64.encodeToString(Arrays.copyOf(buffer, length), Base64.NO_WRAP);
        return base64.replace('+', '*').replace('/', '-').replace('=', '_');
    }
}
