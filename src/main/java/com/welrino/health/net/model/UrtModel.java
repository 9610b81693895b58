/*
 * Uploads one routine urine test with eleven analytes and stores the server's record id and
 * creation time on the same UrtData. uploadInfoData builds the whole request as a hand-made query
 * string: device fields first, then a value, a state and a measured value for each analyte, then
 * Bluetooth and location. The body map is left empty. getFinalResult converts "/" and "+" in
 * values and states into the "--" and "@" forms before sending. The reply is parsed through a
 * ResponseHandler, and its status code decides between loadSuccess and loadFail.
 */
package com.welrino.health.net.model;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.health.net.model.base.HealthModel;

import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;
import app.common.utils.LogUtils;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlRecord;
import app.format.DateFormatter;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：尿检data model
 */
public class UrtModel extends HealthModel<UrtData> {
    /**
     * Tag for the log line that prints the full request URL.
     */
    public String TAG = UrtModel.class.getSimpleName();

    /**
     * 获取最终的结果，在项目的表示与服务器的表示之间转换：
     * “--”与“/”互换，“@”与“+”互换。
     *
     * @param value     原始值
     * @param isReplace true时空值为“--”，“--”换成“/”，“@”换成“+”；
     *                  false时空值为“/”，“/”换成“--”，“+”换成“@”
     * @return 转换后的值
     */
    private String getFinalResult(String value, boolean isReplace) {
        // With isReplace false, null becomes "/" and then "--"; " / " also gives "--" because the
        // comparison is trimmed. "1+" becomes "1@". With isReplace true, null or "--" gives "/",
        // and "2@" becomes "2+". Any value not equal to the empty marker is returned untrimmed.
        String replace = "--";
        String replace1 = "/";
        if (isReplace) {
            StringBuilder result = new StringBuilder();
            result.append(value == null ? "--" : value);
            return !replace.equals(result.toString().trim()) ? result.toString().replace("@", "+") : replace1;
        } else {
            StringBuilder result = new StringBuilder();
            result.append(value == null ? "/" : value);
            return !replace1.equals(result.toString().trim()) ? result.toString().replace("+", "@") : replace;
        }
    }

    @Override
    public void uploadInfoData(String id, UrtData data) {
        String url = addressHttpHeader + "saveRoutineUrineData";
        // Only the sv values are URL-encoded with urlEncodeUtf8. States, measured values,
        // Bluetooth fields and device fields are appended raw, and a null imei is sent as "NO".
        // Each analyte uses the suffixes sv, st and mv.
        StringBuilder paramter = new StringBuilder();
        paramter.append("userid=").append(id)
                .append("&imei=").append(GlobalConfig.deviceInfo.imei == null ? "NO" : GlobalConfig.deviceInfo.imei)
                .append("&imsi=").append(GlobalConfig.deviceInfo.imsi == null ? "123456789" : (GlobalConfig.deviceInfo.imsi))
                .append("&cmid=").append(GlobalConfig.deviceInfo.cmid)
                .append("&csid=").append(GlobalConfig.deviceInfo.csid)
                .append("&vs=").append(GlobalConfig.deviceInfo.vs)
                .append("&dataFlag=").append("1")
                //尿白细胞
                .append("&LEUsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getLEU(), false)))//数值
                .append("&LEUst=").append(getFinalResult(data.getLEUState(), false))//状态
                .append("&LEUmv=").append(data.getiLEU())//测量值
                //尿亚硝酸盐
                .append("&NITsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getNIT(), false)))
                .append("&NITst=").append(getFinalResult(data.getNITState(), false))
                .append("&NITmv=").append(data.getiNIT())
                //尿胆原
                .append("&UBGsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getUBG(), false)))
                .append("&UBGst=").append(getFinalResult(data.getUBGState(), false))
                .append("&UBGmv=").append(data.getiUBG())
                //尿蛋白
                .append("&PROsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getPRO(), false)))
                .append("&PROst=").append(getFinalResult(data.getPROState(), false))
                .append("&PROmv=").append(data.getiPRO())
                //尿ph值
                .append("&PHsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getPH(), false)))
                .append("&PHst=").append(getFinalResult(data.getPHState(), false))
                .append("&PHmv=").append(data.getiPH())
                //尿潜血
                .append("&BLDsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getBLD(), false)))
                .append("&BLDst=").append(getFinalResult(data.getBLDState(), false))
                .append("&BLDmv=").append(data.getiBLD())
                //尿比重
                .append("&SGsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getSG(), false)))
                .append("&SGst=").append(getFinalResult(data.getSGState(), false))
                .append("&SGmv=").append(data.getiSG())
                //尿酮体
                .append("&KETsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getKET(), false)))
                .append("&KETst=").append(getFinalResult(data.getKETState(), false))
                .append("&KETmv=").append(data.getiKET())
                //尿胆红素
                .append("&BILsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getBIL(), false)))
                .append("&BILst=").append(getFinalResult(data.getBILState(), false))
                .append("&BILmv=").append(data.getiBIL())
                //尿糖
                .append("&GLUsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getGLU(), false)))
                .append("&GLUst=").append(getFinalResult(data.getGLUState(), false))
                .append("&GLUmv=").append(data.getiGLU())
                //尿维C
                .append("&VCsv=").append(CommonUtils.urlEncodeUtf8(getFinalResult(data.getVC(), false)))
                .append("&VCst=").append(getFinalResult(data.getVCState(), false))
                .append("&VCmv=").append(data.getiVC())

                .append("&btname=").append(data.getBtName())
                .append("&btaddr=").append(data.getBtAddress())
                .append("&lat=").append(GlobalConfig.deviceInfo.lat)
                .append("&lng=").append(GlobalConfig.deviceInfo.lng);
        // The logged URL includes every query parameter, device identifiers among them.
        LogUtils.log(TAG, "URL:" + url + "?" + paramter.toString());

        // The reply element is data, and createTime and id are read from it.
        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"data"};
        config.values = new String[]{"createTime", "id"};
        config.url = "success";

        // All parameters travel in the URL, so the empty map is only a placeholder for the request
        // body.
        lsHttpHelper.request(url + "?" + paramter.toString(), new HashMap<>(),
                new ResponseHandler(config, new ResultCallback<ParseResult>() {
                    @Override
                    public void onFailure(String errMess) {
                        loadFail("上传失败：" + errMess);
                    }

                    @Override
                    public void onSuccess(ParseResult model) {
                        // The handler puts the status code into message. "200" means success,
                        // "601" is reported as missing parameters, and any other code is a generic
                        // failure.
                        String code = model.message;
                        if ("200".equals(code)) {
                            List<XmlRecord> data1 = model.items;
                            // Only the first record is used; a 200 reply with no records still
                            // fails.
                            if (!data1.isEmpty()) {
                                XmlRecord dar = data1.get(0);
                                // This id is the server's record id and shadows the uploadInfoData
                                // parameter of the same name.
                                String id = dar.findValue("id");
                                String createTime = dar.findValue("createTime");
                                // Reformats "yyyy-MM-dd HH:mm:ss" into the display pattern, as
                                // FatModel does.
                                data.setCreateTime(DateFormatter.formatDate(createTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss"));
                                data.setId(id);
                                PublicResponse<UrtData> response = new PublicResponse<>(code, "上传成功", data);
                                loadSuccess(response);
                            } else {
                                loadFail("上传失败");
                            }
                        } else if ("601".equals(code)) {
                            // Code 601 gets its own message; every other non-200 code falls
                            // through to the generic failure below.
                            loadFail("上传失败，参数缺失");
                        } else {
                            loadFail("上传失败");
                        }
                    }
                }));
    }
}
