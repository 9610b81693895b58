/*
 * Empty marker interface carrying a Model annotation that gives the model name ShopInfoModel.
 */
package app.shop.model;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "ShopInfoModel")
public interface ShopInfoModelDef {
}
