/*
 * Runs an HTTP server on the loopback address. The constructor registers every path from six
 * Routes classes. Each request goes through `exchange`. Paths under /files/ return bytes the Shop
 * stored. Any other request first has its session cookie, query string and form or multipart body
 * read into a Call. `dispatch` then tries the public paths before the ones that need a session,
 * and answers 604 when there is no logged-in staff member. The reply is written as JSON with Gson,
 * and a thrown exception becomes a 404-coded error reply. Sessions live in `shop.sessions`, and
 * `listen` must run before `url` or `fileUrl`, which read the bound port.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's HTTP backend (NetWorkURLBean.ADDRESS), which can't be had here: a small
 * server on a loopback port that answers the paths the app calls, in the app's conventions
 * (form-encoded requests; replies {"code":"200","msg":..,"data":..} with code a string and the
 * first key; a session cookie set at login; 604 when the session is gone). It keeps what it is
 * sent in memory and answers from it; what a shop holds before anyone uses it is read from
 * backend/shop.json. Each part registers its paths in a Routes class of its own.
 */
public class BackendServer {

    /** One request, as the routes see it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        /** The logged-in staff member of this session, or null. */
        public Shop.Staff staff;
        String sessionId;
        String setCookie;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String key) {
            return params.get(key);
        }

        public String get(String key, String fallback) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /** A file sent in a multipart request. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** Answers one path; returns the reply (a Map or any Gson-serialisable object). */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    public static final String SESSION_COOKIE = "GSESSID";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Shop shop;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> publicRoutes = new HashMap<>();
    private HttpServer http;

    public BackendServer(Shop shop) {
        this.shop = shop;
        AuthRoutes.register(this);
        BossRoutes.register(this);
        OrderRoutes.register(this);
        SaBoardRoutes.register(this);
        CommonRoutes.register(this);
        WorkmanRoutes.register(this);
    }

    /** Starts a server with the shop of backend/shop.json on a free loopback port. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(Shop.load());
        server.listen(0);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The base address the app uses in place of NetWorkURLBean.ADDRESS. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** Where the app fetches a file that was uploaded under this name. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + name;
    }

    /** A path that needs a logged-in session. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A path that anyone may call. */
    public void publicRoute(String path, Route route) {
        publicRoutes.put(path, route);
    }

    public static Map<String, Object> reply(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return reply("200", "成功", data);
    }

    public static Map<String, Object> error(String msg) {
        return reply("404", msg, null);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        Call call = new Call(ex.getRequestMethod(), raw.startsWith("/api/") ? raw.substring(5) : raw.substring(1));
        try {
            if (raw.startsWith("/files/")) {
                byte[] file = shop.file(raw.substring(7));
                if (file == null) {
                    status = 404;
                    body = new byte[0];
                } else {
                    body = file;
                    type = "application/octet-stream";
                }
            } else {
                readParams(ex, call);
                body = GSON.toJson(dispatch(call)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = GSON.toJson(error(String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        if (call.setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", call.setCookie);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    Object dispatch(Call call) throws Exception {
        Route route = publicRoutes.get(call.path);
        if (route == null) {
            route = routes.get(call.path);
            if (route == null) {
                return reply("404", "接口不存在: " + call.path, null);
            }
            if (call.staff == null) {
                return reply("604", "登录已失效，请重新登录", null);
            }
        }
        return route.handle(call);
    }

    /** Logs the call's session in as this staff member, and has the reply set its cookie. */
    public void startSession(Call call, Shop.Staff staff) {
        String id = UUID.randomUUID().toString().replace("-", "");
        shop.sessions.put(id, staff);
        call.staff = staff;
        call.sessionId = id;
        call.setCookie = SESSION_COOKIE + "=" + id + "; Path=/";
    }

    public void endSession(Call call) {
        if (call.sessionId != null) {
            shop.sessions.remove(call.sessionId);
        }
        call.staff = null;
        call.setCookie = SESSION_COOKIE + "=deleted; Path=/; Max-Age=0";
    }

    private void readParams(HttpExchange ex, Call call) throws IOException {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && SESSION_COOKIE.equals(kv[0]) && shop.sessions.containsKey(kv[1])) {
                    call.sessionId = kv[1];
                    call.staff = shop.sessions.get(kv[1]);
                }
            }
        }
        parseForm(ex.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                call.files.put(name, new Upload(fileName, content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                call.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 2;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static <T> T readJson(InputStream in, Class<T> type) {
        return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
    }
}
