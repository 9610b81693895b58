/*
 * Downloads a user's roles and their bound devices, builds one RoleData per record with a
 * four-slot device map, and reports the list through loadSuccess. A role whose state is 1 is
 * placed at the front of the list. It is also written to HealthReportHelper.role and
 * GlobalConfig.userData, and cached under the user's bind-role key. The full list is cached under
 * the role-list key after status 200 or 600. Both cache keys are built by appending a suffix field
 * to the userId.
 */
package app.device.presenter;

import core.framework.global.config.GlobalConfig;
import data.ParseConfig;
import data.ParseResult;
import app.device.api.RoleListContract;
import app.health.report.HealthReportHelper;
import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import app.net.xml.XmlRecord;
import app.prefs.CacheUtils;
import response.ResultCallback;
import app.text.UrlBuilder;
import app.util2.CommonUtils;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoleListPresenter extends BaseModel<PublicResponse<List<RoleData>>> implements RoleListContract {
    /**
     * Key suffixes appended after the userId through joinToBuilder(userId).append(...), so each
     * user gets separate cache entries.
     */
    public String roleListKey = "_ROLE_LIST_KEY";
    public String bindRoleKey = "_BIND_ROLE_KEY";

    /**
     * userId is final because the anonymous callback reads it to tag every role and to build the
     * cache keys.
     */
    public void loadRoles(final String userId) {
        String url = UrlBuilder.concat("http://", "apps.example", ":80", "/app/downloadBindDevice");
        Map<String, Object> params = getBaseMap();
        params.put("userId", userId);
        // The device imsi and imei are read from the global device info on each call.
        params.put("imsi", GlobalConfig.deviceInfo.imsi);
        params.put("imei", GlobalConfig.deviceInfo.imei);

        // Every field read with findValue in the loop below is listed in values.
        ParseConfig config = new ParseConfig();
        config.url = "success";
        config.keys = new String[]{"info"};
        config.values = new String[]{"bindId", "name", "measure", "measureId", "communicatLoginNo", "communicat",
                "communicatId", "communicatDevstr", "communicatDevtype", "AIO", "AIOId", "GPRS", "GPRSId", "state", "communicatDevmodel"};
        lsHttpHelper.request(url, params, new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ParseResult data = (ParseResult) result;
                String code = data.message;
                // The list is created before the branch, so the 600 path can report and cache an
                // empty list.
                List<RoleData> roleList = new ArrayList<>();
                if ("200".equals(code)) {
                    List<XmlRecord> records = data.items;
                    RoleData role;
                    for (XmlRecord record : records) {
                        role = new RoleData();
                        role.setRoleName(record.findValue("name"));
                        role.setId(record.findValue("bindId"));
                        String measure = record.findValue("measure");
                        // The server sends the text null for an absent account. It is turned into
                        // an empty string so that the bound checks below treat the slot as
                        // unbound; the same is done for communicat, AIO and GPRS.
                        if ("null".equals(measure)) {
                            measure = "";
                        }
                        String communicat = record.findValue("communicat");
                        if ("null".equals(communicat)) {
                            communicat = "";
                        }
                        String AIO = record.findValue("AIO");
                        if ("null".equals(AIO)) {
                            AIO = "";
                        }
                        String GPRS = record.findValue("GPRS");
                        if ("null".equals(GPRS)) {
                            GPRS = "";
                        }
                        role.setMeasureAccount(measure);
                        role.setPhoneAccount(communicat);
                        role.setiMacAccount(AIO);
                        role.setGprsAccount(GPRS);
                        role.setMeasureId(record.findValue("measureId"));
                        role.setCommunicateNumber(record.findValue("communicatLoginNo"));
                        role.setCommunicatId(record.findValue("communicatId"));
                        role.setCommunicatDevstr(record.findValue("communicatDevstr"));
                        role.setCommunicatDevtype(CommonUtils.parseIntSafe(record.findValue("communicatDevtype")));
                        role.setCommunicatDevmodel(record.findValue("communicatDevmodel"));
                        role.setAIOId(record.findValue("AIOId"));
                        role.setGPRSId(record.findValue("GPRSId"));
                        role.setUserId(userId);

                        // A state of 1 marks the selected role, which is tested further down.
                        int roleState = CommonUtils.parseIntSafe(record.findValue("state"));
                        role.setSelected(roleState);
                        // Slots 1 to 4 of this map are filled from measure, communicat, AIO and
                        // GPRS in that order, and the code expects all four keys to be present.
                        role.setDeviceDataMap(HealthReportHelper.getDeviceMap());
                        // bound state: 1 when an account is present, 2 when it is empty
                        role.getDeviceDataMap().get(1).setDeviceIdentity(measure);
                        role.getDeviceDataMap().get(1).setBindId(role.getId());
                        // Worked example: a measure of "null" becomes "", giving bound 2, while an
                        // account such as "abc" gives bound 1.
                        role.getDeviceDataMap().get(1).setBound("".equals(measure) ? 2 : 1);
                        // Slot 1 stores measureId through setUserId, whereas slots 2 to 4 store
                        // their ids through setDeviceUserId.
                        role.getDeviceDataMap().get(1).setUserId(role.getMeasureId());

                        // Slot 2 also carries the device type, description, model and login
                        // number, which the selected branch copies into the global user data.
                        role.getDeviceDataMap().get(2).setDeviceIdentity(communicat);
                        role.getDeviceDataMap().get(2).setBindId(role.getId());
                        role.getDeviceDataMap().get(2).setBound("".equals(communicat) ? 2 : 1);
                        role.getDeviceDataMap().get(2).setDeviceType(role.getCommunicatDevtype());
                        role.getDeviceDataMap().get(2).setDeviceTypeDesc(role.getCommunicatDevstr());
                        role.getDeviceDataMap().get(2).setDeviceUserId(role.getCommunicatId());
                        role.getDeviceDataMap().get(2).setDeviceModel(role.getCommunicatDevmodel());
                        role.getDeviceDataMap().get(2).setCommunicateNumber(role.getCommunicateNumber());

                        role.getDeviceDataMap().get(3).setDeviceIdentity(AIO);
                        role.getDeviceDataMap().get(3).setBindId(role.getId());
                        role.getDeviceDataMap().get(3).setBound("".equals(AIO) ? 2 : 1);
                        role.getDeviceDataMap().get(3).setDeviceUserId(role.getAIOId());

                        role.getDeviceDataMap().get(4).setDeviceIdentity(GPRS);
                        role.getDeviceDataMap().get(4).setBindId(role.getId());
                        role.getDeviceDataMap().get(4).setBound("".equals(GPRS) ? 2 : 1);
                        role.getDeviceDataMap().get(4).setDeviceUserId(role.getGPRSId());

                        // The comparison uses the value parsed from state, so a missing or
                        // non-numeric state leaves the role unselected unless parseIntSafe returns
                        // 1.
                        boolean roleSelected = role.getSelected() == 1;

                        if (roleSelected) {
                            // Selected roles are inserted at index 0. If two records are both
                            // selected, the later one ends up first in the list and its values
                            // overwrite the global fields and the bind-role cache.
                            roleList.add(0, role);
                            HealthReportHelper.role = role;
                            GlobalConfig.userData.devtype = role.getDeviceDataMap().get(2).getDeviceType();
                            GlobalConfig.userData.devmodel = role.getDeviceDataMap().get(2).getDeviceModel();
                            GlobalConfig.userData.devstr = role.getDeviceDataMap().get(2).getDeviceTypeDesc();
                            GlobalConfig.userData.roleId = role.getId();
                            // The bind-role cache is written only in this branch; unselected roles
                            // never touch it.
                            cacheBindRole(userId, role, roleSelected);
                        } else {
                            roleList.add(role);
                        }
                    }
                    // The list is delivered to the listener first and cached after that.
                    loadSuccess(new PublicResponse<>(code, "加载成功", roleList));
                    cacheRoleList(userId, roleList);
                } else if ("600".equals(code)) {
                    loadSuccess(new PublicResponse<>(code, "无角色信息", roleList));
                    // With no roles, the bind-role cache receives an empty RoleData, and an empty
                    // list is cached.
                    cacheBindRole(userId, null, false);
                    cacheRoleList(userId, roleList);
                } else if ("601".equals(code)) {
                    // Code 601 and any other code go to loadFail without touching either cache, so
                    // previously cached data stays in place.
                    loadFail("参数错误");
                } else {
                    loadFail("请求角色信息失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                // The transport message is not passed on; the caller sees only the fixed failure
                // text.
                loadFail("请求角色信息失败");
            }
        }));
    }

    /**
     * When roleSelected is false, roleData is ignored and an empty RoleData is saved, so readers
     * of this key get an object rather than null.
     */
    public final void cacheBindRole(String userId, RoleData roleData, boolean roleSelected) {
        if (roleSelected) {
            CacheUtils.saveData(UrlBuilder.joinToBuilder(userId).append(bindRoleKey).toString(), roleData);
        } else {
            CacheUtils.saveData(UrlBuilder.joinToBuilder(userId).append(bindRoleKey).toString(), new RoleData());
        }
    }

    /**
     * Saves the whole list, including an empty one, under the user's role-list key.
     */
    public final void cacheRoleList(String userId, List<RoleData> roleList) {
        CacheUtils.saveData(UrlBuilder.joinToBuilder(userId).append(roleListKey).toString(), roleList);
    }
}
