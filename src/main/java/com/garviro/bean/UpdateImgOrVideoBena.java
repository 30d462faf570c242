package com.garviro.bean;

public class UpdateImgOrVideoBena {
}
