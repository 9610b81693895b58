/*
 * Adds no members to KeySetApi; its @ViewModel annotation names KeySetModel as the model class.
 */
package device.settings.presenter;

import app.device.presenter.KeySetApi;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "app.device.presenter.KeySetModel")
public interface ParamValidatingPresenter extends KeySetApi {
}
