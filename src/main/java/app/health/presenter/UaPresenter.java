/*
 * Wires the uric-acid screen to a UricAcidLoader that reports to this presenter, so UaData results
 * and errors pass through the base presenter.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.UaData;

import app.health.model.UricAcidLoader;
import app.health.view.HealthInfoView;

/**
 * Function: 尿酸数据PV
 */

public class UaPresenter extends BaseHealthPresenter<HealthInfoView<UaData>, UricAcidLoader,UaData> {

    @Override
    public UricAcidLoader getModel() {
        UricAcidLoader loader = new UricAcidLoader();
        loader.register(this);
        return loader;
    }
}
