/*
 * Loads medicine-usage records for a view. loadMedicalUsage shows a loading state and asks the
 * inherited model to find pharmacy records. The model's LoadListener callbacks then show either
 * the MedicalUsageResponse or an error message on the attached view.
 */
package app.doctor.presenter;

import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalUsageResponse;

import app.doctor.model.PharmacyRecordsModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class MedicalUsagePresenter extends
        BaseViewModel<MedicalUsagePresenter.MedicalUsageView,
                PharmacyRecordsModel> implements MrViewModel, BaseModel.LoadListener {

    public interface MedicalUsageView extends ContentStateCallback {
        public void showMedicalUsage(MedicalUsageResponse data);

        public void showError(String message);
    }

    public void loadMedicalUsage(BaseRecordRequest recordRequest) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even when no view is attached; only the loading indicator depends on
        // attachment.
        model.findPharmacyRecords(recordRequest);
    }

    public void showMedicalUsage(MedicalUsageResponse data) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showMedicalUsage(data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            // showContent comes first so the loading state ends before the error is shown.
            getPageView().showContent();
            getPageView().showError(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // This cast expects a MedicalUsageResponse; any other data type throws.
        showMedicalUsage((MedicalUsageResponse) data);
    }

    @Override
    public PharmacyRecordsModel getModel() {
        // A new PharmacyRecordsModel is built on each call and registered with this presenter as
        // its listener.
        PharmacyRecordsModel model = new PharmacyRecordsModel();
        model.register(this);
        return model;
    }
}
