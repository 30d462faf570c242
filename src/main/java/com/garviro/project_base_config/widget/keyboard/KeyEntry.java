/*
 * Holds one key's character code and display label as a pair, read back through two getters and
 * not changed afterwards.
 */
package com.garviro.project_base_config.widget.keyboard;

public class KeyEntry {
    private Integer code;
    private String label;

    public KeyEntry(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    public Integer getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
