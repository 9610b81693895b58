package app.doctor.model;

import com.welrino.mvvm_annotation.annotation.Model;

/**
 * 体检单详情页Model
 */

@Model(modelName = "BCRDetailModel")
public interface BCRDetailModel {
}
