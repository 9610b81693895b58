package app.doctor.model;

import com.welrino.mvvm_annotation.annotation.Model;

/**
 * 病历详情页Model
 */

@Model(modelName = "EMRDetailModel")
public interface EMRDetailModel {
}
