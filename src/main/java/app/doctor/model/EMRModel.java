package app.doctor.model;

import com.welrino.mvvm_annotation.annotation.Model;

/**
 * 病历列表页Model
 */

@Model(modelName = "EMRModel")
public interface EMRModel {
}
