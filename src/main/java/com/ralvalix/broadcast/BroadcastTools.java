/*
 * Holds the action strings shared between the receivers. The Auto*Receiver classes send the ERROR
 * actions, and NotificationReceiver matches the NOTIFICTION actions. Each value is identical to
 * its constant's name, and all three sync kinds get success, error and notification actions.
 */
package com.ralvalix.broadcast;

/**广播 action 常量
 */
public class BroadcastTools {
	/***定位***/
	public static final String ACTION_LOC_SUCCESS = "ACTION_LOC_SUCCESS";
	public static final String ACTION_LOC_ERROR = "ACTION_LOC_ERROR";
	public static final String ACTION_LOC_NOTIFICTION = "ACTION_LOC_NOTIFICTION";
	/***通讯录同步***/
	public static final String ACTION_CONTACT_SUCCESS = "ACTION_CONTACT_SUCCESS";
	public static final String ACTION_CONTACT_ERROR = "ACTION_CONTACT_ERROR";
	public static final String ACTION_PB_NOTIFICTION = "ACTION_PB_NOTIFICTION";
	/***初始化设置****/
	public static final String ACTION_SYN_SUCCESS = "ACTION_SYN_SUCCESS";
	public static final String ACTION_SYN_ERROR = "ACTION_SYN_ERROR";
	public static final String ACTION_SET_NOTIFICTION = "ACTION_SET_NOTIFICTION";
	public static final String ACTION_SET_SYN = "ACTION_SET_SYN";
}
