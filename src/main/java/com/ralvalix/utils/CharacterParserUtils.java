/*
 * Converts strings to toneless lower-case pinyin with one shared pinyin4j format, which the
 * private constructor builds once. getInstance returns the single instance, and getSelling walks
 * the string one char at a time.
 */
package com.ralvalix.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音 (pinyin4j): each Chinese character becomes its first reading in lower case without
 * tone; any other character stays as it is.
 */
public class CharacterParserUtils {
	private static CharacterParserUtils characterParser = new CharacterParserUtils();
	private HanyuPinyinOutputFormat format;

	private CharacterParserUtils() {
		format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v, so 女 gives "nv".
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	public static CharacterParserUtils getInstance() {
		return characterParser;
	}

	/**
	 * 把一个字符串转换成拼音, e.g. "张三" gives "zhangsan". Null gives "".
	 */
	public String getSelling(String chs) {
		StringBuilder buffer = new StringBuilder();
		if (chs == null) {
			return "";
		}
		// The loop works on UTF-16 chars, so a character outside the BMP arrives as two surrogate
		// chars, and each has no reading.
		for (int i = 0; i < chs.length(); i++) {
			char c = chs.charAt(i);
			String[] pinyin = null;
			try {
				pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// A bad format combination is treated like a char with no reading, so the char
				// itself is kept.
				pinyin = null;
			}
			// pinyin4j returns null for a char that is not Chinese, which sends it to the else
			// branch.
			if (pinyin != null && pinyin.length > 0) {
				buffer.append(pinyin[0]);
			} else {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
}
