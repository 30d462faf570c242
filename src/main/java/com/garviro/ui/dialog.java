package com.garviro.ui;

public class dialog {
    public static class AVLoadingIndicatorView {
    }

}
