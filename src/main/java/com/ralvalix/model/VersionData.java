/*
 * Holds app update details, all as strings: version number, download address, release notes,
 * update mode and version name. It is Serializable, so it can be put into a Bundle or Intent
 * extra.
 */
package com.ralvalix.model;

import java.io.Serializable;

public class VersionData implements Serializable {

	/**
	 * app版本号
	 */
	private String appVsNum;
	/**
	 * app网络下载地址
	 */
	private String downUrl;
	/**
	 * 新版本更新信息
	 */
	private String appNewInfo;
	/**
	 * 校验版本更新方式（0为选择更新，1为强制更新）
	 */
	private String upDateType;
	/**
	 * The only field here with a matching static key string, vernameKey.
	 */
	private String vername;

	public static String vernameKey ="vername";
	public  String getVername() {
		return vername;
	}

	public  void setVername(String vername) {
		this.vername = vername;
	}

	public String getAppVsNum() {
		return appVsNum;
	}

	public void setAppVsNum(String appVsNum) {
		this.appVsNum = appVsNum;
	}

	public String getDownUrl() {
		return downUrl;
	}

	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	public String getAppNewInfo() {
		return appNewInfo;
	}

	public void setAppNewInfo(String appNewInfo) {
		this.appNewInfo = appNewInfo;
	}

	/**
	 * Returned as text, so callers compare against "0" (optional) or "1" (forced) as strings.
	 */
	public String getUpDateType() {
		return upDateType;
	}

	public void setUpDateType(String upDateType) {
		this.upDateType = upDateType;
	}

}
