/*
 * Holds one blood-pressure reading as used by the network loader, the local database adapter and
 * the list adapter. It is Serializable so instances can travel in a Bundle. The fields are plain
 * values with getters and setters and no checks, so any int is accepted.
 */
package com.ralvalix.cloudsg.bp;

import java.io.Serializable;

/***
 * 血压数据
 * 
 * */
public class BpData implements Serializable {

	/**
	 * Boxed Integer, so unlike the int fields, which default to 0, it can be null. It is exposed
	 * as getKey/setKey and is separate from the String id that the loader fills from the server's
	 * id tag.
	 */
	private Integer _id;

	public Integer getKey() {
		return _id;
	}

	public void setKey(Integer key) {
		this._id = key;
	}

	/** 收缩压 */
	private int pcp;
	/** 舒张压 */
	private int pdp;
	/** 脉搏 */
	private int pm;

	/**
	 * Starts at 0; the network loader shown here does not set it.
	 */
	private int week = 0;
	/**
	 * Raw createTime text from the server; BpListAdapter parses it with TimesUtils.stringToDate to
	 * show the date and time.
	 */
	private String time;
	/** 是否已上传 */
	private int upload;
	/** 云平台ID */
	private String id;
	private int commMode;
	/** 厂家编号 */
	private int fac;
	/**
	 * 测量模式
	 * */
	private int meaMode;
	/**
	 * 是否实测
	 * */
	private int realRec;
	/**
	 * 产品模式
	 * */
	private String productMode;
	/**
	 * 是否点击
	 * */
	private int cleck;

	/** 血压状态 */
	private int restype;

	public int getPcp() {
		return pcp;
	}

	public void setPcp(int pcp) {
		this.pcp = pcp;
	}

	public int getPdp() {
		return pdp;
	}

	public void setPdp(int pdp) {
		this.pdp = pdp;
	}

	public int getPm() {
		return pm;
	}

	public void setPm(int pm) {
		this.pm = pm;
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
	 * A value of 1 makes BpListAdapter draw the row as selected, with a taller height, larger
	 * black text and the large icon; any other value draws it normally.
	 */
	public int getCleck() {
		return cleck;
	}

	public void setCleck(int cleck) {
		this.cleck = cleck;
	}

	/**
	 * Level from ParIndex.getBpState, set by the loader after pcp and pdp.
	 */
	public int getRestype() {
		return restype;
	}

	public void setRestype(int restype) {
		this.restype = restype;
	}

}
