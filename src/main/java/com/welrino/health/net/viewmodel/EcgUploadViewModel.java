package com.welrino.health.net.viewmodel;

import com.welrino.ecg.bean.EcgData;
import com.welrino.health.net.model.EcgModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

/**
 * 心电数据上传
 */
public class EcgUploadViewModel extends HealthViewModel<EcgModel, EcgData> {

}
