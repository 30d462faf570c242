package com.garviro.project.sa.bean.otherbean;

import java.io.Serializable;

/**
 * One contact of the customer list, with the first letter it is sorted under; add = already a customer.
 */
public class SortModel implements Serializable {
    private String name;
    private String phone;
    private String letters;
    private boolean add;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
