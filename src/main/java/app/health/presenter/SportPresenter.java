/*
 * Loads sport records only after fetching the user's health settings. loadPage saves its
 * parameters and requests a HealthSet while none is held. The listener registered in getModel then
 * starts the record load through the base class, on success and on failure alike. A "200" response
 * is copied into the SportLoader's healthSet field and into the chart view, and later loadPage
 * calls skip the settings request.
 */
package app.health.presenter;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.HealthSetParams;
import com.welrino.basehealth.net.bean.HealthSetResponse;
import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.SportData;

import core.framework.global.config.GlobalConfig;
import app.health.chart.SportChartFragment;
import app.health.model.HealthSetModel;
import app.health.model.SportLoader;
import app.health.view.HealthInfoView;
import app.model.user.BaseModel;

public class SportPresenter extends BaseHealthPresenter<SportPresenter.SportView, SportLoader, SportData> {
    public HealthSetModel healthSetModel;
    public PageParams pageParams;
    public HealthSet healthSet;

    @Override
    public SportLoader getModel() {
        // Created lazily here, so loadPage depends on getModel having been called first.
        if (healthSetModel == null) {
            healthSetModel = new HealthSetModel();
        }
        healthSetModel.register(new BaseModel.LoadListener() {
            @Override
            public void onLoadFail(BaseModel model, String error) {
                // A failed settings request shows a toast but still loads the records, with
                // healthSet left null.
                if (isUIAttached()) {
                    SportView pageView = SportPresenter.this.getPageView();
                    if (pageView != null) {
                        pageView.showContent();
                        ((SportChartFragment) pageView).showToast("获取运动目标值失败");
                    }
                }
                SportPresenter.super.loadPage(pageParams);
            }

            @Override
            public void onLoadFinish(BaseModel model, Object result) {
                HealthSetResponse response = (HealthSetResponse) result;
                // A response other than "200" leaves healthSet null, so the next loadPage retries
                // the settings request instead of loading records directly.
                if ("200".equals(response.getSuccess())) {
                    healthSet = response.getHealthSet();
                    SportPresenter.this.model.healthSet = healthSet;
                    if (isUIAttached()) {
                        SportView pageView = SportPresenter.this.getPageView();
                        if (pageView != null) {
                            pageView.showContent();
                            // Casts the view to SportChartFragment, which throws for any other
                            // SportView. A missing HealthSet prompts the user to set a sport
                            // target instead.
                            if (healthSet != null) {
                                ((SportChartFragment) pageView).healthSet = healthSet;
                            } else {
                                ((SportChartFragment) pageView).showMessage("请先设置运动目标值");
                            }
                        }
                    }
                }
                SportPresenter.super.loadPage(pageParams);
            }
        });
        SportLoader sportLoader = new SportLoader();
        sportLoader.register(this);
        return sportLoader;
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

    public interface SportView extends HealthInfoView<SportData>{

    }
}
