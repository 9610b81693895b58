/*
 * Returns a FatRecordLoader registered to this presenter, so fat-rate records and load errors are
 * delivered to the view by the inherited base-presenter callbacks.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.FatData;

import app.health.model.FatRecordLoader;
import app.health.view.HealthInfoView;

/**
 * Function: 获取体脂率记录
 */

public class FatPresenter extends BaseHealthPresenter<HealthInfoView<FatData>,FatRecordLoader,FatData>{

    @Override
    public FatRecordLoader getModel() {
        FatRecordLoader recordLoader = new FatRecordLoader();
        recordLoader.register(this);
        return recordLoader;
    }
}
