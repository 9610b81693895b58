package com.ralvalix.configure;

import com.ralvalix.model.LoginModel;
import com.ralvalix.model.WarningSetModel;

/**
 * Static fields shared across the whole process; values set at runtime, such as loginInfo,
 * warningSet and appVsNum, are lost when the process ends.
 */
public class PublicData {
	/**根据设定，设备型号KC_MID：版本VS*/
	public static String kcMid = "03";
	public static String kcSid = "16";
	/**
	 * VsString carries kcMid "03" and kcSid "16" as "0316", so change all three together.
	 */
	public static String VsString = "LS_CLEZ_0316_2.5";
	/**图片的，公网域名*/
	public static String domain_img = "images.service.example";
	/**请求的，公网域名*/
	public static String domain = "api.service.example";
	/**公网端口*/
	public static String port = ":80";
	/**appType: 1 BS, 2 BP,3 Fatscale,4 Argif*/
	public static int appType=4;
	/**sysType: 用户操作系统, 1 Android ,2 Ios*/
	public static int sysType=1;
	/**moType:手机型号*/
	public static int moType = 1;
	/**登录的类型*/
	public static int loginType = 1;
	/**Umeng 是否启用*/
	public static boolean UmengOn = true;
	/**app版本号*/
	public static String appVsNum;
	/**当前的用户*/
	public static LoginModel loginInfo;
	/**设备参数*/
	public static WarningSetModel warningSet;
	/**windows的尺寸*/
	public static float  WindW,WindH;
	/**是否退出APP*/
	public static boolean exitFlag;
	/**有赞*/
	public static final String APP_YOUZAN_UA = "XXXXXXXXXXXXXX";
	/**是否在额外的功能点，如地图界面*/
	public static boolean locPage = false;
	public static boolean contactPage = false;
	public static boolean oneSynPage = false;
	public static String downUrl;
	
	public static long countDownTime = 0;
	/**当前界面*/
	public static int functionType = 1;
}
