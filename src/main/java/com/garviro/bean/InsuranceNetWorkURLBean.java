/*
 * Endpoint strings, each built by appending a path to ADDRESS.
 */
package com.garviro.bean;

public class InsuranceNetWorkURLBean {
    /**
     * This is a compile-time constant, so it and the derived strings are inlined into callers,
     * which must be recompiled after a change.
     */
    public static final String ADDRESS = "http://203.0.113.10:8047/ssdl/";
    public static final String SEARCHMODEL = ADDRESS + "search/model";
    public static final String VERIFY = ADDRESS + "verify";
    public static final String PAY = ADDRESS + "pay";
    public static final String QUOTED = ADDRESS + "quoted";
    public static final String RENEWAL = ADDRESS + "renewal";
}
