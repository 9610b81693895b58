/*
 * Builds cholesterol history requests and turns each returned record into a CholData bean with
 * five scaled values and a level for each. loadPage uses findPageList and loadByTime uses
 * findMonthList, both with type "6" and the user and role ids. Both configs list id, tc, tg, hdl,
 * ldl, apoplexy and createTime, the fields parseItem reads. parseItem divides every stored number
 * by 100, then rates each value with its own CommonUtils method.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.CholData;

import java.util.HashMap;

import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

public class CholRecordLoader extends BaseRecordLoader {

    @Override
    public Object parseItem(XmlRecord item) {
        CholData data = new CholData();
        // tc is parsed as a float and divided in float arithmetic: "520" gives 5.2.
        float chol = CommonUtils.parseFloatSafe(item.findValue("tc"));
        float tc = chol/100;
        // tg, hdl and ldl are parsed as ints and divided by 100.0 so decimals survive: "135" gives
        // 1.35, where integer division would give 1.
        int ttl = CommonUtils.parseIntSafe(item.findValue("tg"));
        float tg = (float) (ttl / 100.0);
        int hdlInt = CommonUtils.parseIntSafe(item.findValue("hdl"));
        float hdl = (float) (hdlInt / 100.0);
        int ldlInt = CommonUtils.parseIntSafe(item.findValue("ldl"));
        float ldl = (float) (ldlInt / 100.0);
        // The apoplexy field, scaled the same way, is what gets stored and rated as the TC/HDL
        // result.
        float tc_ldl = CommonUtils.parseFloatSafe(item.findValue("apoplexy"));
        float tc_hdl_float = (float) (tc_ldl / 100.0);
        String time = item.findValue("createTime");
        // Only total cholesterol is rated here; the HDL level on the next lines is computed
        // inline, so hdl 1.2 gives 1 and 0.8 gives 2.
        int type = CommonUtils.rateLevelByValueLow(tc);
        // 0 when missing or at least 20, 1 when at least 1, otherwise 2
        int hdlType = 0.0f == hdl || hdl >= 20.0f ? 0 : hdl >= 1.0f ? 1 : 2;
        int ldlType = CommonUtils.rateLevelByValueMid(ldl);
        int trigType = CommonUtils.rateLevelByValueLowest(tg);
        // The scaled apoplexy value drives the TC/HDL type.
        int cholType = CommonUtils.rateLevelByValueHigh(tc_hdl_float);
        data.setTrigResult(tg);
        data.setCholHdlResult(hdl);
        data.setCholLdlResult(ldl);
        data.setCholResult(tc);
        data.setTcHdlResult(tc_hdl_float);
        // Rewrites the server's millisecond timestamp into the display pattern with Chinese date
        // markers.
        data.setCreateTime(DateFormatter.formatDate(time,"yyyy-MM-dd HH:mm:ss.SSS","yyyy年MM月dd日 HH:mm:ss"));
        data.setType(type);
        data.setHdlType(hdlType);
        data.setLdlType(ldlType);
        data.setTrigType(trigType);
        data.setTcHdlType(cholType);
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
            data.put("type", "6");
            data.put("page", params.getPage());
            data.put("size", pageSize);
            data.put("roleId", params.getRoleId());
            ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
            config.keys = new String[]{"item"};
            config.values = new String[]{"id", "tc", "tg", "hdl", "ldl", "apoplexy", "createTime"};
            config.url = "success";
            request(url, data, config);
        } else {
            loadFail("userId is null");
        }
    }

    @Override
    public void loadByTime(TimeParams params) {
        // Checked in the order userId, startTime, endTime; only the first null one is reported
        // before returning.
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
        data.put("type", "6");
        // Start time is sent as createTime and end time as minCreateTime.
        data.put("createTime", params.getStartTime());
        data.put("minCreateTime", params.getEndTime());
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "tc", "tg", "hdl", "ldl", "apoplexy", "createTime"};
        config.url = "success";
        request(url, data, config);
    }

}
