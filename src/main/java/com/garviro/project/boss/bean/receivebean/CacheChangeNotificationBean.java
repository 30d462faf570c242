/*
 * Holds a url with request_method, is_dir, no_alias, openType and a list of params, with every
 * single value kept as a String.
 */
package com.garviro.project.boss.bean.receivebean;

import java.util.List;

public class CacheChangeNotificationBean {

    private String url;
    private String request_method;
    /**
     * is_dir and no_alias are Strings rather than booleans, so any text is kept and callers test
     * them by comparing text.
     */
    private String is_dir;
    private String no_alias;
    private String openType;
    /**
     * getParams returns the stored list itself, so editing it edits this bean; the list is null
     * until set.
     */
    private List<String> params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequest_method() {
        return request_method;
    }

    public void setRequest_method(String request_method) {
        this.request_method = request_method;
    }

    public String getIs_dir() {
        return is_dir;
    }

    public void setIs_dir(String is_dir) {
        this.is_dir = is_dir;
    }

    public String getNo_alias() {
        return no_alias;
    }

    public void setNo_alias(String no_alias) {
        this.no_alias = no_alias;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }
}
