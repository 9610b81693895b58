/*
 * Holds the name strings used for saved settings and records, such as login info, alarms, sync
 * completion and version; each field is a mutable static.
 */
package com.ralvalix.configure;

public class FileNameCf {
	/**Argif用户信息保存的文件*/
	public static String LoginName="login";
	/**佩戴警报的文件*/
	public static String WarningSetName="warningset";
	/**新纪录的文件*/
	public static String PosInfo="newpos";
	
	/**一键联系用户配置文件*/
	public static String OneDail="onedail";
	/**闹钟*/
	public static String AlarmSet="alarmset";
	
	/**同步完成记录*/
	public static String SynAbout="synabout";
	
	/**软件版本记录*/
	public static String VersionFile="versionfile";
}
