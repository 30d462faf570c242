/*
 * Describes one part as six independent Strings (id, number, name, cost, price and an attribute)
 * with matching getters and setters; nothing is initialised or checked, so each getter returns
 * null until set.
 */
package com.garviro.bean;

public class UploadPartsBean implements java.io.Serializable {
    private String parts_id;
    private String parts_num;
    private String name;
    /**
     * cost and price are separate text values; nothing here compares or parses them, so a
     * non-numeric value is stored exactly as given.
     */
    private String cost;
    private String price;
    private String partsattribute;

    public String getParts_id() {
        return parts_id;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public String getParts_num() {
        return parts_num;
    }

    public void setParts_num(String parts_num) {
        this.parts_num = parts_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPartsattribute() {
        return partsattribute;
    }

    public void setPartsattribute(String partsattribute) {
        this.partsattribute = partsattribute;
    }
}
