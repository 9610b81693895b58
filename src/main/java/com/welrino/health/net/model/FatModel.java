/*
 * Uploads one body-fat measurement and gives the server's record id and creation time back to the
 * same FatData. uploadInfoData starts from getBaseMap, adds scaled body values, profile fields and
 * device and Bluetooth details, and passes everything to the inherited post. The ParseConfig it
 * passes names the reply element esData and the two fields, createTime and id, that paresData
 * copies onto the record.
 */
package com.welrino.health.net.model;

import com.welrino.bluetooth.bean.FatData;
import com.welrino.health.net.model.base.HealthModel;

import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;
import data.ParseConfig;
import app.net.xml.XmlRecord;
import app.format.DateFormatter;

import java.util.Map;

/**
 * 体脂数据model
 */
public class FatModel extends HealthModel<FatData> {

    /**
     * Converts the server's "yyyy-MM-dd HH:mm:ss" creation time into the display pattern
     * "yyyy年MM月dd日 HH:mm:ss" and stores the server id. It returns the same object it was given.
     */
    @Override
    public FatData paresData(FatData data, XmlRecord record) {
        //返回的创建时间是yyyy-MM-dd HH:mm:ss格式，展示的格式是yyyy年MM月dd日 HH:mm:ss
        data.setCreateTime(DateFormatter.formatDate(
                record.findValue("createTime"), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss"));
        data.setId(record.findValue("id"));
        return data;
    }

    @Override
    public void uploadInfoData(String id, FatData data) {
        String url = addressHttpHeader + "uploadelsdata";
        Map<String, Object> map = getBaseMap();

        // dtid is sent only when the record already has a non-empty id; a null or empty id leaves
        // it out.
        if (data.getId() != null && !"".equals(data.getId())) {
            map.put("dtid", data.getId());
        }
        // Decimal readings are sent as integers in hundredths, truncated by the cast; a weight of
        // "65.5" goes out as 6550.
        map.put("weight", (int) (CommonUtils.toFloat(data.getWeight()) * 100));
        map.put("skeleton", (int) (CommonUtils.toFloat(data.getBone()) * 100));
        map.put("fat", (int) (CommonUtils.toFloat(data.getBodyfat()) * 100));
        map.put("muscle", (int) (CommonUtils.toFloat(data.getMuscle()) * 100));
        map.put("moisture", (int) (CommonUtils.toFloat(data.getBodywater()) * 100));
        map.put("protein", (int) (CommonUtils.toFloat(data.getProtein()) * 100));
        // The remaining body and profile fields are sent as stored, without scaling.
        map.put("visceralFat", data.getVisceralfat());
        map.put("bmr", data.getBmr());
        map.put("height", data.getHeight());
        map.put("healthScore", data.getScore());
        map.put("physicalAge", data.getBodyAge());
        map.put("sex", data.getSex());
        map.put("age", data.getAge());
        map.put("id", id);
        // This model always sends type "2" and dataFlag "1".
        map.put("type", "2");
        map.put("imei", GlobalConfig.deviceInfo.imei);
        // Only imsi gets the fixed fallback when it is null; imei is sent as it is.
        map.put("imsi", GlobalConfig.deviceInfo.imsi == null ? "123456789" : (GlobalConfig.deviceInfo.imsi));
        map.put("msgType", data.getMsgType());
        map.put("voiceType", data.getVoiceType());
        map.put("facilityType", data.getFacilityType());
        map.put("factory", data.getFactory());
        map.put("facilityModel", data.getFacilityModel());
        map.put("btname", data.getBluetoothName());
        map.put("btaddr", data.getBluetoothAddress());
        map.put("dataFlag", "1");

        // keys names the reply element to read, and values lists the fields taken from it.
        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"esData"};
        config.values = new String[]{"createTime", "id"};
        config.url = "success";
        post(data, url, map, config);
    }
}
