/*
 * Immutable pair of an icon resource id and a display name for one row of the body-fat indicator
 * list.
 */
package com.ralvalix.cloudsg.fat;

/**
 * 体脂秤指标列表的一行: icon and name.
 */
public class FatTypeData {
	private int resid;
	private String name;

	public FatTypeData(int resid, String name) {
		this.resid = resid;
		this.name = name;
	}

	public int getResid() {
		return resid;
	}

	public String getName() {
		return name;
	}
}
