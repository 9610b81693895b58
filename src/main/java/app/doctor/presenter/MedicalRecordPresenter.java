/*
 * Backs the medical-record list page: loadRecords shows loading and asks MedicalRecordModel for
 * the list, and the model answers through onLoadFinish, which shows the records, or onLoadFail,
 * which shows the error; both reach the view only while it is attached.
 */
package app.doctor.presenter;

import app.doctor.model.MedicalRecordModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.doctor.net.bean.request.MedicalRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalRecordResponse;

/**
 * 病历列表
 */

public class MedicalRecordPresenter extends BaseViewModel<MedicalRecordPresenter.MedicalRecordView, MedicalRecordModel> implements EmrViewModel, BaseModel.LoadListener {

    public interface MedicalRecordView extends ContentStateCallback {
        void showRecords(MedicalRecordResponse records);
        void showError(String msg);
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (isUIAttached()) {
            // Loading is ended with showContent first, so the error does not appear over a loading
            // state.
            getPageView().showContent();
            getPageView().showError(errorMsg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        showRecords((MedicalRecordResponse) object);
    }

    @Override
    public MedicalRecordModel getModel() {
        MedicalRecordModel model = new MedicalRecordModel();
        // A new model per call, with this presenter registered as its listener for the load
        // callbacks.
        model.register(this);
        return model;
    }

    /**
     * 通过请求网络获取电子病历列表
     */
    public void loadRecords(MedicalRecordRequest request) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // Issued even when no view is attached; the result is then discarded by the isUIAttached
        // checks.
        model.findMedicalRecords(request);
    }

    /**
     * 展示电子病历
     *
     * @param records
     */
    public void showRecords(MedicalRecordResponse records) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRecords(records);
        }
    }

}
