/*
 * Validates an edited fence, posts its user id, fence id, name, type and, for circular fences, its
 * radius to the modify endpoint, then turns the reply into a PublicResponse carrying the fence the
 * server sent back. Each call ends in one loadSuccess or loadFail inherited from BaseModel. On bad
 * input that happens at once; otherwise it happens later from the ResponseHandler callback, where
 * the reply's status string picks the branch.
 */
package app.location.fence;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.FenceData;

import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlRecord;
import d.f.p.j.a.contract.FenceUpdatable;
import app.util2.CommonUtils;
import app.text.UrlBuilder;
import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Modifying electronic fence data.
 *
 */
public class FenceModifier extends BaseModel<PublicResponse<FenceData>> implements FenceUpdatable {

    /**
     * fence must not be null, since its getters are read before any request is made. A blank user
     * id is checked before a blank fence id, so a fence missing both reports only the first
     * problem.
     */
    public void modifyFence(FenceData fence) {
        // 检查数据
        if (CommonUtils.isBlankString(fence.getUserId())) {

            loadFail("未绑定通讯设备");
            return;
        }
        if (CommonUtils.isBlankString(fence.getElectronicFenceId())) {
            loadFail("该电子围栏不存在或已删除");
            return;
        }
        if (!DateFormatter.isWithoutSpecialChars(fence.getName())) {// 电子围栏名称不能有特殊字符
            loadFail("电子围栏名称不允许输入特殊字符");
            return;
        }
        // 构建Url
        String mFenceUrl = UrlBuilder.concat("http://", "server.example", ":80",
                "/mobileapp/modifyElectronicFenceInfo");

        // The map from getBaseMap is filled in place, so these entries go out together with
        // whatever common parameters it already holds.
        Map<String, Object> params = getBaseMap();
        params.put("userId", fence.getUserId());
        params.put("electronicFenceId", fence.getElectronicFenceId());
        params.put("name", fence.getName());
        params.put("electronicFenceType", fence.getType());
        // Only type 1 sends a radius. For example, a fence of type 2 is posted with just the four
        // entries above and no radius.
        if (fence.getType() == 1) { // 圆形
            params.put("radius", fence.getRadius());
        }
        // The value names listed here are the same ones read from each XmlRecord in onSuccess, so
        // adding a field to FenceData means adding it in both places.
        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"data"};
        config.values = new String[]{"electronicFenceId", "name", "type", "lat", "lng",
                "radius", "abcode", "sizeLevel", "circleAddress", "kreisAddress", "time", "state"};
        config.url = "code";
        lsHttpHelper.request(mFenceUrl, params, new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onFailure(String msg) {

                loadFail("修改电子围栏信息失败：" + msg);
            }

            @Override
            public void onSuccess(Object result) {
                ParseResult rs = (ParseResult) result;

                String code = rs.message;
                // A null status gets its own shorter failure message. Without this check it would
                // fall through to the final else branch below.
                if (code == null) {
                    loadFail("修改电子围栏信息失败");
                    return;
                }
                // Every returned record is converted, but only the first reaches the caller. An
                // empty item list still yields a success, with null as its data.
                List<FenceData> models = new ArrayList<>();
                List<XmlRecord> items = rs.items;
                if ("200".equals(code)) {// 修改电子围栏成功
                    for (XmlRecord record : items) {
                        FenceData model = new FenceData();
                        // set data
                        model.setElectronicFenceId(record.findValue("electronicFenceId"));
                        model.setName(record.findValue("name"));
                        // Numeric fields go through the parseIntSafe and parseDoubleSafe helpers,
                        // while text fields are copied exactly as found.
                        model.setType(CommonUtils.parseIntSafe(record.findValue("type")));
                        model.setElectronicFenceLat(CommonUtils.parseDoubleSafe(record.findValue("lat")));
                        model.setElectronicFenceLng(CommonUtils.parseDoubleSafe(record.findValue("lng")));
                        model.setRadius(CommonUtils.parseIntSafe(record.findValue("radius")));
                        model.setAbcode(record.findValue("abcode"));
                        model.setSizeLevel(CommonUtils.parseIntSafe(record.findValue("sizeLevel")));
                        model.setCircleAddress(record.findValue("circleAddress"));
                        model.setKreisAddress(record.findValue("kreisAddress"));
                        model.setCreateTime(record.findValue("time"));
                        model.setState(CommonUtils.parseIntSafe(record.findValue("state")));

                        models.add(model);
                    }
                    // loadSuccess
                    loadSuccess(new PublicResponse<FenceData>(code, "修改电子围栏信息成功！", models.isEmpty() ? null : models.get(0)));

                } else if ("500".equals(code)) {
                    // Each non-200 status picks its own message. For example, 602 reports a
                    // duplicate fence name, while 600 and any unlisted code share the same generic
                    // failure text.
                    loadFail("未修改围栏信息！");

                } else if ("602".equals(code)) {
                    loadFail("修改电子围栏失败,电子围栏名称不能重复！");

                } else if ("600".equals(code)) {
                    loadFail("修改电子围栏信息失败！");

                } else {
                    loadFail("修改电子围栏信息失败！");
                }
            }
        }));
    }
}
