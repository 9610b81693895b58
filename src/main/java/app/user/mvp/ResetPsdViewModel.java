/*
 * Adds no methods to ResetPsdModel; @ViewModel names its model class and view-model name.
 */
package app.user.mvp;

import app.user.net.ResetPsdModel;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.user.net.model.ResetPsdModel", viewModelName = "ResetPsdViewModel")
public interface ResetPsdViewModel extends ResetPsdModel {
}
