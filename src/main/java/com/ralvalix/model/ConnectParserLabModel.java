/*
 * Holds parser label data: arrays of main, custom and child label names, plus one state label
 * string, each with a getter and setter.
 */
package com.ralvalix.model;

public class ConnectParserLabModel {
	
	/**
	 * 主键
	 */
	private String[] mainlab;
	
	/**
	 * 自定义主键1
	 */
	private String[] onelab;
	
	/**
	 * 子键
	 */
	private String[] childlab;
	
	/**
	 * Unlike the other three fields, this is one string, not an array.
	 */
	private String statelab;

	public String[] getMainlab() {
		return mainlab;
	}

	/**
	 * The array reference is stored as passed, not copied.
	 */
	public void setMainlab(String[] mainlab) {
		this.mainlab = mainlab;
	}

	public String[] getChildlab() {
		return childlab;
	}

	public void setChildlab(String[] childlab) {
		this.childlab = childlab;
	}

	public String getStatelab() {
		return statelab;
	}

	public void setStatelab(String statelab) {
		this.statelab = statelab;
	}

	public String[] getOnelab() {
		return onelab;
	}

	public void setOnelab(String[] onelab) {
		this.onelab = onelab;
	}
	

}
