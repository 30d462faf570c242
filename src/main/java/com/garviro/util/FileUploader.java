package com.garviro.util;

public class FileUploader {
}
