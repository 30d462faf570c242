/*
 * Stand-in for the Kernal (Wintone) reader SDK's shared-preferences helper, under the SDK's own
 * obfuscated name `g` (vendor SDK, not served; its real name is not known). b(...) reads an int
 * setting, such as the document type "nMainId", with a default.
 */
package com.kernal.passport.sdk.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class g {

    public static int b(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }
}
