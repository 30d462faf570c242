/*
 * An empty public class with no fields, methods or constructors declared.
 */
package com.garviro.project.sa.bean.urlbean;

public class CheckListBean {
}
