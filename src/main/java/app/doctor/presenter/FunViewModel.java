/*
 * Marker interface that inherits FUNModel's members and is tagged @ViewModel with a model class
 * and view-model name.
 */
package app.doctor.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.doctor.model.FUNModel;

@ViewModel(modelClassName = "com.welrino.doctor.net.model.FUNModel", viewModelName = "FUNViewModel")
public interface FunViewModel extends FUNModel {
}
