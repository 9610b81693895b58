/*
 * Turns server weight and height records into FatData entries, and requests those records either
 * one page at a time or over a time range. Both load methods check their parameters, report the
 * first missing one through loadFail and stop. Otherwise they post to a path under baseUrl with a
 * parse config whose value fields are the ones parseItem reads back through findValue.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.FatData;

import java.util.HashMap;

import data.ParseConfig;
import app.format.DateFormatter;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;
import app.util2.CommonUtils;

/**
 * Function: 体脂率成员数据模型
 */

public class FatHistoryModel extends BaseRecordLoader {

    /**
     * 解析响应item项
     */
    @Override
    public Object parseItem(final XmlRecord item) {
        FatData data = new FatData();
        data.setId(item.findValue("id"));
        //体重
        float weightVal=(float) (CommonUtils.parseIntSafe(item.findValue("weight"))/100.0);
        // The raw weight field is divided by 100 before formatting, so a raw 6500 becomes 65.0.
        data.setWeight(CommonUtils.formatOneDecimal(weightVal));
        //身高
        float height=(float) (CommonUtils.parseIntSafe(item.findValue("height"))/100.0);
        // The stored height is the raw field truncated to int, while the height used for BMI is
        // the raw field divided by 100. BMI is weight over that height squared: raw 6500 and 170
        // give 65.0 / (1.7 × 1.7) ≈ 22.49, which is formatted to one decimal and then rated by
        // rateBmiLevel. A zero height makes the quotient Infinity, or NaN when weight is also
        // zero.
        data.setHeight((int)CommonUtils.parseFloatSafe(item.findValue("height")));
        //时间
        String time=item.findValue("createTime");
        //bmi
        String bmi= CommonUtils.formatOneDecimal(weightVal/(height*height));
        // Converts the timestamp from the server's millisecond pattern to the Chinese date-time
        // display pattern.
        time = DateFormatter.formatDate(time, "yyyy-MM-dd HH:mm:ss.SSS","yyyy年MM月dd日 HH:mm:ss");
        data.setCreateTime(time);
        //bmi 类型
        data.setBmitype(
                CommonUtils.rateBmiLevel(CommonUtils.parseFloatSafe(bmi)));
        return data;
    }

    /**
     *  分页加载
     */
    @Override
    public void loadPage(final PageParams params) {
        if (params.getUserId() == null) {
            loadFail("userId is null");
            return;
        }
        String path=UrlBuilder.appendAndBuild(new StringBuilder(),baseUrl,"findPageList");
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("userId", params.getUserId());
        // Paged queries send type 7, while loadByTime sends type 3 for the same records.
        parameters.put("type", "7");
        parameters.put("page", params.getPage());
        parameters.put("size", pageSize);
        parameters.put("roleId", params.getRoleId());
        ParseConfig parser= UrlBuilder.buildConfig(appId,parameters,"version");
        parser.keys = new String[]{"item"};
        parser.values = new String[]{"id","weight","height","createTime"};
        parser.url = "success";
        request(path, parameters, parser);
    }

    /**
     * 根据时间加载记录
     */
    @Override
    public void loadByTime(final TimeParams timeParams) {
        if (timeParams.getUserId() == null) {
            loadFail("userId is null");
            return;
        }
        if (timeParams.getStartTime() == null) {
            loadFail("startTime is null");
            return;
        }
        if (timeParams.getEndTime() == null) {
            loadFail("endTime is null");
            return;
        }
        String path=UrlBuilder.appendAndBuild(new StringBuilder(),baseUrl,"findMonthList");
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("userId", timeParams.getUserId());
        parameters.put("type", "3");
        // The range start is sent as createTime and the range end as minCreateTime.
        parameters.put("createTime", timeParams.getStartTime());
        parameters.put("minCreateTime", timeParams.getEndTime());
        parameters.put("roleId", timeParams.getRoleId());
        ParseConfig parser=UrlBuilder.buildConfig(appId,parameters,"version");
        parser.keys = new String[]{"item"};
        parser.values = new String[]{"id","weight","height","createTime"};
        parser.url = "success";
        request(path, parameters, parser);
    }
}
