/*
 * One read-only row of a contact detail list: a title and its content, both fixed at construction
 * with no setters.
 */
package com.ralvalix.cloudapp.contact;

/**
 * 联系人详情的一行: title and content.
 */
public class ContactInfoListData {
	private String title;
	private String content;

	public ContactInfoListData(String title, String content) {
		this.title = title;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
