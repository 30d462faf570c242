package com.garviro.util;

public class CredentialEncoder {
}
