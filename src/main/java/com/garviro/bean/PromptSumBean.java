package com.garviro.bean;

public class PromptSumBean {
}
