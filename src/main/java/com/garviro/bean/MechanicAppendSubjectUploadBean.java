package com.garviro.bean;

public class MechanicAppendSubjectUploadBean {
    public static class SubjectsBean {
    }

}
