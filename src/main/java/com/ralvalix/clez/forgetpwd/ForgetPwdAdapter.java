/*
 * Sends the two password-reset requests by HTTP POST and turns each reply into a
 * ConnectUtils.CONNECTSTATE for the caller's ForgetPwdNetworkListener. getVerificationCode posts
 * the username as mo to resetPassCode. ResetBegin posts mo together with a code to resetPass. Both
 * build the address from PublicData.domain and PublicData.port and hand the body to
 * ConnectUtils.sendHttpRequestWithPost, which answers through a ConnectCallbackListener. Every
 * result in this class, network errors included, reaches the caller through listener.onFinish.
 */
package com.ralvalix.clez.forgetpwd;

import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;

public class ForgetPwdAdapter {
	
	private static String TAG = "ForgetPwdAdapter";
	
	/**
	 * 获取验证码
	 * @param username
	 * @param listener
	 */
	public static void getVerificationCode(String username, final ForgetPwdNetworkListener listener){
		
		final String address = "http://"+PublicData.domain+PublicData.port+"/jkezapp/resetPassCode";
		StringBuilder sb = new StringBuilder();
		// The body is a form-style string, e.g. username 123 gives mo=123. The logged URL joins it
		// after a ? only for reading, since the request itself is a POST.
		sb.append("mo=").append(username);
		LogUtils.jkez(TAG, "URL:" + address+ "?" + sb.toString());
		ConnectParserLabModel labModel = new ConnectParserLabModel();
		labModel.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(address, sb.toString(), labModel, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus status, ConnectParserResModel paresmodel) {
				String rescontent = paresmodel.getState();
				// Only the state strings 200, 601, 602 and 603 are mapped. Any other state string
				// calls no listener method at all.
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
				LogUtils.jkez(TAG, "error..");
				if(listener != null){
					listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	
	public static void ResetBegin(String username, String ver, final ForgetPwdNetworkListener listener){
		
		final String address = "http://"+PublicData.domain+PublicData.port+"/jkezapp/resetPass";
		StringBuilder sb = new StringBuilder();
		sb.append("mo=").append(username); 
		sb.append("&code=").append(ver);
		LogUtils.jkez(TAG, "URL:" + address+ "?" + sb.toString());
		ConnectParserLabModel labModel = new ConnectParserLabModel();
		labModel.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(address, sb.toString(), labModel, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus status, ConnectParserResModel paresmodel) {
				String rescontent = paresmodel.getState();
				// Unlike the code request, 603 is not mapped here. A reset reply of 200, 601 or
				// 602 reaches the listener, and anything else is dropped.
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
					listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
	
	/**
	 * Callback shared by both requests; this class only ever invokes its onFinish.
	 */
	public interface ForgetPwdNetworkListener {
		public void onFinish(ConnectUtils.CONNECTSTATE status);
		public void onError(ConnectUtils.CONNECTSTATE status);
	}
	
}
