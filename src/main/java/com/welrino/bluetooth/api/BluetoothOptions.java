/*
 * Holds scan, connection, cache and device-selection settings for the factory, set either directly
 * through chained setters or through Builder.build. setMeasureType also derives the device mode:
 * it fills in a missing mode from the measure type and turns BLE_DEVICE into NORMAL_DEVICE for the
 * blood pressure and ID card types. Because that step reads the current mode, the mode has to be
 * set before the measure type, which is the order build follows.
 */
package com.welrino.bluetooth.api;

import com.welrino.bluetooth.api.configure.HealthDeviceMode;
import com.welrino.bluetooth.api.configure.HealthMeasureType;

public class BluetoothOptions {

    /**
     * Floor used by getMultiDelay: smaller configured delays, including the default of zero, are
     * raised to this value.
     */
    public static final int MULTI_DELAY_MIN = 4000;

    /**
     * default cache
     */
    public boolean isUseCache = true;

    public boolean autoStopScanning = true;

    /**
     * Defaults to false here, while Builder starts it at true.
     */
    public boolean autoConnected;

    public int scanTimeOut;

    public boolean isUseSelfDevice = false;

    public boolean isUseSelfDevice() {
        return isUseSelfDevice;
    }

    public void setUseSelfDevice(boolean useSelfDevice) {
        isUseSelfDevice = useSelfDevice;
    }

    /**
     * 是否优先使用蓝牙协议测量
     */
    public boolean isBleFirst;

    public HealthMeasureType measureType;

    public HealthDeviceMode healthDeviceMode;

    /**
     * Raw stored value; read it through getMultiDelay to get the floored value.
     */
    public int multiDelay;

    public BluetoothOptions() {
    }

    public void setAutoConnected(boolean autoConnected) {
        this.autoConnected = autoConnected;
    }

    public void setBleFirst(boolean isBleFirst) {
        this.isBleFirst = isBleFirst;
    }

    public void setAutoStopScanning(boolean autoStopScanning) {
        this.autoStopScanning = autoStopScanning;
    }

    public boolean isAutoStopScanning() {
        return autoStopScanning;
    }

    public boolean isBleFirst() {
        return isBleFirst;
    }

    public boolean isAutoConnected() {
        return autoConnected;
    }

    public boolean isUseCache() {
        return isUseCache;
    }

    public HealthDeviceMode getHealthDeviceMode() {
        return healthDeviceMode;
    }

    public HealthMeasureType getMeasureType() {
        return measureType;
    }

    public int getScanTimeOut() {
        return scanTimeOut;
    }

    public void setScanTimeOut(int scanTimeOut) {
        this.scanTimeOut = scanTimeOut;
    }

    /**
     * Chained variant that also sets autoStopScanning; the one-argument setter leaves that flag
     * untouched.
     */
    public BluetoothOptions setScanTimeOut(int scanTimeOut, boolean autoStopScanning) {
        this.scanTimeOut = scanTimeOut;
        this.autoStopScanning = autoStopScanning;
        return this;
    }

    public void setMultiDelay(int multiDelay) {
        this.multiDelay = multiDelay;
    }

    public int getMultiDelay() {
        // Example: a multiDelay of 2500 returns 4000, while 6000 returns 6000.
        return Math.max(MULTI_DELAY_MIN, multiDelay);
    }

    public BluetoothOptions enableCache(boolean enableCache) {
        this.isUseCache = enableCache;
        return this;
    }

    /**
     * Call this before setMeasureType, since that method derives the mode from whatever is already
     * set.
     */
    public BluetoothOptions setHealthDeviceMode(HealthDeviceMode pattern) {
        this.healthDeviceMode = pattern;
        return this;
    }

    public BluetoothOptions setMeasureType(HealthMeasureType measureType) {
        this.measureType = measureType;
        // With no mode yet, BT_BS_TYPE leaves it null so the factory builds the multi-protocol
        // device, blood pressure and ID card get NORMAL_DEVICE, and every other type, including
        // null, gets BLE_DEVICE.
        if (healthDeviceMode == null) {
            if (measureType == HealthMeasureType.BT_BS_TYPE) {
                //保持未配置，由工厂使用多协议设备
            } else if (measureType == HealthMeasureType.BT_BP_TYPE || measureType == HealthMeasureType.BT_ID_CARD_TYPE) {
                //配置外设模式和血压、身份证
                this.healthDeviceMode = HealthDeviceMode.NORMAL_DEVICE;
            } else {
                //其他设备配置蓝牙模式
                this.healthDeviceMode = HealthDeviceMode.BLE_DEVICE;
            }
        } else if (healthDeviceMode == HealthDeviceMode.BLE_DEVICE && (measureType == HealthMeasureType.BT_BP_TYPE || measureType == HealthMeasureType.BT_ID_CARD_TYPE)) {
            //当配置为蓝牙模式时，不支持血压和身份证，仍然使用外设模式
            try {
                // The exception is thrown only to print its stack trace; it never reaches the
                // caller, and the finally block applies the switch to NORMAL_DEVICE.
                throw new Exception("no device in HealthDeviceMode.BLE_DEVICE,use HealthDeviceMode.NORMAL_DEVICE");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.healthDeviceMode = HealthDeviceMode.NORMAL_DEVICE;
            }
        }
        return this;
    }

    /**
     * Collects the same settings with its own defaults, with autoConnected starting as true.
     */
    public static final class Builder {
        /**
         * default cache
         */
        public boolean isUseCache = true;

        public boolean autoStopScanning = true;

        public boolean autoConnected = true;

        /**
         * 是否优先使用蓝牙协议测量
         */
        public boolean isBleFirst;

        public int scanTimeOut;

        public boolean isUseSelfDevice = false;

        public HealthMeasureType measureType;

        public HealthDeviceMode healthDeviceMode;

        public int multiDelay;

        public Builder() {
        }

        public Builder setHealthDeviceMode(HealthDeviceMode healthDeviceMode) {
            this.healthDeviceMode = healthDeviceMode;
            return this;
        }

        public Builder setMultiDelay(int multiDelay) {
            this.multiDelay = multiDelay;
            return this;
        }

        public Builder enableCache(boolean enableCache) {
            this.isUseCache = enableCache;
            return this;
        }

        public Builder setAutoStopScanning(boolean autoStopScanning) {
            this.autoStopScanning = autoStopScanning;
            return this;
        }

        public Builder setAutoConnected(boolean autoConnected) {
            this.autoConnected = autoConnected;
            return this;
        }

        public Builder setBleFirst(boolean bleFirst) {
            isBleFirst = bleFirst;
            return this;
        }

        public Builder setScanTimeOut(int scanTimeOut) {
            this.scanTimeOut = scanTimeOut;
            return this;
        }

        public Builder setScanTimeOut(int scanTimeOut, boolean autoStopScanning) {
            this.scanTimeOut = scanTimeOut;
            this.autoStopScanning = autoStopScanning;
            return this;
        }

        public Builder setUseSelfDevice(boolean isUseSelfDevice) {
            this.isUseSelfDevice = isUseSelfDevice;
            return this;
        }

        public Builder setMeasureType(HealthMeasureType measureType) {
            this.measureType = measureType;
            return this;
        }

        /**
         * Sets the mode before the measure type so setMeasureType sees an explicitly chosen mode.
         * Swapping those two calls would let the builder's mode, even null, overwrite the derived
         * mode, including the switch to NORMAL_DEVICE.
         */
        public BluetoothOptions build() {
            BluetoothOptions options = new BluetoothOptions();
            options.setHealthDeviceMode(healthDeviceMode);
            options.setMeasureType(measureType);
            options.setMultiDelay(multiDelay);
            options.setBleFirst(isBleFirst);
            // Uses the two-argument setter so the builder's autoStopScanning, true by default, is
            // always copied.
            options.setScanTimeOut(scanTimeOut,autoStopScanning);
            options.enableCache(isUseCache);
            options.setAutoConnected(autoConnected);
            options.setUseSelfDevice(isUseSelfDevice);
            return options;
        }
    }
}
