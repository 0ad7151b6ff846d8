/*
 * Stand-in for the app's API server, which is not in the repository: a small working replacement
 * on loopback (JDK HttpServer). start() also sets the setting that points every request of the app
 * here (the system property "jk.server", read by the HTTP stand-ins, and the JVM's http proxy), so
 * no request goes to an address written in the code. It keeps what is posted in its tables, seeded
 * from the JSON files in stubs/server/seed/ (each maps a table name to its rows). Each area of the
 * app registers its endpoints from a class of its own named in AREAS.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {

    /** The classes that register each area's endpoints: static void register(ApiServer). */
    private static final String[] AREAS = {
            "server.SchoolApi",
            "server.AccountApi",
            "server.HomeApi",
            "server.ExamApi",
            "server.ShopApi", "server.VipApi", "server.VideoApi",
            "server.LiveApi",
            "server.ResultsApi",
    };

    /** An endpoint: answers the request's parameters with an object sent back as JSON. */
    public interface Handler {
        Object answer(Map<String, String> params, ApiServer server) throws Exception;
    }

    private static ApiServer instance;

    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> tables = new ConcurrentHashMap<>();
    private final List<String> log = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private ApiServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        seed();
        for (String area : AREAS) {
            Class.forName(area).getMethod("register", ApiServer.class).invoke(null, this);
        }
    }

    /** Starts the server once and points the app's HTTP at it. */
    public static synchronized ApiServer start() {
        if (instance == null) {
            try {
                instance = new ApiServer();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String port = String.valueOf(instance.port());
            System.setProperty("jk.server", "http://127.0.0.1:" + port);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
            System.setProperty("http.nonProxyHosts", "");
        }
        return instance;
    }

    public static ApiServer get() {
        return instance;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Registers an endpoint under its path, e.g. "/jkjl/api/common/getAllProvince". */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** A table of rows, seeded from stubs/server/seed/*.json; what is posted is added to it. */
    public JSONArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JSONArray());
    }

    /** The names of the tables. */
    public java.util.Set<String> tableNames() {
        return tables.keySet();
    }

    /** The requests since the last call, each as "path params -> reply". */
    public synchronized List<String> takeLog() {
        List<String> lines = new ArrayList<>(log);
        log.clear();
        return lines;
    }

    /** The usual reply: {"status":1,"msg":"success","data":data}. */
    public static JSONObject ok(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 1);
        reply.put("msg", "success");
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    /** A refusal: {"status":0,"msg":msg}. */
    public static JSONObject fail(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 0);
        reply.put("msg", msg);
        return reply;
    }

    private void seed() throws Exception {
        File dir = new File(System.getProperty("jk.seed", "stubs/server/seed"));
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            return;
        }
        for (File file : files) {
            JSONObject data = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (String name : data.keySet()) {
                table(name).addAll(data.getJSONArray(name));
            }
        }
    }

    private void serve(HttpExchange exchange) throws java.io.IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> params = new LinkedHashMap<>();
        parse(uri.getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            json.forEach((k, v) -> params.put(k, String.valueOf(v)));
        }
        Handler handler = handlers.get(uri.getPath());
        int code = 200;
        String reply;
        try {
            if (handler == null) {
                code = 404;
                reply = fail("no such endpoint: " + uri.getPath()).toJSONString();
            } else {
                Object answer = handler.answer(params, this);
                if (answer instanceof byte[]) {
                    // raw content, e.g. a picture
                    raw(exchange, uri.getPath() + " " + params + " -> " + ((byte[]) answer).length + " bytes", (byte[]) answer);
                    return;
                }
                reply = answer instanceof String ? (String) answer : JSON.toJSONString(answer);
            }
        } catch (Exception e) {
            code = 500;
            reply = fail(String.valueOf(e)).toJSONString();
        }
        synchronized (this) {
            log.add(uri.getPath() + " " + params + " -> " + reply);
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Files posted in multipart bodies, by the name given to them in the params ("file:N"). */
    public byte[] file(String name) {
        return files.get(name);
    }

    private void raw(HttpExchange exchange, String line, byte[] out) throws java.io.IOException {
        synchronized (this) {
            log.add(line);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Text parts go into params; a file part is kept in files and its param names it ("file:N"). */
    private void multipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            if (part.substring(0, head).contains("filename=")) {
                String id = "file:" + files.size();
                files.put(id, value.getBytes(StandardCharsets.ISO_8859_1));
                params.put(key, id);
            } else {
                params.put(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            key = URLDecoder.decode(key, StandardCharsets.UTF_8);
            // a repeated key (the login's phone and a form's phone) keeps its first value under key#1
            String first = params.put(key, URLDecoder.decode(value, StandardCharsets.UTF_8));
            if (first != null) {
                params.putIfAbsent(key + "#1", first);
            }
        }
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
