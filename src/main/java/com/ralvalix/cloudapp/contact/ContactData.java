/*
 * A contact row as plain fields with getters and setters: cloud id, storage slot and place, name
 * and number, sync state and time, plus the sort letter, selection flag and list position used
 * when it is listed.
 */
package com.ralvalix.cloudapp.contact;

import java.io.Serializable;

/**
 * 联系人 (table contact)
 */
public class ContactData implements Serializable {
	/**
	 * Local database key (_id).
	 */
	private int _id;
	/** 云平台ID */
	private String dataid;
	/** 存储序号 */
	private String saveid;
	/** 姓名 */
	private String name;
	/** 号码 */
	private String number;
	/** 存储位置 (1 手机内存) */
	private int storeloc;
	/** 是否同步成功 */
	private int success;
	/** 同步时间 */
	private String syntime;
	/** 拼音首字母 */
	private String sortLetters;
	/** 是否选中 */
	private boolean selected;
	/** 在列表中的位置 */
	private int position;

	/**
	 * Sets the local key _id, which has no getter here.
	 */
	public void setKey(int key) {
		this._id = key;
	}

	public String getDataid() {
		return dataid;
	}

	public void setDataid(String dataid) {
		this.dataid = dataid;
	}

	public String getSaveid() {
		return saveid;
	}

	public void setSaveid(String saveid) {
		this.saveid = saveid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public int getStoreloc() {
		return storeloc;
	}

	/**
	 * Storage place; 1 is phone memory, the same value AddContactStoreMode returns for that
	 * choice.
	 */
	public void setStoreloc(int storeloc) {
		this.storeloc = storeloc;
	}

	public int getSuccess() {
		return success;
	}

	public void setSuccess(int success) {
		this.success = success;
	}

	public String getSyntime() {
		return syntime;
	}

	public void setSyntime(String syntime) {
		this.syntime = syntime;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * selected and position are not transient, so they are serialized along with the stored
	 * fields.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
