/*
 * Connects the blood-pressure record view to a BloodPressureLoader, registering itself so the
 * loader's results and failures reach the shared presenter callbacks.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.BpData;

import app.health.model.BloodPressureLoader;
import app.health.view.HealthInfoView;

/**
 * Function:血压数据PV
 */

public class BpDataPresenter  extends BaseHealthPresenter<HealthInfoView<BpData>, BloodPressureLoader, BpData> {
    @Override
    public BloodPressureLoader getModel() {
        BloodPressureLoader recordLoader = new BloodPressureLoader();
        recordLoader.register(this);
        return recordLoader;
    }
}
