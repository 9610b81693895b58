/*
 * Holds location-monitoring settings: three phone-number strings, a tracking interval kept as a
 * string, and three int switches for SOS, location and tracking. Each field has a static key
 * string.
 */
package com.ralvalix.model;

/**
 * 位置监控设置
 * 
 */
public class PosSetModel {
	/**
	 * 号码
	 */
	private String num1;
	private String num2;
	private String num3;
	
	/**
	 * Kept as a string, so any unit or parsing is left to callers.
	 */
	private String tracktime;
	
	/**
	 * 0为不开启
	 * 1为开启
	 */
	private int soson;
	/**
	 * The switches start at 0 until set, and the setters accept any int, not only 0 or 1.
	 */
	private int locon;
	private int trackon;
	
	/**
	 * Each key string equals its field's name, e.g. num1Key holds "num1".
	 */
	public static String num1Key = "num1";
	public static String num2Key = "num2";
	public static String num3Key = "num3";
	
	public static String sosonKey = "soson";
	public static String loconKey = "locon";
	public static String trackonKey = "trackon";
	
	public static String tracktimeKey = "tracktime";

	public String getNum1() {
		return num1;
	}
	public void setNum1(String num1) {
		this.num1 = num1;
	}
	public String getNum2() {
		return num2;
	}
	public void setNum2(String num2) {
		this.num2 = num2;
	}
	public String getNum3() {
		return num3;
	}
	public void setNum3(String num3) {
		this.num3 = num3;
	}
	
	public String getTracktime() {
		return tracktime;
	}
	public void setTracktime(String tracktime) {
		this.tracktime = tracktime;
	}
	public int getSoson() {
		return soson;
	}
	public void setSoson(int soson) {
		this.soson = soson;
	}
	public int getLocon() {
		return locon;
	}
	public void setLocon(int locon) {
		this.locon = locon;
	}
	public int getTrackon() {
		return trackon;
	}
	public void setTrackon(int trackon) {
		this.trackon = trackon;
	}
}
