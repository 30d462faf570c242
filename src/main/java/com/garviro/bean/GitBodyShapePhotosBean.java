/*
 * Mutable holder of one package-private name, null until setName runs.
 */
package com.garviro.bean;

public class GitBodyShapePhotosBean {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
