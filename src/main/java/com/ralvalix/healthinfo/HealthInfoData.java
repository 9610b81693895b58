/*
 * Holds one health article as a plain bean, used for the healthinfo and healthcollect tables and
 * by HealthInfoListAdapter, which reads title, time, imgUrl and clicknum. dataid names the article
 * and collectionid its favourite entry; both are apart from the local _id. Being Serializable, an
 * article can be put in a Bundle or Intent extra.
 */
package com.ralvalix.healthinfo;

import java.io.Serializable;

/**
 * 健康资讯的一篇文章 (tables healthinfo, healthcollect)
 */
public class HealthInfoData implements Serializable {
	/**
	 * Local database key (_id).
	 */
	private int _id;
	/** 文章ID */
	private String dataid;
	/** 收藏ID */
	private String collectionid;
	/** 标题 */
	private String title;
	/** 点击数 */
	private String clicknum;
	/** 日期 */
	private String time;
	/** 图片地址 */
	private String imgUrl;
	/** 分类 */
	private int type;
	/** 摘要 */
	private String description;
	/** 作者 */
	private String author;
	/** 正文 */
	private String content;
	/** 分享的URL */
	private String shareUrl;
	/** 来源 */
	private String source;

	/**
	 * The local _id can be set but is not readable through this class.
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

	public String getCollectionid() {
		return collectionid;
	}

	public void setCollectionid(String collectionid) {
		this.collectionid = collectionid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The read count is text; HealthInfoListAdapter shows a null count as empty.
	 */
	public String getClicknum() {
		return clicknum;
	}

	public void setClicknum(String clicknum) {
		this.clicknum = clicknum;
	}

	/**
	 * HealthInfoListAdapter shows only the first 10 characters, the date part of yyyy-MM-dd
	 * HH:mm:ss.
	 */
	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * May be a full http URL or a bare path; HealthInfoListAdapter prefixes a path with the image
	 * server host.
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
