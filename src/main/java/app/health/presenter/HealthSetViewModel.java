/*
 * Adds nothing to HealthRecordModel; its ViewModel annotation names the associated model class.
 */
package app.health.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.health.model.HealthRecordModel;

@ViewModel(modelClassName = "com.welrino.basehealth.net.model.HealthSetModel")
public interface HealthSetViewModel extends HealthRecordModel {

}
