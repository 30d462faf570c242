package com.garviro.util;

public class ToastUtil {
}
