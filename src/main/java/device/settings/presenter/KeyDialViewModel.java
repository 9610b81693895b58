/*
 * Adds no members to KeyDialApi; its @ViewModel annotation names KeyDialModel as the model class.
 */
package device.settings.presenter;

import app.device.presenter.KeyDialApi;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "app.device.presenter.KeyDialModel")
public interface KeyDialViewModel extends KeyDialApi {
}
