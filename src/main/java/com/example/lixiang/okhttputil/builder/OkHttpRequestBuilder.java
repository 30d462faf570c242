/*
 * Gathers the parts of one HTTP request through chained setters, each returning the same builder,
 * and turns them into a RequestCall with build. Parameters keep the order they were added in, and
 * a later value for the same key replaces the earlier one. build hands over copies of the
 * parameter map and the file list, so changing the builder afterwards leaves an already built
 * RequestCall as it was.
 */
package com.example.lixiang.okhttputil.builder;

import com.example.lixiang.okhttputil.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects one request: method, url, tag, form parameters and files. GET sends the parameters in
 * the query; POST and DELETE send them form-encoded, or as multipart when files are added.
 */
public class OkHttpRequestBuilder {

    /** One file part of a multipart request. */
    public static class FileInput {
        public final String key;
        public final String filename;
        public final File file;

        public FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }

    private final String method;
    private String url;
    private Object tag;
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public OkHttpRequestBuilder(String method) {
        this.method = method;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public OkHttpRequestBuilder params(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // A null value is passed on as null and addParams stores it as an empty string;
                // any other value becomes its String.valueOf text, e.g. the Integer 5 becomes "5".
                addParams(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return this;
    }

    public OkHttpRequestBuilder addParams(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public OkHttpRequestBuilder addFile(String key, String filename, File file) {
        // Files go into a list, so the same key may be added more than once; any file makes a POST
        // or DELETE go out as multipart.
        files.add(new FileInput(key, filename, file));
        return this;
    }

    public RequestCall build() {
        return new RequestCall(method, url, tag, new LinkedHashMap<>(params), new ArrayList<>(files));
    }
}
