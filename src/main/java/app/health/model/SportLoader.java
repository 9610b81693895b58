/*
 * Loads exercise records page by page or over a time range and maps each XML record to a
 * SportData. The healthSet field supplies a target for each of the four metrics. parseItem reads
 * these targets on every call, so the flags reflect whatever settings are assigned when the
 * results arrive. Both queries check their inputs and hand a parameter map and a ParseConfig to
 * the inherited request.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.SportData;
import com.welrino.basehealth.net.bean.TimeParams;

import app.util2.CommonUtils;
import app.net.xml.XmlRecord;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

import java.util.HashMap;
import java.util.Map;

public class SportLoader extends BaseRecordLoader<SportData> {
    /**
     * When this is null, all four targets stay 0, so any positive value is flagged.
     */
    public HealthSet healthSet;

    @Override
    public SportData parseItem(XmlRecord xmlRecord) {
        // Targets from the health settings; a value above its target is flagged with type 1
        int s0 = 0, d0 = 0, c0 = 0, t0 = 0;
        if (healthSet != null) {
            s0 = CommonUtils.parseIntSafe(healthSet.getStep());
            d0 = CommonUtils.parseIntSafe(healthSet.getDistance());
            c0 = CommonUtils.parseIntSafe(healthSet.getCalorie());
            t0 = CommonUtils.parseIntSafe(healthSet.getSpendTime());
        }

        SportData sportData = new SportData();
        sportData.setId(xmlRecord.findValue("id"));

        int step = CommonUtils.parseIntSafe(xmlRecord.findValue("step"));
        sportData.setStep(step);
        // max(target, value) equals the target whenever the value is at or below it, which gives
        // 0. With a target of 8000, 8000 steps give 0 and 9000 steps give 1. The other three
        // metrics follow the same rule.
        sportData.setStepType(Math.max(s0, step) == s0 ? 0 : 1);

        int distance = CommonUtils.parseIntSafe(xmlRecord.findValue("distance"));
        sportData.setDistance(distance);
        sportData.setDistanceType(Math.max(d0, distance) == d0 ? 0 : 1);

        // The server's bc field feeds the calorie value, and tratime below feeds spend time.
        int calorie = CommonUtils.parseIntSafe(xmlRecord.findValue("bc"));
        sportData.setCal(calorie);
        sportData.setCalType(Math.max(c0, calorie) == c0 ? 0 : 1);

        int spendTime = CommonUtils.parseIntSafe(xmlRecord.findValue("tratime"));
        sportData.setSpendTime(spendTime);
        sportData.setSpendTimeType(Math.max(t0, spendTime) == t0 ? 0 : 1);

        String createTime = xmlRecord.findValue("createTime");
        // The millisecond server timestamp is rewritten into the year, month and day display
        // pattern.
        createTime = DateFormatter.formatDate(createTime, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss");
        sportData.setCreateTime(createTime);

        return sportData;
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
        // Paged queries send type 9, while the time-range query sends type 8.
        params.put("type", "9");
        params.put("page", pageParams.getPage());
        params.put("size", pageSize);
        params.put("roleId", pageParams.getRoleId());

        ParseConfig config = UrlBuilder.buildConfig(appId, params, "version");
        config.keys = new String[]{"item"};
        // These field names match the names parseItem reads, including bc and tratime.
        config.values = new String[]{"id", "step", "distance", "bc", "tratime", "createTime"};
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
        params.put("type", "8");
        // The start time goes under createTime and the end time under minCreateTime.
        params.put("createTime", startTime);
        params.put("minCreateTime", endTime);
        params.put("roleId", timeParams.getRoleId());

        ParseConfig config = UrlBuilder.buildConfig(appId, params, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "step", "distance", "bc", "tratime", "createTime"};
        config.url = "success";

        request(url, params, config);
    }
}
