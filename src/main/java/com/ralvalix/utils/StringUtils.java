package com.ralvalix.utils;

import java.util.regex.Pattern;

import app.util2.CommonUtils;

/**
 * Text, number and byte helpers of the user screens and the bluetooth data parsers.
 */
public class StringUtils {

	/**
	 * Null, empty, whitespace-only and "null" are blank.
	 */
	public static boolean isBlank(String value) {
		return CommonUtils.isBlankString(value);
	}

	public static int stringToInt(String value) {
		return CommonUtils.parseIntSafe(value);
	}

	/**
	 * The text read in the given radix (16 for hex digits); text that does not parse gives 0.
	 */
	public static int stringToInt(String value, int radix) {
		try {
			return Integer.parseInt(value, radix);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static float stringToFloat(String value) {
		return CommonUtils.parseFloatSafe(value);
	}

	public static double stringToDouble(String value) {
		return CommonUtils.parseDoubleSafe(value);
	}

	public static String intToString(int value) {
		return String.valueOf(value);
	}

	public static String floatToString(float value) {
		return String.valueOf(value);
	}

	/**
	 * 保留一位小数
	 */
	public static String floatToStringSaveOne(float value) {
		return CommonUtils.formatOneDecimal(value);
	}

	/**
	 * 保留两位小数
	 */
	public static float floatSaveTwo(float value) {
		return CommonUtils.roundToTwoDecimals(value);
	}

	/**
	 * 去掉空格、制表符和换行
	 */
	public static String replaceBlank(String value) {
		return value == null ? "" : value.replaceAll("\\s*|\t|\r|\n", "");
	}

	/**
	 * Splits at each occurrence of separator, taken as plain text.
	 */
	public static String[] split(String value, String separator) {
		return value == null ? new String[0] : value.split(Pattern.quote(separator));
	}

	public static String stringReplace(String value, String target, String replacement) {
		return value == null ? "" : value.replace(target, replacement);
	}

	public static boolean isEmail(String value) {
		return value != null && Pattern.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*", value);
	}

	/**
	 * 华氏度换算成摄氏度
	 */
	public static float isTemperature(float fahrenheit) {
		return (fahrenheit - 32) / 1.8f;
	}

	/**
	 * The byte as an unsigned value, 0 to 255.
	 */
	public static int byteToD(byte b) {
		return b & 0xFF;
	}

	/**
	 * Two bytes as one unsigned value, high byte first.
	 */
	public static int byteToHex(byte high, byte low) {
		return ((high & 0xFF) << 8) | (low & 0xFF);
	}

	/**
	 * 两个数组拼接成一个
	 */
	public static byte[] connectTwoByteBuf(byte[] buf1, byte[] buf2) {
		byte[] buf3 = new byte[buf1.length + buf2.length];
		System.arraycopy(buf1, 0, buf3, 0, buf1.length);
		System.arraycopy(buf2, 0, buf3, buf1.length, buf2.length);
		return buf3;
	}

	/**
	 * Hex text such as "3132" to the characters it codes ("12").
	 */
	public static String convertHexToString(String hex) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i + 1 < hex.length(); i += 2) {
			sb.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
		}
		return sb.toString();
	}
}
