/*
 * Shared fetch-and-parse path for health record lists. A subclass builds the URL, the parameter
 * map and a ParseConfig, then calls request. request checks connectivity, fetches through the
 * inherited HTTP helper and reads the status. On success it turns each returned XmlRecord into a T
 * through the subclass's parseItem, then hands a HealthInfoResponse to loadSuccess.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.HealthInfoResponse;

import app.util2.CommonUtils;
import app.model.user.BaseModel;
import app.net.xml.XmlRecord;
import core.framework.app.AppContext;
import app.text.UrlBuilder;
import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseRecordLoader<T> extends BaseModel<HealthInfoResponse<T>> implements RecordQuery {
    /**
     * Every subclass sends this as the size parameter of its paged query; it is 7 unless changed.
     */
    public int pageSize = 7;
    /**
     * Subclasses pass this to UrlBuilder.buildConfig when they build their ParseConfig.
     */
    public int appId = 2;
    public String baseUrl = UrlBuilder.concat("http://", "apps.vendor.example", ":80", "/healthapp/");

    public void request(String url, Map<String, Object> params, ParseConfig config) {
        // With no connection, no request is made and the failure is reported at once through
        // loadFail.
        if (!CommonUtils.isNetworkConnected(AppContext.context)) {
            loadFail("请连接网络");
            return;
        }
        lsHttpHelper.getString(url, params, new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onFailure(String message) {
                loadFail("加载失败");
            }

            @Override
            public void onSuccess(Object result) {
                ParseResult parseResult = (ParseResult) result;
                List<T> listData = new ArrayList<>();
                List<XmlRecord> records = parseResult.items;
                String msg = parseResult.message;

                // Status 200 fills the list from every record. Status 600 still reports success,
                // but the list is left empty, so callers get an empty result instead of an error.
                // Any other status is reported as a failure.
                if ("200".equals(msg)) {
                    for (XmlRecord xmlRecord : records) {
                        listData.add(parseItem(xmlRecord));
                    }
                    HealthInfoResponse<T> response = new HealthInfoResponse<>(msg, "加载成功", listData);
                    loadSuccess(response);
                } else if ("600".equals(msg)){
                    HealthInfoResponse<T> response = new HealthInfoResponse<>(msg, "暂无数据", listData);
                    loadSuccess(response);
                } else {
                    loadFail("加载失败");
                }
            }
        }));
    }

    public abstract T parseItem(XmlRecord xmlRecord);
}
