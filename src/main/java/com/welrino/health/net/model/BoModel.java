/*
 * Uploads one blood-oxygen reading by building a parameter map and posting it to the
 * uploadBloodoxygenData endpoint. paresData copies the createTime and id from a parsed XmlRecord
 * back into the same SPO2HData object and returns it.
 */
package com.welrino.health.net.model;

import com.welrino.bluetooth.bean.SPO2HData;
import com.welrino.health.net.model.base.HealthModel;

import core.framework.global.config.GlobalConfig;
import data.ParseConfig;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;

import java.util.Map;

public class BoModel extends HealthModel<SPO2HData> {

    @Override
    public void uploadInfoData(String userId, SPO2HData data) {
        String url = UrlBuilder.appendAndBuild(new StringBuilder(), addressHttpHeader,
                "uploadBloodoxygenData");
        Map<String, Object> map = getBaseMap();
        map.put("userid", userId);
        // The readings are sent through their long-string accessors, as the server expects string
        // values.
        map.put("bloodOxygen", data.getSpo2hLongStr());
        map.put("pulseRate", data.getPulseRateLongStr());
        map.put("pi", data.getPiLongStr());
        map.put("testingTime", data.getTimeLongStr());
        String imei = GlobalConfig.deviceInfo.imei;
        // When the device has no imei, the fixed value "123456789" is sent instead. imsi on the
        // next lines uses the same fallback.
        imei = imei==null ? "123456789": imei;
        map.put("imei", imei);
        String imsi = GlobalConfig.deviceInfo.imsi==null ? "123456789": GlobalConfig.deviceInfo.imsi;
        map.put("imsi", imsi);
        map.put("msgType", data.getMsgType());
        map.put("voiceType", data.getVoiceType());
        map.put("facilityType", data.getFacilityType());
        map.put("factory", data.getFactory());
        map.put("facilityModel", data.getFacilityModel());
        map.put("btname", data.getBluetoothName());
        map.put("btaddr", data.getBluetoothAddress());
        map.put("dataFlag", "1");
        // The parse config expects a bloodoxygenData record carrying createTime and id, which are
        // the two fields paresData reads.
        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"bloodoxygenData"};
        config.values = new String[]{"createTime", "id"};
        config.url = "success";
        post(data, url, map, config);
    }

    @Override
    public SPO2HData paresData(SPO2HData spo2hData, XmlRecord record) {
        spo2hData.setCreateTime(getCreateTime(record.findValue("createTime")));
        spo2hData.setId(record.findValue("id"));
        return spo2hData;
    }
}
