package com.garviro;

/**
 * The attribute array of the older version's CustomNewLineViewGroup, read by index (declared in
 * res/values/attrs.xml in that order).
 */
public final class Styleables {

    private Styleables() {
    }

    public static final int[] customViewGroup = R.styleable.customViewGroup;
}
