/*
 * Carries the values shared across the steps of one flow: plate, order code and user id, a channel
 * number, five yes/no flags and a repair type, each behind a plain getter and setter.
 */
package com.garviro.project.sa.bean.otherbean;

/**
 * 描述：流程控制对象，保存流程中所有相关参数
 */

public class FlowControlBean {
    private String plate;
    private String ordercode;
    private String user_id;
    //-1为未初始化
    private int channel = -1;
    private boolean isNewCustomer;
    private boolean isBeijingCar;
    private boolean isInsure;
    private boolean isScan;
    private boolean isRepair;

    //报修类型
    private int repairType;

    /**
     * Setting the three strings to empty means their getters return "" rather than null on a fresh
     * object; the booleans still start false and repairType starts at 0.
     */
    public FlowControlBean() {
        plate = "";
        ordercode = "";
        user_id = "";
    }

    public boolean isNewCustomer() {
        return isNewCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        isNewCustomer = newCustomer;
    }

    public boolean isBeijingCar() {
        return isBeijingCar;
    }

    public void setBeijingCar(boolean beijingCar) {
        isBeijingCar = beijingCar;
    }

    public boolean isInsure() {
        return isInsure;
    }

    public void setInsure(boolean insure) {
        isInsure = insure;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Stores any int without a range check, so passing -1 puts channel back into its unset state.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    public boolean isRepair() {
        return isRepair;
    }

    public void setRepair(boolean repair) {
        isRepair = repair;
    }

    public String getPlate() {
        return plate;
    }

    /**
     * Accepts null, which replaces the empty default set by the constructor.
     */
    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
