/*
 * A mutable pair of strings, a service name and an images value, each read and written through a
 * getter and a setter.
 */
package com.garviro.bean;

public class OrderService {
    /**
     * These fields have package access, so any class in com.garviro.bean can bypass the setters.
     */
    String ServiceName;
    String ServiceImages;

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public String getServiceImages() {
        return ServiceImages;
    }

    public void setServiceImages(String serviceImages) {
        ServiceImages = serviceImages;
    }
}
