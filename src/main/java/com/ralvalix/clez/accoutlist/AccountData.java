/*
 * Holds one saved account row as plain fields with getters and setters, serializable so it can
 * travel in an Intent or Bundle.
 */
package com.ralvalix.clez.accoutlist;

import java.io.Serializable;

/**
 * 帐号列表的一条 (table accountlist): an account logged in on this phone.
 */
public class AccountData implements Serializable {
	/**
	 * Local database key (_id).
	 */
	private int _id;
	/** 帐号（手机号） */
	private String username;
	/** 密码（MD5） */
	private String password;
	/** 原始密码 */
	private String initpwd;
	/** 姓名 */
	private String name;
	/** 用户id */
	private String userid;
	/** 最后登录时间 yyyy-MM-dd HH:mm:ss */
	private String time;

	/**
	 * Sets the local key _id; no getter reads it back, so the key stays inside this object.
	 */
	public void setKey(int key) {
		this._id = key;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Returns the MD5 form; the password as typed is kept apart in initpwd.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getInitpwd() {
		return initpwd;
	}

	public void setInitpwd(String initpwd) {
		this.initpwd = initpwd;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getTime() {
		return time;
	}

	/**
	 * In the yyyy-MM-dd HH:mm:ss form, comparing these strings as text orders them by time.
	 */
	public void setTime(String time) {
		this.time = time;
	}
}
