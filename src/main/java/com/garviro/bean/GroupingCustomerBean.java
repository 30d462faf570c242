/*
 * Mutable record of a customer group's name, sum, string id and int id. All are package-private
 * with plain accessors.
 */
package com.garviro.bean;

public class GroupingCustomerBean {

    String groupingCustomerName;
    /**
     * The sum is kept as a String, so nothing here parses or adds it.
     */
    String groupingCustomerSum;
    String groupingCustomerId;
    /**
     * Separate from groupingCustomerId: this int defaults to 0, while the string defaults to null.
     */
    int id;

    public String getGroupingCustomerSum() {
        return groupingCustomerSum;
    }

    public void setGroupingCustomerSum(String groupingCustomerSum) {
        this.groupingCustomerSum = groupingCustomerSum;
    }

    public String getGroupingCustomerId() {
        return groupingCustomerId;
    }

    public void setGroupingCustomerId(String groupingCustomerId) {
        this.groupingCustomerId = groupingCustomerId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupingCustomerName() {
        return groupingCustomerName;
    }

    public void setGroupingCustomerName(String groupingCustomerName) {
        this.groupingCustomerName = groupingCustomerName;
    }
}
