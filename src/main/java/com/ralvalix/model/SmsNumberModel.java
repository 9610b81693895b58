/*
 * A plain bean for the SMS warning settings: three recipient numbers and two integer switches.
 * Each value has a public static string key, so code that stores these settings by key and code
 * that uses the getters refer to the same five values.
 */
package com.ralvalix.model;

/**
 * 短信号码设置: the three numbers warnings are sent to, and the SMS and upload switches (1 on).
 */
public class SmsNumberModel {
	private String number1;
	private String number2;
	private String number3;
	/**
	 * Both switches are plain ints, so they read 0 until a setter runs.
	 */
	private int smsoff;
	private int uploadoff;

	/**
	 * Keys equal the field names.
	 */
	public static String number1Key = "number1";
	public static String number2Key = "number2";
	public static String number3Key = "number3";
	public static String smsoffKey = "smsoff";
	public static String uploadoffKey = "uploadoff";

	public String getNumber1() {
		return number1;
	}
	public void setNumber1(String number1) {
		this.number1 = number1;
	}
	public String getNumber2() {
		return number2;
	}
	public void setNumber2(String number2) {
		this.number2 = number2;
	}
	public String getNumber3() {
		return number3;
	}
	public void setNumber3(String number3) {
		this.number3 = number3;
	}
	public int getSmsoff() {
		return smsoff;
	}
	public void setSmsoff(int smsoff) {
		this.smsoff = smsoff;
	}
	public int getUploadoff() {
		return uploadoff;
	}
	public void setUploadoff(int uploadoff) {
		this.uploadoff = uploadoff;
	}
}
