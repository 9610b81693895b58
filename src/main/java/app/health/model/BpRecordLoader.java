/*
 * Builds blood pressure history requests and turns each returned record into a BpData bean.
 * loadPage asks the findPageList endpoint for one page and loadByTime asks findMonthList for a
 * time span; both send type "1" with the user and role ids. Both list id, pm, pcp, pdp and
 * createTime in the ParseConfig, the same field names parseItem reads. A missing user id or time
 * bound goes to loadFail and no request is sent.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.BpData;

import java.util.HashMap;

import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

public class BpRecordLoader extends BaseRecordLoader {


    @Override
    public void loadPage(PageParams params) {
        // Without a user id no request is built; loadFail gets the message instead.
        if (params.getUserId() != null) {
            StringBuilder builder = new StringBuilder();
            String url = UrlBuilder.appendAndBuild(builder, baseUrl, "findPageList");
            HashMap<String, Object> data = new HashMap<>();
            data.put("userId", params.getUserId());
            data.put("type", "1");
            data.put("page", params.getPage());
            data.put("size", pageSize);
            data.put("roleId", params.getRoleId());
            ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
            config.keys = new String[]{"item"};
            config.values = new String[]{"id", "pm", "pcp", "pdp", "createTime"};
            config.url = "success";
            request(url, data, config);
        } else {
            loadFail("userId is null");
        }
    }

    @Override
    public void loadByTime(TimeParams params) {
        // The checks run in the order userId, startTime, endTime, and only the first null one is
        // reported before returning.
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
        data.put("type", "1");
        // The start time is sent under createTime and the end time under minCreateTime.
        data.put("createTime", params.getStartTime());
        data.put("minCreateTime", params.getEndTime());
        // Only the time query sends dataFlag "1"; the paged request does not.
        data.put("dataFlag", "1");
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "pm", "pcp", "pdp", "createTime"};
        config.url = "success";
        request(url, data, config);
    }

    @Override
    public Object parseItem(XmlRecord item) {
        BpData data = new BpData();
        String id = item.findValue("id");
        String ps = item.findValue("pm");//脉率
        String highPressure = item.findValue("pcp");//收缩压
        String lowPressure = item.findValue("pdp");//舒张压
        String bpTime = item.findValue("createTime");
        data.setId(id);
        // Integer.parseInt throws NumberFormatException when pm, pcp or pdp is missing or not a
        // whole number.
        data.setPm(Integer.parseInt(ps));
        data.setPdp(Integer.parseInt(lowPressure));
        data.setPcp(Integer.parseInt(highPressure));
        // Rewrites the server's millisecond timestamp into the display pattern with Chinese year,
        // month and day markers.
        data.setCreateTime(DateFormatter.formatDate(bpTime,"yyyy-MM-dd HH:mm:ss.SSS","yyyy年MM月dd日 HH:mm:ss"));
        // The level is rated from the parsed systolic and diastolic ints read back from the bean.
        int result = CommonUtils.rateBloodPressureLevel(data.getPcp(), data.getPdp());
        data.setResultType(result);
        return data;
    }
}
