/*
 * Creates a BsRecordLoader with this presenter as listener, so BsData results reach the view
 * through the base callbacks.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.BsData;

import app.health.model.BsRecordLoader;
import app.health.view.HealthInfoView;

public class BsPresenter extends BaseHealthPresenter<HealthInfoView<BsData>, BsRecordLoader,BsData> {

    @Override
    public BsRecordLoader getModel() {
        BsRecordLoader loader = new BsRecordLoader();
        loader.register(this);
        return loader;
    }
}
