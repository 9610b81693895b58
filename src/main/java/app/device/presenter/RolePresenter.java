/*
 * Sends role and device changes to the server: adding a role, changing a role through an operate
 * code, and binding or unbinding a device. Each method first checks the ids it needs; a blank id
 * is reported through loadFail and no request is sent. Replies are parsed by a ResponseHandler.
 * Status 200 yields a PublicResponse<RoleData> via loadSuccess, and each other status maps to a
 * fixed Chinese error text via loadFail.
 */
package app.device.presenter;

import data.ParseConfig;
import data.ParseResult;
import app.device.api.RoleContract;
import app.health.report.HealthReportHelper;
import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import app.net.xml.XmlRecord;
import response.ResultCallback;
import app.text.UrlBuilder;
import app.util2.CommonUtils;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.DeviceData;
import com.welrino.device.net.bean.RoleData;

import java.util.List;
import java.util.Map;

public class RolePresenter extends BaseModel<PublicResponse<RoleData>> implements RoleContract {
    /**
     * role is final because the callback copies its name and userId into the result.
     */
    public void addRole(final RoleData role) {
        if (CommonUtils.isBlankString(role.getUserId())) {
            loadFail("新增角色信息失败，当前用户id为空");
            return;
        }

        String url = UrlBuilder.concat("http://", "apps.example", ":80", "/app/uploadBindDevice");

        Map<String, Object> params = getBaseMap();
        params.put("userId", role.getUserId());
        // Only this method URL-encodes the name as UTF-8; changeDefaultRole sends the name as it
        // is.
        String roleNameUtf8 = CommonUtils.urlEncodeUtf8(role.getRoleName());
        params.put("name", roleNameUtf8);
        ParseConfig config = new ParseConfig();
        config.url = "success";
        config.keys = new String[]{"data"};
        config.values = new String[]{"bindId"};

        ResponseHandler responseHandler = new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                ParseResult data = (ParseResult) response;
                String result = data.message;

                if ("200".equals(result)) {

                    List<XmlRecord> records = data.items;
                    // If status is 200 but no record came back, neither loadSuccess nor loadFail
                    // is called, so the listener hears nothing.
                    if (!records.isEmpty()) {
                        RoleData roleData = new RoleData();
                        roleData.setRoleName(role.getRoleName());
                        // The new role's id is the bindId of the first record. Its device map is a
                        // new one taken from getDeviceMap, not filled from the reply.
                        roleData.setId(records.get(0).findValue("bindId"));
                        roleData.setUserId(role.getUserId());
                        roleData.setDeviceDataMap(HealthReportHelper.getDeviceMap());
                        loadSuccess(new PublicResponse<>(result, "添加角色信息成功！", roleData));
                    }
                } else if ("600".equals(result)) {
                    loadFail("新增失败");
                } else if ("601".equals(result)) {
                    loadFail("参数错误");
                } else if ("602".equals(result)) {
                    loadFail("角色名称已存在");
                } else if ("603".equals(result)) {
                    loadFail("创建角色已达上线");
                } else {
                    loadFail("新增角色信息失败");
                }

            }

            @Override
            public void onFailure(String msg) {
                // Unlike the status-code failures, a transport failure appends the network message
                // to the fixed text.
                loadFail("新增角色信息失败：" + msg);
            }
        });

        lsHttpHelper.request(url, params, responseHandler);

    }

    /**
     * Requires both the userId and the role id. The operate code is sent as text, so an operate of
     * 1 is sent as "1".
     */
    public void changeDefaultRole(final RoleData role) {
        if (CommonUtils.isBlankString(role.getUserId())) {
            loadFail("操作角色信息失败，当前用户id为空");
            return;
        }

        if (CommonUtils.isBlankString(role.getId())) {
            loadFail("操作角色信息失败，当前角色id为空");
            return;
        }

        String url = UrlBuilder.concat("http://", "apps.example", ":80", "/app/changeBindDef");

        Map<String, Object> params = getBaseMap();
        params.put("userId", role.getUserId());
        params.put("bindId", role.getId());
        params.put("name", role.getRoleName());
        params.put("operate", role.getOperate() + "");

        ParseConfig config = new ParseConfig();
        config.url = "success";
        config.keys = new String[]{"data"};
        config.values = new String[]{"time"};

        ResponseHandler responseHandler = new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                ParseResult data = (ParseResult) response;
                String result = data.message;
                if ("200".equals(result)) {
                    // On success the role object that was passed in is returned unchanged.
                    loadSuccess(new PublicResponse<>(result, "操作角色信息成功", role));
                } else if ("600".equals(result)) {
                    loadFail("不存在绑定设备");
                } else if ("601".equals(result)) {
                    loadFail("参数错误");
                } else if ("602".equals(result)) {
                    loadFail("角色名称已存在");
                } else {
                    loadFail("操作角色信息失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                loadFail("操作角色信息失败：" + msg);
            }
        });

        lsHttpHelper.request(url, params, responseHandler);
    }

    /**
     * The bindId check applies only when operate is 2; any other operate value may go out with a
     * blank bindId.
     */
    public void bindDevice(final DeviceData device) {
        if (CommonUtils.isBlankString(device.getUserId())) {
            loadFail("操作设备信息失败，当前用户id为空");
            return;
        }

        if (device.getOpertate() == 2 && CommonUtils.isBlankString(device.getBindId())) {
            loadFail("操作设备信息失败，当前BindId为空");
            return;
        }

        String url = UrlBuilder.concat("http://", "apps.example", ":80", "/app/changeBindDevice");

        Map<String, Object> params = getBaseMap();
        params.put("userId", device.getUserId());
        params.put("bindId", device.getBindId());
        // account and psd are left out of the request when they are null, rather than sent empty.
        if (null != device.getDeviceIdentity()) {
            params.put("account", device.getDeviceIdentity());
        }
        if (null != device.getPsd()) {
            // The password is passed through md5Hex before it is added to the request.
            params.put("psd", CommonUtils.md5Hex(device.getPsd()));
        }
        params.put("deviceType", device.getType() + "");
        params.put("operate", device.getOpertate() + "");

        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"data"};
        config.values = new String[]{"time"};
        config.url = "success";

        ResponseHandler handler = new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                ParseResult data = (ParseResult) response;
                String result = data.message;
                if ("200".equals(result)) {
                    RoleData roleData = new RoleData();
                    roleData.setDeviceDataMap(HealthReportHelper.getDeviceMap());
                    // Operate 1 gives the bind text and any other value gives the unbind text. The
                    // returned RoleData carries only a new device map.
                    loadSuccess(new PublicResponse<>(result, device.getOpertate() == 1 ? "绑定成功" : "解绑成功", roleData));
                } else if ("600".equals(result)) {
                    loadFail("绑定账号密码错误");
                } else if ("602".equals(result)) {
                    loadFail("绑定（角色）编号不存在");
                } else if ("601".equals(result)) {
                    loadFail("参数错误");
                } else if ("603".equals(result)) {
                    loadFail("绑定账号类型错误");
                } else if ("604".equals(result)) {
                    loadFail("绑定账号与当前登录的账号不在同一个A级机构下");
                } else {
                    loadFail("操作失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                loadFail("操作失败：" + msg);
            }
        });

        lsHttpHelper.request(url, params, handler);
    }
}
