/*
 * Tracks sync status for three data groups, blood pressure (pb), settings (set) and position
 * (pos). Each group has a session string, a count, a SYNRESSTATE result and a sync-time string.
 * Static final key strings name each value. Most keys match their field names, but pbCountKey,
 * pbSynStatekey, setCountKey and setSynStateKey hold text ending in "Key", so lookups must use the
 * constants.
 */
package com.ralvalix.model;

/**
 * 同步实体类
 * 
 */
public class SynAbout {
	
	/**
	 * 血压
	 */
	private String pbsession;
	private int pbCount;
	public static final String pbsessionKey="pbsession";
	/**
	 * This key's text is "pbCountKey", not "pbCount", unlike pbsessionKey whose text is
	 * "pbsession".
	 */
	public  static final String pbCountKey="pbCountKey";
	
	public static final String pbSynStatekey="pbSynStatekey";
	/**
	 * Starts as null, not SYNRES_NONE, until a state is set.
	 */
	private SYNRESSTATE pbResState;
	private String pbSysTime;
	
	/**
	 * Sits among the blood-pressure members but names the position group's sync time.
	 */
	public static final String posSysTimeKey="posSysTime";
	
	public static final String pbSysTimeKey="pbSysTime";
	
	
	/**
	 * Reads setSysTime, which is declared further down; in Java, field order does not affect
	 * access.
	 */
	public String getSetSysTime() {
		return setSysTime;
	}

	public void setSetSysTime(String setSysTime) {
		this.setSysTime = setSysTime;
	}

	public String getPbSysTime() {
		return pbSysTime;
	}

	public void setPbSysTime(String pbSysTime) {
		this.pbSysTime = pbSysTime;
	}

	/**
	 * 设置
	 */
	private String setsession;
	private int setCount;
	private SYNRESSTATE setResState;
	private String setSysTime;
	
	public static final String setsessionKey="setsession";
	public static final String setCountKey="setCountKey";
	public static final String setSynStateKey="setSynStateKey";
	public static final String setSysTimeKey="setSysTime";
	
	/**
	 * The four results a group's sync can hold.
	 */
	public enum SYNRESSTATE
	{
		SYNRES_NONE,
		SYNRES_SUCCESS,
        SYNRES_LOADING,
        SYNRES_ERROR
		
	}
	
	public SYNRESSTATE getSetResState() {
		return setResState;
	}

	public void setSetResState(SYNRESSTATE setResState) {
		this.setResState = setResState;
	}

	public SYNRESSTATE getPbResState() {
		return pbResState;
	}

	public void setPbResState(SYNRESSTATE pbResState) {
		this.pbResState = pbResState;
	}

	public int getSetCount() {
		return setCount;
	}

	public void setSetCount(int setCount) {
		this.setCount = setCount;
	}
	
	

	public int getPbCount() {
		return pbCount;
	}

	public void setPbCount(int pbCount) {
		this.pbCount = pbCount;
	}

	/**
	 * 位置监控
	 */
	private String possession;
	private int posCount;
	public static final String posSynStateKey="posSynState";
	private SYNRESSTATE posResState;
	public static final String posCountKey="posCount";
	

	
	public String getPosSysTime() {
		return posSysTime;
	}

	public void setPosSysTime(String posSysTime) {
		this.posSysTime = posSysTime;
	}

	/**
	 * Declared after its accessors; it starts as null until set, like every String field here.
	 */
	private String posSysTime;
	
	public SYNRESSTATE getPosResState() {
		return posResState;
	}

	public void setPosResState(SYNRESSTATE posResState) {
		this.posResState = posResState;
	}

	public int getPosCount() {
		return posCount;
	}

	public void setPosCount(int posCount) {
		this.posCount = posCount;
	}

	/**
	 * The lowercase "key" suffix differs from the other session keys such as setsessionKey.
	 */
	public static final String possessionkey="possession";
	
	public String getPossession() {
		return possession;
	}

	public void setPossession(String possession) {
		this.possession = possession;
	}

	public String getSetsession() {
		return setsession;
	}

	public void setSetsession(String setsession) {
		this.setsession = setsession;
	}
	

	public String getPbsession() {
		return pbsession;
	}

	public void setPbsession(String pbsession) {
		this.pbsession = pbsession;
	}
	
	
}
