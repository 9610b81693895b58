/*
 * Base model for uploading one health record. post sends the form map through lsHttpHelper and
 * lets ResponseHandler parse the reply with the given ParseConfig. It then reports the outcome
 * through loadSuccess or loadFail, wrapping the record in a PublicResponse. Subclasses can
 * override paresData to build the returned object from the first reply record. getCreateTime
 * reformats a timestamp for display.
 */
package com.welrino.health.net.model.base;

import com.welrino.base.net.bean.PublicResponse;

import app.format.DateFormatter;
import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;

import java.util.List;
import java.util.Map;

public abstract class HealthModel<T> extends BaseModel<PublicResponse<T>> implements IHealthModel<T> {

    /**
     * Base address that requests are built on; it is public and mutable, so anything holding the
     * model can change it.
     */
    public String addressHttpHeader =
            UrlBuilder.concat("http://", "apps.example", ":80", "/mobileapp/");

    /**
     * Parses the input with the millisecond pattern and prints it with the year/month/day pattern,
     * so the milliseconds are dropped.
     */
    public String getCreateTime(String time) {
        return DateFormatter.formatDate(time, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss");
    }

    public void post(T t, String url, Map map, ParseConfig c) {
        lsHttpHelper.post(url, map, new ResponseHandler(c, new ResultCallback<ParseResult>() {
            @Override
            public void onSuccess(ParseResult data) {
                List<XmlRecord> records = data.items;
                String code = data.message;
                // A reply with no status message counts as a server failure, separate from an
                // upload failure.
                if (code == null) {
                    loadFail("服务器响应失败！");
                } else {
                    // Only the exact string "200" counts as success; any other code, such as
                    // "500", is reported as an upload failure.
                    if ("200".equals(code)) {
                        // Only the first record is used; if paresData returns null, the uploaded
                        // object t is sent back instead.
                        if (records != null && !records.isEmpty()) {
                            XmlRecord xmlRecord = records.get(0);
                            T parsedData = paresData(t, xmlRecord);
                            loadSuccess(new PublicResponse<>(code, "上传成功", parsedData == null ? t : parsedData));
                        } else {
                            // Success with no records still reports success, carrying the uploaded
                            // object unchanged.
                            loadSuccess(new PublicResponse<>(code, "上传成功", t));
                        }
                    } else {
                        loadFail("上传失败");
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                // Network or parse errors keep their message, appended after the failure prefix.
                loadFail("上传失败：" + e);
            }
        }));
    }


    // 子类可从服务器返回的记录中解析数据，默认返回上传的数据
    public T paresData(T t, XmlRecord xmlRecord) {

        return t;
    }
}
