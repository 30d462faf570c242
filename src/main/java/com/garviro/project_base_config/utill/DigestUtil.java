/*
 * Hashes strings with a named MessageDigest algorithm into uppercase hex, and builds an MD5 form
 * that hashes a value's UTF-16LE encoding and splits the hex with hyphens.
 */
package com.garviro.project_base_config.utill;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    /**
     * s.getBytes() uses the platform default charset. %02X pads each byte to two digits and prints
     * a negative byte as its unsigned value, so a 16-byte MD5 gives 32 characters. Returns null
     * when the algorithm is unknown.
     */
    public static String digest(String s, String algorithm) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(s.getBytes());
            byte[] digest = messageDigest.digest();
            for (byte b : digest) {
                builder.append(String.format("%02X", b));
            }
            return builder.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String encryptMd5(String value) {
        byte[] utf16Bytes = null;
        try {
            utf16Bytes = value.getBytes("UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String digest = digest(new String(utf16Bytes), "MD5");
        digest = digest.toUpperCase();

        //插入连字符
        String result = null;
        try {
            String[] hexDigits = digest.split("");
            for (int i = 0; i < hexDigits.length; i++) {

                // After the first element, each element at an even index, except the last, is
                // followed by a hyphen.
                if (i == 0)
                    result = hexDigits[i];
                else if (i == hexDigits.length - 1)
                    result += hexDigits[i];
                else if (i % 2 == 0)
                    result += hexDigits[i] + "-";
                else
                    result += hexDigits[i];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
