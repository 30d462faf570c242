package com.garviro.util;

public class ActionBarUtil {
}
