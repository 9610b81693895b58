/*
 * Holds the upper and lower weight alarm limits as floats, each with a static key string equal to
 * its field name.
 */
package com.ralvalix.model;

/**
 * 体重报警设置
 * 
 */
public class WeightSetModel {
	/**
	 * 体重上限
	 */
	private float maxkg;
	/**
	 * 体重下限
	 */
	private float minkg;
	
	public static String maxkgKey = "maxkg";
	public static String minkgKey = "minkg";
	public float getMaxkg() {
		return maxkg;
	}
	public void setMaxkg(float maxkg) {
		this.maxkg = maxkg;
	}
	public float getMinkg() {
		return minkg;
	}
	public void setMinkg(float minkg) {
		this.minkg = minkg;
	}
	
	
}
