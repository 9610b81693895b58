/*
 * Marker interface extending the model definition, whose annotation names the ShopInfoViewModel
 * view model and the model class it pairs with.
 */
package app.shop.viewmodel;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.shop.model.ShopInfoModelDef;

@ViewModel(modelClassName = "com.welrino.shop.net.model.ShopInfoModel", viewModelName = "ShopInfoViewModel")
public interface ShopInfoViewModelDef extends ShopInfoModelDef {
}
