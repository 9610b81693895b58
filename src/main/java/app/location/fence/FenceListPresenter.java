/*
 * Fetches the fence list for one user and publishes it as a PublicResponse through BaseModel.
 * loadFences rejects a blank userId, sends a GET with a ParseConfig naming the record element and
 * its fields, and maps each parsed XmlRecord to a FenceData. Code 200 delivers the built list,
 * code 600 delivers an empty list, and other codes or transport errors go to loadFail.
 */
package app.location.fence;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.FenceData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import d.f.p.j.a.contract.FenceListAware;
import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;
import app.util2.CommonUtils;

public class FenceListPresenter extends BaseModel<PublicResponse<List<FenceData>>> implements FenceListAware {
    public void loadFences(String userId) {
        // A blank id fails at once and no request is sent.
        if (CommonUtils.isBlankString(userId)) {
            loadFail("请先绑定通讯设备");
            return;
        }
        String url = UrlBuilder.concat("http://", "server.example", ":80", "/api/findElectronicFenceInfo");
        // Parameters start from getBaseMap, then userId is added for this query.
        Map<String, Object> params = getBaseMap();
        params.put("userId", userId);
        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"electronicFenceData"};
        // These names match the findValue lookups in onSuccess, so a field added here must also be
        // read there to reach FenceData.
        config.values = new String[]{
                "electronicFenceId", "name", "electronicFenceLat", "electronicFenceLng", "circleAddress",
                "kreisAddress", "radius", "abcode", "type", "createTime", "state"
        };
        config.url = "code";
        lsHttpHelper.getString(url, params, new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                ParseResult parseResult = (ParseResult) response;
                String code = parseResult.message;
                if (code == null) {
                    loadFail("加载电子围栏信息失败！");
                    return;
                }
                // The list is created before the code check so the 600 branch can return it empty.
                List<FenceData> fences = new ArrayList<>();
                List<XmlRecord> items = parseResult.items;
                if ("200".equals(code)) {
                    for (XmlRecord item : items) {
                        FenceData data = new FenceData();
                        data.setUserId(userId);
                        data.setElectronicFenceId(item.findValue("electronicFenceId"));
                        data.setName(item.findValue("name"));
                        data.setElectronicFenceLat(CommonUtils.parseDoubleSafe(item.findValue("electronicFenceLat")));
                        data.setElectronicFenceLng(CommonUtils.parseDoubleSafe(item.findValue("electronicFenceLng")));
                        data.setCircleAddress(item.findValue("circleAddress"));
                        data.setKreisAddress(item.findValue("kreisAddress"));
                        data.setRadius(CommonUtils.parseIntSafe(item.findValue("radius")));
                        data.setAbcode(item.findValue("abcode"));
                        data.setType(CommonUtils.parseIntSafe(item.findValue("type")));
                        data.setState(CommonUtils.parseIntSafe(item.findValue("state")));
                        data.setCreateTime(item.findValue("createTime"));
                        fences.add(data);

                        // For each record with state 2, checkUserFenceRelation runs and an extra
                        // success with code 201 and null data is published before the final list.
                        // One call can therefore produce several loadSuccess callbacks.
                        if (data.getState() == 2) {
                            checkUserFenceRelation();
                            loadSuccess(new PublicResponse<List<FenceData>>("201", "检查用户与围栏之间的关系", null));
                        }
                    }
                    // Published with code 200 even when the reply held no records.
                    loadSuccess(new PublicResponse<>(code, "加载电子围栏信息成功", fences));
                } else if ("600".equals(code)) {
                    loadSuccess(new PublicResponse<>(code, "无电子围栏信息", fences));
                } else {
                    loadFail("加载电子围栏信息失败");
                }
            }

            @Override
            
            public void onFailure(String msg) {
                loadFail("加载电子围栏信息失败：" + msg);
            }
        }));
    }

    public final void checkUserFenceRelation() {

    }
}
