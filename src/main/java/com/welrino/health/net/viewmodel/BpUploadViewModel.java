package com.welrino.health.net.viewmodel;

import com.welrino.bluetooth.bean.BpData;
import com.welrino.health.net.model.BpModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

/**
 * 血压数据上传
 */
public class BpUploadViewModel extends HealthViewModel<BpModel, BpData> {

}
