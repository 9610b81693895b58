/*
 * Backs the medical-record detail page: loadDetail shows the loading state and starts the detail
 * query through the model, whose results land in onLoadFinish or onLoadFail; every view update is
 * guarded by isUIAttached, so a detached page receives nothing.
 */
package app.doctor.presenter;

import app.doctor.model.MedicalRecordDetailModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.doctor.net.bean.request.MedicalRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalRecordDetailResponse;

/**
 * 病历详情视图模型
 */

public class MedicalRecordDetailPresenter extends BaseViewModel<MedicalRecordDetailPresenter.MedicalRecordDetailView, MedicalRecordDetailModel> implements EmrDetailViewModel, BaseModel.LoadListener {

    public interface MedicalRecordDetailView extends ContentStateCallback {
        void showDetail(MedicalRecordDetailResponse records);
        void showError(String msg);
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (isUIAttached()) {
            // Ends the loading state before the message appears, so the page does not stay in
            // loading after a failure.
            getPageView().showContent();
            getPageView().showError(errorMsg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        showDetail((MedicalRecordDetailResponse) object);
    }

    @Override
    public MedicalRecordDetailModel getModel() {
        MedicalRecordDetailModel model = new MedicalRecordDetailModel();
        // Each call creates a new model; register links this presenter as its listener for
        // onLoadFinish and onLoadFail.
        model.register(this);
        return model;
    }

    /**
     * 请求网络 获取 病历详情，
     */
    public void loadDetail(MedicalRecordRequest request) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // Sent whether or not a view is attached; only the loading indicator depends on
        // attachment.
        model.queryMedicalRecordDetail(request);
    }

    /**
     * 展示病历详情
     *
     * @param records
     */
    public void showDetail(MedicalRecordDetailResponse records) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showDetail(records);
        }
    }


}
