/*
 * An empty class with no state, so instances differ only by their type.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class SettingBean {
}
