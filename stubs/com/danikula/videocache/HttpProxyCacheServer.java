/*
 * Stand-in for the video cache library (com.danikula:videocache, not served): its local caching
 * proxy. On the JVM there is no local proxy to play through, so getProxyUrl hands back the URL
 * itself and the player fetches it directly.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
