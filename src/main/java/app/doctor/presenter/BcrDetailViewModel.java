/*
 * Marker interface that inherits every member of BCRDetailModel and is tagged @ViewModel with a
 * model class and view-model name.
 */
package app.doctor.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.doctor.model.BCRDetailModel;

@ViewModel(modelClassName = "com.welrino.doctor.net.model.BCRDetailModel", viewModelName =
        "BCRDetailViewModel")
public interface BcrDetailViewModel extends BCRDetailModel {
}
