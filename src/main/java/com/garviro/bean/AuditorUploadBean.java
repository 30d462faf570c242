package com.garviro.bean;

public class AuditorUploadBean {
    public static class SubjectsBean {
    }

}
