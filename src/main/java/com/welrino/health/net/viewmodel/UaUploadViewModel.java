package com.welrino.health.net.viewmodel;

import com.welrino.bluetooth.bean.UaData;
import com.welrino.health.net.model.UaModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

/**
 * 尿酸数据上传
 */
public class UaUploadViewModel extends HealthViewModel<UaModel, UaData> {
}
