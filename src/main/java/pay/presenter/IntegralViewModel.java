/*
 * Loads the points and the month's spending through two requests that both report to this view
 * model, and publishes each result in its own LiveData. init must run before any load or
 * onCleared, since it creates and registers both requests; onCleared unregisters them.
 */
package pay.presenter;

import androidx.lifecycle.MutableLiveData;

import com.welrino.pay.net.bean.GovIntegralEntity;
import com.welrino.pay.net.bean.GovIntegralRecordEntity;
import com.welrino.pay.net.params.IntegralParams;
import com.welrino.pay.net.params.IntegralRecordParams;

import app.model.user.BaseModel;
import app.ui.state.viewmodel.NewsBaseViewModel;
import pay.integral.net.ActiveConsumptionRequest;
import pay.integral.net.GovIntegralAutoCheckedRequest;

/**
 * The government points screen: the points (findActiveIntegralInfoV2) and the month's spending
 * of them (findActiveConsumptionInfosV2).
 */
public class IntegralViewModel extends NewsBaseViewModel implements BaseModel.LoadListener {

    public MutableLiveData<GovIntegralEntity> integralData;
    public MutableLiveData<GovIntegralRecordEntity> recordData;

    public GovIntegralAutoCheckedRequest integralRequest;
    public ActiveConsumptionRequest recordRequest;

    /**
     * Created on first access, so observers and onLoadFinish share the same instance.
     */
    public MutableLiveData<GovIntegralEntity> getIntegralData() {
        if (integralData == null) {
            integralData = new MutableLiveData<>();
        }
        return integralData;
    }

    public MutableLiveData<GovIntegralRecordEntity> getRecordData() {
        if (recordData == null) {
            recordData = new MutableLiveData<>();
        }
        return recordData;
    }

    @Override
    public void init() {
        integralRequest = new GovIntegralAutoCheckedRequest();
        integralRequest.register(this);
        recordRequest = new ActiveConsumptionRequest();
        recordRequest.register(this);
    }

    /**
     * The overload is chosen by parameter type: IntegralRecordParams loads the spending records
     * and IntegralParams loads the points.
     */
    public void loadRecords(IntegralRecordParams params) {
        recordRequest.requestActiveConsumptionInfos(params);
    }

    public void loadRecords(IntegralParams params) {
        integralRequest.requestActiveIntegralInfo(params);
    }

    @Override
    public void onLoadFinish(BaseModel mdl, Object result) {
        // Results are told apart by which request sent them, and anything not from integralRequest
        // is taken as a spending record. postValue lets replies arrive off the main thread.
        if (mdl == integralRequest) {
            getIntegralData().postValue((GovIntegralEntity) result);
        } else {
            getRecordData().postValue((GovIntegralRecordEntity) result);
        }
    }

    @Override
    public void onLoadFail(BaseModel mdl, String errorMsg) {
        // A failed record load reaches recordData as an entity with code 1 and the message, so the
        // record observer sees failures in its own stream; a failed points load goes to the shared
        // error message.
        if (mdl == recordRequest) {
            GovIntegralRecordEntity entity = new GovIntegralRecordEntity();
            entity.setCode(1);
            entity.setMessage(errorMsg);
            getRecordData().postValue(entity);
        } else {
            getErrorMessage().postValue(errorMsg);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        integralRequest.unRegister();
        recordRequest.unRegister();
    }
}
