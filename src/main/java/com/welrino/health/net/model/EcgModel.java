/*
 * Uploads an ECG reading in two steps. uploadInfoData posts a form-encoded body with the user,
 * device info and the URL-encoded ECG JSON. On a "200" reply it stores the server createTime and
 * id in the data, reports success, and then calls uploadEcgImage. That method copies the result
 * image to a local file named by the id on a background thread, and posts the image path with the
 * id as dtid. On "200" it stores ecgPic as the PNG URL and reports success a second time. Every
 * failure is reported through loadFail.
 */
package com.welrino.health.net.model;

import android.graphics.BitmapFactory;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.ecg.bean.EcgData;
import com.welrino.health.net.model.base.HealthModel;
import com.welrino.utils.ConnectUtils;

import app.config.PathConfig;
import core.framework.global.config.GlobalConfig;
import app.common.utils.LogUtils;
import app.common.utils.net.StringCallbackHandler;
import response.ResultCallback;
import listener.ConnectListener;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.List;

public class EcgModel extends HealthModel<EcgData> {

    /**
     * Log tag used by the log calls in this class.
     */
    public String TAG = EcgModel.class.getSimpleName();

    /**
     * Static, so it is shared by all instances and reflects PathConfig.ecgImageDir as read when
     * the class loads.
     */
    public static String ecgImagePath = PathConfig.ecgImageDir;

    /**
     * This needs data.getId() to hold the server id already, because the id is used both as the
     * dtid query value and as the copy's file name.
     */
    private void uploadEcgImage(final EcgData data) {
        CommonUtils.makeDir(ecgImagePath);
        // The query string is built by plain concatenation, so the id is appended without
        // encoding.
        String url = addressHttpHeader + "uploadEcgData?dtid=" + data.getId()
                +"&dataFlag=1";
        final String localPath = data.getResultImagePath();
        // The copy runs on its own thread, at the same time as the upload below. A failure there
        // is only logged and never reaches loadFail.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // For example, an id of "42" gives ecgImagePath + "/42.png".
                String copyPath = ecgImagePath
                        + "/"+data.getId()+".png";
                try {
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded. Any
                    // exception thrown while saving is caught and logged.
                    CommonUtils.saveBitmapAsPng(copyPath, BitmapFactory.decodeFile(localPath));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.log(TAG,"保存"+copyPath+"图片失败，错误信息为："+e.getMessage());
                }
            }
        }).start();

        //上传
        lsHttpHelper.postString(url,
                localPath, new StringCallbackHandler(new ResultCallback<String>() {
                    @Override
                    public void onFailure(String msg) {
                        LogUtils.log(TAG, msg);
                        loadFail("心电图片上传失败："+msg);
                    }

                    @Override
                    public void onSuccess(String unifyResponse) {
                        LogUtils.log(TAG, unifyResponse);
                        // CR, LF and tab characters are removed from the response before it is
                        // parsed.
                        String str = ConnectUtils.replaceIgnoreCase(
                                "(\r\n|\r|\n|\n\r|\t)", "", unifyResponse);
                        ParseConfig config = new ParseConfig();
                        config.keys = new String[]{"ecgData"};
                        // Five fields are requested from the ecgData record, but only ecgPic is
                        // read below.
                        config.values = new String[]{"createTime", "id", "pngFile", "pngfileURL", "ecgPic"};
                        config.url = "success";
                        try {
                            ParseResult result = ConnectUtils.parseResponse(config, str);
                            String msg = result.message;
                            // pngfileURL is updated and loadSuccess is called only on "200".
                            if ("200".equals(msg)) {
                                // Only the first record is used. If the list is empty, the
                                // exception is caught below and reported as a plain failure.
                                XmlRecord xmlRecord = result.items.get(0);
                                String ecgPic = xmlRecord.findValue("ecgPic");
                                data.setPngfileURL(ecgPic);
                                loadSuccess(new PublicResponse<EcgData>(msg, "心电图片上传成功", data));
                            } else {
                                loadFail("心电图片上传失败："+msg);
                            }
                        } catch (Exception e) {
                            // Any parse or lookup error ends in the same failure message, without
                            // the server's message.
                            loadFail("心电图片上传失败");
                        }
                    }
                }));
    }

    @Override
    public void uploadInfoData(String userId, EcgData data) {
        String url = UrlBuilder.appendAndBuild(new StringBuilder(), addressHttpHeader,
                "uploadEcgData");
        // The body is a form-encoded string in which only the ECG JSON is URL-encoded. The other
        // values are appended as they are, and a null value appears as the text "null".
        StringBuilder buffer = new StringBuilder();
        buffer.append("userid=");
        buffer.append(data.getUserId());
        String imei = GlobalConfig.deviceInfo.imei;
        // The imei fallback here is "NO", not the "123456789" used for the imsi.
        if (imei == null) {
            imei = "NO";
        }
        buffer.append("&imei=");
        buffer.append(imei);
        // The imsi is taken from GlobalConfig first, then from data.getMo(), and then "123456789".
        // For example, if both are null, "123456789" is sent.
        String imsi = GlobalConfig.deviceInfo.imsi==null ? data.getMo() : GlobalConfig.deviceInfo.imsi;
        buffer.append("&imsi=");
        buffer.append(imsi==null ? "123456789" : imsi);
        buffer.append("&ecg=");
        buffer.append(CommonUtils.urlEncodeUtf8(data.getJsonStr()));
        buffer.append("&vs=");
        buffer.append(GlobalConfig.deviceInfo.vs);
        buffer.append("&cmid=");
        buffer.append(GlobalConfig.deviceInfo.cmid);
        buffer.append("&csid=");
        buffer.append(GlobalConfig.deviceInfo.csid);
        buffer.append("&lac=");
        buffer.append(GlobalConfig.deviceInfo.lac);
        buffer.append("&cid=");
        buffer.append(GlobalConfig.deviceInfo.cid);
        buffer.append("&msgType=");
        buffer.append(data.getCommMode() + "");
        buffer.append("&voiceType=");
        buffer.append(data.getRealRec() + "");
        buffer.append("&facilityType=");
        buffer.append(data.getMeaMode() + "");
        buffer.append("&lat=");
        buffer.append(GlobalConfig.deviceInfo.lat);
        buffer.append("&lng=");
        buffer.append(GlobalConfig.deviceInfo.lng);
        buffer.append("&factory=");
        buffer.append(data.getFac() + "");
        buffer.append("&facilityModel=");
        buffer.append(data.getProductMode());
        buffer.append("&btname=");
        buffer.append(data.getBluetoothName());
        buffer.append("&btaddr=");
        buffer.append(data.getBluetoothAddress());
        buffer.append("&dataFlag=");
        buffer.append("1");

        // Logs the full URL together with the body, including the encoded ECG payload.
        LogUtils.log(TAG, "URL:" + url + "?" + buffer.toString());

        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"ecgData"};
        config.values = new String[]{"createTime", "id"};
        config.url = "success";
        ConnectUtils.postXmlAsync(url, buffer.toString(), config, new ConnectListener() {
            @Override
            public void onError(ConnectUtils.ConnectStatus status, Exception e) {
                loadFail("上传失败");
            }

            @Override
            public void onFinish(ConnectUtils.ConnectStatus status, ParseResult result) {
                List<XmlRecord> items = result.items;
                String msg = result.message;
                // A reply with no message counts as a failure.
                if (msg == null) {
                    loadFail("上传失败");
                    return;
                }
                if ("200".equals(msg)) {
                    XmlRecord xmlRecord = items.get(0);
                    // The server's createTime is stored with setTime and its id with setId before
                    // success is reported.
                    data.setTime(xmlRecord.findValue("createTime"));
                    data.setId(xmlRecord.findValue("id"));
                    loadSuccess(new PublicResponse<EcgData>(msg, "上传成功", data));

                    // The image upload starts only after this success, because it needs the id
                    // that was just stored. Its result leads to a second loadSuccess or to a
                    // loadFail.
                    uploadEcgImage(data);
                } else {
                    loadFail("上传失败");
                }
            }
        });
    }
}
