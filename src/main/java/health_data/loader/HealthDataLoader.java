/*
 * Loads a role's latest health readings for a user. loadHealthData first publishes any cached copy
 * through loadSuccess; then, unless the role id is blank, it posts userid, roleId and version to a
 * health API and parses the reply into a HealthData. The inherited loadSuccess and loadFail carry
 * every result, so a caller can get two successes (cache, then network) or a cached success
 * followed by a failure. A fresh result is saved through cacheHealthData under the key the next
 * load reads.
 */
package health_data.loader;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.health_data.net.bean.HealthData;

import app.text.UrlBuilder;
import app.prefs.CacheUtils;
import app.common.utils.LogUtils;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlRecord;
import health.data.contract.HealthDataContract;
import app.model.user.BaseModel;
import app.util2.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthDataLoader extends BaseModel<PublicResponse<HealthData>> implements HealthDataContract {
    
    public String TAG = HealthDataLoader.class.getSimpleName();
    
    /**
     * The key is first + "_" + second + "_" + TAG. The network path passes (userId, roleId),
     * matching the load, so user "u1" and role "r2" give "u1_r2_HealthDataLoader".
     */
    public final void cacheHealthData(final String s, final String s2, final HealthData healthData) {
        CacheUtils.saveData(s + "_" + s2 + "_" + this.TAG, healthData);
    }
    
    /**
     * s is the role id and s2 the user id, as the request parameters show.
     */
    public void loadHealthData(final String s, final String s2) {
        // Deliver the cached copy first, then request fresh data
        final HealthData healthData = (HealthData) CacheUtils.loadData(s2 + "_" + s + "_" + this.TAG, HealthData.class);
        // A cache hit does not stop the request; it only gives the caller data to show in the
        // meantime.
        if (healthData != null) {
            this.loadSuccess(new PublicResponse<HealthData>("200", "加载健康数据成功", healthData));
        }
        // A blank role id ends the load before any request is built, even after a cached success.
        if (CommonUtils.isBlankString(s)) {
            this.loadFail("请先创建角色或者绑定角色！");
            return;
        }
        final String a = UrlBuilder.concat("http://", "service.example", ":80", "/healthapi/findlastequipdata");
        // The initial capacity of 3 matches the three parameters.
        final Map<String, Object> hashMap = new HashMap<>(3);
        hashMap.put("userid", s2);
        hashMap.put("roleId", s);
        hashMap.put("version", "2");
        final ParseConfig parseConfig = new ParseConfig();
        // keys and values tell ResponseHandler what to extract from the reply; only some of the
        // listed fields are copied into HealthData below.
        parseConfig.keys = new String[] { "data" };
        parseConfig.values = new String[] { "pcp", "pdp", "pm", "hrCreateTime", "bpcreatetime", "bds", "bscreatetime", "weight", "wcreatetime", "fat", "fatcreatetime", "ua", "ua2", "uacreatetime", "tc", "tccreatetime", "etg", "etgcreatetime", "sportstep", "sportdist", "sportbc", "sporttrat", "sportcreatetime", "bloodOxygen", "pi", "pulseRate", "bloodOxygencreatetime", "sleepdstt", "sleepdeept", "sleeplightt", "sleeplongwt", "sleepsleeptime", "sleepwaketime", "sleepcreatetime", "ecgdsr", "ecgcreatetime", "routineUrineId", "LEUsv", "LEUst", "LEUmv", "routineUrineTime" };
        parseConfig.url = "success";
        lsHttpHelper.sendRequest(a, hashMap, new ResponseHandler(parseConfig, new ResultCallback() {
            public void onFailure(final String s) {
                loadFail("加载健康数据失败");
            }
            
            public void onSuccess(final Object o) {
                final ParseResult parseResult = (ParseResult) o;
                final List<XmlRecord> items = parseResult.items;
                final String message = parseResult.message;
                // A null message means the load failed outright. A message other than "200" means
                // the reply carried no data, and it is reported with a different failure text.
                if (message != null) {
                    if (message.equals("200")) {
                        // Only the first record is used.
                        final XmlRecord xmlRecord = items.get(0);
                        LogUtils.log(HealthDataLoader.this.TAG, "success..");
                        final HealthData healthData = new HealthData();
                        final String findValue = xmlRecord.findValue("bloodOxygen");
                        healthData.setPcp(xmlRecord.findValue("pcp"));
                        healthData.setPdp(xmlRecord.findValue("pdp"));
                        // Several server names differ from the setter names, such as pm feeding
                        // setHeart and ua2 feeding setUa. Renaming either side needs both to
                        // change.
                        healthData.setHeart(xmlRecord.findValue("pm"));
                        healthData.setHrCreateTime(xmlRecord.findValue("hrCreateTime"));
                        healthData.setBptime(xmlRecord.findValue("bpcreatetime"));
                        healthData.setBsvalue(xmlRecord.findValue("bds"));
                        healthData.setBstime(xmlRecord.findValue("bscreatetime"));
                        healthData.setWeight(xmlRecord.findValue("weight"));
                        healthData.setWeighttime(xmlRecord.findValue("wcreatetime"));
                        healthData.setFat(xmlRecord.findValue("fat"));
                        healthData.setFattime(xmlRecord.findValue("fatcreatetime"));
                        healthData.setUric(xmlRecord.findValue("ua"));
                        healthData.setUa(xmlRecord.findValue("ua2"));
                        healthData.setUrictime(xmlRecord.findValue("uacreatetime"));
                        healthData.setCholesterol(xmlRecord.findValue("tc"));
                        healthData.setCholtime(xmlRecord.findValue("tccreatetime"));
                        healthData.setTptvalue(xmlRecord.findValue("etg"));
                        healthData.setTpttime(xmlRecord.findValue("etgcreatetime"));
                        healthData.setStepvalue(xmlRecord.findValue("sportstep"));
                        healthData.setSteptime(xmlRecord.findValue("sportcreatetime"));
                        healthData.setSleep(xmlRecord.findValue("sleepdstt"));
                        healthData.setSleeptime(xmlRecord.findValue("sleepcreatetime"));
                        healthData.setEcg(xmlRecord.findValue("ecgdsr"));
                        healthData.setEcgtime(xmlRecord.findValue("ecgcreatetime"));
                        healthData.setRoutineUrineId(xmlRecord.findValue("routineUrineId"));
                        healthData.setRoutineUrineTime(xmlRecord.findValue("routineUrineTime"));
                        healthData.setLEUmv(xmlRecord.findValue("LEUmv"));
                        healthData.setLEUst(xmlRecord.findValue("LEUst"));
                        healthData.setLEUsv(xmlRecord.findValue("LEUsv"));
                        // Only the part of bloodOxygen before the first dash is kept, so "98-97"
                        // gives "98". A blank value becomes "0".
                        if (!CommonUtils.isBlankString(findValue)) {
                            healthData.setSpo2h(findValue.split("-")[0]);
                        }
                        else {
                            healthData.setSpo2h("0");
                        }
                        healthData.setSpo2htime(xmlRecord.findValue("bloodOxygencreatetime"));
                        // The response code is the server's message, which is "200" on this path.
                        HealthDataLoader.this.loadSuccess(new PublicResponse<HealthData>(message, "加载健康数据成功", healthData));
                        // Caching after notifying makes this data the immediate cached result of
                        // the next load for the same user and role.
                        HealthDataLoader.this.cacheHealthData(s2, s, healthData);
                        return;
                    }
                    HealthDataLoader.this.loadFail("不存在健康数据");
                }
                else {
                    loadFail("加载健康数据失败");
                }
            }
        }));
    }
}
