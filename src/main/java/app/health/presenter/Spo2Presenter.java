/*
 * Provides an Spo2hRecordLoader registered to this presenter, so SPO2HData results and failures
 * reach the view through the base callbacks.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.SPO2HData;

import app.health.model.Spo2hRecordLoader;
import app.health.view.HealthInfoView;

public class Spo2Presenter extends BaseHealthPresenter<HealthInfoView<SPO2HData>, Spo2hRecordLoader, SPO2HData>{

    @Override
    public Spo2hRecordLoader getModel() {
        Spo2hRecordLoader loader = new Spo2hRecordLoader();
        loader.register(this);
        return loader;
    }
}
