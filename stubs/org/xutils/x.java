/*
 * Stand-in for xUtils3's entry class org.xutils.x: x.http() gives the HTTP manager.
 */
package org.xutils;

public final class x {
    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }
}
