/*
 * Sends one file and a set of text fields to the analysis service as a multipart/form-data POST
 * over HTTPS, and returns the response body. Each map entry becomes a form part, the file follows
 * as the part named ecgData, and a closing boundary ends the body. The declared Content-Length is
 * the sum of these byte blocks plus the file size, so any change to what is written must keep that
 * sum in step. I/O and TLS errors propagate to the caller.
 */
package com.meldafen.ecglib.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class EcgUploader {
	
	public static String uploadEcgFile(Map<String, String> paramsMap, String uploadFile) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        
		String fromServer = "";
		
		File uFile = new File(uploadFile);
        // A missing file yields an empty string, and no network call is made.
        if(!uFile.exists()) {
        	return fromServer;
        }
        
        String strUrl = "https://api.ecg-analysis.example/api/PublicApi/EcgAnalyze";
        URL url = new URL(strUrl);
        String BOUNDARY = ""; //数据分隔线
        
        StringBuilder paramsInfo = new StringBuilder();
        Set<String> set = paramsMap.keySet();
        // Fields appear in the map's key iteration order. A null value is written as the text null
        // through string concatenation.
        for(String key : set){
        	paramsInfo.append("--" + BOUNDARY + "\r\n");
        	paramsInfo.append("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
        	paramsInfo.append("\r\n");
        	paramsInfo.append(paramsMap.get(key) + "\r\n");
        }
        
        Log.e("", "" + paramsInfo.toString());
        byte[] paramsDataInfo = paramsInfo.toString().getBytes("UTF-8");
        
        String describeFileMessage = "--" + BOUNDARY + "\r\n";
        describeFileMessage += "Content-Disposition: form-data; name=\"ecgData\"; filename=\"" + uploadFile + "\"\r\n";
        describeFileMessage += "Content-Type: application/octet-stream\r\n";
        describeFileMessage += "\r\n";
        byte[] describeFileMessageData = describeFileMessage.getBytes("UTF-8");
        byte[] endData = ("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8");//结束分隔线
        
		SSLContext sslContext = SSLContext.getInstance("SSL");        
        sslContext.init(null, null, new java.security.SecureRandom());         
        SSLSocketFactory sslFactory = sslContext.getSocketFactory();
        
        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();    
        conn.setSSLSocketFactory(sslFactory);
        conn.setReadTimeout(60000);
        conn.setConnectTimeout(10000);
        conn.setRequestProperty("ApiVersion", "1.3");
        conn.setRequestProperty("AppKey", "YOUR_APP_KEY");
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        // This must equal the bytes written below: fields, file part header, file contents and end
        // marker.
        conn.setRequestProperty("Content-Length", ""+ (paramsDataInfo.length + describeFileMessageData.length + endData.length + uFile.length()));
        conn.setDoOutput(true);
        conn.setDoInput(true);
        
        OutputStream os = conn.getOutputStream();
        FileInputStream fs = new FileInputStream(uFile);
        
        os.write(paramsDataInfo);//参数上传
        os.write(describeFileMessageData);//心电数据文件描述
        /* 文件数据开始上传 */
        byte[] buffer = new byte[1024 * 5];
        int len = 0;
        // The file is streamed in 5 KB chunks, writing only the len bytes that each read returned.
        while ((len = fs.read(buffer)) != -1) {
        	os.write(buffer, 0, len);
        }
        os.write(endData);//结束标记
        
        // For a 4xx or 5xx status, getInputStream throws an IOException, which reaches the caller.
        InputStream is = conn.getInputStream();
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        String s = "";
        // readLine drops line terminators, so a multi-line body comes back joined without
        // separators.
        while((s = br.readLine()) != null) {
        	fromServer += s;
        }
        Log.e("fromServer", "result="+fromServer);
        conn.getResponseCode();
        is.close();
        fs.close();
        os.close();
        conn.disconnect();
        return fromServer;
    }
}
