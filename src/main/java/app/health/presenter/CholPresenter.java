/*
 * Builds a CholRecordLoader and registers this presenter on it, routing CholData results and
 * failures through the base presenter to the view.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.CholData;

import app.health.model.CholRecordLoader;
import app.health.view.HealthInfoView;

public class CholPresenter extends BaseHealthPresenter<HealthInfoView<CholData>,CholRecordLoader,CholData> {

    @Override
    public CholRecordLoader getModel() {
        CholRecordLoader loader = new CholRecordLoader();
        loader.register(this);
        return loader;
    }
}
