/*
 * Loads blood pressure records, either one page at a time or for a time range, and maps each XML
 * record to a BpData. Both queries check their inputs, build a parameter map and a ParseConfig,
 * and pass them to the inherited request, which calls back into parseItem for each record
 * returned.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.BpData;

import app.util2.CommonUtils;
import app.net.xml.XmlRecord;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

import java.util.HashMap;
import java.util.Map;

public class BloodPressureLoader extends BaseRecordLoader<BpData> {
    @Override
    public BpData parseItem(XmlRecord xmlRecord) {
        BpData bpData = new BpData();
        bpData.setId(xmlRecord.findValue("id"));
        // The three readings are read as integers; pm also drives the result type set at the end.
        bpData.setPcp(CommonUtils.parseIntSafe(xmlRecord.findValue("pcp")));
        bpData.setPdp(CommonUtils.parseIntSafe(xmlRecord.findValue("pdp")));
        bpData.setPm(CommonUtils.parseIntSafe(xmlRecord.findValue("pm")));

        String createTime = xmlRecord.findValue("createTime");
        // The server timestamp, which carries milliseconds, is rewritten into the year, month and
        // day display pattern before it is stored.
        createTime = DateFormatter.formatDate(createTime, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss");
        bpData.setCreateTime(createTime);
        // The result type is derived from pm alone, read back from the object after it was set
        // above.
        bpData.setResultType(CommonUtils.rateLevelByAge(bpData.getPm()));
        return bpData;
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
        // Paged queries send type 13, while loadByTime sends type 12.
        params.put("type", "13");
        params.put("page", pageParams.getPage());
        params.put("size", pageSize);
        params.put("roleId", pageParams.getRoleId());

        ParseConfig config = UrlBuilder.buildConfig(appId, params, "version");
        config.keys = new String[]{"item"};
        // These field names match the names that parseItem looks up.
        config.values = new String[]{"id", "pm", "pcp", "pdp", "createTime"};
        config.url = "success";

        request(url, params, config);
    }

    @Override
    public void loadByTime(TimeParams timeParams) {
        String userId = timeParams.getUserId();
        String startTime = timeParams.getStartTime();
        String endTime = timeParams.getEndTime();
        // The checks run in order, so only the first missing value is reported.
        if (userId == null) {
            loadFail("userId is null");
            return;
        }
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
        params.put("type", "12");
        // The start time goes under createTime and the end time goes under minCreateTime.
        params.put("createTime", startTime);
        params.put("minCreateTime", endTime);
        // Among these loaders, only this one adds dataFlag to its time-range query.
        params.put("dataFlag", "1");
        params.put("roleId", timeParams.getRoleId());

        ParseConfig config = UrlBuilder.buildConfig(appId, params, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "pm", "pcp", "pdp", "createTime"};
        config.url = "success";

        request(url, params, config);
    }
}
