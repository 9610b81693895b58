/*
 * Binds the body-fat model and FatData type to the shared upload view model.
 */
package com.welrino.health.net.viewmodel;

import com.welrino.bluetooth.bean.FatData;
import com.welrino.health.net.model.FatModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

public class FatUploadViewModel extends HealthViewModel<FatModel, FatData> {
}
