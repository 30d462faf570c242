/*
 * An immutable holder for a brand id, an image and a name, all supplied to the constructor.
 */
package com.garviro.bean;

public class SelectHotCarBean {

    private String brand_id;
    private String image;
    private String name;

    /**
     * Argument order is brand_id, image, name; all three are strings, so a swapped call still
     * compiles.
     */
    public SelectHotCarBean(String brand_id, String image, String name) {
        this.brand_id = brand_id;
        this.image = image;
        this.name = name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

}
