/*
 * Marker interface that inherits EMRModel's members and is tagged @ViewModel with a model class
 * and view-model name.
 */
package app.doctor.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.doctor.model.EMRModel;

@ViewModel(modelClassName = "com.welrino.doctor.net.model.EMRModel", viewModelName = "EMRViewModel")
public interface EmrViewModel extends EMRModel {
}
