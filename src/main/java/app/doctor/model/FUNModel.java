package app.doctor.model;

import com.welrino.mvvm_annotation.annotation.Model;

/**
 * 日历记录Model
 */

@Model(modelName = "FUNModel")
public interface FUNModel {
}
