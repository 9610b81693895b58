/*
 * Extends the fence switch model interface and carries a ViewModel annotation that names its model
 * class and its view-model name.
 */
package d.f.p.j.presenter;

import app.location.fence.FenceSwitchModel;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.location.net.model.FenceSwitchModel",
        viewModelName = "FenceSwitchViewModel")
public interface FenceSwitchView extends FenceSwitchModel {
}
