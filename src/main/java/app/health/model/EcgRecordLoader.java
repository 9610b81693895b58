/*
 * Builds ECG history requests and turns each returned record into an EcgData bean holding result
 * text, image paths and times. loadPage asks findPageList with type "11", while loadByTime asks
 * findMonthList with type "10" and dataFlag "1". The two configs differ in one field: the paged
 * one lists ecg, the time one lists step. parseItem stores strings only and parses no numbers.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.ecg.bean.EcgData;

import java.util.HashMap;

import app.net.xml.XmlRecord;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

public class EcgRecordLoader extends BaseRecordLoader {
    @Override
    public Object parseItem(XmlRecord item) {
        EcgData data = new EcgData();
        String id = item.findValue("id");
        String dgs = item.findValue("ecgdsr");
        // pngfile is stored as the net path; pngfileURL and ecgPic are read separately below.
        String picPath = item.findValue("pngfile");
        String pingfileTime = item.findValue("createTime");
        data.setId(id);
        data.setDGSResult(dgs);
        data.setNetPath(picPath);
        // The raw createTime set here is replaced two lines down by the formatted one.
        data.setResultTimes(pingfileTime);
        data.setCreateTime(DateFormatter.formatDate(pingfileTime, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss"));
        // resultTimes ends up holding the same formatted time as createTime.
        data.setResultTimes(DateFormatter.formatDate(pingfileTime, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss"));
        data.setEcgPic(item.findValue("ecgPic"));
        data.setPngfileURL(item.findValue("pngfileURL"));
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
        data.put("type", "11");
        data.put("page", params.getPage());
        data.put("size", pageSize);
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "ecg", "ecgdsr", "pngfile", "createTime","ecgPic","pngfileURL"};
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
        data.put("type", "10");
        // Start time is sent under createTime and end time under minCreateTime.
        data.put("createTime", params.getStartTime());
        data.put("minCreateTime", params.getEndTime());
        // The time query also sends dataFlag "1", which the paged request does not.
        data.put("dataFlag", "1");
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "step", "ecgdsr", "pngfile", "createTime","ecgPic","pngfileURL"};
        config.url = "success";
        request(url, data, config);
    }
}
