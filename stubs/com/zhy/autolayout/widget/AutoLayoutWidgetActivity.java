/*
 * Stand-in for AutoLayout's AutoLayoutWidgetActivity (not served): the AutoLayoutActivity the app's
 * BaseActivity extends.
 */
package com.zhy.autolayout.widget;

import com.zhy.autolayout.AutoLayoutActivity;

public class AutoLayoutWidgetActivity extends AutoLayoutActivity {
}
