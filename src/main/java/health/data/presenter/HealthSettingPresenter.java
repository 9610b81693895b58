/*
 * Presenter for sport and sleep goal settings: it fills list rows from a HealthSet, loads a user's
 * settings, and saves edits by posting a parameter map over HTTP. loadHealthSet records the user
 * id, which onLoadFinish later writes back onto the loaded HealthSet. On a "200" response, loaded
 * sleep and wake times are zero-padded to two digits before the parent class delivers them.
 */
package health.data.presenter;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.HealthSetParams;
import com.welrino.basehealth.net.bean.HealthSetResponse;
import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

import app.health.model.HealthSetUpdateCallback;
import app.health.model.HealthSetViewModel;
import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import app.util2.CommonUtils;
import data.ParseConfig;

import java.util.List;
import java.util.Map;

public class HealthSettingPresenter extends app.health.presenter.HealthSetPresenter {

    /**
     * Set by loadHealthSet and copied onto each loaded HealthSet; null until the first load.
     */
    public String userId;

    /**
     * Writes display text from healthSet into the given rows in place and returns the same list.
     * Type 0 fills four sport rows (steps, distance, minutes, calories); any other type fills two
     * sleep rows as hour:minute. Rows beyond those indexes are left unchanged.
     */
    public List<HealthSettingItem> fillItems(List<HealthSettingItem> dataList, HealthSet healthSet, int type) {
        if (type == 0) {
            for (int index = 0; index < dataList.size(); index++) {
                HealthSettingItem item = dataList.get(index);
                if (index == 0) {
                    item.setContent(healthSet.getStep() + " 步");
                } else if (index == 1) {
                    item.setContent(healthSet.getDistance() + " m");
                } else if (index == 2) {
                    // Unlike SportValueSelectListener, this never converts minutes to hours, so
                    // 135 shows as "135 min".
                    item.setContent(healthSet.getSpendTime() + " min");
                } else if (index == 3) {
                    item.setContent(healthSet.getCalorie() + " kcal");
                }
            }
        } else {
            for (int index = 0; index < dataList.size(); index++) {
                HealthSettingItem item = dataList.get(index);
                if (index == 0) {
                    item.setContent(healthSet.getSleepHour() + ":" + healthSet.getSleepMinute());
                } else if (index == 1) {
                    item.setContent(healthSet.getWakeHour() + ":" + healthSet.getWakeMinute());
                }
            }
        }

        return dataList;
    }

    public void loadHealthSet(HealthSetParams params) {
        this.userId = params.getUserId();

        if (isUIAttached()) {
            getPageView().showLoading();
        }

        model.loadHealthSet(params);
    }

    public void saveHealthSet(HealthSet healthSet) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }

        // The local cast shadows the model field, giving access to the base map and HTTP helper of
        // HealthSetViewModel.
        HealthSetViewModel model = (HealthSetViewModel) this.model;
        // The request starts from the model's base map and adds userid plus each setting below.
        Map<String, Object> baseMap = model.getBaseMap();
        baseMap.put("userid", healthSet.getUserId());
        // Only values that are set are sent
        if (!CommonUtils.isEmpty(healthSet.getStep())) {
            baseMap.put("sptWst", healthSet.getStep());
        }
        if (!CommonUtils.isEmpty(healthSet.getDistance())) {
            baseMap.put("sptTdt", healthSet.getDistance());
        }
        if (!CommonUtils.isEmpty(healthSet.getSpendTime())) {
            baseMap.put("sptTtt", healthSet.getSpendTime());
        }
        if (!CommonUtils.isEmpty(healthSet.getCalorie())) {
            baseMap.put("sptBct", healthSet.getCalorie());
        }
        if (!CommonUtils.isEmpty(healthSet.getSleepHour())) {
            baseMap.put("sleephour", healthSet.getSleepHour());
        }
        if (!CommonUtils.isEmpty(healthSet.getSleepMinute())) {
            baseMap.put("sleepminute", healthSet.getSleepMinute());
        }
        if (!CommonUtils.isEmpty(healthSet.getWakeHour())) {
            baseMap.put("wakehour", healthSet.getWakeHour());
        }
        if (!CommonUtils.isEmpty(healthSet.getWakeMinute())) {
            baseMap.put("wakeminute", healthSet.getWakeMinute());
        }

        String url = "http://" + "service.example" + ":80" + "/app/" + "saveHealthSet";
        ParseConfig parseConfig = new ParseConfig();
        parseConfig.url = "success";
        // HealthSetUpdateCallback receives the model and the saved healthSet to handle the
        // server's reply.
        model.lsHttpHelper.post(url, baseMap, new ResponseHandler(parseConfig, new HealthSetUpdateCallback(model, healthSet)));
    }

    @Override
    public void onLoadFinish(BaseModel model, HealthSetResponse obj) {
        HealthSetResponse response = obj;
        // A null response, or a "200" code with no HealthSet, goes to onLoadFail with a fixed
        // failure message. The null-set case returns before the parent sees the response.
        if (response == null) {
            onLoadFail(model, "加载失败");
        } else {
            if ("200".equals(response.getSuccess())) {
                HealthSet healthSet = response.getHealthSet();
                if (healthSet == null) {
                    onLoadFail(model, "加载失败");
                    return;
                } else {
                    String sleepHour = healthSet.getSleepHour();
                    String sleepMinute = healthSet.getSleepMinute();
                    String wakeHour = healthSet.getWakeHour();
                    String wakeMinute = healthSet.getWakeMinute();

                    // The parsed numbers only drive the padding: "7" becomes "07", while "07" and
                    // "23" stay as they are.
                    int sleepHourInt = CommonUtils.parseIntSafe(sleepHour);
                    int sleepMinuteInt = CommonUtils.parseIntSafe(sleepMinute);
                    int wakeHourInt = CommonUtils.parseIntSafe(wakeHour);
                    int wakeMinuteInt = CommonUtils.parseIntSafe(wakeMinute);

                    // Pad single-digit values to two digits
                    if (sleepHourInt < 10) {
                        sleepHour = "0" + sleepHourInt;
                    }

                    if (sleepMinuteInt < 10) {
                        sleepMinute = "0" + sleepMinuteInt;
                    }

                    if (wakeHourInt < 10) {
                        wakeHour = "0" + wakeHourInt;
                    }

                    if (wakeMinuteInt < 10) {
                        wakeMinute = "0" + wakeMinuteInt;
                    }

                    healthSet.setSleepHour(sleepHour);
                    healthSet.setSleepMinute(sleepMinute);
                    healthSet.setWakeHour(wakeHour);
                    healthSet.setWakeMinute(wakeMinute);

                    healthSet.setUserId(userId);
                }
            }

            // A response whose code is not "200" skips the padding and reaches the parent
            // unchanged.
            super.onLoadFinish(model, response);
        }
    }

    /**
     * View contract for this presenter; it adds nothing to HealthSetView.
     */
    public interface HealthSettingView extends app.health.presenter.HealthSetPresenter.HealthSetView {

    }
}
