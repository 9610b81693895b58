/*
 * Empty model interface tagged with the Model annotation as AdminModel.
 */
package app.model.user;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "AdminModel")
public interface AdminModel {

}
