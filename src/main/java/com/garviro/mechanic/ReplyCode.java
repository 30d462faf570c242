/*
 * Static helpers that parse a server reply string as JSON and read its "code" and "msg" fields.
 */
package com.garviro.mechanic;

import org.json.JSONObject;

/** Reads the "code" ("200" = done) and "msg" of a server reply. */
public final class ReplyCode {
    private ReplyCode() {
    }

    /**
     * Unparseable JSON or a missing "code" gives the empty string, so isOk returns false instead
     * of throwing.
     */
    public static String code(String reply) {
        try {
            return new JSONObject(reply).optString("code");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isOk(String reply) {
        return "200".equals(code(reply));
    }

    public static String message(String reply) {
        try {
            return new JSONObject(reply).optString("msg");
        } catch (Exception e) {
            return "";
        }
    }
}
