package com.garviro.util;

public class DialogUtil {
}
