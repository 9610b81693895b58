/*
 * Connects two address presenters to LiveData for an address screen. init attaches this model to
 * both presenters as their view, and onCleared detaches it, so presenter callbacks reach this
 * model only between those calls. Address queries come back through showAddressInfo into the
 * address list. Delete and update results come back through showResult into the save state, and
 * errors are posted to the inherited warning message.
 */
package app.address.presenter;

import androidx.lifecycle.MutableLiveData;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.net.bean.AddressInfoRequest;
import com.welrino.server.net.bean.AddressInfoResponse;
import com.welrino.server.net.bean.BaseResponse;

import core.framework.global.config.GlobalConfig;
import app.order.load.AddressOperateModel;
import app.server.address.cache.AddressHolder;
import app.ui.state.viewmodel.NewsBaseViewModel;

import java.net.HttpURLConnection;
import java.util.List;

public class AddressViewModel extends NewsBaseViewModel implements
        AddressInfoPresenter.AddressInfoView, AddrOptViewModel, AddressOperateModel, AddressDetailPresenter.AddressDetailView {
    public AddressInfoPresenter requestPresenter = new AddressInfoPresenter();
    public AddressDetailPresenter addressPresenter = new AddressDetailPresenter();
    public MutableLiveData<Boolean> saveState;
    public MutableLiveData<List<AddressInfoData>> addressList;

    @Override
    public void init() {
        requestPresenter.attachUI(this);
        addressPresenter.attachUI(this);
    }

    /**
     * Created lazily on the first call, so observers and showAddressInfo share one LiveData
     * instance.
     */
    public MutableLiveData<List<AddressInfoData>> getAddressList() {
        if (addressList == null) {
            addressList = new MutableLiveData<>();
        }
        return addressList;
    }

    @Override
    public void showLoading() {

    }

    public void loadAddresses() {
        // The customer id is read from the global user data, so a user must be set before this is
        // called.
        String customerId = GlobalConfig.userData.userId;
        // 查询地址数据，填充到界面。
        requestAddresses(new AddressInfoRequest(customerId));
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showError(String msg) {
        // Clears the error message before posting the text as a warning; showError2 posts the
        // warning without clearing anything.
        getErrorMessage().setValue("");
        getWarningMessage().setValue(msg);
    }

    public MutableLiveData<Boolean> getSaveState() {
        if (saveState == null) {
            saveState = new MutableLiveData<>();
        }
        return saveState;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        requestPresenter.detachUI();
        addressPresenter.detachUI();
    }

    @Override
    public void showError2(String msg) {
        getWarningMessage().setValue(msg);
    }

    public void requestAddresses(AddressInfoRequest requestData) {
        requestPresenter.queryAddressInfos(requestData);
    }

    @Override
    public void showAddressInfo(AddressInfoResponse response) {
        int code = response.getCode();
        getErrorMessage().setValue("请求获取地址成功");
        // Code 200 publishes the returned addresses, 600 posts an empty success message, and any
        // other code shows the server message as a warning.
        if (code == HttpURLConnection.HTTP_OK) {
            getAddressList().setValue(response.getAddressData());
        } else if (code == 600) {
            getSuccessMessage().setValue("");
        } else {
            getWarningMessage().setValue(response.getMsg());
        }
    }

    /**
     * Sends the given address to the detail presenter for deletion; the outcome arrives later in
     * showResult.
     */
    public void pickAddress(AddressInfoData address) {
        // 删除选中的收货地址
        addressPresenter.deleteAddress(address);
    }

    public void setCurrentAddress(AddressInfoData data) {
        // 缓存默认收货地址
        if (data != null && "1".equals(data.getDefaultAddr())) {
            AddressHolder.address = data;
        }
        addressPresenter.updateAddress(data);
    }

    @Override
    public void showResult(BaseResponse response) {
        // Any code other than 200 shows the server message; only a success sets the save state to
        // true.
        if (HttpURLConnection.HTTP_OK != response.getCode()) {
            getWarningMessage().setValue(response.getMsg());
        } else {
            getSaveState().setValue(true);
        }
    }
}
