/*
 * ViewModel contract that extends WarningSetApi and names its model class through the @ViewModel
 * annotation.
 */
package device.settings.presenter;

import app.device.presenter.WarningSetApi;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.device.net.model.WarningSetModel")
public interface WarningSetViewModel extends WarningSetApi {
}
