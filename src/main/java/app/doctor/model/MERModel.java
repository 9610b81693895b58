package app.doctor.model;

import com.welrino.mvvm_annotation.annotation.Model;

/**
 * 体检单Model
 */

@Model(modelName = "MERModel")
public interface MERModel {
}
