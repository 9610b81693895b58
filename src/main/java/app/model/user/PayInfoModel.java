/*
 * Empty model interface tagged with the Model annotation as PayInfoModel.
 */
package app.model.user;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "PayInfoModel")
public interface PayInfoModel {

}
