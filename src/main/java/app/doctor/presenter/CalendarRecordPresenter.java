/*
 * Presents calendar records on a view. A model from getModel reports back through the LoadListener
 * callbacks, which take an attached view out of its loading state and pass it either the response
 * or an error message.
 */
package app.doctor.presenter;

import com.welrino.doctor.net.bean.response.CalendarRecordsResponse;

import app.doctor.model.CalendarRecordsModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class CalendarRecordPresenter extends BaseViewModel<CalendarRecordPresenter.CalendarRecordView,
        CalendarRecordsModel> implements FunViewModel, BaseModel.LoadListener {

    public interface CalendarRecordView extends ContentStateCallback {
        public void showCalendarRecords(CalendarRecordsResponse data);

        public void showError(String message);
    }

    public void showCalendarRecords(CalendarRecordsResponse data) {
        // A detached view gets nothing, so a result that arrives after the view is gone is
        // dropped.
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showCalendarRecords(data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // The data must be a CalendarRecordsResponse, or this cast throws.
        showCalendarRecords((CalendarRecordsResponse) data);
    }

    @Override
    public CalendarRecordsModel getModel() {
        // Each call builds a fresh model and registers this presenter with it as the listener.
        CalendarRecordsModel model = new CalendarRecordsModel();
        model.register(this);
        return model;
    }
}
