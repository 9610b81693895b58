/*
 * Plain holder for one located position: time and address as text, latitude and longitude as
 * doubles (0 until set), and sysTime, which loadTrackData fills with the day that was queried.
 */
package com.ralvalix.cloudapp.position;

/**
 * 一次定位: time, address and coordinates.
 */
public class PosData {
	/** 定位时间 */
	private String time;
	/** 地址 */
	private String address;
	/** 纬度 */
	private double lat;
	/** 经度 */
	private double lng;
	/** 查询时的系统时间 */
	private String sysTime;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}
}
