/*
 * Empty interface over MerchantInfoModel carrying ViewModel annotation names;
 * MerchantInfoPresenter implements it.
 */
package app.address.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.order.load.MerchantInfoModel;

@ViewModel(
        modelClassName = "com.welrino.server.net.model.MerchantInfoModel",
        viewModelName = "MerchantInfoViewModel")
public interface MerchantInfoViewModel extends MerchantInfoModel {
}
