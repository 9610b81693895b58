/*
 * Uploads one blood-pressure reading to the uploadbpdate endpoint as a parameter map. paresData
 * writes the returned createTime and id back into the same BpData and returns it.
 */
package com.welrino.health.net.model;

import com.welrino.bluetooth.bean.BpData;
import com.welrino.health.net.model.base.HealthModel;

import core.framework.global.config.GlobalConfig;
import data.ParseConfig;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;

import java.util.Map;

public class BpModel extends HealthModel<BpData> {

    @Override
    public BpData paresData(BpData bpData, XmlRecord record) {
        bpData.setCreateTime(getCreateTime(record.findValue("createTime")));
        bpData.setId(record.findValue("id"));
        return bpData;
    }

    @Override
    public void uploadInfoData(String userId, BpData data) {
        String url = UrlBuilder.appendAndBuild(new StringBuilder(), addressHttpHeader,
                "uploadbpdate");
        Map<String, Object> map = getBaseMap();
        map.put("userid", userId);
        // The imei is put as read from GlobalConfig, and only the imsi gets the "123456789"
        // fallback here.
        map.put("imei", GlobalConfig.deviceInfo.imei);
        map.put("imsi", GlobalConfig.deviceInfo.imsi==null ? "123456789" : GlobalConfig.deviceInfo.imsi);
        // Appending "" turns each numeric reading into a string. For example, a pcp of 120 is sent
        // as "120".
        map.put("pcp", data.getPcp()+"");
        map.put("pdp", data.getPdp()+"");
        map.put("pm", data.getPm()+"");
        map.put("msgType", data.getMsgType());
        map.put("voiceType", data.getVoiceType());
        map.put("facilityType", data.getFacilityType());
        map.put("factory", data.getFactory());
        map.put("facilityModel", data.getFacilityModel());
        map.put("dataFlag", "1");
        map.put("btname", data.getBluetoothName());
        map.put("btaddr", data.getBluetoothAddress());
        ParseConfig config = new ParseConfig();
        // The parse config expects a bpData record with createTime and id, matching what paresData
        // reads.
        config.keys = new String[]{"bpData"};
        config.values = new String[]{"createTime", "id"};
        config.url = "success";
        post(data, url, map, config);
    }
}
