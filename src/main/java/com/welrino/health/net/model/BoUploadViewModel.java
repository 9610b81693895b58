/*
 * Ties HealthViewModel to BoModel and SPO2HData, adding nothing of its own.
 */
package com.welrino.health.net.model;

import com.welrino.bluetooth.bean.SPO2HData;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

public class BoUploadViewModel extends HealthViewModel<BoModel, SPO2HData> {

}
