package com.garviro;

/**
 * The attribute arrays the custom views pass to obtainStyledAttributes and then read by index
 * (declared in res/values/attrs.xml, in the index order the views read).
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Styleable {
        public static final int[] LabelViewGroup = R.styleable.LabelViewGroup;
        public static final int[] StockProgressBar = R.styleable.StockProgressBar;
    }

    public static final class Styleables {
        public static final int[] PartsProgressBar = R.styleable.PartsProgressBar;
        public static final int[] BezierGraphView = R.styleable.BezierGraphView;
        public static final int[] MultilayeRingView = R.styleable.MultilayeRingView;
        public static final int[] BarAndBezierGraphView = R.styleable.BarAndBezierGraphView;
        public static final int[] AbilityValueView = R.styleable.AbilityValueView;
    }
}
