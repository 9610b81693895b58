/*
 * Marker interface that inherits MRModel's members and is tagged @ViewModel with a model class and
 * view-model name.
 */
package app.doctor.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.doctor.model.MRModel;

@ViewModel(modelClassName = "com.welrino.doctor.net.model.MRModel", viewModelName = "MRViewModel")
public interface MrViewModel extends MRModel {
}
