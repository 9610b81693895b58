/*
 * Empty interface marked @Model, implemented by HealthSetModel.
 */
package app.health.model;

import com.welrino.mvvm_annotation.annotation.Model;

@Model
public interface HealthRecordModel {
}
