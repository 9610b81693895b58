package com.ralvalix.model;

/**
 * 用户信息列表的一行: title, shown content and which field it edits.
 */
public class UserInfoListModel {
	/**
	 * Which user field a row shows and edits.
	 */
	public enum USERINFOFLAG {
		FLAG_HEAD, FLAG_NAME, FLAG_SEX, FLAG_BLOOD, FLAG_HEIGHT, FLAG_BIRTH, FLAG_BIRTHADDR,
		FLAG_LIVEADDR, FLAG_EMAIL, FLAG_TEL
	}

	private String title;
	private String content;
	private USERINFOFLAG contentType;

	public UserInfoListModel(String title, String content, USERINFOFLAG contentType) {
		this.title = title;
		this.content = content;
		this.contentType = contentType;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public USERINFOFLAG getContentType() {
		return contentType;
	}
}
