package com.garviro.project.sa.bean.urlbean;

/**
 * Gson bean of the reply of GET_PARTS_CATEGORY: the part categories.
 * The same shape as ClassProduceBean.
 */
public class PartsSortBean extends ClassProduceBean {
}
