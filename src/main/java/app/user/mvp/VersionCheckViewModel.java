/*
 * Adds no methods to VersionUpdateModel; its @ViewModel gives only a model class name.
 */
package app.user.mvp;

import app.user.net.VersionUpdateModel;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.user.net.model.VersionCheckModel")
public interface VersionCheckViewModel extends VersionUpdateModel {
}
