/*
 * Holds a width and height pair set once in the constructor; no setters exist, so the values never
 * change afterwards.
 */
package com.garviro.project.workman.bean.a;

public class IntPair {

    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getWidth() {

        return width;
    }

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
