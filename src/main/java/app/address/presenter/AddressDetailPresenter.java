/*
 * Adds, edits and deletes addresses through one AddressEditModel that this presenter registers
 * itself on. All three operations share the same loading-then-content sequence and the same two
 * callbacks. The view therefore receives every success through showResult and every failure
 * through showError2, without being told which operation produced it. Nothing reaches the view
 * while it is detached.
 */
package app.address.presenter;

import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.net.bean.BaseResponse;

import app.model.user.BaseModel;
import app.order.load.AddressEditModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class AddressDetailPresenter extends BaseViewModel<AddressDetailPresenter.AddressDetailView, AddressEditModel> implements AddrOptViewModel,BaseModel.LoadListener {

    @Override
    public AddressEditModel getModel(){
        AddressEditModel  addressEditModel = new AddressEditModel();
        addressEditModel.register(this);
        return addressEditModel;
    }

    public void addAddress(AddressInfoData addressInfoData) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.addAddress(addressInfoData);
    }

    public void updateAddress(AddressInfoData addressInfoData) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The update operation is carried out by the model's editAddress.
        model.editAddress(addressInfoData);
    }

    public void showResult(BaseResponse baseResponse) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showResult(baseResponse);
        }
    }

    @Override
    public void onLoadFinish(BaseModel modelIn, Object result) {
        // Any successful result is treated as a BaseResponse; any other type throws
        // ClassCastException here.
        showResult((BaseResponse) result);
    }

    @Override
    public void onLoadFail(BaseModel modelIn, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError2(errorMsg);
        }
    }

    public void deleteAddress(AddressInfoData addressInfoData) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.deleteAddress(addressInfoData);
    }
    public interface AddressDetailView extends ContentStateCallback {
        void showResult(BaseResponse baseResponse);
        void showError2(String msg);
    }
}
