/*
 * Holds a name, an image given as an int and a checked flag, all set in the constructor and
 * changeable by setters. Checked is kept per item, so a list that allows only one choice needs its
 * caller to clear the other items.
 */
package com.garviro.project.sa.bean.otherbean;

import java.io.Serializable;

/**
 * One choosable type (name and icon) of a chooser list.
 */
public class TypeBean implements Serializable {
    private String name;
    private int image;
    private boolean checked;

    public TypeBean(String name, int image, boolean checked) {
        this.name = name;
        this.image = image;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
