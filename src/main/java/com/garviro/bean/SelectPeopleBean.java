/*
 * Declares no fields or methods; it is only a Serializable type.
 */
package com.garviro.bean;

public class SelectPeopleBean implements java.io.Serializable {
}
