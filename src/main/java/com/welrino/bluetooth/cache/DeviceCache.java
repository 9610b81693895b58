/*
 * Remembers one Bluetooth device per HealthMeasureType in a private SharedPreferences file named
 * after this class. Each device is stored as a "name#address" string under the enum constant's
 * name. create returns one shared instance built from the first Context it is given, and ignores
 * later Contexts.
 */
package com.welrino.bluetooth.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.device.bean.Device;

public class DeviceCache {

    public SharedPreferences sharedPreferences;

    public DeviceCache(Context context) {
        sharedPreferences = context.getSharedPreferences(DeviceCache.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static DeviceCache ourInstance;

    public static DeviceCache create(Context context) {
        if (ourInstance == null) {
            ourInstance = new DeviceCache(context);
        }
        return ourInstance;
    }

    /**
     * A null type wipes every stored device; otherwise putString with null removes just that key.
     * commit writes synchronously before returning.
     */
    public void clearCache(HealthMeasureType type) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (type != null) {
            editor.putString(type.name(), null);
        } else {
            editor.clear();
        }
        editor.commit();
    }

    public Device getDevice(HealthMeasureType type) {
        String deviceInfo = sharedPreferences.getString(type.name(), null);
        if (TextUtils.isEmpty(deviceInfo)) {
            return new Device();
        }
        // stored as "name#address"
        String[] infos = deviceInfo.split("#");
        // Fewer than two parts, for example a stored value with no "#", yields an empty Device,
        // the same as a missing key.
        if (infos.length < 2) {
            return new Device();
        }
        return new Device(infos[0], infos[1]);
    }

    public void saveDevice(HealthMeasureType type, Device device) {
        // A device missing its name or address is not saved, so any earlier entry for this type
        // stays.
        if (TextUtils.isEmpty(device.getAddress()) || TextUtils.isEmpty(device.getName())) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(type.name(), device.getName() + "#" + device.getAddress());
        editor.commit();
    }
}
