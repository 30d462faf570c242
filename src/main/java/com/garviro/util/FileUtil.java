package com.garviro.util;

public class FileUtil {
}
