/*
 * Serializable record for one alarm slot, passed between screens in a Bundle and handed to
 * AlarmSetDataBaseAdapter for storage.
 */
package com.ralvalix.cloudapp.alarmset;

import java.io.Serializable;

public class AlarmSetData implements Serializable {
	/**
	 * Names the eight alarm slots; AlarmSetMode turns them into server indexes 1 to 8.
	 */
	public enum ALARMSET {
		ALARM_1, ALARM_2, ALARM_3, ALARM_4, ALARM_5, ALARM_6,ALARM_7,ALARM_8
	};
	private int _id;
	private String name;// 类型名字
	private String time;// 时间
	private int ringMode;// 响铃模式
	/**
	 * Server record id, sent as id on upload when not blank.
	 */
	private String dataid;// 服务器需要
	/**
	 * Slot number 1 to 8, taken from the clock string's first field and used as the database
	 * lookup key.
	 */
	private int searchId;// 对应服务器查询号码
	private int alertState;// 提醒状态，上传服务器使用
	public Integer getKey() {
		return _id;
	}

	public void setKey(Integer _id) {
		this._id = _id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getRingMode() {
		return ringMode;
	}

	public void setRingMode(int ringMode) {
		this.ringMode = ringMode;
	}

	public String getDataid() {
		return dataid;
	}

	public void setDataid(String dataid) {
		this.dataid = dataid;
	}

	public int getSearchId() {
		return searchId;
	}

	public void setSearchId(int searchId) {
		this.searchId = searchId;
	}

	public int getAlertState() {
		return alertState;
	}

	public void setAlertState(int alertState) {
		this.alertState = alertState;
	}

}
