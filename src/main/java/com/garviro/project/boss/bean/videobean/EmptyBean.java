/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.garviro.project.boss.bean.videobean;

public class EmptyBean {
}
