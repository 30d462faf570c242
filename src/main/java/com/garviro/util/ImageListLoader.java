package com.garviro.util;

public class ImageListLoader {
}
