package com.garviro;

/**
 * The ids of the bindable variables, as a data-binding build generates them: 0 stands for all
 * properties, the others are the variables of the layouts, in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int customerInfo = 1;
    public static final int faultDescription = 2;
    public static final int orderBean = 3;
    public static final int orderInfo = 4;
}
