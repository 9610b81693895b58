/*
 * Drives the receipt record screen. It builds a request model that reports back to this presenter,
 * and shows a loading state while records are requested. When the model calls back, it switches
 * the view to content and passes on either the response or the error message. Every call to the
 * view is guarded by isUIAttached, so results that arrive after the view has detached are dropped.
 */
package pay.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.pay.net.bean.BaseRecordResponse;
import com.welrino.pay.net.params.RecordParams;
import app.model.user.BaseModel;
import pay.integral.net.RechargeReceiptRequest;

public class RecordPresenter extends BaseViewModel<RecordPresenter.RecordView, RechargeReceiptRequest>
        implements RecordContract, BaseModel.LoadListener {

    @Override
    public RechargeReceiptRequest getModel() {
        RechargeReceiptRequest request = new RechargeReceiptRequest();
        // Registering this presenter as the listener is what routes the request's results into
        // onLoadFinish and onLoadFail.
        request.register(this);
        return request;
    }

    public void loadRecords(RecordParams recordParams) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.requestReceiptRecords(recordParams);
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, Object o) {
        // The cast expects the model to deliver a BaseRecordResponse; any other type throws
        // ClassCastException here.
        BaseRecordResponse result = (BaseRecordResponse) o;
        showRecords(result);
    }

    @Override
    public void onLoadFail(BaseModel baseModel, String s) {
        if (isUIAttached()) {
            // Content is shown before the error so that the loading state started in loadRecords
            // is cleared.
            getPageView().showContent();
            getPageView().showError(s);
        }
    }

    /**
     * Empties the shown list before a new month is loaded.
     */
    public void clearRecords() {
        if (isUIAttached()) {
            getPageView().clearRecords();
        }
    }

    public void showRecords(BaseRecordResponse result) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRecords(result);
        }
    }

    public interface RecordView extends ContentStateCallback {
        void showRecords(BaseRecordResponse result);

        void clearRecords();

        void showError(String text);
    }

}
