/*
 * Gathers Bluetooth Low Energy GATT service and characteristic UUIDs as static constants in two
 * nested holder classes, read directly with no state or call order. Most values place a 16-bit id
 * into the Bluetooth base UUID, so 0xFFF0 becomes 0000fff0-0000-1000-8000-00805f9b34fb. A few are
 * typed java.util.UUID and parsed at class load, but most are Strings that a caller must pass to
 * UUID.fromString. Many device-named fields share one value, so a UUID alone does not tell those
 * devices apart.
 */
package com.welrino.bluetooth.configure;

import java.util.UUID;

/**
 * Stores a list of pre-defined Bluetooth Low Energy GATT Services UUIDs.
 */
public class BleDefinedUUIDs {

    /**
     * Service UUIDs; HEART_RATE is the only UUID-typed member here, and the rest are Strings.
     */
    public static class Service {
        /**
         * Feature Service UUID: 0x180D
         */
        public static final UUID HEART_RATE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");

        public static final String urt_service_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
        /**
         * senssun_service_UUID, cardiocheck_service_UUID and huashi_service_UUID hold the same
         * 0xFFF0 value, so finding this service cannot on its own show which of these devices is
         * connected.
         */
        public static final String senssun_service_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
        public static final String cardiocheck_service_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
        public static final String huashi_service_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";

        public static final String krk_service_UUID = "0000ffb0-0000-1000-8000-00805f9b34fb";
        public static final String bj_service_UUID = "00001808-0000-1000-8000-00805f9b34fb";

        public static final String kld_service_UUID = "0000feba-0000-1000-8000-00805f9b34fb";
    }


    /**
     * Characteristic UUIDs: HEART_RATE_MEASUREMENT and the optional members below are UUID
     * objects, while the device-named members are Strings.
     */
    public static class Characteristic {

        /* MANDATORY CHARACTERISTICS (Read characteristics) */

        /**
         * Heart Rate Measurement:
         * UUID: 0x2A37
         */
        public static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
        /**
         * urtUUID and sannuoBsUUID are equal at 0xFFE1, as are several other pairs in this class,
         * so an equality check against one constant also matches the other.
         */
        public static final String urtUUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
        public static final String sannuoBsUUID = "0000ffe1-0000-1000-8000-00805f9b34fb";

        /**
         * 0xFFF1 appears as SensSunUUID, URNUUID, mbbMeasurementBpUUID and rdeMeasurementBpUUID,
         * but also as pgBpWriteUUID, so its role depends on which constant a caller picks, not on
         * the value.
         */
        public static final String SensSunUUID = "0000fff1-0000-1000-8000-00805f9b34fb";
        public static final String SensSunWriteUUID = "0000fff2-0000-1000-8000-00805f9b34fb";

        public static final String URNUUID = "0000fff1-0000-1000-8000-00805f9b34fb";
        public static final String URNWriteUUID = "0000fff2-0000-1000-8000-00805f9b34fb";

        public static final String CardioChekUUID = "0000fff4-0000-1000-8000-00805f9b34fb";
        public static final String CardioChek1UUID = "0000ffe4-0000-1000-8000-00805f9b34fb";

        /**
         * idCardReaderUUID is 0xFFF3 with writes going to 0xFFF2, while beiTaiWriteUUID writes to
         * 0xFFF3 and beiTaiUUID is 0xFFF4, so the same id plays opposite roles across devices.
         */
        public static final String idCardReaderUUID = "0000fff3-0000-1000-8000-00805f9b34fb";
        public static final String idCardReaderWriteUUID = "0000fff2-0000-1000-8000-00805f9b34fb";

        public static final String yuWellMeasurementBpUUID = "00002a35-0000-1000-8000-00805f9b34fb";
        public static final String yuWellPressureBpUUID = "00002a36-0000-1000-8000-00805f9b34fb";
        //mbb
        public static final String mbbMeasurementBpUUID = "0000fff1-0000-1000-8000-00805f9b34fb";
        public static final String mbbBpWriteUUID = "0000fff2-0000-1000-8000-00805f9b34fb";
        //公版
        public static final String pgBpWriteUUID = "0000fff1-0000-1000-8000-00805f9b34fb";
        public static final String pgBpUUID = "0000fff4-0000-1000-8000-00805f9b34fb";
        public static final String rdeBpWriteUUID = "0000fff2-0000-1000-8000-00805f9b34fb";
        public static final String rdeMeasurementBpUUID = "0000fff1-0000-1000-8000-00805f9b34fb";
        public static final String bjSBsUUID = "00002a18-0000-1000-8000-00805f9b34fb";
        public static final String fdkBsUUID = "0000fff4-0000-1000-8000-00805f9b34fb";

        //forKeRuiKang
        public static final String KRK_SPO2H_UUID = "0000ffb2-0000-1000-8000-00805f9b34fb";
        public static final String furuikangWriteUUID = "0000ffb1-0000-1000-8000-00805f9b34fb";
        //beiTai
        public static final String beiTaiWriteUUID = "0000fff3-0000-1000-8000-00805f9b34fb";
        public static final String beiTaiUUID = "0000fff4-0000-1000-8000-00805f9b34fb";
        /**
         * JCBTemperatureUUID and FDKEarUUID are full 128-bit values that are not built on the base
         * UUID. JCBTemperatureUUID equals the UUID-typed TEMPERATURE_STRING below, so either form
         * names the same characteristic.
         */
        public static final String JCBTemperatureUUID = "0000fec8-feba-f1f1-99c0-7e0ce07d0c03";
        //FDK耳温
        public static final String FDKEarUUID = "02005970-6d75-4753-5053-676e6f6c7553";

        /* OPTIONAL CHARACTERISTICS (Read characteristics) */

        /**
         * Manufacturer String:
         * UUID: 0x2A29
         */
        public static final UUID MANUFACTURER_STRING = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");

        /**
         * Model Number:
         * UUID: 0x2A24
         */
        public static final UUID MODEL_NUMBER_STRING = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");

        /**
         * Firmware Revision:
         * UUID: 0x2A26
         */
        public static final UUID FIRMWARE_REVISION_STRING = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");

        /**
         * Appearance:
         * UUID: 0x2A01
         */
        public static final UUID APPEARANCE = UUID.fromString("00002a01-0000-1000-8000-00805f9b34fb");

        /**
         * Body Sensor Location:
         * UUID: 0x2A38
         */
        public static final UUID BODY_SENSOR_LOCATION = UUID.fromString("00002a38-0000-1000-8000-00805f9b34fb");

        /**
         * Battery Level:
         * UUID: 0x2A19
         */
        public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

        /**
         * 体温
         */
        public static final UUID TEMPERATURE_STRING = UUID.fromString("0000fec8-feba-f1f1-99c0-7e0ce07d0c03");
    }
}
