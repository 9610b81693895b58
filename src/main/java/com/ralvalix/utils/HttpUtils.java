/*
 * Runs three kinds of HTTP exchange, each on a new background thread so the caller returns at
 * once: a form-encoded POST whose text reply is handed to LogUtils.jkez, a GET whose body is
 * decoded into a Bitmap for an HttpCallbackListener, and a multipart upload of a local file. The
 * threads share no state beyond TAG. Nothing comes back to the caller except through the listener,
 * whose methods run on the worker thread.
 */
package com.ralvalix.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
	private static String TAG="HttpUtils";
	/**
	 * The param string becomes the raw request body, so it must already be URL-encoded; writeBytes
	 * keeps only the low eight bits of each char, which leaves ASCII text unchanged.
	 */
	public static void sendHttpRequestWithPost(final String address, final String param) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection con = null;
				try {
					URL url = new URL(address);
					con = (HttpURLConnection) url.openConnection();
					con.setRequestMethod("POST");
					con.setConnectTimeout(8000);
					con.setReadTimeout(8000);
					con.setDoInput(true);
					con.setDoOutput(true);
					con.setUseCaches(false);
					con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					con.connect();
					DataOutputStream dop = new DataOutputStream(con.getOutputStream());
					//将parames保存成一个String最后发送到服务端
					dop.writeBytes(param);
					// 流用完记得关
					dop.flush();
					// Closing the output stream ends the request body; the reply is read only
					// after this.
					dop.close();

					// getInputStream throws for an HTTP status of 400 or above, so such replies
					// reach the catch block instead of the reader.
					InputStream in = con.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					// readLine drops line terminators, so a reply of "a\nb" is collected as "ab".
					while ((line = reader.readLine()) != null) {
						response.append(line);
					}
					reader.close();
					String output = null;
					output = response.toString();
					LogUtils.jkez(TAG, output);

				} catch (Exception e) {
					// String.valueOf turns a null message into the text "null", so the logged
					// string is never built from a null.
					String error=String.valueOf(e.getMessage());
					LogUtils.jkez(TAG, "exception"+error);
				} finally {
					if (con != null) {
						con.disconnect();
					}
				}
			}
		}).start();
	}

	/***
	 * http 同时请求并且加载图片
	 * @param url
	 * @param listener
	 */
public static void getUrlImage(final String url,final HttpCallbackListener listener){
		
		// A listener hears back on this new thread, so any UI work it does must be moved to the
		// main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try { 
					URL picurl = new URL(url);  
					LogUtils.jkez(TAG, "URL: "+picurl);
					// 获得连接  
					HttpURLConnection conn = (HttpURLConnection)picurl.openConnection();  
					// Only the connect step is limited, to 6000 ms; no read timeout is set here.
					conn.setConnectTimeout(6000);//设置超时间为6秒  
					conn.setDoInput(true);  
					conn.setUseCaches(false);//不缓存  
					conn.connect();  
					InputStream is = conn.getInputStream();//获得图片的数据流  
					// decodeStream returns null when the bytes are not a decodable image, so
					// onFinish can receive code 1 with a null Bitmap.
					Bitmap img = BitmapFactory.decodeStream(is);  
					is.close();
					if (listener != null) {
						// 返回一个响应对象
						listener.onFinish(1, img);
					}
				} catch (Exception e) {
					// Any failure, from a malformed URL to a network error, reaches onError with
					// code 0; success uses code 1, and a null listener drops the result on both
					// paths.
					e.printStackTrace();
					 if (listener != null) {
		                    // 回调onError()方法
		                    listener.onError(0, e);
		                }
				} 
				
			}
		}).start();
		
		
		
	}

	/**
	 * An instance method, unlike the other two, so it needs an HttpUtils object; filename is the
	 * name sent in the part header, not read from disk.
	 */
	public void requestUpload(final String urlpath,final String localpath,final String filename) {
		
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						File file = new File(localpath);
						// A missing file throws a bare Exception, caught below, before any
						// connection is opened.
						if (!file.exists()) {
							throw new Exception();//如果该文件不存在就抛出异常.
						}
						// The boundary must not occur inside the file's bytes; the same value is
						// used in the header, the opening line and the closing line.
						String BOUNDARY = "---------------------------7da2e536604c8";
						URL url = new URL(urlpath);
						HttpURLConnection httpUrl = (HttpURLConnection) url.openConnection();
						httpUrl.setDoInput(true);
						httpUrl.setDoOutput(true);
						httpUrl.setUseCaches(false);
						httpUrl.setConnectTimeout(3000);// 设置连接主机超时（单位：毫秒）
						httpUrl.setReadTimeout(3000);// 设置从主机读取数据超时（单位：毫秒）
						httpUrl.setRequestMethod("POST");
						httpUrl.addRequestProperty("Charset", "UTF-8");
						httpUrl.addRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + BOUNDARY);

						// Getting the output stream opens the connection, so every request
						// property must be set before this.
						OutputStream fos = httpUrl.getOutputStream();
						StringBuffer sb_body = new StringBuffer();
						String startstr = "--" + BOUNDARY + "\r\n";
						sb_body.append(startstr);
						// 这里要把文件名字补齐，不然请求不成功，最后一个是png类型
						sb_body.append("Content-Disposition: form-data;" + "name=\"uploadImage\";" + "filename=\"" + filename
								+ "\"\r\n");
						// The part is labelled image/png whatever the file holds; the blank line
						// ends the part headers.
						sb_body.append("Content-Type:image/png\r\n\r\n");
						byte[] data = sb_body.toString().getBytes();
						fos.write(data);
						FileInputStream in = new FileInputStream(file);
						int bytes = 0;
						// Passing the count read means a short final chunk, say 500 of 2048 bytes,
						// is written as exactly 500 bytes.
						byte[] bufferOut = new byte[2048];
						while ((bytes = in.read(bufferOut)) != -1) {
							fos.write(bufferOut, 0, bytes );
						}
						// The leading CRLF ends the file data, and the trailing -- marks this as
						// the last part.
						String endstr = "\r\n--" + BOUNDARY + "--\r\n";
						byte[] ends = endstr.getBytes();
						fos.write(ends);
						fos.flush();
						/* 取得Response内容 */
						BufferedReader br = new BufferedReader(new InputStreamReader(httpUrl.getInputStream()));
						StringBuffer sb = new StringBuffer();
						String line = null;
						while ((line = br.readLine()) != null) {
							sb.append(line);
						}
						LogUtils.jkez(TAG, sb.toString());
					} catch (Exception e) {
						// 上传异常
						e.printStackTrace();
						LogUtils.jkez(TAG, "error");
					}

				}
			}).start();
			
	}
	

	/**
	 * 回调在子线程中执行。
	 *
	 */
	public interface HttpCallbackListener {
	    /**
	     * 返回一个Bitmap对象
	     * @param code
	     * @param response
	     */
	    void onFinish(int code,Bitmap response);
	    /**
	     * 返回抛出的异常
	     * @param code
	     * @param e
	     */
	    void onError(int code,Exception e);

	}
}
