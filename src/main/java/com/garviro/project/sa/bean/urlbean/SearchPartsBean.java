package com.garviro.project.sa.bean.urlbean;

/**
 * Gson bean of the reply of SEARCH_PARTS_LIST.
 * The same shape as OftenPartsBean.
 */
public class SearchPartsBean extends OftenPartsBean {
}
