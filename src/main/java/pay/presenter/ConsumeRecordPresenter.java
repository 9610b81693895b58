/*
 * Loads spent-points records through a ConsumeRecordRequest that is created on first use.
 */
package pay.presenter;

import com.welrino.pay.net.params.RecordParams;

import pay.integral.net.ConsumeRecordRequest;

/**
 * The record list of points spent (findConsumptionInfosV2); shown like the recharge records.
 */
public class ConsumeRecordPresenter extends RecordPresenter {

    public ConsumeRecordRequest consumeRequest;

    @Override
    public void loadRecords(RecordParams recordParams) {
        // The request is made once and registered with this presenter, so replies come to its
        // inherited load callbacks.
        if (consumeRequest == null) {
            consumeRequest = new ConsumeRecordRequest();
            consumeRequest.register(this);
        }
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        consumeRequest.requestConsumptionRecords(recordParams);
    }
}
