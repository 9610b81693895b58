package app.doctor.model;

import com.welrino.mvvm_annotation.annotation.Model;

/**
 * 处方单Model
 */

@Model(modelName = "MRModel")
public interface MRModel {
}
