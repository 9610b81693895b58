/*
 * Holds one medication-plan item as plain strings plus its list of info entries. There are setters
 * only: the values are filled in one by one, and nothing in this class reads them back.
 */
package com.ralvalix.xml;

import java.util.List;

/**
 * One item of a medication plan reply (XMLPullParser_med): its fields and its info entries.
 */
public class XMLitiem {
	private String id;
	private String planName;
	private String userType;
	private String userId;
	private String state;
	private String memo;
	private String flag;
	private String curFlag;
	private String planType;
	private String weeks;
	private String nowweeks;
	/**
	 * Stays null until setInfoList is called. The list reference is stored as given, so later
	 * changes made through the caller's list show up here.
	 */
	private List<XMLinfo> infoList;

	public void setId(String id) {
		this.id = id;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setCurFlag(String curFlag) {
		this.curFlag = curFlag;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	public void setWeeks(String weeks) {
		this.weeks = weeks;
	}

	public void setNowweeks(String nowweeks) {
		this.nowweeks = nowweeks;
	}

	public void setInfoList(List<XMLinfo> infoList) {
		this.infoList = infoList;
	}
}
