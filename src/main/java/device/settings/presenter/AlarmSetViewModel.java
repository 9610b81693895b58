/*
 * Empty interface whose @ViewModel annotation names the alarm settings model class.
 */
package device.settings.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.app.device.settings.model.AlarmSetModel")
public interface AlarmSetViewModel {
}
