/*
 * Builds blood oxygen history requests and turns each returned record into an SPO2HData bean.
 * loadPage asks findPageList with type "12", while loadByTime asks findMonthList with type "11".
 * The oxygen, pulse rate and PI fields are stored as dash-joined series. The last element of each
 * series becomes the result, and the last oxygen value is rated.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.SPO2HData;

import java.util.HashMap;

import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

public class Spo2hRecordLoader extends BaseRecordLoader {
    @Override
    public Object parseItem(XmlRecord item) {
        SPO2HData data = new SPO2HData();
        String id = item.findValue("id");
        String spo2h = item.findValue("bloodOxygen");
        String freq = item.findValue("pulseRate");
        String pi = item.findValue("pi");
        String spo2hTime = item.findValue("testingTime");
        String result = item.findValue("bloodOxygenResult");
        String pingfileTime = item.findValue("createTime");
        data.setId(id);
        // The raw series strings are kept whole; the last value of each is split out below.
        data.setSpo2hLongStr(spo2h);
        data.setPulseRateLongStr(freq);
        data.setPiLongStr(pi);
        data.setTimeLongStr(spo2hTime);
        data.setCreateTime(DateFormatter.formatDate(pingfileTime, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss"));
        // Only the oxygen series is null-guarded: a null becomes "", which splits to one empty
        // element, so the result is "".
        String spo2hs[] = (data.getSpo2hLongStr() == null ? "" : data.getSpo2hLongStr()).split("-");
        String freqs[] = data.getPulseRateLongStr().split("-");
        String pis[] = data.getPiLongStr().split("-");
        // A series "97-98-96" gives "96". split drops trailing empty strings, so a string made
        // only of dashes, such as "---", gives length 0 and a null result.
        data.setResult(spo2hs.length == 0 ? null : spo2hs[spo2hs.length - 1]);//保存结果
        data.setPI_result(pis.length == 0 ? null : pis[pis.length - 1]);
        data.setFrequency_result(freqs.length == 0 ? null : freqs[freqs.length - 1]);
        // The last oxygen value is parsed to an int and rated for the result type.
        int count = CommonUtils.parseIntSafe(data.getResult());
        data.setResultType(CommonUtils.rateLevelByCount(count));
        return data;
    }

    @Override
    public void loadPage(PageParams params) {
        // Without a user id no request is built; loadFail gets the message instead.
        if (params.getUserId() == null) {
            loadFail("userId is null");
            return;
        }
        StringBuilder builder = new StringBuilder();
        String url = UrlBuilder.appendAndBuild(builder, baseUrl, "findPageList");
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", params.getUserId());
        data.put("type", "12");
        data.put("page", params.getPage());
        data.put("size", pageSize);
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "bloodOxygen", "pulseRate", "pi", "testingTime", "bloodOxygenResult", "createTime"};
        config.url = "success";
        request(url, data, config);
    }

    @Override
    public void loadByTime(TimeParams params) {
        // Checked in the order userId, startTime, endTime; the first null one is reported and
        // nothing is sent.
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
        data.put("type", "11");
        // Start time is sent under createTime and end time under minCreateTime.
        data.put("createTime", params.getStartTime());
        data.put("minCreateTime", params.getEndTime());
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "bloodOxygen", "pulseRate", "pi", "testingTime", "bloodOxygenResult", "createTime"};
        config.url = "success";
        request(url, data, config);
    }
}
