/*
 * Registers a phone number with a remote HTTP API and reports the outcome through an
 * EcgRegisterHandler. register checks the number on the calling thread and builds a URL-encoded
 * form body. The body includes a vKey made from the time and a random number, plus a vCode taken
 * from that key's SHA-256 digest. A fixed pool of worker threads then makes the network call. The
 * worker posts either the reply, parsed by Gson into EcgJsonUserData, as message 1, or a failure
 * text as message 0, so the handler receives the outcome on its own Looper thread.
 */
package com.welrino.ecg.net;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welrino.ecg.bean.EcgJsonUserData;
import com.welrino.ecg.configure.EcgConfigure;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EcgRegister {
    /**
     * In milliseconds: 30 × 1000 = 30000, used as both the connect timeout and the read timeout.
     */
    public static final int TIME_OUT = 30 * 1000; //超时时间
    public ExecutorService threadPool;

    public EcgRegister() {
        // Each instance creates its own pool, so concurrent register calls on one instance share
        // up to ten worker threads.
        threadPool = Executors.newFixedThreadPool(10);
    }

    /**
     * 得到sha256摘要后Base64编码的数据
     */
    private String sha256(String strText, String strType) {

        // 返回值
        String strResult = null;

        try {

            // An empty type falls back to SHA-256. The loop body runs at most once, because the
            // new value is never empty.
            while (strType.equals("")) {
                strType = "SHA-256";
            }

            // SHA 摘要开始
            MessageDigest messageDigest = MessageDigest.getInstance(strType);
            // getBytes() uses the default charset, which is UTF-8 on Android; vKey holds only
            // ASCII digits, dashes, a space and a colon.
            messageDigest.update(strText.getBytes());
            byte byteBuffer[] = messageDigest.digest();

            // Flag 0 is Base64.DEFAULT, which appends a line break. A 32-byte SHA-256 digest
            // encodes to 44 characters before that break, so the slices taken in register stay in
            // range.
            strResult = new String((android.util.Base64.encode(byteBuffer, 0)));
        } catch (NoSuchAlgorithmException ex) {
            // Returns null only for an unsupported algorithm name; register always asks for
            // SHA-256, which Java platforms must provide.
            return null;
        }
        return strResult;
    }

    private static String formEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this branch only turns the
            // checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public void register(String phone, final EcgRegisterHandler handler) {
        // A null or empty phone is rejected before any work is done. The text goes straight to
        // onMessage on the caller's thread, not through the handler's queue, and no request is
        // sent.
        if(TextUtils.isEmpty(phone)){
            if(handler != null){
                handler.onMessage("手机号码不能为空");
            }
            return;
        }
        final StringBuilder params = new StringBuilder();
        params.append("loginName=");
        params.append(formEncode(phone));
        params.append("&password=");
        params.append("123456");
        params.append("&orgID=");
        // The org ID and sign are appended without formEncode, so they must already be form-safe
        // text.
        params.append(EcgConfigure.ecgOrgId);
        params.append("&sign=");
        params.append(EcgConfigure.ecgSign);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String currentTime = sdf.format(new Date());
        // Math.random() is below 1, so randomNum lies in 0..999999 and %06d always pads it to
        // exactly six digits; for example, 4821 becomes 004821. The 16-character minute stamp plus
        // these six digits gives a 22-character vKey.
        int randomNum = (int) (Math.random() * 1000000);
        StringBuilder keyPrefix = new StringBuilder();
        keyPrefix.append(currentTime);
        keyPrefix.append(String.format("%06d", randomNum));
        String vKey = keyPrefix.toString();
        params.append("&vKey=");
        // formEncode turns the space in the time stamp into + and the colon into %3A.
        params.append(formEncode(vKey));

        String oldStr = vKey;
        String str2 = sha256(oldStr, "SHA-256");

        // vCode 由摘要的第 0-10 位和第 20-30 位拼接而成
        String strhj = str2.substring(0, 10);
        // Substring end indexes are exclusive, so each slice is ten characters long and vCode is
        // 20 characters.
        String strhj1 = str2.substring(20, 30);
        String vCode = strhj + strhj1;
        params.append("&vCode=");
        // Base64 text can contain + and /, which formEncode escapes as %2B and %2F so the server
        // reads them literally.
        params.append(formEncode(vCode));
        params.append("&ApiVersion=");
        params.append("1.3");
        params.append("&AppKey=");
        params.append("YOUR_APP_KEY");
        // Everything inside runs on a pool thread. params is complete before submission, so the
        // worker only reads it.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL("https://api.mhealthyun.com/api/PublicApi/Register").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(TIME_OUT);
                    connection.setReadTimeout(TIME_OUT);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setUseCaches(false);
                    connection.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    connection.connect();
                    // writeBytes keeps only the low eight bits of each char, so the body must be
                    // ASCII; formEncode ensures this for the encoded values.
                    DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
                    dos.writeBytes(params.toString());
                    dos.flush();
                    dos.close();
                    // An HTTP error status makes getInputStream throw, which leads to the outer
                    // catch and a failure message.
                    InputStream is = connection.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    String line;
                    StringBuilder sb = new StringBuilder();
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                    br.close();
                    String result = sb.toString().trim();
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        // what 1 carries an EcgJsonUserData and what 0 carries a String, the
                        // pairing that EcgRegisterHandler relies on when it casts msg.obj.
                        message.what = 1;
                        try {
                            Gson gson = new Gson();
                            // For an empty body Gson returns null instead of throwing, so message
                            // 1 can carry null.
                            EcgJsonUserData one = gson.fromJson(result, EcgJsonUserData.class);
                            message.obj = one;
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            message.what = 0;
                            message.obj = "注册心电设备失败";
                        }
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        message.obj = "注册心电设备失败";
                        handler.sendMessage(message);
                    }
                } finally {
                    if (connection != null) {
                        // Runs whether the request succeeded or failed, so the connection is
                        // released either way.
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
