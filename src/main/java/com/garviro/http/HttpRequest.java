package com.garviro.http;

public class HttpRequest {
}
