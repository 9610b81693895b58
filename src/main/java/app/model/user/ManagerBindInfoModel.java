package app.model.user;

import com.welrino.mvvm_annotation.annotation.Model;

/**
 * 请求机构驿站信息
 */
@Model(modelName = "ManagerBindInfoModel")
public interface ManagerBindInfoModel {

}
