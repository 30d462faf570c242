package com.garviro.util;

import com.garviro.project_base_config.utill.DigestUtil;
import com.garviro.project_base_config.utill.FileNameUtil;

/**
 * Encodes the login value and the local photo/video file names (the same encoding the current
 * version's FileNameUtil.encodeCredentials gives), and MD5.
 */
public class CredentialEncoder {

    public static String encode(String value) {
        return FileNameUtil.encodeCredentials(value);
    }

    public static String md5(String value) {
        return DigestUtil.encryptMd5(value);
    }
}
