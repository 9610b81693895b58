/*
 * Loads a page of evaluations for one service through the XML parsing path instead of sendRequest.
 * queryServiceEvaluate builds a parameter map from getBaseMap plus the service id, page and size.
 * It then configures a ParseConfig naming the record key and the fields to extract, and passes
 * both with a ResponseHandler to lsHttpHelper.getString. The handler's ParseResult is turned into
 * EvaluateData objects wrapped in a PublicResponse.
 */
package app.order.load;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.EvaluateData;
import com.welrino.server.net.bean.ServiceInfoParams;

import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;
import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServiceEvaluateModel extends BaseModel<PublicResponse<List<EvaluateData>>> implements ServiceEvaluateView {

    public void queryServiceEvaluate(ServiceInfoParams params) {
        if (CommonUtils.isBlankString(params.getServiceId())) {
            loadFail("该服务不存在");
            return;
        }

        String url = UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/getServiceEvaluateV2");

        // Starts from the inherited base parameters; the three puts below add entries, or
        // overwrite them, for this query.
        Map<String, Object> settings = getBaseMap();

        settings.put("serviceId", params.getServiceId());
        settings.put("page", params.getPage());
        settings.put("size", params.getSize());

        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"evaluateInfo"};
        // These are the same six field names that the success handler later reads with findValue.
        config.values = new String[]{"starLevel", "evaluateDec", "critics", "time", "countNum", "headImage"};
        config.url = "success";
        ResponseHandler handler = new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onFailure(String errMsg) {
                loadFail("加载评价信息失败：" + errMsg);
            }

            @Override
            public void onSuccess(Object result) {
                ParseResult parseResult = (ParseResult) result;
                String tag = parseResult.message;
                List<EvaluateData> datas = new ArrayList<>();
                // Only 200 builds entries; 600 counts as success with an empty list, and any other
                // code fails.
                if ("200".equals(tag)) {
                    for (XmlRecord record : parseResult.items) {
                        EvaluateData data = new EvaluateData();
                        data.setHeadImage(record.findValue("headImage"));
                        data.setStarsLevel(CommonUtils.parseIntSafe(record.findValue("starLevel")));
                        data.setDesc(record.findValue("evaluateDec"));
                        data.setName(record.findValue("critics"));

                        String time = record.findValue("time");
                        // Converts the server's millisecond timestamp pattern into the second
                        // pattern given here.
                        String set = CommonUtils.reformatDate(time, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss");
                        data.setTime(set);

                        String countNum = record.findValue("countNum");
                        // A null or empty count becomes 0, so "" gives 0 and "12" gives 12; other
                        // non-numeric text makes Integer.parseInt throw NumberFormatException.
                        int count = Integer.parseInt(countNum == null || "".equals(countNum) ? "0" : countNum);
                        data.setCountNum(count);
                        datas.add(data);
                    }
                    PublicResponse resultResp = new PublicResponse<>(tag, "加载评价信息成功！", datas);
                    loadSuccess(resultResp);
                } else if ("600".equals(tag)) {
                    loadSuccess(new PublicResponse<>(tag, "暂无评价信息！", datas));
                } else {
                    loadFail("加载评价信息失败");
                }
            }
        });

        lsHttpHelper.getString(url, settings, handler);
    }

}
