/*
 * Uploads a blood-sugar reading to the uploadbdsdata endpoint. paresData stores the returned
 * createTime and id back in the same BsData. A reading that already has an id is sent by reference
 * only, while a new one is sent with its full details.
 */
package com.welrino.health.net.model;

import com.welrino.bluetooth.bean.BsData;
import com.welrino.health.net.model.base.HealthModel;

import core.framework.global.config.GlobalConfig;
import data.ParseConfig;
import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.Map;

public class BsModel extends HealthModel<BsData> {

    @Override
    public BsData paresData(BsData bsData, XmlRecord record) {
        bsData.setCreateTime(getCreateTime(record.findValue("createTime")));
        bsData.setId(record.findValue("id"));
        return bsData;
    }

    @Override
    public void uploadInfoData(String userId, BsData data) {
        String url = UrlBuilder.appendAndBuild(new StringBuilder(), addressHttpHeader,
                "uploadbdsdata");
        Map<String, Object> map = getBaseMap();
        // When the data already carries a non-blank id, only bdsId is sent, plus the mensType and
        // dataFlag below. Otherwise the user, device, result and Bluetooth fields are sent and no
        // bdsId is included.
        if (!CommonUtils.isBlankString(data.getId())) {
            map.put("bdsId", data.getId());
        } else {
            map.put("userid", userId);
            map.put("imei", GlobalConfig.deviceInfo.imei);
            map.put("imsi", GlobalConfig.deviceInfo.imsi==null ? "123456789" : GlobalConfig.deviceInfo.imsi);
            map.put("bds", data.getBsResult());
            map.put("msgType", data.getMsgType());

            map.put("voiceType", data.getVoiceType());
            map.put("facilityType", data.getFacilityType());
            map.put("factory", data.getFactory());
            map.put("facilityModel", data.getFacilityModel());
            map.put("btname", data.getBluetoothName());
            map.put("btaddr", data.getBluetoothAddress());
        }
        // mensType and dataFlag are sent in both branches.
        map.put("mensType", data.getTimeType());
        map.put("dataFlag", "1");

        ParseConfig config = new ParseConfig();
        // The parse config expects a bdsData record with createTime and id.
        config.keys = new String[]{"bdsData"};
        config.values = new String[]{"createTime", "id"};
        config.url = "success";
        post(data, url, map, config);
    }
}
