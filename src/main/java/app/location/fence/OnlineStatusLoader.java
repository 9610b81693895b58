/*
 * Queries the platform-info endpoint for one device id and reports its online flag as an Integer
 * inside a PublicResponse. A null status and any status other than 200 both become failures.
 */
package app.location.fence;

import com.welrino.base.net.bean.PublicResponse;

import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlRecord;
import d.f.p.j.a.contract.BraceletAware;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.List;
import java.util.Map;

/**
 * 加载设备在线/离线状态
 *
 */
public class OnlineStatusLoader extends BaseModel<PublicResponse<Integer>> implements BraceletAware {

    public void loadOnlineStatus(final String bId) {
        // 构建Url
        String mUrl = UrlBuilder.concat("http://", "server.example", ":80", "/mobileapp/queryplatinfo");

        Map<String, Object> params = getBaseMap();
        params.put("id", bId);

        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"platinfo"};
        // Only the online field is asked for from the platinfo record.
        config.values = new String[]{"online"};
        config.url = "success";
        // 请求
        lsHttpHelper.request(mUrl, params, new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onFailure(String msg) {

                loadFail("请求在线离线信息失败：" + msg);
            }

            @Override
            public void onSuccess(Object result) {
                ParseResult rs = (ParseResult) result;

                List<XmlRecord> items = rs.items;

                String code = rs.message;
                // A null status and a non-200 status end in loadFail with the same message text.
                if (code == null) {
                    loadFail("请求在线离线信息失败！");
                    return;
                }
                if (code.equals("200")) {

                    // Just the first record is read. Its online value is parsed to an int and then
                    // boxed into the response's Integer payload.
                    XmlRecord record = items.get(0);
                    int online = CommonUtils.parseIntSafe(record.findValue("online"));

                    loadSuccess(new PublicResponse<Integer>(code, "请求在线离线信息成功！", online));
                } else {

                    loadFail("请求在线离线信息失败！");
                }
            }
        }));
    }
}
