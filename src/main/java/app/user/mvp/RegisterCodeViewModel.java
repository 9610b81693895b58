/*
 * Adds no methods to RegisterCodeModel; @ViewModel names its model class and view-model name.
 */
package app.user.mvp;

import app.user.net.RegisterCodeModel;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.user.net.model.RegisterCodeModel", viewModelName = "RegisterCodeViewModel")
public interface RegisterCodeViewModel extends RegisterCodeModel {
}
