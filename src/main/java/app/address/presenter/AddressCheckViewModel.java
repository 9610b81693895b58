/*
 * Empty interface over AddressCheckModel carrying ViewModel annotation names;
 * AddressCheckPresenter implements it.
 */
package app.address.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.order.load.AddressCheckModel;

@ViewModel(
        modelClassName = "com.welrino.server.net.model.IAddressCheckModelImpl",
        viewModelName = "AddressCheckViewModel")
public interface AddressCheckViewModel extends AddressCheckModel {
}
