/*
 * Holds four strings for one insurance entry, a label, data, company and image, all given at once
 * through the only constructor.
 */
package com.garviro.project.sa.bean.otherbean;

public class SimpleInsureBean {

    private String insureLabel;
    private String insureData;
    private String insureCompany;
    private String insureImage;

    /**
     * Assigns the arguments in this order with no checks, so a null argument leaves that field
     * null; each setter can later replace one field alone.
     */
    public SimpleInsureBean(String label, String data, String
            company, String image) {
        this.insureLabel = label;
        this.insureData = data;
        this.insureCompany = company;
        this.insureImage = image;
    }

    public String getInsureLabel() {
        return insureLabel;
    }

    public void setInsureLabel(String insureLabel) {
        this.insureLabel = insureLabel;
    }

    public String getInsureData() {
        return insureData;
    }

    public void setInsureData(String insureData) {
        this.insureData = insureData;
    }

    public String getInsureCompany() {
        return insureCompany;
    }

    public void setInsureCompany(String insureCompany) {
        this.insureCompany = insureCompany;
    }

    public String getInsureImage() {
        return insureImage;
    }

    public void setInsureImage(String insureImage) {
        this.insureImage = insureImage;
    }
}
