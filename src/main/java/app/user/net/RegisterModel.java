/*
 * Empty interface annotated @Model as RegisterModel; RegisterViewModel implements it.
 */
package app.user.net;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "RegisterModel")
public interface RegisterModel {

}
