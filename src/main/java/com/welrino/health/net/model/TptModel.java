/*
 * Uploads one forehead-thermometer reading and stores the server's id and creation time on the
 * same TptData. uploadInfoData sends the user id, the temperature in tenths, device and location
 * details and Bluetooth info through the inherited post. The ParseConfig names the reply element
 * etgData and the fields that paresData reads back.
 */
package com.welrino.health.net.model;

import com.welrino.bluetooth.bean.TptData;
import com.welrino.health.net.model.base.HealthModel;

import core.framework.global.config.GlobalConfig;
import data.ParseConfig;
import app.net.xml.XmlRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * 额温枪data model
 */

public class TptModel extends HealthModel<TptData> {

    @Override
    public TptData paresData(TptData data, XmlRecord record) {
        // Unlike FatModel, date formatting is left to the inherited getCreateTime.
        data.setCreateTime(getCreateTime(record.findValue("createTime")));
        data.setId(record.findValue("id"));
        return data;
    }

    @Override
    public void uploadInfoData(String id, TptData data) {
        String url = addressHttpHeader + "uploadEtgData";
        // This starts from an empty map rather than getBaseMap, so only the parameters added below
        // are sent.
        Map<String, Object> paramters = new HashMap<>();
        paramters.put("userid", id);
        // The temperature is sent in tenths and truncated, so 36.55 is sent as 365.
        paramters.put("etg", (int) (data.getBody_temperature() * 10));
        paramters.put("imei", GlobalConfig.deviceInfo.imei);
        paramters.put("imsi", GlobalConfig.deviceInfo.imsi == null ? "123456789" : (GlobalConfig.deviceInfo.imsi));
        paramters.put("vs", GlobalConfig.deviceInfo.vs);
        paramters.put("cmid", GlobalConfig.deviceInfo.cmid);
        paramters.put("csid", GlobalConfig.deviceInfo.csid);
        paramters.put("lac", GlobalConfig.deviceInfo.lac);
        paramters.put("cid", GlobalConfig.deviceInfo.cid);
        // Latitude and longitude are turned into strings by concatenation.
        paramters.put("lat", GlobalConfig.deviceInfo.lat + "");
        paramters.put("lng", GlobalConfig.deviceInfo.lng + "");
        paramters.put("msgType", data.getMsgType());
        paramters.put("voiceType", data.getVoiceType());
        paramters.put("facilityType", data.getFacilityType());
        paramters.put("factory", data.getFactory());
        paramters.put("facilityModel", data.getFacilityModel());
        paramters.put("btname", data.getBluetoothName());
        paramters.put("btaddr", data.getBluetoothAddress());
        paramters.put("dataFlag", "1");

        // etgData is the reply element; createTime and id are the fields paresData copies.
        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"etgData"};
        config.values = new String[]{"createTime", "id"};
        config.url = "success";
        post(data, url, paramters, config);
    }
}
