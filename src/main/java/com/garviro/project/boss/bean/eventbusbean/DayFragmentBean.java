/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class DayFragmentBean  {
}
