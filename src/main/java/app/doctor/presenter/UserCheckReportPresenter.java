/*
 * Loads check-report records for a view. loadUserCheckReport shows a loading state and asks the
 * inherited model to find examine records. The model's LoadListener callbacks then pass the
 * attached view either the UserCheckReportResponse or an error message, ending its loading state
 * in both cases.
 */
package app.doctor.presenter;

import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.UserCheckReportResponse;

import app.doctor.model.ExamineModel;
import app.doctor.model.ExamineRecordsModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class UserCheckReportPresenter extends BaseViewModel<UserCheckReportPresenter
        .UserCheckReportView, ExamineRecordsModel> implements ExamineModel, BaseModel.LoadListener {

    public interface UserCheckReportView extends ContentStateCallback {
        public void showUserCheckReport(UserCheckReportResponse data);

        public void showError(String message);
    }

    public void loadUserCheckReport(BaseRecordRequest recordRequest) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request goes out whether or not a view is attached; only the loading indicator is
        // skipped when none is.
        model.findExamineRecords(recordRequest);
    }

    public void showUserCheckReport(UserCheckReportResponse data) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showUserCheckReport(data);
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
        // The data must be a UserCheckReportResponse, or this cast throws.
        showUserCheckReport((UserCheckReportResponse) data);
    }

    @Override
    public ExamineRecordsModel getModel() {
        // Each call creates a separate ExamineRecordsModel with this presenter registered as its
        // listener.
        ExamineRecordsModel model = new ExamineRecordsModel();
        model.register(this);
        return model;
    }
}
