/*
 * Pairs a text label with an integer count, both fixed at construction since the class offers no
 * setters.
 */
package com.garviro.project.workman.bean.b;

public class LabeledCount {
    private String label;
    private int count;

    public LabeledCount(String label,int count){
        this.label=label;
        this.count=count;
    }
    public String getLabel(){
        return  label;
    }
    public  int getCount(){
        return count;
    }
}
