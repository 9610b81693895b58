/*
 * Mutable holder for one status string, set and read through plain accessors.
 */
package com.ralvalix.xml;

public class XMLStatus {

	private String state;

	public String getState() {
		return state;
	}

	public void setState(String sstate) {
		state = sstate;
	}
}
