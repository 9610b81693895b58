/*
 * Adds no methods to ManagerNumModel; @ViewModel names its model class and view-model name.
 */
package app.user.mvp;

import app.user.net.ManagerNumModel;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.user.net.model.ManagerNumModel", viewModelName = "ManagerNumViewModel")
public interface ManagerNumViewModel extends ManagerNumModel {
}
