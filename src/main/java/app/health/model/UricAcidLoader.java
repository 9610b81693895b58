/*
 * Loads uric acid records page by page or over a time range and maps each XML record to a UaData.
 * parseItem scales the two readings by different divisors and stores the sex field. It rates the
 * first reading together with sex. Both queries check their inputs and hand a parameter map and a
 * ParseConfig to the inherited request.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.UaData;

import app.util2.CommonUtils;
import app.net.xml.XmlRecord;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

import java.util.HashMap;
import java.util.Map;

public class UricAcidLoader extends BaseRecordLoader<UaData> {
    @Override
    public UaData parseItem(XmlRecord xmlRecord) {
        UaData uaData = new UaData();
        uaData.setId(xmlRecord.findValue("id"));

        // ua is divided by 100, so a raw 420 becomes 4.2; this scaled value is stored and also
        // used for the rating below.
        float ua = CommonUtils.parseFloatSafe(xmlRecord.findValue("ua")) / 100.0f;
        uaData.setUaResult(ua);
        float ua2 = CommonUtils.parseFloatSafe(xmlRecord.findValue("ua2"));
        // ua2 uses a divisor of 1000 instead, so a raw 420 would become 0.42; it plays no part in
        // the rating.
        uaData.setUaOtherResult(ua2 / 1000.0f);

        String createTime = xmlRecord.findValue("createTime");
        createTime = DateFormatter.formatDate(createTime, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss");
        uaData.setCreateTime(createTime);

        // sex is parsed here and parsed again in the rating call; both read the same field.
        uaData.setSex(CommonUtils.parseIntSafe(xmlRecord.findValue("sex")));
        // The rating takes the scaled ua and the parsed sex.
        uaData.setResultType(CommonUtils.rateLevelByRatio(ua, CommonUtils.parseIntSafe(xmlRecord.findValue("sex"))));
        return uaData;
    }

    @Override
    public void loadPage(PageParams pageParams) {
        String userId = pageParams.getUserId();
        // A missing user id fails before any URL is built or any request is sent.
        if (userId == null) {
            loadFail("userId is null");
            return;
        }

        String url = UrlBuilder.appendAndBuild(new StringBuilder(), baseUrl, "findPageList");

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // Both the paged query and the time-range query send type 5.
        params.put("type", "5");
        params.put("page", pageParams.getPage());
        params.put("size", pageSize);
        params.put("roleId", pageParams.getRoleId());

        ParseConfig config = UrlBuilder.buildConfig(appId, params, "version");
        config.keys = new String[]{"item"};
        // These field names match the names parseItem reads, including sex for the rating.
        config.values = new String[]{"id", "ua", "ua2", "createTime", "sex"};
        config.url = "success";

        request(url, params, config);
    }

    @Override
    public void loadByTime(TimeParams timeParams) {
        String userId = timeParams.getUserId();
        String startTime = timeParams.getStartTime();
        String endTime = timeParams.getEndTime();
        if (userId == null) {
            loadFail("userId is null");
            return;
        }
        // The checks run in order, so only the first missing value is reported.
        if (startTime == null) {
            loadFail("startTime is null");
            return;
        }
        if (endTime == null) {
            loadFail("endTime is null");
            return;
        }

        String url = UrlBuilder.appendAndBuild(new StringBuilder(), baseUrl, "findMonthList");

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", "5");
        // The start time goes under createTime and the end time under minCreateTime.
        params.put("createTime", startTime);
        params.put("minCreateTime", endTime);
        params.put("roleId", timeParams.getRoleId());

        ParseConfig config = UrlBuilder.buildConfig(appId, params, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "ua", "ua2", "createTime", "sex"};
        config.url = "success";

        request(url, params, config);
    }
}
