// Stand-in for AMap's location client (com.amap.api:location), which asks the device's radios and AMap's
// servers: it answers the position named by the setting "amap.location" (a system property
// "lat,lng,province,city,district,adcode"), and without that setting a failed location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String SETTING = "amap.location";

    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Answers once, on the main thread, as the real client's callbacks arrive. */
    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(getLastKnownLocation());
                }
            }
        });
    }

    public AMapLocation getLastKnownLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty(SETTING);
        String[] parts = setting == null ? new String[0] : setting.split(",", -1);
        if (parts.length < 2) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no position set in " + SETTING);
            return location;
        }
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setProvince(parts.length > 2 ? parts[2] : "");
        location.setCity(parts.length > 3 ? parts[3] : "");
        location.setDistrict(parts.length > 4 ? parts[4] : "");
        location.setAdCode(parts.length > 5 ? parts[5] : "");
        location.setAddress(location.getProvince() + location.getCity() + location.getDistrict());
        return location;
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
