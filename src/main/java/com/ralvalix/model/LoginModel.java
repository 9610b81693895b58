/*
 * Holds the signed-in user's profile and login settings as a plain bean, with static key names for
 * storing fields in the login SharedPreferences. Each key equals its field's name, so a value
 * saved under a key is read back under the same name. headNewImg has no entry among those keys.
 * PublicData.loginInfo holds the instance that BsAdapter reads the user id from.
 */
package com.ralvalix.model;

/**
 * 当前登录的用户
 *
 */
public class LoginModel {
	/**
	 * 用户id
	 */
	private String userid;
	/**
	 * 姓名
	 */
	private String name;
	/**
	 * 手机号（帐号）
	 */
	private String mo;
	/**
	 * 密码（MD5）
	 */
	private String pwd;
	/**
	 * 性别
	 */
	private int sex;
	/**
	 * 血型
	 */
	private String blood;
	/**
	 * 身高
	 */
	private int height;
	/**
	 * 生日
	 */
	private String birth;
	/**
	 * 出生地
	 */
	private String birthAddress;
	/**
	 * 居住地
	 */
	private String liveAddress;
	/**
	 * 邮箱
	 */
	private String email;
	/**
	 * 家庭电话
	 */
	private String homeTel;
	/**
	 * 年龄
	 */
	private int age;
	/**
	 * 0 until MainMenu has been opened once (MainActivity shows the guide pages then)
	 */
	private int idf;
	/**
	 * 是否保存密码
	 */
	private boolean bsavepwd;
	/**
	 * 原始密码
	 */
	private String initpwd;
	/**
	 * 头像地址
	 */
	private String headNewImg;
	
	/**
	 * Keys of the login SharedPreferences (FileNameCf.LoginName); each equals its field name.
	 */
	public static String useridKey = "userid";
	/**
	 * The keys are static but not final, so any code can reassign one and change where every later
	 * read or write under it goes.
	 */
	public static String nameKey = "name";
	public static String moKey = "mo";
	public static String pwdKey = "pwd";
	public static String sexKey = "sex";
	public static String bloodKey = "blood";
	public static String heightKey = "height";
	public static String birthKey = "birth";
	public static String birthAddressKey = "birthAddress";
	public static String liveAddressKey = "liveAddress";
	public static String emailKey = "email";
	public static String homeTelKey = "homeTel";
	public static String ageKey = "age";
	public static String idfKey = "idf";
	public static String bsavepwdKey = "bsavepwd";
	public static String initpwdKey = "initpwd";
	
	/**
	 * BsAdapter sends this value as userId in its findPageList request, so it must be set before
	 * records are loaded.
	 */
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMo() {
		return mo;
	}
	public void setMo(String mo) {
		this.mo = mo;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public String getBlood() {
		return blood;
	}
	public void setBlood(String blood) {
		this.blood = blood;
	}
	/**
	 * Height is an int here, while HumanData keeps height as text.
	 */
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public String getBirth() {
		return birth;
	}
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public String getBirthAddress() {
		return birthAddress;
	}
	public void setBirthAddress(String birthAddress) {
		this.birthAddress = birthAddress;
	}
	public String getLiveAddress() {
		return liveAddress;
	}
	public void setLiveAddress(String liveAddress) {
		this.liveAddress = liveAddress;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getHomeTel() {
		return homeTel;
	}
	public void setHomeTel(String homeTel) {
		this.homeTel = homeTel;
	}
	/**
	 * Age is stored as its own int and is not worked out from birth in this class.
	 */
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public int getIdf() {
		return idf;
	}
	public void setIdf(int idf) {
		this.idf = idf;
	}
	public boolean isBsavepwd() {
		return bsavepwd;
	}
	public void setBsavepwd(boolean bsavepwd) {
		this.bsavepwd = bsavepwd;
	}
	/**
	 * initpwd is held apart from pwd, so setting one leaves the other unchanged.
	 */
	public String getInitpwd() {
		return initpwd;
	}
	public void setInitpwd(String initpwd) {
		this.initpwd = initpwd;
	}
	public String getHeadNewImg() {
		return headNewImg;
	}
	public void setHeadNewImg(String headNewImg) {
		this.headNewImg = headNewImg;
	}
}
