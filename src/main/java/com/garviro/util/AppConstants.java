package com.garviro.util;

public class AppConstants {
}
