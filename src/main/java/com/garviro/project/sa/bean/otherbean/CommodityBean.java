/*
 * Holds one product line: a numeric commodity_id plus a text code, count, sku, fee and name. It
 * has no constructor, so every field starts at its default: 0 for the id, null for the rest.
 */
package com.garviro.project.sa.bean.otherbean;

import java.io.Serializable;

/**
 * One product added to an order (ADD_DETAIL sends a JSON list of these as commodity).
 */
public class CommodityBean implements Serializable {
    /**
     * An int, so an unset id reads as 0, not null, and callers cannot tell an unset id from a real
     * id of 0.
     */
    private int commodity_id;
    private String code;
    /**
     * commodity_num is text, so any arithmetic on it needs parsing first.
     */
    private String commodity_num;
    private String commodity_sku;
    private String fee;
    private String name;

    public int getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(int commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCommodity_num() {
        return commodity_num;
    }

    public void setCommodity_num(String commodity_num) {
        this.commodity_num = commodity_num;
    }

    public String getCommodity_sku() {
        return commodity_sku;
    }

    public void setCommodity_sku(String commodity_sku) {
        this.commodity_sku = commodity_sku;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
