/*
 * Loads sleep records page by page or over a time range and maps each XML record to a SleepData.
 * parseItem copies the duration fields as strings and splits the fall-asleep and wake-up
 * timestamps into an HH:mm label and an hour. It then reformats the creation time and asks
 * SleepStatusUtil for a sleep type based on the filled object. Both queries check their inputs and
 * hand a parameter map and a ParseConfig to the inherited request.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.SleepData;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.basehealth.utils.SleepStatusUtil;

import app.util2.CommonUtils;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;
import data.ParseConfig;

import java.util.HashMap;
import java.util.Map;

public class SleepLoader extends BaseRecordLoader<SleepData> {

    @Override
    public SleepData parseItem(XmlRecord xmlRecord) {
        SleepData sleepData = new SleepData();
        sleepData.setId(xmlRecord.findValue("id"));
        // Durations are stored as the raw strings the server sent, with no numeric parsing.
        sleepData.setAll_day(xmlRecord.findValue("dstime"));
        sleepData.setLatent_sleep(xmlRecord.findValue("lighttime"));
        sleepData.setSober(xmlRecord.findValue("longwtime"));
        sleepData.setDeep_sleep(xmlRecord.findValue("deeptime"));

        String sleeptime = xmlRecord.findValue("sleeptime");
        // A missing sleeptime leaves both fall-asleep fields unset instead of failing the whole
        // record; waketime below is handled the same way.
        if (sleeptime != null) {
            sleepData.setFall_asleep(formatHourMinute(sleeptime));
            // The hour-only pattern yields the two-digit hour text, for example 23 for a time of
            // 23:15.
            sleepData.setFall_asleep_int(CommonUtils.reformatDate(sleeptime, "yyyy-MM-dd HH:mm:ss.SSS", "HH"));
        }

        String waketime = xmlRecord.findValue("waketime");
        if (waketime != null) {
            sleepData.setWake_up(formatHourMinute(waketime));
            sleepData.setWake_up_int(CommonUtils.reformatDate(waketime, "yyyy-MM-dd HH:mm:ss.SSS", "HH"));
        }

        String createTime = xmlRecord.findValue("createTime");
        createTime = CommonUtils.reformatDate(createTime, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss");
        sleepData.setCreateTime(createTime);

        // This runs after every other field is filled, so the status computation sees the complete
        // object.
        sleepData.setSleepType(SleepStatusUtil.getSleepStatus(sleepData));

        return sleepData;
    }

    /**
     * Cuts a full millisecond timestamp down to its hour and minute, for example 23:15 from a
     * value ending in 23:15:00.000.
     */
    public final String formatHourMinute(String time) {
        return CommonUtils.reformatDate(time, "yyyy-MM-dd HH:mm:ss.SSS", "HH:mm");
    }

    public void applyHealthSet(HealthSet healthSet) {
        // do nothing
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
        // Paged queries send type 10, while the time-range query sends type 9.
        params.put("type", "10");
        params.put("page", pageParams.getPage());
        params.put("size", pageSize);
        params.put("roleId", pageParams.getRoleId());

        ParseConfig config = UrlBuilder.buildConfig(appId, params, "version");
        config.keys = new String[]{"item"};
        // These field names match every name that parseItem looks up, including the two optional
        // timestamps.
        config.values = new String[]{"id", "dstime", "deeptime", "lighttime", "longwtime",
                "sleeptime", "waketime", "createTime"};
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
        params.put("type", "9");
        // The start time goes under createTime and the end time under minCreateTime; no dataFlag
        // is sent here.
        params.put("createTime", startTime);
        params.put("minCreateTime", endTime);
        params.put("roleId", timeParams.getRoleId());

        ParseConfig config = UrlBuilder.buildConfig(appId, params, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "dstime", "deeptime", "lighttime", "longwtime",
                "sleeptime", "waketime", "createTime"};
        config.url = "success";

        request(url, params, config);
    }
}
