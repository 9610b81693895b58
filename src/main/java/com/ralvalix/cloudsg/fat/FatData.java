/*
 * Holds one body-composition measurement, serializable so it can travel in an Intent. Measure
 * values are text, and a parallel set of int fields holds each measure's level as set by
 * FatAdapter from ParIndex. getMainDate and getOtherImgType share one index scheme, so a single
 * index picks both a value and its matching level.
 */
package com.ralvalix.cloudsg.fat;

import java.io.Serializable;

public class FatData implements Serializable {

	/**
	 * Returned and set through getKey and setKey. It is kept apart from id, the server record id,
	 * and stays null until set.
	 */
	private Integer _id;
	/**
	 * Each measure is stored as text. FatAdapter writes floats with one or more decimals and ints
	 * without decimals.
	 */
	private String bmr;// 基础代谢
	private String bmi;// bmi
	private String visceralfat;// 内脏脂肪
	private String muscle;// 肌肉
	private String bodywater;// 身体水分
	private String bodyfat;// 身体脂肪
	private String bone;// 骨量
	private String weight;// 体重
	private String height;// 身高
	private String time;// 测量时间
	private String id;// 记录id
	private int week;// 星期几
	private int upload;// 是否上传服务器

	/**
	 * Level codes from ParIndex for the measure named in each field. They are read by index
	 * through getOtherImgType.
	 */
	private int weighttype;
	private int bodywatertype;
	private int bonetype;
	private int bodyfattype;
	private int muscletype;// 肌肉
	private int visfattype;// 内脏脂肪
	private int bmrtype;// 基础代谢
	private int bmitype;// bmi

	private int commMode;
	private int fac;
	private int meaMode;
	private int realRec;
	private String productMode;
	private int cleck;//是否选择上传
	

	public Integer getKey() {
		return _id;
	}

	public void setKey(Integer _id) {
		this._id = _id;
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

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getBone() {
		return bone;
	}

	public void setBone(String bone) {
		this.bone = bone;
	}

	public String getBodyfat() {
		return bodyfat;
	}

	public void setBodyfat(String bodyfat) {
		this.bodyfat = bodyfat;
	}

	public String getMuscle() {
		return muscle;
	}

	public void setMuscle(String muscle) {
		this.muscle = muscle;
	}

	public String getBodywater() {
		return bodywater;
	}

	public void setBodywater(String bodywater) {
		this.bodywater = bodywater;
	}

	public String getVisceralfat() {
		return visceralfat;
	}

	public void setVisceralfat(String visceralfat) {
		this.visceralfat = visceralfat;
	}

	public String getBmr() {
		return bmr;
	}

	public void setBmr(String bmr) {
		this.bmr = bmr;
	}

	public String getBmi() {
		return bmi;
	}

	public void setBmi(String bmi) {
		this.bmi = bmi;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public int getWeighttype() {
		return weighttype;
	}

	public void setWeighttype(int weighttype) {
		this.weighttype = weighttype;
	}

	public int getBodywatertype() {
		return bodywatertype;
	}

	public void setBodywatertype(int bodywatertype) {
		this.bodywatertype = bodywatertype;
	}

	public int getBonetype() {
		return bonetype;
	}

	public void setBonetype(int bonetype) {
		this.bonetype = bonetype;
	}

	public int getBodyfattype() {
		return bodyfattype;
	}

	public void setBodyfattype(int bodyfattype) {
		this.bodyfattype = bodyfattype;
	}

	public int getMuscletype() {
		return muscletype;
	}

	public void setMuscletype(int muscletype) {
		this.muscletype = muscletype;
	}

	public int getVisfattype() {
		return visfattype;
	}

	public void setVisfattype(int visfattype) {
		this.visfattype = visfattype;
	}

	public int getBmrtype() {
		return bmrtype;
	}

	public void setBmrtype(int bmrtype) {
		this.bmrtype = bmrtype;
	}

	public int getBmitype() {
		return bmitype;
	}

	public void setBmitype(int bmitype) {
		this.bmitype = bmitype;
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
	/**
	 * Maps 0 weight, 1 body water, 2 body fat, 3 bone, 4 BMI, 5 visceral fat, 6 BMR, 7 muscle.
	 * This order differs from FatAdapter.FatType, so FatType.BONE.ordinal() would return body
	 * water here. Any other index gives "", and an unset field gives null.
	 */
	public String getMainDate(int type){
		String ret = "";
		switch (type) {
		case 0:
			ret = weight;
			break;
		case 1:
			ret = bodywater;
			break;
		case 2:
			ret = bodyfat;
			break;
		case 3:
			ret = bone;;
			break;
		case 4:
			ret = bmi;
			break;
		case 5:
			ret = visceralfat;
			break;
		case 6:
			ret = bmr;
			break;
		case 7:
			ret = muscle;
			break;
		}
		
		return ret;
	}
	
	/**
	 * Uses the same index order as getMainDate, so each index returns the level of the value shown
	 * there. Any index outside 0 to 7 returns 0.
	 */
	public int getOtherImgType(int type){
		int ret = 0;
		switch (type) {
		case 0:
			ret = weighttype;
			break;
		case 1:
			ret = bodywatertype;
			break;
		case 2:
			ret = bodyfattype;
			break;
		case 3:
			ret = bonetype;;
			break;
		case 4:
			ret = bmitype;
			break;
		case 5:
			ret = visfattype;
			break;
		case 6:
			ret = bmrtype;
			break;
		case 7:
			ret = muscletype;
			break;
		}
		
		return ret;
	}
}
