/*
 * Turns a HealthDataShowType code into a new display object for that kind of measurement. It does
 * this through one shared factory instance, which also keeps the object it built most recently.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;

public class HealthDataShowFactory {

    public static HealthDataShowFactory instance;

    public HealthDataShow dataShow;

    /**
     * Creates the shared instance on the first call, and every later call returns that same
     * object.
     */
    public static HealthDataShowFactory getInstance() {
        if (instance == null) {
            instance = new HealthDataShowFactory();
        }
        return instance;
    }

    /**
     * Each call builds a fresh object. Codes 103 and 104 both give a FatDataShow, and any code
     * outside 100 to 109 gives null. The result, null included, also overwrites dataShow.
     */
    public HealthDataShow createDataShowView(Context context, int type) {
        if (type == HealthDataShowType.BLOOD_PRESSURE) {
            dataShow = new BpDataShow(context);
        } else if (type == HealthDataShowType.URIC_ACID) {
            dataShow = new UaDataShow(context);
        } else if (type == HealthDataShowType.BODY_TEMPERATURE) {
            dataShow = new TptDataShow(context);
        } else if (type == HealthDataShowType.BODY_SCALE
                || type == HealthDataShowType.BODY_WEIGHT) {
            dataShow = new FatDataShow(context);
        } else if (type == HealthDataShowType.BLOOD_FAT) {
            dataShow = new CholDataShow(context);
        } else if (type == HealthDataShowType.BLOOD_OXYGEN) {
            dataShow = new BoDataShow(context);
        } else if (type == HealthDataShowType.BLOOD_SUGAR) {
            dataShow = new BsDataShow(context);
        } else if (type == HealthDataShowType.URINT) {
            dataShow = new UrtDataShow(context);
        } else if (type == HealthDataShowType.ECG) {
            dataShow = new EcgDataShow(context);
        } else {
            dataShow = null;
        }
        return dataShow;
    }

}
