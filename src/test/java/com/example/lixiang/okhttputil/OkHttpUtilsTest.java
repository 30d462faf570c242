/*
 * Tests the okhttp wrapper against a local HTTP server, started for each test, that echoes each
 * request's method, raw query, body, Cookie header and Content-Type as one space-separated line.
 * Each test begins and ends with no stored cookie and no session hook, so neither carries over
 * between tests. The post helper blocks on the harness until a reply or an error arrives, so the
 * assertions read finished results.
 */
package com.example.lixiang.okhttputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.okhttputil.cookie.PersistentCookieJar;
import com.garviro.AppHarness;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/**
 * The app's okhttp wrapper, which every job's request goes through: form parameters,
 * the login session cookie (kept, sent, removed), and the error paths (HTTP error, no connection ->
 * cached reply, the session hook dropping a reply).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class OkHttpUtilsTest {
    private HttpServer server;
    private String base;

    /** Echoes what it got; /login sets the session cookie, /err answers 500, /gone says the session is gone. */
    @Before
    public void start() throws Exception {
        OkHttpUtils.removeCookie();
        OkHttpUtils.getInstance().chekCookie = null;
        // Port 0 lets the system pick a free loopback port, read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/login")) ex.getResponseHeaders().add("Set-Cookie", "SESS=abc123; path=/");
            // A form POST has a null raw query and its params in the body, hence expected strings
            // starting "POST null"; a GET carries them in the query with an empty body, leaving
            // two spaces.
            String reply = path.equals("/gone") ? "{\"code\":\"604\",\"msg\":\"x\"}"
                    : ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " " + body
                    + " cookie=" + ex.getRequestHeaders().getFirst("Cookie") + " " + ex.getRequestHeaders().getFirst("Content-Type");
            byte[] b = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(path.equals("/err") ? 500 : 200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        OkHttpUtils.removeCookie();
        OkHttpUtils.getInstance().chekCookie = null;
    }

    /** Sends a POST with these parameters; returns the reply text or the error. */
    private Object post(String path, String... kv) {
        LinkedHashMap<String, String> p = new LinkedHashMap<>();
        // Arguments alternate key and value; the LinkedHashMap keeps their order, which the
        // expected body a=1&b=... relies on.
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        AtomicReference<Object> r = new AtomicReference<>();
        // isOpenCache(true) is what lets the cache test still get a reply after the server stops.
        OkHttpUtils.post().tag(this).params(p).url(base + path).build().isOpenCache(true).execute(new Callback<String>() {
            @Override public void onResponse(String response) { r.set(response); }
            @Override public void onError(Call call, Exception e) { r.set(e); }
        });
        AppHarness.await(() -> r.get() != null, 10000);
        return r.get();
    }

    @Test
    public void formParamsAndSessionCookieKeptSentAndRemoved() {
        post("/login");
        assertEquals("SESS=abc123", OkHttpUtils.getCookie());
        assertEquals("kept over a restart", "SESS=abc123", new PersistentCookieJar().getCookie());
        String s = (String) post("/x", "a", "1", "b", "中");
        assertEquals("POST null a=1&b=%E4%B8%AD cookie=SESS=abc123 application/x-www-form-urlencoded", s);

        // With the cookie removed, the GET sends no Cookie header and, having no body, no
        // Content-Type, so both echo as null.
        OkHttpUtils.removeCookie();
        AtomicReference<String> r = new AtomicReference<>();
        OkHttpUtils.get().params(java.util.Collections.singletonMap("a", "1")).url(base + "/y").build().execute(new Callback(r::set));
        AppHarness.await(() -> r.get() != null, 10000);
        assertEquals("GET a=1  cookie=null null", r.get());
    }

    @Test
    public void httpErrorFailsAndNoConnectionAnswersFromCache() {
        Object err = post("/err");
        assertTrue(String.valueOf(err), err instanceof java.io.IOException && ((Exception) err).getMessage().contains("500"));
        String first = (String) post("/c", "k", "v");
        // Stopping the server makes the next request fail to connect, so an equal reply can only
        // come from the cache kept for the same URL and params.
        server.stop(0);
        assertEquals(first, post("/c", "k", "v"));
        // Different params miss the cache, so the connection failure reaches onError as an
        // IOException.
        assertTrue("no cache for other params", post("/c", "k", "other") instanceof java.io.IOException);
    }

    @Test
    public void sessionHookDropsOnlyTheRepliesItRefuses() {
        List<Object> seen = new ArrayList<>();
        // The hook records every reply it sees and, since add returns true, refuses only a reply
        // containing {"code":"604"; a refused reply never reaches onResponse.
        OkHttpUtils.getInstance().chekCookie = response -> seen.add(response) && !response.toString().contains("{\"code\":\"604\"");
        List<Object> got = new ArrayList<>();
        OkHttpUtils.post().url(base + "/gone").build().execute(new Callback<Object>() { @Override public void onResponse(Object o) { got.add(o); } });
        OkHttpUtils.post().url(base + "/ok").build().execute(new Callback<Object>() { @Override public void onResponse(Object o) { got.add(o); } });
        // Waits on seen rather than got, because the refused reply never adds to got.
        AppHarness.await(() -> seen.size() == 2, 10000);
        assertEquals(1, got.size());
        // The one delivered reply is the /ok echo, which starts with the method.
        assertTrue(got.toString(), got.get(0).toString().startsWith("POST"));
    }
}
