package com.garviro.util;

public class BitmapLoader {
}
