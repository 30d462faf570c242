package com.garviro.http;

/** A failed request of the older screens: the HTTP status (0 when no reply came) and the cause. */
public class HttpException extends Exception {

    private final int code;

    public HttpException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
