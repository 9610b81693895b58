package com.welrino.health.net.viewmodel;

import com.welrino.bluetooth.bean.BsData;
import com.welrino.health.net.model.BsModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

/**
 * 血糖数据上传
 */
public class BsUploadViewModel extends HealthViewModel<BsModel, BsData> {
}
