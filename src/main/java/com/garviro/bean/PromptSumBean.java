/*
 * Wraps one int count in data, which reads 0 until set.
 */
package com.garviro.bean;

public class PromptSumBean implements java.io.Serializable {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
