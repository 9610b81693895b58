/*
 * Returns a UrineModel registered to this presenter, so parsed UrtData records and failures reach
 * the view through the base callbacks.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.UrtData;

import app.health.model.UrineModel;
import app.health.view.HealthInfoView;

/**
 * Function:尿常规数据
 */

public class UrinePresenter extends BaseHealthPresenter<HealthInfoView<UrtData>, UrineModel, UrtData>{

    @Override
    public UrineModel getModel() {
        UrineModel loader = new UrineModel();
        loader.register(this);
        return loader;
    }
}
