/*
 * Empty interface annotated @Model; MerchantInfoLoader implements it.
 */
package app.order.load;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "MerchantInfoModel")
public interface MerchantInfoModel {

}
