/*
 * Extends the locus model interface and carries a ViewModel annotation that names its model class
 * and view model.
 */
package d.f.p.j.presenter;

import app.location.fence.LocusModel;
import com.welrino.mvvm_annotation.annotation.ViewModel;

@ViewModel(modelClassName = "com.welrino.location.net.model.LocusModel", viewModelName = "LocusViewModel")
public interface LocusView extends LocusModel {
}
