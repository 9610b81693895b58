/*
 * Loads a user's manager list and keeps the bound manager in GlobalConfig and in a per-mobile
 * cache. requestManagerInfo posts the parameters and caches the returned list under the mobile
 * plus managerInfoKey. findManagers queries nearby managers, builds ManagerInfoData from the
 * parsed records, and passes those marked as chosen to saveBoundManager. saveBoundManager writes
 * GlobalConfig.boundManager and its cache entry under the mobile plus bindKey. Results are
 * reported through BaseModel's loadSuccess or loadFail.
 */
package app.model.user;

import com.welrino.common.net.bean.ManagerBindInfoResponse;
import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.common.pd.ManagerInfoData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.framework.global.config.GlobalConfig;
import app.common.utils.net.GenericCallbackHandler;
import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;
import app.net.xml.XmlRecord;
import app.prefs.CacheUtils;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

/**
 * 请求机构驿站信息
 */
public class ManagerInfoModelImpl extends BaseModel<List<ManagerInfoData>>
        implements ManagerInfoModel {

    /**
     * Suffixes appended to the mobile to build cache keys. Changing either makes entries saved
     * under the old key unreachable by these methods.
     */
    public String managerInfoKey = "_MANAGER_INFO_KEY";
    public String bindKey = "_BIND_KEY";

    public void requestManagerInfo(ManagerInfoParams requestParams) {
        String url = UrlBuilder.concat("http://", "apps.service.example",
                ":80",
                "/serviceapp/getUserManagerInfoV3");
        lsHttpHelper.postBeanAsync(url,
                requestParams, ManagerBindInfoResponse.class, new GenericCallbackHandler(new ResultCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        ManagerBindInfoResponse r = (ManagerBindInfoResponse) data;
                        // requestParams is captured by the callback, so its mobile is read when
                        // the reply arrives, not when the request is sent.
                        String mobile = requestParams.getMo();
                        String code = r.getCode();
                        if ("200".equals(code)) {
                            List<ManagerInfoData> list = r.getDataInfo();
                            String saveKey = UrlBuilder.joinToBuilder(mobile)
                                    .append(managerInfoKey).toString();
                            // The list is cached before the listener is notified. loadSuccess may
                            // store it again if getCachedPreferenceKey returns a key.
                            saveDataToPreference(saveKey, list);
                            loadSuccess(list);
                        } else if ("600".equals(code)) {
                            // On 600 an empty list is cached under the same key as in the 200
                            // branch and delivered to loadSuccess. loadFail then also fires with a
                            // not-found message.
                            List<ManagerInfoData> list = new ArrayList<>(1);
                            String saveKey = UrlBuilder.joinToBuilder(mobile)
                                    .append(managerInfoKey).toString();
                            saveDataToPreference(saveKey, list);
                            loadSuccess(list);
                            //不存在
                            loadFail("不存在机构信息");
                        } else {
                            loadFail(r.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport errors get a fixed loading-failed prefix before the helper's
                        // message.
                        loadFail("加载机构信息失败：" + message);
                    }
                }));
    }

    // 找附近驿站
    public void findManagers(final String mobile, String userBaseId, String condition) {
        String url = UrlBuilder.concat("http://", "apps.service.example",
                ":80", "/serviceapp/findManager");
        // Reuses the base device parameters and adds the user, the search condition, and the
        // device's imei and imsi.
        Map<String, Object> params = getBaseMap();
        params.put("userId", userBaseId);
        params.put("condition", condition);
        params.put("imei", GlobalConfig.deviceInfo.imei);
        params.put("imsi", GlobalConfig.deviceInfo.imsi);

        ParseConfig config = new ParseConfig();
        // Each manager element becomes one record with these fields. The status code is read from
        // result.message.
        config.keys = new String[]{"manager"};
        config.values = new String[]{"userBaseId",
                "managerId", "name", "telphone", "address",
                "distance", "desc", "choice"};
        config.url = "success";

        lsHttpHelper.getString(url, params,
                new ResponseHandler(config, new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ParseResult result = (ParseResult) data;
                        String message = result.message;
                        List<ManagerInfoData> manageList = new ArrayList<>();
                        if ("200".equals(message)) {
                            for (XmlRecord record : result.items) {
                                ManagerInfoData manger = new ManagerInfoData();
                                manger.setUserBaseId(record
                                        .findValue("userBaseId"));
                                manger.setManagerId(record
                                        .findValue("managerId"));
                                manger.setName(record.findValue("name"));
                                manger.setTelphone(record
                                        .findValue("telphone"));
                                manger.setAddress(record.findValue("address"));
                                manger.setDesc(record.findValue("desc"));
                                manger.setDistance(record.findValue("distance"));

                                String choice = record.findValue("choice");

                                // Only a choice that CommonUtils.parseIntSafe turns into 1 marks
                                // the manager as bound.
                                manger.setBound(CommonUtils.parseIntSafe
                                        (choice) == 1);
                                // Every manager from this search is flagged as a history manager,
                                // whether bound or not.
                                manger.setHistoryManager(true);
                                manageList.add(manger);
                                if (manger.isBound()) {
                                    // Each bound manager overwrites GlobalConfig.boundManager and
                                    // the cached entry. If several come back bound, the last one
                                    // in the list wins.
                                    saveBoundManager(mobile, manger, true);
                                }
                            }
                            loadSuccess(manageList);
                        } else if ("600".equals(message)) {
                            // 不存在驿站信息
                            loadSuccess(manageList);
                        } else if ("602".equals(message)) {
                            // 602 reports a parameter error. By contrast, 600 delivers the empty
                            // list as a success.
                            loadFail("参数错误");
                        } else {
                            loadFail("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The transport message is dropped in favour of a fixed request-failed
                        // text.
                        loadFail("请求失败");
                    }
                }));
    }

    public void saveBoundManager(String mobile,
                                 ManagerInfoData boundManager,
                                 boolean bound) {
        // Unbinding stores a fresh empty ManagerInfoData rather than null, so
        // GlobalConfig.boundManager is non-null after an unbind.
        if (bound) {
            GlobalConfig.boundManager = boundManager;
            // The key ends with bindKey after whatever UrlBuilder.joinToBuilder builds from the
            // mobile, giving one binding entry per mobile.
            String saveKey = UrlBuilder.joinToBuilder(mobile)
                    .append(bindKey).toString();
            CacheUtils.saveData(saveKey, boundManager);
        } else {
            GlobalConfig.boundManager = new ManagerInfoData();
            String saveKey = UrlBuilder.joinToBuilder(mobile)
                    .append(bindKey).toString();
            CacheUtils.saveData(saveKey,
                    GlobalConfig.boundManager);
        }
    }

}
