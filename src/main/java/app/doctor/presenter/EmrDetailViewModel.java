/*
 * Marker interface that inherits every member of EMRDetailModel and is tagged @ViewModel with a
 * model class and view-model name.
 */
package app.doctor.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.doctor.model.EMRDetailModel;

@ViewModel(modelClassName = "com.welrino.doctor.net.model.EMRDetailModel", viewModelName =
        "EMRDetailViewModel")
public interface EmrDetailViewModel extends EMRDetailModel {

}
