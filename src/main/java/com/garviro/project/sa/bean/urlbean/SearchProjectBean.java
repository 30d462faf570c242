package com.garviro.project.sa.bean.urlbean;

/**
 * Gson bean of the reply of SEARCH_PROJECT_LIST.
 * The same shape as OftenProjectBean.
 */
public class SearchProjectBean extends OftenProjectBean {
}
