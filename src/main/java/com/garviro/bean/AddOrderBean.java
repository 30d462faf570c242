/*
 * Mutable record pairing an order name and id with a Bitmap. The fields are package-private and
 * default to null and 0 until set.
 */
package com.garviro.bean;

import android.graphics.Bitmap;

public class AddOrderBean {

    String OrderName;
    Bitmap Image;

    int OrderId;

    public String getOrderName() {
        return OrderName;
    }

    public void setOrderName(String OrderName) {
        this.OrderName = OrderName;
    }

    public Bitmap getImage() {
        return Image;
    }

    /**
     * Keeps the caller's Bitmap reference itself rather than a copy.
     */
    public void setImage(Bitmap Image) {
        this.Image = Image;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }
}
