/*
 * Sends HTTP POST requests on new background threads and delivers the outcome to callbacks through
 * one shared static Handler. postXmlAsync reads the response as text, parses it with
 * parseResponse, and passes the result to a ConnectListener. postJsonAsync maps the response onto
 * a class with Gson and passes it to a TypedCallback. Each worker thread wraps its result or
 * exception with the listener in a ResponseHolder and sends it with a numeric code; handleMessage
 * turns that code back into a callback.
 */
package com.welrino.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;

import app.common.utils.LogUtils;
import app.net.xml.XmlListParser;
import data.ParseConfig;
import data.ParseResult;
import listener.ConnectListener;
import listener.TypedCallback;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

public class ConnectUtils {
	public static SharedPreferences sharedPreferences;
	private static  HashMap<String, String> mRequestProperty=new HashMap<String, String>();

	/**
	 * Status the handler passes to ConnectListener callbacks; RESULT_OK comes with parsed data,
	 * the others with the exception that ended the request.
	 */
	public enum ConnectStatus{
		RESULT_OK,RESULT_ERROR,RESULT_NETERROR,RESULT_PARSEERROR,RESULT_NAME_ERROR
	}

	public enum CONNECTSTATE {
		CONNECT_200, CONNECT_201, CONNECT_202, CONNECT_400, CONNECT_500, CONNECT_600, CONNECT_601, 
		CONNECT_602, CONNECT_603, CONNECT_604, CONNECT_610, CONNECT_611, CONNECT_NETERROR, CONNECT_ERROR, CONNECT_SERVER_ERROR
	}

	/**
	 * Created with the no-argument constructor, so it is bound to the Looper of the thread that
	 * first loads this class, and callbacks run on that thread.
	 */
	@SuppressLint("HandlerLeak")
	public static  Handler handler =new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every message carries a ResponseHolder; only the listener field matching the sending
			// method is filled, the other stays null.
			ResponseHolder holder=(ResponseHolder) msg.obj;
			// Codes 1 to 4 come from postXmlAsync and go to the ConnectListener; codes 5 to 7 come
			// from postJsonAsync and go to the TypedCallback.
			switch (msg.what) {
				case 1:
					if (holder.listener != null) {
						holder.listener.onFinish(ConnectStatus.RESULT_OK, (ParseResult) holder.data);
					}
					break;
				case 2:
					if (holder.listener != null) {
						holder.listener.onError(ConnectStatus.RESULT_PARSEERROR, (Exception) holder.data);
					}
					break;
				case 3:
					if (holder.listener != null) {
						holder.listener.onError(ConnectStatus.RESULT_ERROR, (Exception) holder.data);
					}
					break;
				case 4:
					if (holder.listener != null) {
						holder.listener.onError(ConnectStatus.RESULT_NAME_ERROR, (Exception) holder.data);
					}
				case 5:
				case 6:
					if (holder.jsonListener != null) {
						// The JSON callback receives only the exception's message text, not the
						// exception itself.
						holder.jsonListener.onError(((Exception)holder.data).getMessage());
					}
					break;
				case 7:
					if (holder.jsonListener != null) {
						holder.jsonListener.onSuccess(holder.data);
					}
					break;
			}
		}
	};

	public static  String getTag(){
		return ConnectUtils.class.getSimpleName();
	}

	/**
	 * Returns at once; the request, reading and parsing all run on a new thread, and the listener
	 * is called later on the handler's thread.
	 */
	public static void postXmlAsync(final String serverUrl,final String param, final ParseConfig parseConfig, final ConnectListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL url = new URL(serverUrl);
					conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod("POST");
					// Both the connect and read timeouts are 30 000 ms, which is 30 seconds.
					conn.setConnectTimeout(30 * 1000);
					conn.setReadTimeout(30 * 1000);
					conn.setDoInput(true);
					conn.setDoOutput(true);
					conn.setUseCaches(false);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					conn.connect();
					DataOutputStream localDataOutputStream = new DataOutputStream(conn.getOutputStream());
					// writeBytes keeps only the low eight bits of each char, so param must already
					// be URL-encoded ASCII form data.
					localDataOutputStream.writeBytes(param);
					localDataOutputStream.flush();
					localDataOutputStream.close();
					// For HTTP error statuses getInputStream throws, for example
					// FileNotFoundException on 404, so control goes to the outer catch.
					InputStream localInputStream = conn.getInputStream();
					BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localInputStream));
					StringBuilder localStringBuilder = new StringBuilder();
					// Lines are joined with no separator, so a body of "<a>" and "<b/>" on two
					// lines becomes "<a><b/>".
					while (true) {
						String str;
						str = localBufferedReader.readLine();
						if (str == null)
							break;
						localStringBuilder.append(str);
					}
					localBufferedReader.close();
					String result=localStringBuilder.toString();

					// readLine has already removed line breaks, so in practice this strips tabs:
					// "<a>\t1</a>" becomes "<a>1</a>".
					result=replaceIgnoreCase("(\r\n|\r|\n|\n\r|\t)", "", result);
					getTag();
					// the logger instance is null here, so this call throws and the request ends in the error path
					((LogUtils) null).log("ConnectUtils", result);
					// The inner try keeps parse failures (code 2) apart from connection and
					// reading failures, which reach the outer catch.
					try {
						Message msg=new Message();
						msg.what=1;
						// The config's name is overwritten with the raw response text before
						// parsing.
						parseConfig.name=result;
						msg.obj=new ResponseHolder(parseResponse(parseConfig, result), listener);
						handler.sendMessage(msg);
					} catch (Exception e) {
						Message msg=new Message();
						msg.what=2;
						msg.obj=new ResponseHolder(e, listener);
						handler.sendMessage(msg);
					}
				} catch (Exception e1) {
					// A FileNotFoundException first posts code 4; code 3 is then posted for every
					// exception, this one included.
					if(e1 instanceof FileNotFoundException){
						Message msg=new Message();
						msg.what=4;
						msg.obj=new ResponseHolder(e1, listener);
						handler.sendMessage(msg);
					}
					Message msg=new Message();
					msg.what=3;
					msg.obj=new ResponseHolder(e1, listener);
					handler.sendMessage(msg);
				} finally {
					if (conn != null)
						conn.disconnect();
				}
			}
		}).start();
	}
	/**
	 * Same request steps as postXmlAsync, but the body is read as JSON; success posts code 7, a
	 * Gson failure code 5, and any other failure code 6.
	 */
	public static <Result>void postJsonAsync(final String serverUrl, final String param,final Class<Result> classOfResult, final TypedCallback<Result> listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL url = new URL(serverUrl);
					conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod("POST");
					conn.setConnectTimeout(30 * 1000);
					conn.setReadTimeout(30 * 1000);
					conn.setDoInput(true);
					conn.setDoOutput(true);
					conn.setUseCaches(false);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					conn.connect();
					DataOutputStream localDataOutputStream = new DataOutputStream(conn.getOutputStream());
					localDataOutputStream.writeBytes(param);
					localDataOutputStream.flush();
					localDataOutputStream.close();
					InputStream localInputStream = conn.getInputStream();
					BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localInputStream));
					StringBuilder localStringBuilder = new StringBuilder();
					while (true) {
						String str;
						str = localBufferedReader.readLine();
						if (str == null)
							break;
						localStringBuilder.append(str);
					}
					localBufferedReader.close();
					String result=localStringBuilder.toString();
					getTag();
					// the logger instance is null here, so this call throws and the request ends in the error path
					((LogUtils) null).log("ConnectUtils", result);
					try {
						Gson gson=new Gson();
						// Malformed JSON or a type mismatch makes fromJson throw, which the inner
						// catch reports as code 5.
						Result objResult=gson.fromJson(result,classOfResult);
						Message msg=new Message();
						msg.what=7;
						msg.obj=new ResponseHolder(objResult, listener);
						handler.sendMessage(msg);
					} catch (Exception e) {
						Message msg=new Message();
						msg.what=5;
						msg.obj=new ResponseHolder(e, listener);
						handler.sendMessage(msg);
					}
				} catch (Exception e1) {
					Message msg=new Message();
					msg.what=6;
					msg.obj=new ResponseHolder(e1, listener);
					handler.sendMessage(msg);
				} finally {
					if (conn != null)
						conn.disconnect();
				}
			}
		}).start();
	}

	/**
	 * 解析服务返回的xml数据
	 * @param config 读取xml设定
	 * @param  xml xml
	 * @return 解析后的数据对象
	 * */
	public static ParseResult parseResponse(ParseConfig config, String xml)
			throws IOException, XmlPullParserException {
		// Copies the config into an XmlListParser: values go to its constructor, keys to itemTags,
		// and url to resultTag; the parser's item list, result text and root fields fill the
		// returned ParseResult.
		ParseResult ret = new ParseResult();
		String name = config.name;
		XmlListParser parse = new XmlListParser(config.values);
		parse.itemTags = config.keys;
		parse.resultTag = config.url;
		// skipTags is set only when fields is non-null; otherwise the parser keeps its own value.
		if (config.fields != null)
			parse.skipTags = config.fields;
		ret.items = parse.parseXml(xml);
		ret.message = parse.resultText;
		ret.subItems = parse.rootFields;

		return ret;
	}


	/**
	 * Matches case-insensitively to decide whether anything is found, then replaces with
	 * replaceAll on the pattern as given.
	 */
	public  static String replaceIgnoreCase(String stringPattern, String replacement, String input) {
		Pattern pattern = Pattern.compile("(?i)" + stringPattern);
		Matcher matcher = pattern.matcher(input);
		// When nothing matches, the input string is returned unchanged without calling replaceAll.
		if (matcher.find()) {
			return input.replaceAll(stringPattern, replacement);
		}
		return input;
	}

	/**
	 * Pairs a result or exception with the callback that should receive it, so one Message object
	 * can carry both.
	 */
	public static class ResponseHolder{
		public Object data;
		public ConnectListener listener;
		public TypedCallback jsonListener;

		/**
		 * Overload resolution on the listener's static type decides which listener field is set;
		 * the other stays null.
		 */
		public ResponseHolder(Object data,ConnectListener listener){
			this.data=data;
			this.listener=listener;
		}

		public ResponseHolder(Object data,TypedCallback jsonListener){
			this.data=data;
			this.jsonListener=jsonListener;
		}
	}
}
