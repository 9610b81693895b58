package com.ralvalix.xml;

/**
 * One tag of a reply: its name (lab) and its text (data).
 */
public class XMLLabContainer {
	private String lab;
	private String data;

	public String getLab() {
		return lab;
	}

	public void setLab(String lab) {
		this.lab = lab;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
