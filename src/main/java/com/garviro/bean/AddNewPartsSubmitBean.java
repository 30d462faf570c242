package com.garviro.bean;

public class AddNewPartsSubmitBean {
    public static class CusinfoBean {
    }

}
