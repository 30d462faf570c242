/*
 * Serializable holder of one name, set in the constructor and never changed afterwards.
 */
package com.garviro.project.workman.bean.c;

import java.io.Serializable;

public class NameBean implements Serializable {
    private String name;
    public NameBean(String name){
        this.name=name;
    }
    public String getName(){
        return name;
    }
}
