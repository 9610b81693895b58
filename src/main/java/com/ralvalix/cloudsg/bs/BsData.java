/*
 * Holds one blood-sugar reading as a plain bean. BsAdapter fills the cloud id, value, period, time
 * and restype from a server page before storing the record locally. BsListAdapter reads the value,
 * period, time, restype and cleck to draw a row. Being Serializable, a record can be put in a
 * Bundle or Intent extra.
 */
package com.ralvalix.cloudsg.bs;

import java.io.Serializable;

/**
 * 血糖数据
 */
public class BsData implements Serializable {
	/**
	 * Local database key (_id).
	 */
	private int _id;
	/** 血糖值 (mmol/L) */
	private String result;
	/** 测量时间 yyyy-MM-dd HH:mm:ss */
	private String time;
	private int week;
	/** 是否已上传 */
	private int upload;
	/** 测量时段 */
	private int timetype;
	/** 血糖状态 */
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
	 * The key is the local _id, apart from the cloud id that getId returns; BsAdapter never sets
	 * it, so records built from a server page carry 0 here.
	 */
	public int getKey() {
		return _id;
	}

	public void setKey(int key) {
		this._id = key;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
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
	 * Values 1 to 4 name the period in BsListAdapter's getTypeText; any other value shows no
	 * period name.
	 */
	public int getTimetype() {
		return timetype;
	}

	public void setTimetype(int timetype) {
		this.timetype = timetype;
	}

	/**
	 * BsListAdapter shows 0 as low, 1 as normal and 2 as high; any other value gets empty state
	 * text and the no-state icon.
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

	/**
	 * A value of 1 draws the row expanded in BsListAdapter: itemH + 30 high, with black size-18
	 * text and the big icon. Any other value draws the normal row.
	 */
	public int getCleck() {
		return cleck;
	}

	public void setCleck(int cleck) {
		this.cleck = cleck;
	}
}
