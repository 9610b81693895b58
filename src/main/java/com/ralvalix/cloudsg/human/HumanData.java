/*
 * Holds one body-scale reading as a plain bean, with no logic beyond getters and setters. Weight,
 * BMI and height are kept as text, and the local row key (_id) is separate from the cloud id.
 * Being Serializable, a reading can be put in a Bundle or Intent extra.
 */
package com.ralvalix.cloudsg.human;

import java.io.Serializable;

/**
 * 人体秤数据
 */
public class HumanData implements Serializable {
	/**
	 * Local database key (_id).
	 */
	private int _id;
	/** 体重 */
	private String weight;
	/** BMI */
	private String bmi;
	/** 身高 */
	private String height;
	/** 测量时间 yyyy-MM-dd HH:mm:ss */
	private String time;
	private int week;
	/** 是否已上传 */
	private int upload;
	/** 体重状态 */
	private int restype;
	/** 云平台ID */
	private String id;
	private int commMode;
	/** 厂家编号 */
	private int fac;
	/** 测量模式 */
	private int meaMode;
	/** 是否实测 */
	private int realRec;
	/** 产品模式 */
	private String productMode;
	/** 是否点击 */
	private int cleck;

	/**
	 * The key is the local database _id; getId returns the cloud id, a separate string.
	 */
	public int getKey() {
		return _id;
	}

	public void setKey(int key) {
		this._id = key;
	}

	/**
	 * Weight and BMI are held as text, so any arithmetic on them needs parsing first.
	 */
	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getBmi() {
		return bmi;
	}

	public void setBmi(String bmi) {
		this.bmi = bmi;
	}

	/**
	 * height can be set but has no getter in this class.
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public int getUpload() {
		return upload;
	}

	public void setUpload(int upload) {
		this.upload = upload;
	}

	/**
	 * The state code is stored as given; this class checks no range on it.
	 */
	public int getRestype() {
		return restype;
	}

	public void setRestype(int restype) {
		this.restype = restype;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getCommMode() {
		return commMode;
	}

	public void setCommMode(int commMode) {
		this.commMode = commMode;
	}

	public int getFac() {
		return fac;
	}

	public void setFac(int fac) {
		this.fac = fac;
	}

	public int getMeaMode() {
		return meaMode;
	}

	public void setMeaMode(int meaMode) {
		this.meaMode = meaMode;
	}

	public int getRealRec() {
		return realRec;
	}

	public void setRealRec(int realRec) {
		this.realRec = realRec;
	}

	public String getProductMode() {
		return productMode;
	}

	public void setProductMode(String productMode) {
		this.productMode = productMode;
	}

	public int getCleck() {
		return cleck;
	}

	public void setCleck(int cleck) {
		this.cleck = cleck;
	}
}
