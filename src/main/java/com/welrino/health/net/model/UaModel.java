/*
 * Uploads one uric-acid reading as a typed UaRequest and reads a typed UaResponse instead of using
 * the inherited post. uploadInfoData fills the request from the reading and the global device
 * info, then sends it through lsHttpHelper. On a valid reply, the callback writes the server id
 * and the reformatted creation time onto the caller's UaData and passes that same object to
 * loadSuccess.
 */
package com.welrino.health.net.model;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.bluetooth.bean.UaData;
import com.welrino.health.net.bean.UaRequest;
import com.welrino.health.net.bean.UaResponse;
import com.welrino.health.net.model.base.HealthModel;

import core.framework.global.config.GlobalConfig;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.format.DateFormatter;

/**
 * 尿酸数据Model
 */
public class UaModel extends HealthModel<UaData> {
    @Override
    public void uploadInfoData(String id, UaData data) {
        String url = addressHttpHeader + "uploadUaDataV2";

        UaRequest request = new UaRequest();
        // The result is sent in thousandths as a string, truncated by the cast; 0.5 becomes "500".
        request.setUa(String.valueOf((int) (data.getUaOtherResult() * 1000)));
        request.setUserid(id);

        // Non-string fields are turned into strings by concatenating them with "".
        request.setMsgType("" + data.getMsgType());
        request.setVoiceType("" + data.getVoiceType());
        request.setFacilityModel(data.getFacilityModel());
        request.setFactory("" + data.getFactory());
        request.setFacilityType("" + data.getFacilityType());
        request.setLat("" + GlobalConfig.deviceInfo.lat);
        request.setLng("" + GlobalConfig.deviceInfo.lng);
        // Here both imei and imsi get the fixed fallback when they are null.
        request.setImei(GlobalConfig.deviceInfo.imei == null ? "123456789" : (GlobalConfig.deviceInfo.imei));
        request.setImsi(GlobalConfig.deviceInfo.imsi == null ? "123456789" : (GlobalConfig.deviceInfo.imsi));

        lsHttpHelper.request(url, request, UaResponse.class, new GenericCallbackHandler<UaResponse>(
                new ResultCallback<UaResponse>() {
                    @Override
                    public void onFailure(String errMess) {
                        loadFail("上传失败：" + errMess);
                    }

                    @Override
                    public void onSuccess(UaResponse model) {
                        // The checks run in order: missing reply, missing uaData, then a code
                        // other than 200. Each one fails with the same message and stops, so
                        // getUaData is never called on a null model.
                        if (model == null) {
                            loadFail("上传失败");
                            return;
                        }
                        UaResponse.UaDataBean uaDataBean = model.getUaData();
                        if (uaDataBean == null) {
                            loadFail("上传失败");
                            return;
                        }
                        if (model.getCode() != 200) {
                            loadFail("上传失败");
                            return;
                        }
                        // This changes the caller's UaData in place; the success response wraps
                        // that same object.
                        data.setId("" + uaDataBean.getId());
                        data.setCreateTime(DateFormatter.formatDate(uaDataBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss"));
                        PublicResponse<UaData> response = new PublicResponse<>(model.getCode() + "", "上传成功", data);
                        loadSuccess(response);
                    }
                }));
    }
}
