/*
 * Fetches the most recent position for a user and builds a PosData from the first returned record.
 * It caches that record under a per-user key and then reports it as a success. Status 600 means no
 * position is available yet. Every other non-200 status, like a null status, becomes a generic
 * failure.
 */
package app.location.fence;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.PosData;

import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlRecord;
import d.f.p.j.a.contract.PosDataAware;
import app.prefs.CacheUtils;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.List;
import java.util.Map;

/**
 * Loading latest position data.
 *
 */
public class LastPosLoader extends BaseModel<PublicResponse<PosData>> implements PosDataAware {


    /**
     * userId is final because the callback both stamps it onto the result and uses it for the
     * cache key. dataId is optional and is sent as createtime only when it is non-null.
     */
    public void loadLastPos(final String userId, String dataId) {
        // 检查数据
        if (CommonUtils.isBlankString(userId)) {

            loadFail("加载位置信息失败，请先绑定通讯设备");
            return;
        }
        // 构建Url
        String mPosUrl = UrlBuilder.concat("http://", "server.example", ":80", "/mobileapp/findsglastdata");

        final Map<String, Object> params = getBaseMap();
        params.put("userid", userId);
        if (dataId != null)
            params.put("createtime", dataId);

        // 向服务器请求数据
        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"sgdata"};
        config.values = new String[]{"createtime", "dtid", "lat", "lng",
                "address", "locmode"};
        config.url = "success";

        // 请求位置数据
        lsHttpHelper.request(mPosUrl, params, new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onFailure(String msg) {

                loadFail("加载位置信息失败：" + msg);

            }

            @Override
            public void onSuccess(Object result) {
                ParseResult rs = (ParseResult) result;

                List<XmlRecord> items = rs.items;

                String code = rs.message;
                if (code == null) {
                    loadFail("加载位置信息失败");
                    return;
                }
                if (code.equals("200")) {
                    PosData data = new PosData();
                    // Only the first record is read, and any further records in the reply are
                    // ignored.
                    XmlRecord record = items.get(0);
                    // The user id comes from the request argument rather than from the reply.
                    data.setUserId(userId);
                    data.setTime(record.findValue("createtime"));
                    data.setAddress(record.findValue("address"));
                    data.setLat(CommonUtils.parseDoubleSafe(record.findValue("lat")));
                    data.setLng(CommonUtils.parseDoubleSafe(record.findValue("lng")));
                    data.setLocmode(CommonUtils.parseIntSafe(record.findValue("locmode")));
                    data.setDataid(record.findValue("dtid"));
                    // 加载成功，保存数据
                    CacheUtils.saveData(cacheKey(userId), data);
                    loadSuccess(new PublicResponse<PosData>("200", "加载位置信息成功！", data));

                } else if (code.equals("600")) {// 暂无位置信息

                    loadFail("暂无位置信息");

                } else {

                    loadFail("加载位置信息失败");
                }
            }
        }));
    }

    /**
     * Builds the cache key from the class's simple name and the user id. For example, userId "u42"
     * gives "LastPosLoader_u42", so a given user always maps to the same key.
     */
    public String cacheKey(String userId) {
        return LastPosLoader.class.getSimpleName() + "_" + userId;
    }
}
