/*
 * Binds the urine-test model and UrtData type to the shared upload view model.
 */
package com.welrino.health.net.viewmodel;

import com.welrino.bluetooth.bean.UrtData;
import com.welrino.health.net.model.UrtModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

public class UrtUploadViewModel extends HealthViewModel<UrtModel,UrtData> {
}
