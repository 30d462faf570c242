/*
 * Stand-in for the JPush client SDK's TagAliasCallback (push service SDK, not served).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
