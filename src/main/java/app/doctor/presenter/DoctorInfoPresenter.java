/*
 * Drives the doctor-details page: loadDoctorInfo shows the loading state and asks DoctorInfoModel
 * to query, and the model reports back through onLoadFinish or onLoadFail, which update the view
 * only while it is attached.
 */
package app.doctor.presenter;

import app.doctor.model.DoctorInfoModel;
import app.doctor.model.info.DoctorInfoAware;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.doctor.net.bean.DoctorInfoEntity;
import com.welrino.doctor.net.bean.DoctorInfoParams;

/**
 * 家庭医生详情
 */
public class DoctorInfoPresenter extends BaseViewModel<DoctorInfoPresenter.DoctorInfoView, DoctorInfoModel> implements DoctorInfoAware, BaseModel.LoadListener {

    @Override
    public DoctorInfoModel getModel() {
        DoctorInfoModel model = new DoctorInfoModel();
        // Each call builds a new model and registers this presenter as its load listener, so
        // results return through the callbacks below.
        model.register(this);
        return model;
    }

    public interface DoctorInfoView extends ContentStateCallback {
        void showDoctorInfo(DoctorInfoEntity doctor);
    }


    /**
     * 加载医生详情数据
     */
    public void loadDoctorInfo(DoctorInfoParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even with no view attached; the reply is then dropped by the
        // attachment checks.
        model.queryDoctorInfo(params);
    }

    public void showDoctorInfo(DoctorInfoEntity doctor) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showDoctorInfo(doctor);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            // the failure is handed to the view as an entity with code -101
            DoctorInfoEntity entity = new DoctorInfoEntity(-101, errorMsg, null);
            // The view must check the entity code to tell a failure from real doctor data.
            getPageView().showDoctorInfo(entity);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        showDoctorInfo((DoctorInfoEntity) object);
    }
}
