/*
 * Sends a form-encoded POST on a background thread and hands the parsed XML reply to a listener.
 * The worker writes the body, reads the reply into one string, strips control whitespace and
 * parses it through parserData. It then posts the outcome to the static handler, which calls
 * onFinish or onError. The two threads share only NotifyHandle objects in msg.obj, and msg.what
 * tells what kind of object each one holds.
 */
package com.ralvalix.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.xml.XMLPullParser;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConnectUtils {
	
	private static String TAG = "ConnectUtils";
	
	public enum CONNECTSTATE {
		CONNECT_200, CONNECT_201, CONNECT_202, CONNECT_400, CONNECT_600, CONNECT_601, CONNECT_602, CONNECT_603, CONNECT_ERROR
	}
	

	public enum ConnectStatus {
		// 网络已连接，解析成功
		RESULT_OK,
		// 网络请求错误
		RESULT_ERROR,
		// 网络未连接
		RESULT_NETERROR,
		// 解析错误
		RESULT_PARSEERROR
	}

	/**
	 * 
	 * @param address URL地址（接口）
	 * @param param 需要传的参数（需要进行URL编码）
	 * @param lab 解析数据XML model
	 * @param listener 回调接口
	 */
	public static void sendHttpRequestWithPost(final String address, final String param, final ConnectParserLabModel lab, final ConnectCallbackListener listener) {
		// Results come back only through handler, so the listener is never called on this worker
		// thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					URL url = new URL(address);					
					connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("POST");
					// 30000 ms gives 30 seconds to connect and 30 seconds for each read.
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(30000);
					connection.setDoInput(true);
					connection.setDoOutput(true);
					connection.setUseCaches(false);
					connection.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");
					connection.connect();
					DataOutputStream out = new DataOutputStream(
							connection.getOutputStream());
					// writeBytes keeps only the low 8 bits of each char, so param must already be
					// URL-encoded ASCII.
					out.writeBytes(param);
					out.flush();
					out.close();

					InputStream in = connection.getInputStream();

					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					// readLine drops line terminators, so the lines are joined with no separator.
					while ((line = reader.readLine()) != null) {
						response.append(line);
					}
					
					reader.close();
					String resultStr = eregi_replace("(\r\n|\r|\n|\n\r|\t)", "", response.toString());
					LogUtils.jkez(TAG, resultStr);
					
					// Parsing has its own try, so a bad reply is reported as what 2
					// (RESULT_PARSEERROR), while connection and I/O failures fall to the outer
					// catch as what 3 (RESULT_ERROR).
					try {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = new NotifyHandle(parserData(lab, resultStr), listener);
						handler.sendMessage(msg);
					} catch (Exception e) {							
						Message msg = new Message();
						msg.what = 2;
						msg.obj = new NotifyHandle(e, listener);
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
					Message msg = new Message();
					msg.what = 3;
					msg.obj = new NotifyHandle(e, listener);
					handler.sendMessage(msg);
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
		}).start();
	}
	
	
	/**
	 * 处理通知回调结果
	 */
	private static class NotifyHandle {
		/**
		 * Holds a ConnectParserResModel when what is 1, otherwise the Exception that was caught.
		 */
		public Object object;
		public ConnectCallbackListener listenerCallBack;
		public NotifyHandle(Object object, ConnectCallbackListener listener) {
			super();
			this.object = object;
			listenerCallBack = listener;
		}
		
	}
	
	/**
	 * The no-argument constructor binds this handler to the Looper of the thread that first
	 * initialises ConnectUtils, and every listener callback runs there. A message whose listener
	 * is null is dropped.
	 */
	@SuppressLint("HandlerLeak")
	static Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			NotifyHandle notify = (NotifyHandle) msg.obj;
			
			switch (msg.what) {
			case 1:
				if (notify.listenerCallBack != null) {
					ConnectParserResModel info = (ConnectParserResModel) notify.object;
					notify.listenerCallBack.onFinish(ConnectStatus.RESULT_OK, info);
				}
				break;
				
			case 2:
				if (notify.listenerCallBack != null) {
					notify.listenerCallBack.onError(ConnectStatus.RESULT_PARSEERROR, (Exception) notify.object);
				}
				break;
			case 3:
				if (notify.listenerCallBack != null) {
					notify.listenerCallBack.onError(ConnectStatus.RESULT_ERROR, (Exception) notify.object);
				}
				break;
			default:
				break;
			}
		};
	};
	/**
	 * 解析数据
	 * @param lab 解析xml model
	 * @param resultStr 需要解析的数据
	 * @return 返回解析完成的model
	 * @throws Exception 解析失败时，抛出异常
	 */
	private static ConnectParserResModel parserData(ConnectParserLabModel lab, String resultStr) throws Exception {
		ConnectParserResModel info = new ConnectParserResModel();
		// The main and state labels are always set, and the one-item label only when the model has
		// one; any parser exception propagates to the caller.
		XMLPullParser parser = new XMLPullParser(lab.getChildlab());
		parser.setmainlab(lab.getMainlab());
		parser.strStatelab(lab.getStatelab());
		if (lab.getOnelab() != null) {
			parser.stronelab(lab.getOnelab());
		}
		info.setDatainfo(parser.parse(resultStr));
		info.setState(parser.getStatus());

		info.setOnedatainfo(parser.getOneList());
		return info;
	}

	/**
	 * Returns strTarget unchanged when nothing matches; otherwise replaces every match, so
	 * "<a>\t<b>" becomes "<a><b>".
	 */
	private static String eregi_replace(String strFrom, String strTo,
			String strTarget) {
		String strPattern = "(?i)" + strFrom;
		Pattern p = Pattern.compile(strPattern);
		Matcher m = p.matcher(strTarget);
		if (m.find()) {
			return strTarget.replaceAll(strFrom, strTo);
		} else {
			return strTarget;
		}
	}
}
