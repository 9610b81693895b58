/*
 * Loads sleep records only after the user's health settings are known. loadPage remembers its
 * parameters and, while no HealthSet is held, first requests one through healthSetModel. The
 * listener installed in getModel stores a successful result and hands it to the SleepLoader and
 * the chart view. It then starts the record load with the saved parameters, whether or not the
 * settings request succeeded. Once a HealthSet is held, loadPage goes straight to the record load.
 */
package app.health.presenter;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.HealthSetParams;
import com.welrino.basehealth.net.bean.HealthSetResponse;
import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.SleepData;

import core.framework.global.config.GlobalConfig;
import app.health.chart.SleepChartFragment;
import app.health.model.HealthSetModel;
import app.health.model.SleepLoader;
import app.health.view.HealthInfoView;
import app.model.user.BaseModel;

public class SleepPresenter extends BaseHealthPresenter<SleepPresenter.SleepView, SleepLoader, SleepData> {
    public HealthSetModel healthSetModel;
    public PageParams pageParams;
    public HealthSet healthSet;
    @Override
    public SleepLoader getModel() {
        // healthSetModel exists only after getModel has run, so loadPage must not be called before
        // it.
        if (healthSetModel == null) {
            healthSetModel = new HealthSetModel();
        }
        healthSetModel.register(new BaseModel.LoadListener() {
            @Override
            public void onLoadFinish(BaseModel model, Object result) {
                HealthSetResponse response = (HealthSetResponse) result;
                // Only a "200" response updates healthSet. Any other code leaves it null, so the
                // next loadPage asks for the settings again.
                if ("200".equals(response.getSuccess())) {
                    healthSet = response.getHealthSet();
                    SleepPresenter.this.model.applyHealthSet(healthSet);
                    if (isUIAttached()) {
                        SleepView pageView = SleepPresenter.this.getPageView();
                        if (pageView != null) {
                            pageView.showContent();
                            // The page view is cast to SleepChartFragment, so any other SleepView
                            // implementation fails here with ClassCastException.
                            if (healthSet != null) {
                                ((SleepChartFragment) pageView).healthSet = healthSet;
                            } else {
                                ((SleepChartFragment) pageView).showToast("请先设置运动目标值");
                            }
                        }
                    }
                }
                SleepPresenter.super.loadPage(pageParams);
            }
            // On failure healthSet stays null and the record page loads as for a non-"200"
            // response.
            @Override
            public void onLoadFail(BaseModel model, String error) {
                SleepPresenter.super.loadPage(pageParams);
            }
        });
        SleepLoader sleepLoader = new SleepLoader();
        sleepLoader.register(this);
        return sleepLoader;
    }

    @Override
    public void loadPage(PageParams pageParams) {
        this.pageParams = pageParams;
        if (healthSet == null) {
            healthSetModel.loadHealthSet(new HealthSetParams(pageParams.getUserId(), GlobalConfig.deviceInfo.lac, GlobalConfig.deviceInfo.cid));
        } else {
            super.loadPage(pageParams);
        }
    }

    public interface SleepView extends HealthInfoView<SleepData>{

    }
}
