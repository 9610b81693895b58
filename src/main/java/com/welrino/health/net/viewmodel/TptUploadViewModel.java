package com.welrino.health.net.viewmodel;

import com.welrino.bluetooth.bean.TptData;
import com.welrino.health.net.model.TptModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

/**
 * 体温数据上传
 */
public class TptUploadViewModel extends HealthViewModel<TptModel, TptData> {
}
