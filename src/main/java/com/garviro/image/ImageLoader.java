package com.garviro.image;

public class ImageLoader {
}
