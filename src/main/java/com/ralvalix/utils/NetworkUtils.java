/*
 * Tells whether the device is connected over Wi-Fi, over mobile data, or over either, by asking
 * ConnectivityManager for each network type and testing its state.
 */
package com.ralvalix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/*
 * 判断网络的状态
 */
public class NetworkUtils {
	/**
	 * 判断WIFI的状态
	 * 
	 * @param mContext
	 */
	public static boolean wifiState(Context mContext) {
		ConnectivityManager connManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// getNetworkInfo gives null when the device lacks this network type; that maps to a null
		// state and reports false, as does any state but CONNECTED, such as CONNECTING.
		NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
		if (wifi == NetworkInfo.State.CONNECTED) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断2G/3G的状态
	 * @param mContext
	 */
	public static boolean gprsState(Context mContext) {
		ConnectivityManager connManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Same check as wifiState, for the mobile network type.
		NetworkInfo gprsInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo.State gprs = gprsInfo == null ? null : gprsInfo.getState();
		if (gprs == NetworkInfo.State.CONNECTED) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断网络的状态
	 * 
	 * @param context
	 */
	public static boolean getNetworkState(Context context) {
		// 调用这个判断网络状态的方法
		boolean wifiState = false;
		boolean gprsstate = false;
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
		if (wifi == NetworkInfo.State.CONNECTED) {
			wifiState = true;
		}
		NetworkInfo gprsInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo.State gprs = gprsInfo == null ? null : gprsInfo.getState();
		if (gprs == NetworkInfo.State.CONNECTED) {
			gprsstate = true;
		}
		// True if either check passes: Wi-Fi connected with mobile down gives true, both down
		// gives false.
		return wifiState||gprsstate;
	}
}
