/*
 * Uploads a cholesterol panel to the uploadTcData endpoint. Five float results are sent as
 * integers scaled by 100, together with device and Bluetooth details. paresData writes the
 * returned createTime and id back into the same CholData.
 */
package com.welrino.health.net.model;

import com.welrino.bluetooth.bean.CholData;
import com.welrino.health.net.model.base.HealthModel;

import core.framework.global.config.GlobalConfig;
import data.ParseConfig;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;

import java.util.Map;

public class CholModel extends HealthModel<CholData> {


    @Override
    public CholData paresData(CholData cholData, XmlRecord record) {
        cholData.setCreateTime(getCreateTime(record.findValue("createTime")));
        cholData.setId(record.findValue("id"));
        return cholData;
    }

    @Override
    public void uploadInfoData(String userId, CholData data) {
        String url = UrlBuilder.appendAndBuild(new StringBuilder(), addressHttpHeader,
                "uploadTcData");
        Map<String, Object> map = getBaseMap();
        // The userid comes from the caller, not from the data object.
        map.put("userid", userId);
        // Results are scaled by 100 and rounded to int; for example, 5.176 becomes 518. The
        // receiving side must divide by 100.
        map.put("tc", Math.round(data.getCholResult() * 100f)); // 	总胆固醇
        // Math.round of a float returns an int, so each value is sent as a whole number. For
        // example, 1.234f times 100 rounds to 123.
        map.put("tg", Math.round(data.getTrigResult()* 100f));// 甘油三脂
        map.put("hdl", Math.round(data.getCholHdlResult()* 100f));// 高密度脂蛋白胆固醇
        map.put("ldl", Math.round(data.getCholLdlResult()* 100f));// 低密度脂蛋白胆固醇
        // This key carries getTcHdlResult, scaled by 100 in the same way as the other four
        // results.
        map.put("apoplexy", Math.round(data.getTcHdlResult()* 100f));// 动脉粥样硬化指数

        // The imei is sent as read, while the imsi falls back to "123456789" when it is null.
        map.put("imei", GlobalConfig.deviceInfo.imei);
        map.put("imsi", GlobalConfig.deviceInfo.imsi==null ? "123456789" : GlobalConfig.deviceInfo.imsi);
        map.put("msgType", data.getMsgType());
        map.put("voiceType", data.getVoiceType());
        map.put("facilityType", data.getFacilityType());
        map.put("factory", data.getFactory());
        map.put("facilityModel", data.getFacilityModel());
        map.put("btname", data.getBluetoothName());
        map.put("btaddr", data.getBluetoothAddress());
        map.put("dataFlag", "1");

        ParseConfig config = new ParseConfig();
        // The parse config expects a tcData record carrying createTime and id, which paresData
        // then reads.
        config.keys = new String[]{"tcData"};
        config.values = new String[]{"createTime", "id"};
        config.url = "success";
        post(data, url, map, config);
    }
}
