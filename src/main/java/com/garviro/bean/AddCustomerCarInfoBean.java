/*
 * Holds one list passed at construction; the getter returns that same list reference, not a copy.
 */
package com.garviro.bean;

import java.util.ArrayList;

public class AddCustomerCarInfoBean {

    private ArrayList<CharSequence> msg;

    public AddCustomerCarInfoBean(ArrayList<CharSequence> msg) {
        this.msg = msg;
    }

    public ArrayList<CharSequence> getMsg() {
        return msg;
    }


}
