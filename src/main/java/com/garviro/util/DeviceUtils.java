package com.garviro.util;

public class DeviceUtils {
}
