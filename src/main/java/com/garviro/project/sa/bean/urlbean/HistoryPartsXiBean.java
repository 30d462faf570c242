package com.garviro.project.sa.bean.urlbean;

/**
 * Gson bean of the reply of HISTORY_XI_PARTS: the products of past wash orders, per visit.
 * The same shape as HistoryPartsBean.
 */
public class HistoryPartsXiBean extends HistoryPartsBean {
}
