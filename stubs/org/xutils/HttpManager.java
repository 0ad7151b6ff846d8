/*
 * Stand-in for xUtils3's HTTP manager (x.http()): sends each request for real over HTTP, on a
 * worker thread, to the app's API server stand-in named by the system property "jk.server",
 * keeping the URL's path and query (no request goes to the host written in the URL). Form fields
 * go form-encoded, files as multipart/form-data, a body text as given (JSON when asked). A request
 * with a save path is a download: the reply is written to that file and the result is the File;
 * otherwise the result is the reply's text. The callbacks run on the main thread, as in xUtils:
 * onStarted/onLoading for a ProgressCallback, then onSuccess, onError or onCancelled, then
 * onFinished. A reply code of 300 or more is an error.
 */
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request runs send on a pooled daemon worker and returns a Task at once. The worker and a
 * later main-thread step share that Task's cancelled flag, which is read after the response code,
 * between download buffers and again when the outcome is chosen, so a cancel made while a reply is
 * still pending wins over that reply. A success callback that throws is passed to onError with
 * true, and onFinished runs after every outcome. A download with auto-resume asks for bytes from
 * the saved file's length and appends only on a 206 reply; any other reply rewrites the file. Only
 * GET and POST are offered here, while xUtils3's HttpManager also has request and synchronous
 * calls.
 */
public class HttpManager {
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public <T> Callback.Cancelable post(RequestParams params, Callback.CommonCallback<T> callback) {
        return request("POST", params, callback);
    }

    public <T> Callback.Cancelable get(RequestParams params, Callback.CommonCallback<T> callback) {
        return request("GET", params, callback);
    }

    private <T> Callback.Cancelable request(final String method, final RequestParams params,
                                            final Callback.CommonCallback<T> callback) {
        final Task task = new Task();
        if (callback instanceof Callback.ProgressCallback) {
            ((Callback.ProgressCallback<T>) callback).onWaiting();
        }
        executor.execute(() -> {
            Object result = null;
            Throwable error = null;
            try {
                if (callback instanceof Callback.ProgressCallback) {
                    post(() -> ((Callback.ProgressCallback<T>) callback).onStarted());
                }
                result = send(method, params, callback, task);
            } catch (Throwable e) {
                error = e;
            }
            final Object r = result;
            final Throwable ex = error;
            post(() -> {
                try {
                    if (task.cancelled) {
                        callback.onCancelled(new Callback.CancelledException("cancelled by user"));
                    } else if (ex != null) {
                        callback.onError(ex, false);
                    } else {
                        try {
                            callback.onSuccess((T) r);
                        } catch (RuntimeException e) {
                            callback.onError(e, true);
                        }
                    }
                } finally {
                    callback.onFinished();
                }
            });
        });
        return task;
    }

    private void post(Runnable r) {
        main.post(r);
    }

    private Object send(String method, RequestParams params, Callback.CommonCallback<?> callback, Task task)
            throws IOException {
        String server = System.getProperty("jk.server");
        if (server == null) {
            throw new IOException("no API server: the system property jk.server is not set");
        }
        URL written = new URL(params.getUri());
        StringBuilder target = new StringBuilder(server).append(written.getPath());
        String query = written.getQuery();
        if ("GET".equals(method) && !params.getBodyParams().isEmpty()) {
            query = (query == null ? "" : query + "&") + formEncoded(params);
        }
        if (query != null && !query.isEmpty()) {
            target.append('?').append(query);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target.toString()).openConnection(Proxy.NO_PROXY);
        conn.setRequestMethod(method);
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        File save = params.getSaveFilePath() == null ? null : new File(params.getSaveFilePath());
        long resumeFrom = 0;
        if (save != null && params.isAutoResume() && save.isFile()) {
            resumeFrom = save.length();
            conn.setRequestProperty("Range", "bytes=" + resumeFrom + "-");
        }
        if ("POST".equals(method)) {
            writeBody(conn, params);
        }
        int code = conn.getResponseCode();
        if (task.cancelled) {
            conn.disconnect();
            return null;
        }
        if (code >= 300) {
            InputStream err = conn.getErrorStream();
            String text = err == null ? "" : new String(readAll(err), StandardCharsets.UTF_8);
            throw new IOException("HTTP " + code + " " + text);
        }
        try (InputStream in = conn.getInputStream()) {
            if (save == null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && resumeFrom > 0;
            long total = conn.getContentLengthLong() + (append ? resumeFrom : 0);
            long current = append ? resumeFrom : 0;
            if (save.getParentFile() != null) {
                save.getParentFile().mkdirs();
            }
            try (OutputStream out = new FileOutputStream(save, append)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (task.cancelled) {
                        return null;
                    }
                    out.write(buf, 0, n);
                    current += n;
                    if (callback instanceof Callback.ProgressCallback) {
                        final long t = total, c = current;
                        post(() -> ((Callback.ProgressCallback<?>) callback).onLoading(t, c, true));
                    }
                }
            }
            return save;
        }
    }

    private static void writeBody(HttpURLConnection conn, RequestParams params) throws IOException {
        conn.setDoOutput(true);
        byte[] body;
        if (params.isMultipart()) {
            String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (String[] p : params.getBodyParams()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0]
                        + "\"\r\n\r\n" + (p[1] == null ? "" : p[1]) + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            for (Object[] f : params.getFileParams()) {
                File file = (File) f[1];
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0]
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(Files.readAllBytes(file.toPath()));
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            body = out.toByteArray();
        } else if (params.getBodyContent() != null) {
            conn.setRequestProperty("Content-Type", params.isAsJsonContent()
                    ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
            body = params.getBodyContent().getBytes(StandardCharsets.UTF_8);
        } else {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            body = formEncoded(params).getBytes(StandardCharsets.UTF_8);
        }
        conn.setFixedLengthStreamingMode(body.length);
        try (OutputStream os = conn.getOutputStream()) {
            os.write(body);
        }
    }

    private static String formEncoded(RequestParams params) {
        StringBuilder sb = new StringBuilder();
        for (String[] p : params.getBodyParams()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p[0], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(p[1] == null ? "" : p[1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static final class Task implements Callback.Cancelable {
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
