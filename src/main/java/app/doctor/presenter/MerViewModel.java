/*
 * Marker interface that inherits MERModel's members and is tagged @ViewModel with a model class
 * and view-model name.
 */
package app.doctor.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.doctor.model.MERModel;

@ViewModel(modelClassName = "com.welrino.doctor.net.model.MERModel", viewModelName = "MERViewModel")
public interface MerViewModel extends MERModel {
}
