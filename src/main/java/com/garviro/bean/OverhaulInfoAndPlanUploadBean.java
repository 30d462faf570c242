package com.garviro.bean;

public class OverhaulInfoAndPlanUploadBean {
    public static class SubjectsBean {
    }

    public static class OverhaulBean {
    }

}
