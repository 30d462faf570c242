/*
 * Holds a check flag and four strings for one person and orders people by pinyin for sorting.
 */
package com.garviro.bean;

/** A customer in the pick-a-customer list: sorted by the pinyin of the name; check = picked. */
public class Person implements java.io.Serializable, Comparable<Person> {
    /**
     * Public and read or written directly; it is false for every new Person until changed.
     */
    public boolean check;
    private String name;
    private String pinyin;
    private String id;
    private String customer_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    @Override
    public int compareTo(Person other) {
        // A null pinyin is treated as the empty string, so such entries sort first: null against
        // "li" compares "" with "li" and gives -2. The comparison is case-sensitive by char code,
        // so "Zhang" sorts before "li". A null other throws NullPointerException.
        String a = pinyin == null ? "" : pinyin, b = other.pinyin == null ? "" : other.pinyin;
        return a.compareTo(b);
    }
}
