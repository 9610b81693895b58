/*
 * Bundles the three values of an activity result, the request code, the result code and the data
 * Intent, so they travel as one object. They are set once in the constructor and have no setters.
 */
package com.welrino.health.device.bean;

import android.content.Intent;

/**
 * The result HealthMeasureActivity received from the ECG device's screen, handed to EcgFragment.
 */
public class EcgResult {

    public int requestCode;
    public int resultCode;
    /**
     * May be null, since Android passes no data Intent for some results.
     */
    public Intent intent;

    public EcgResult(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
