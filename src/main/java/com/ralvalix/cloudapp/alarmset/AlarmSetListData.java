/*
 * Holds one alarm for display: a title and a value string for each of name, time, ring mode and
 * state, together with the AlarmSetData itself.
 */
package com.ralvalix.cloudapp.alarmset;

public class AlarmSetListData {
	private String nameTitle;
	private String name;
	private String timeTitle;
	private String time;
	private String modeTitle;
	private String mode;
	private String stateTitle;
	private String state;
	/**
	 * The display strings are stored separately from this record and nothing here keeps them in
	 * step, so changing one leaves the other as it was.
	 */
	private AlarmSetData alarmData;
	public String getNameTitle() {
		return nameTitle;
	}
	public void setNameTitle(String nameTitle) {
		this.nameTitle = nameTitle;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTimeTitle() {
		return timeTitle;
	}
	public void setTimeTitle(String timeTitle) {
		this.timeTitle = timeTitle;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getModeTitle() {
		return modeTitle;
	}
	public void setModeTitle(String modeTitle) {
		this.modeTitle = modeTitle;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getStateTitle() {
		return stateTitle;
	}
	public void setStateTitle(String stateTitle) {
		this.stateTitle = stateTitle;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public AlarmSetData getAlarmData() {
		return alarmData;
	}
	public void setAlarmData(AlarmSetData alarmData) {
		this.alarmData = alarmData;
	}

}
