/*
 * Ties HealthViewModel to CholModel and CholData, adding nothing of its own.
 */
package com.welrino.health.net.model;

import com.welrino.bluetooth.bean.CholData;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

public class CholUploadViewModel extends HealthViewModel<CholModel, CholData> {

}
