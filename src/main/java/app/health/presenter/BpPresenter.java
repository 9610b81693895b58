/*
 * Supplies a BpRecordLoader with this presenter registered, so its BpData records flow through the
 * shared health presenter callbacks.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.BpData;

import app.health.model.BpRecordLoader;
import app.health.view.HealthInfoView;

public class BpPresenter extends BaseHealthPresenter<HealthInfoView<BpData>, BpRecordLoader, BpData> {

    @Override
    public BpRecordLoader getModel() {
        BpRecordLoader loader = new BpRecordLoader();
        loader.register(this);
        return loader;
    }
}
