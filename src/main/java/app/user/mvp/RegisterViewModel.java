/*
 * Adds no methods to RegisterModel; @ViewModel names its model class and view-model name.
 */
package app.user.mvp;

import app.user.net.RegisterModel;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.user.net.model.RegisterModel", viewModelName = "RegisterViewModel")
public interface RegisterViewModel extends RegisterModel {
}
