/*
 * Backs the Pay tab with four LiveData streams that the screen observes. refreshWallet fires two
 * requests at once, and each reply posts its own value. Every reply, success or failure, posts
 * refreshStopData, so the pull-to-refresh indicator can stop after either request answers. init
 * must run before refreshWallet or onCleared, because only init creates the two requests that both
 * of them use.
 */
package pay.presenter;

import androidx.lifecycle.MutableLiveData;

import com.welrino.pay.net.bean.GovIntegralEntity;
import com.welrino.pay.net.bean.IntegralEntity;
import com.welrino.pay.net.params.IntegralParams;

import app.model.user.BaseModel;
import app.ui.state.viewmodel.NewsBaseViewModel;
import core.framework.global.config.GlobalConfig;
import pay.integral.net.GovIntegralAutoCheckedRequest;
import pay.integral.net.IntegralInfoRequest;

/**
 * The Pay tab: the user's points balance (getUserIntegralV2, kept as the logged-in user's wallet),
 * his member card number (the first menu row) and his government points
 * (findActiveIntegralInfoV2).
 */
public class WalletViewModel2 extends NewsBaseViewModel implements BaseModel.LoadListener {

    /**
     * Each stream is created lazily by its getter, so read it through the getter rather than the
     * field, which may still be null.
     */
    public MutableLiveData<String> balanceData;
    public MutableLiveData<String> integralData;
    public MutableLiveData<String> payItemData;
    public MutableLiveData<String> refreshStopData;

    /**
     * Created and registered in init and unregistered in onCleared; both requests report to this
     * one listener.
     */
    public IntegralInfoRequest integralRequest;
    public GovIntegralAutoCheckedRequest govIntegralRequest;

    public MutableLiveData<String> getBalanceData() {
        if (balanceData == null) {
            balanceData = new MutableLiveData<>();
        }
        return balanceData;
    }

    public MutableLiveData<String> getIntegralData() {
        if (integralData == null) {
            integralData = new MutableLiveData<>();
        }
        return integralData;
    }

    public MutableLiveData<String> getPayItemData() {
        if (payItemData == null) {
            payItemData = new MutableLiveData<>();
        }
        return payItemData;
    }

    public MutableLiveData<String> getRefreshStopData() {
        if (refreshStopData == null) {
            refreshStopData = new MutableLiveData<>();
        }
        return refreshStopData;
    }

    @Override
    public void init() {
        integralRequest = new IntegralInfoRequest();
        integralRequest.register(this);
        govIntegralRequest = new GovIntegralAutoCheckedRequest();
        govIntegralRequest.register(this);
    }

    /**
     * Loads the balance and the government points again.
     */
    public void refreshWallet() {
        // Both requests share these params: the user id from the logged-in user data and the
        // customer id from the admin data.
        IntegralParams params = new IntegralParams();
        params.setUserId(GlobalConfig.userData.userId);
        params.setCustomerId(GlobalConfig.adminData.getCustomerId());
        // The two requests run independently, so their replies may arrive in either order.
        integralRequest.requestUserIntegral(params);
        govIntegralRequest.requestActiveIntegralInfo(params);
    }

    @Override
    public void onLoadFinish(BaseModel mdl, Object result) {
        // Replies are matched by identity. Anything other than integralRequest is assumed to be
        // the government-points reply.
        if (mdl == integralRequest) {
            IntegralEntity entity = (IntegralEntity) result;
            // The points are what other screens read as the user's wallet.
            GlobalConfig.userData.wallet = entity.getCost();
            getBalanceData().postValue(entity.getCost() + "");
            // A null card number is posted as an empty string so the observer never receives null.
            getPayItemData().postValue(entity.getMemCardNum() == null ? "" : entity.getMemCardNum());
        } else {
            GovIntegralEntity entity = (GovIntegralEntity) result;
            // The points value is used only when the code is 200 and the info is present. Any
            // other answer, such as code 500 or null info, shows "0".
            if (entity.getCode() == 200 && entity.getIntegralInfo() != null) {
                getIntegralData().postValue(entity.getIntegralInfo().getIntegral());
            } else {
                getIntegralData().postValue("0");
            }
        }
        // Posted after each of the two replies, so one refresh posts this twice. Posts made before
        // the main thread runs may merge into one delivery.
        getRefreshStopData().postValue("");
    }

    @Override
    public void onLoadFail(BaseModel mdl, String errorMsg) {
        getErrorMessage().postValue(errorMsg);
        getRefreshStopData().postValue("");
    }

    /**
     * Unregisters both requests so late replies no longer post into this cleared view model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        integralRequest.unRegister();
        govIntegralRequest.unRegister();
    }
}
