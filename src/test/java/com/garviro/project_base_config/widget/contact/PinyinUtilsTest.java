package com.garviro.project_base_config.widget.contact;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The contact list's pinyin helpers. */
public class PinyinUtilsTest {

    /** 丆 is in the ideograph range but pinyin4j has no reading for it: it is kept as it is. */
    @Test
    public void aCharacterWithoutPinyinIsKept() {
        assertEquals("wang丆", PinyinUtils.toPinyin("王丆"));
        assertEquals("w", PinyinUtils.getInitials("王丆"));
    }
}
