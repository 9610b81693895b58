/*
 * Gives the ECG record screen an EcgRecordLoader registered to this presenter, so its EcgData
 * responses and errors pass through the shared callbacks.
 */
package app.health.presenter;

import com.welrino.ecg.bean.EcgData;

import app.health.model.EcgRecordLoader;
import app.health.view.HealthInfoView;

/**
 * Function: 心电记录 PV
 */

public class EcgPresenter extends BaseHealthPresenter<HealthInfoView<EcgData>,EcgRecordLoader,EcgData> {

    @Override
    public EcgRecordLoader getModel() {
        EcgRecordLoader recordLoader = new EcgRecordLoader();
        recordLoader.register(this);
        return recordLoader;
    }
}
