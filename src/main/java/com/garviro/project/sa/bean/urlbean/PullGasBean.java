package com.garviro.project.sa.bean.urlbean;

/**
 * Gson bean of the reply of PULL_GAS: the last check-in step, with the order's query page.
 * The same shape as CreatWashingOrderBean.
 */
public class PullGasBean extends CreatWashingOrderBean {
}
