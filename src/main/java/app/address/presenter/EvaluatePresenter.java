/*
 * Loads service evaluations for the attached view, showing a loading state while the request is
 * out. The view has no separate error method. onLoadFail wraps the message in a PublicResponse
 * with a fixed code and no data and passes it to showEvaluate. The view must inspect the response
 * code to tell success from failure.
 */
package app.address.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.EvaluateData;
import com.welrino.server.net.bean.ServiceInfoParams;

import java.util.List;

import app.model.user.BaseModel;
import app.order.load.ServiceEvaluateModel;
import app.order.load.ServiceEvaluateViewModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class EvaluatePresenter extends BaseViewModel<EvaluatePresenter.EvaluateView, ServiceEvaluateModel> implements ServiceEvaluateViewModel, BaseModel.LoadListener {

    @Override
    public ServiceEvaluateModel getModel(){

        ServiceEvaluateModel serviceEvaluateModel = new ServiceEvaluateModel();
        serviceEvaluateModel.register(this);
        return  serviceEvaluateModel;
    }
    public void loadEvaluate(ServiceInfoParams params) {
        if(isUIAttached()){
            getPageView().showLoading();
        }
        model.queryServiceEvaluate(params);
    }

    public void showEvaluateResult(PublicResponse<List<EvaluateData>> response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showEvaluate(response);
        }
    }

    @Override
    public void onLoadFinish(BaseModel modelIn, Object result) {
        // The generic argument is unchecked at runtime, so only the PublicResponse type is
        // verified here; a wrong element type would surface later, when the view reads the list.
        showEvaluateResult((PublicResponse<List<EvaluateData>>)result);
    }

    @Override
    public void onLoadFail(BaseModel modelIn, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            // Uses the raw PublicResponse type, so the null data is accepted by showEvaluate
            // without a generic cast.
            PublicResponse response = new PublicResponse("-101",errorMsg,null);
            getPageView().showEvaluate(response);
        }

    }

    public interface EvaluateView extends ContentStateCallback {
        void showEvaluate(PublicResponse<List<EvaluateData>> listPublicResponse);
    }
}
