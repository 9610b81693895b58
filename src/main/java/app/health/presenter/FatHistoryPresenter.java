/*
 * Pairs the FatData view with a FatHistoryModel, which parses weight and height records, and
 * registers itself so that model's results and failures come back here.
 */
package app.health.presenter;

import com.welrino.bluetooth.bean.FatData;

import app.health.model.FatHistoryModel;
import app.health.view.HealthInfoView;

/**
 * Function:体脂率PV
 */

public class FatHistoryPresenter extends BaseHealthPresenter<HealthInfoView<FatData>,FatHistoryModel,FatData>{
    @Override
    public FatHistoryModel getModel() {
        FatHistoryModel historyModel = new FatHistoryModel();
        historyModel.register(this);
        return historyModel;
    }
}
