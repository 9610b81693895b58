/*
 * Builds blood sugar history requests and turns each returned record into a BsData bean. loadPage
 * asks findPageList for one page and loadByTime asks findMonthList for a time span, both with type
 * "2" and the user and role ids. The ParseConfig lists id, bds, mensType and createTime, which are
 * the fields parseItem reads. Missing ids or time bounds end in loadFail with nothing sent.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.BsData;

import java.util.HashMap;

import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

public class BsRecordLoader extends BaseRecordLoader {


    @Override
    public Object parseItem(XmlRecord item) {
        BsData data = new BsData();
        String id = item.findValue("id");
        // bds arrives in tenths: "65" becomes 6.5. Dividing by 10.0 keeps the fraction, where
        // integer division would give 6.
        int bsResult = CommonUtils.parseIntSafe(item.findValue("bds"));
        float bds = (float) (bsResult / 10.0);
        data.setBsResult(bds);
        String timeType = item.findValue("mensType");//类型
        String bsTime = item.findValue("createTime");
        data.setId(id);
        // Integer.parseInt throws NumberFormatException if mensType is missing or not a whole
        // number.
        data.setTimeType(Integer.parseInt(timeType));
        data.setCreateTime(DateFormatter.formatDate(bsTime,"yyyy-MM-dd HH:mm:ss.SSS","yyyy年MM月dd日 HH:mm:ss"));
        // The rating takes both the scaled reading and the parsed time type.
        int resultType = CommonUtils.rateLevelByPressure(bds, data.getTimeType());
        data.setResultType(resultType);
        return data;
    }

    @Override
    public void loadPage(PageParams params) {
        // Without a user id no request is built; loadFail gets the message instead.
        if (params.getUserId() != null) {
            StringBuilder builder = new StringBuilder();
            String url = UrlBuilder.appendAndBuild(builder, baseUrl, "findPageList");
            HashMap<String, Object> data = new HashMap<>();
            data.put("userId", params.getUserId());
            data.put("type", "2");
            data.put("page", params.getPage());
            data.put("size", pageSize);
            data.put("roleId", params.getRoleId());
            ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
            config.keys = new String[]{"item"};
            config.values = new String[]{"id", "bds", "mensType", "createTime"};
            config.url = "success";
            request(url, data, config);
        } else {
            loadFail("userId is null");
        }
    }

    @Override
    public void loadByTime(TimeParams params) {
        // Checked in the order userId, startTime, endTime; only the first null one is reported.
        if (params.getUserId() == null) {
            loadFail("userId is null");
            return;
        } else if (params.getStartTime() == null) {
            loadFail("startTime is null");
            return;
        }
        if (params.getEndTime() == null) {
            loadFail("endTime is null");
            return;
        }
        StringBuilder builder = new StringBuilder();
        String url = UrlBuilder.appendAndBuild(builder, baseUrl, "findMonthList");
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", params.getUserId());
        data.put("type", "2");
        // Start time goes under createTime and end time under minCreateTime; unlike the blood
        // pressure time query, no dataFlag is sent.
        data.put("createTime", params.getStartTime());
        data.put("minCreateTime", params.getEndTime());
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "bds", "mensType", "createTime"};
        config.url = "success";
        request(url, data, config);
    }
}
