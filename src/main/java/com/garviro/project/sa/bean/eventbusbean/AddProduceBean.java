/*
 * Holds a message plus two optional lists, one of product commodities and one of service-package
 * commodities. Only the message is given at construction.
 */
package com.garviro.project.sa.bean.eventbusbean;

import com.garviro.project.sa.bean.urlbean.ProduceListBean;
import com.garviro.project.sa.bean.urlbean.WashingPackageBean;

import java.util.List;

public class AddProduceBean {
    private String msg;
    private List<ProduceListBean.DataBean.CommodsBean> commodsBeans;
    private List<WashingPackageBean.DataBean.ServiceCommodsBean> serviceCommodsBeans;



    /**
     * Both lists stay null until their setters are called, so readers must handle null from either
     * getter.
     */
    public AddProduceBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ProduceListBean.DataBean.CommodsBean> getCommodsBeans() {
        return commodsBeans;
    }

    public void setCommodsBeans(List<ProduceListBean.DataBean.CommodsBean> commodsBeans) {
        this.commodsBeans = commodsBeans;
    }

    public List<WashingPackageBean.DataBean.ServiceCommodsBean> getServiceCommodsBeans() {
        return serviceCommodsBeans;
    }

    public void setServiceCommodsBeans(List<WashingPackageBean.DataBean.ServiceCommodsBean> serviceCommodsBeans) {
        this.serviceCommodsBeans = serviceCommodsBeans;
    }
}
