package com.garviro.bean;

public class AchievementsFragmentBean {
}
