/*
 * Backs the temperature record screen with a TemperatureLoader registered to this presenter, so
 * TptData responses arrive through the shared callbacks.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.TptData;

import app.health.model.TemperatureLoader;
import app.health.view.HealthInfoView;

/**
 * Function:体温数据PV
 */

public class TptPresenter extends BaseHealthPresenter<HealthInfoView<TptData>, TemperatureLoader, TptData>{

    @Override
    public TemperatureLoader getModel() {
        TemperatureLoader loader = new TemperatureLoader();
        loader.register(this);
        return loader;
    }
}
