package com.garviro.util;

public class DialogUtils {
}
