package com.ralvalix.xml;

/**
 * One info entry (a drug and its dose) of an item of a medication plan reply (XMLPullParser_med).
 */
public class XMLinfo {
	private String id;
	private String drugName;
	private String dose;
	private String doseUnit;
	private String times;
	private String usage;
	private String warnTimeDesc;

	public void setId(String id) {
		this.id = id;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public void setDose(String dose) {
		this.dose = dose;
	}

	public void setDoseUnit(String doseUnit) {
		this.doseUnit = doseUnit;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public void setWarnTimeDesc(String warnTimeDesc) {
		this.warnTimeDesc = warnTimeDesc;
	}
}
