/*
 * Empty interface annotated @Model; AddressLoadPresenter implements it.
 */
package app.order.load;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "AddressInfoModel")
public interface AddressInfoModel {

}
