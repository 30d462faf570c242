/*
 * Converts Chinese text to lowercase, toneless pinyin with pinyin4j. toPinyin spells each Han
 * character out in full, while getInitials keeps one letter per character and then strips
 * everything that is not a letter, digit or underscore. Neither method throws on a pinyin format
 * error. The error is printed instead, and the two methods recover from it differently.
 */
package com.garviro.project_base_config.widget.contact;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinyinUtils {

	public static String toPinyin(String text) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V makes ü come out as v.
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		// Leading and trailing whitespace is dropped before conversion, and a null text throws
		// NullPointerException here.
		text = text.trim();
		String pinyinStr = "";
		char[] newChar = text.toCharArray();
		try {
			for (int i = 0; i < newChar.length; i++) {
				// Only the basic CJK range U+4E00 to U+9FA5 is converted. A character with several
				// readings takes the first one, so 李a gives lia.
				if (Character.toString(newChar[i]).matches("[\\u4E00-\\u9FA5]+")) {
					String[] res = PinyinHelper.toHanyuPinyinStringArray(newChar[i], format);
					pinyinStr += res != null && res.length > 0 ? res[0] : Character.toString(newChar[i]);
				} else {
					pinyinStr += Character.toString(newChar[i]);
				}
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// The catch sits outside the loop, so a format error stops the conversion and the
			// pinyin built so far is returned.
			e.printStackTrace();
		}
		return pinyinStr;
	}

    /**
     * Keeps characters up to 0x80 as they are and reduces the others to the first letter of their
     * first result. Characters with a null or empty result are dropped.
     */
    public static String getInitials(String input) {
        StringBuffer sb = new StringBuffer();
        char[] charInputArray = input.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (char ch : charInputArray) {
            // 0x80 itself passes this test and is appended, but the \W pass below removes it like
            // any other non-word character.
            if (ch <= 0x80) {
                sb.append(ch);
            } else {
                try {
                    String[] res = PinyinHelper.toHanyuPinyinStringArray(ch,
                            format);
                    if (res != null && res.length > 0) {
                        sb.append(res[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // This catch is inside the loop, so a failing character is skipped and the
                    // remaining ones are still processed.
                    e.printStackTrace();
                }
            }
        }

        String regEx = "\\W";//非单词字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(sb.toString().trim());
        // Without the UNICODE_CHARACTER_CLASS flag, \W matches everything outside [a-zA-Z0-9_], so
        // spaces and punctuation vanish. For example, 张 三! builds z s! and then returns zs.
        return m.replaceAll("").trim();
    }
}
