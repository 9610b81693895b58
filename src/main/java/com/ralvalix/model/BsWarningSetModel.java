/*
 * Holds eight float blood-sugar alarm limits, an upper and a lower bound for each of four moments:
 * fasting, one hour after a meal, two hours after a meal, and before sleep. Each field has a
 * static key string and a plain getter and setter.
 */
package com.ralvalix.model;

/**
 * 血糖报警设置
 *
 */
public class BsWarningSetModel {
	/**
	 * 空腹上限
	 */
	private float maxempty;
	/**
	 * 空腹下限
	 */
	private float minempty;
	/**
	 * 餐后1小时上限
	 */
	private float maxbm;
	/**
	 * 餐后1小时下限
	 */
	private float minbm;
	/**
	 * 餐后2小时上限
	 */
	private float maxam;
	/**
	 * 餐后2小时下限
	 */
	private float minam;
	/**
	 * 睡前上限
	 */
	private float maxbsleep;
	/**
	 * 睡前下限
	 */
	private float minbsleep;
	
	/**
	 * Each key string equals its field's name, e.g. maxemptyKey holds "maxempty" for field
	 * maxempty.
	 */
	public static String maxemptyKey = "maxempty";
	public static String minemptyKey = "minempty";
	public static String maxbmKey = "maxbm";
	public static String minbmKey = "minbm";
	public static String maxamKey = "maxam";
	public static String minamKey = "minam";
	public static String maxbsleepKey = "maxbsleep";
	public static String minbsleepKey = "minbsleep";
	
	/**
	 * Every limit starts at 0.0 until set, and the setters store values unchanged, with no check
	 * that a lower bound stays below its upper bound.
	 */
	public float getMaxempty() {
		return maxempty;
	}
	public void setMaxempty(float maxempty) {
		this.maxempty = maxempty;
	}
	public float getMinempty() {
		return minempty;
	}
	public void setMinempty(float minempty) {
		this.minempty = minempty;
	}
	public float getMaxbm() {
		return maxbm;
	}
	public void setMaxbm(float maxbm) {
		this.maxbm = maxbm;
	}
	public float getMinbm() {
		return minbm;
	}
	public void setMinbm(float minbm) {
		this.minbm = minbm;
	}
	public float getMaxam() {
		return maxam;
	}
	public void setMaxam(float maxam) {
		this.maxam = maxam;
	}
	public float getMinam() {
		return minam;
	}
	public void setMinam(float minam) {
		this.minam = minam;
	}
	public float getMaxbsleep() {
		return maxbsleep;
	}
	public void setMaxbsleep(float maxbsleep) {
		this.maxbsleep = maxbsleep;
	}
	public float getMinbsleep() {
		return minbsleep;
	}
	public void setMinbsleep(float minbsleep) {
		this.minbsleep = minbsleep;
	}
}
