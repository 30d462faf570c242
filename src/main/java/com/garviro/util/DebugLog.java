package com.garviro.util;

public class DebugLog {
}
