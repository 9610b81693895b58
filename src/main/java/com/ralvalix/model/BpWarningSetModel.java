/*
 * Holds four integer blood-pressure alarm limits, an upper and a lower bound for each of two
 * pressures, plus static key strings equal to the field names.
 */
package com.ralvalix.model;

/**
 * 血压报警设置
 * 
 */
public class BpWarningSetModel {
	/**
	 * 血压高压上限报警
	 */
	private int maxpcp;
	/**
	 * 血压高压下限报警 
	 */
	private int minpcp;
	/**
	 * 血压低压上限报警
	 */
	private int maxpdp;
	/**
	 * 血压低压下限报警
	 */
	private int minpdp;
	/**
	 * key
	 */
	public static String maxpcpKey = "maxpcp";
	public static String minpcpKey = "minpcp";
	public static String maxpdpKey = "maxpdp";
	public static String minpdpKey = "minpdp";
	
	/**
	 * The limits start at 0 until set, and the setters store any int with no range check and no
	 * check that min is below max.
	 */
	public int getMaxpcp() {
		return maxpcp;
	}
	public void setMaxpcp(int maxpcp) {
		this.maxpcp = maxpcp;
	}
	public int getMinpcp() {
		return minpcp;
	}
	public void setMinpcp(int minpcp) {
		this.minpcp = minpcp;
	}
	public int getMaxpdp() {
		return maxpdp;
	}
	public void setMaxpdp(int maxpdp) {
		this.maxpdp = maxpdp;
	}
	public int getMinpdp() {
		return minpdp;
	}
	public void setMinpdp(int minpdp) {
		this.minpdp = minpdp;
	}
	
}
