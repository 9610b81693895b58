/*
 * Carries a parse result: a list of XMLClassify entries, a list of XMLLabContainer entries and a
 * state string.
 */
package com.ralvalix.model;

import com.ralvalix.xml.XMLClassify;
import com.ralvalix.xml.XMLLabContainer;

import java.util.List;

public class ConnectParserResModel {
	
	private List<XMLClassify> datainfo;
	
	private List<XMLLabContainer> onedatainfo;
	
	private String state;
	
	
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public List<XMLClassify> getDatainfo() {
		return datainfo;
	}

	/**
	 * The list is stored and returned by reference, so the caller and this object share it.
	 */
	public void setDatainfo(List<XMLClassify> datainfo) {
		this.datainfo = datainfo;
	}

	public List<XMLLabContainer> getOnedatainfo() {
		return onedatainfo;
	}

	public void setOnedatainfo(List<XMLLabContainer> onedatainfo) {
		this.onedatainfo = onedatainfo;
	}

}
