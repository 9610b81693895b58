/*
 * Adds no methods to SurePsdModel; @ViewModel names its model class and view-model name.
 */
package app.user.mvp;

import app.user.net.SurePsdModel;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.user.net.model.SurePsdModel", viewModelName = "SurePsdViewModel")
public interface SurePsdViewModel extends SurePsdModel {
}
