/*
 * Sends the two sign-up requests by HTTP POST and reports each reply to a RegisterNetworkListener
 * as a ConnectUtils.CONNECTSTATE. getVerificationCode posts the username as mo to verifycode.
 * RegisterBegin posts to register the username, the password value, PublicData.kcMid, kcSid and
 * VsString, the IMSI and IMEI read through GsmUtils, and a code. Server state strings become
 * onFinish calls, while transport failures go to onError with CONNECT_ERROR.
 */
package com.ralvalix.clez.register;

import android.content.Context;

import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;

public class RegisterAdapter {
	
	private static String TAG = "RegisterAdapter";
	
	/**
	 * 获取验证码
	 * @param username
	 * @param listener
	 */
	public static void getVerificationCode(String username, final RegisterNetworkListener listener){
		
		final String address = "http://"+PublicData.domain+PublicData.port+"/jkezapp/verifycode";
		StringBuilder sb = new StringBuilder();
		sb.append("mo=").append(username);
		LogUtils.jkez(TAG, "URL:" + address+ "?" + sb.toString());
		ConnectParserLabModel labModel = new ConnectParserLabModel();
		labModel.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(address, sb.toString(), labModel, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus status, ConnectParserResModel paresmodel) {
				String rescontent = paresmodel.getState();
				// Maps 200, 601, 602 and 603 to the matching CONNECT_ values. Any other state
				// string calls neither listener method.
				if(rescontent.equals("200")){
					if(listener != null){
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200);
					}
				}else if(rescontent.equals("601")){
					if(listener != null){
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_601);
					}
				}else if(rescontent.equals("602")){
					if(listener != null){
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_602);
					}
				}else if(rescontent.equals("603")){
					if(listener != null){
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_603);
					}
				}
			}
			
			@Override
			public void onError(ConnectUtils.ConnectStatus status, Exception error) {
				// Unlike the password-reset requests, failures here go through onError, so a
				// register screen sees network errors only in that method.
				LogUtils.jkez(TAG, "error..");
				if(listener != null){
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	
	public static void RegisterBegin(Context context, String username, String pwdMd5, String ver, final RegisterNetworkListener listener){
		
		// A new GsmUtils is built from the context on every call and is read below for the IMSI
		// state, the IMSI and the IMEI.
		GsmUtils gsmUtils = new GsmUtils(context);
		
		final String address = "http://"+PublicData.domain+PublicData.port+"/jkezapp/register";
		StringBuilder sb = new StringBuilder();
		sb.append("mo=").append(username);
		// pwdMd5 is sent under psd exactly as passed; this method does no hashing.
		sb.append("&psd=").append(pwdMd5); 
		sb.append("&cmid=").append(PublicData.kcMid);
		sb.append("&csid=").append(PublicData.kcSid);
		// IMSI state 1: fall back to the username
		if(1 != gsmUtils.gsmGetImsiState()){
			// With any state other than 1 the device IMSI is used, and a null IMSI also falls back
			// to the username. Both branches append imsi, so the key is always in the body.
			String imsi = gsmUtils.gsmGetIMSI();
			if(imsi == null){
				imsi = username;
			}
			sb.append("&imsi=").append(imsi);
		}else{
			sb.append("&imsi=").append(username);
		}
		sb.append("&imei=").append(gsmUtils.gsmGetIMEI());
		sb.append("&vs=").append(PublicData.VsString);
		sb.append("&code=").append(ver);
		
		LogUtils.jkez(TAG, "URL:" + address+ "?" + sb.toString());
		ConnectParserLabModel labModel = new ConnectParserLabModel();
		labModel.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(address, sb.toString(), labModel, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus status, ConnectParserResModel paresmodel) {
				String rescontent = paresmodel.getState();
				// Only 200, 601 and 602 are mapped for register. A 603 or any other state string
				// leaves the listener uncalled.
				if(rescontent.equals("200")){
					if(listener != null){
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200);
					}
				}else if(rescontent.equals("601")){
					if(listener != null){
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_601);
					}
				}else if(rescontent.equals("602")){
					if(listener != null){
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_602);
					}
				}
			}
			
			@Override
			public void onError(ConnectUtils.ConnectStatus status, Exception error) {
				LogUtils.jkez(TAG, "error..");
				if(listener != null){
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	
	public interface RegisterNetworkListener {
		public void onFinish(ConnectUtils.CONNECTSTATE status);
		public void onError(ConnectUtils.CONNECTSTATE status);
	}
	
}
