package com.garviro.util;

public class KeyboardUtils {
}
