package com.garviro.util;

public class VideoThumbUtil {
}
