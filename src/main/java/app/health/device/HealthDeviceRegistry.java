/*
 * Builds a lookup of health devices grouped by measurement type. The constructor fills deviceMap
 * with one inner map per HealthMeasureType, each keyed by the device name string that is also
 * passed to that device's constructor. Types with several supported devices, such as BT_BS_TYPE
 * and BT_CHOL_TYPE, get one entry per device. A device registered under several types is created
 * separately for each, so the same name maps to distinct objects. getInstance is unrelated to this
 * map and hands out one shared HealthDeviceManager held in a static field.
 */
package app.health.device;

import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.device.BaiJieMultiDevice;
import com.welrino.bluetooth.device.CardioCheckDevice;
import com.welrino.bluetooth.device.EmpSunUrtDevice;
import com.welrino.bluetooth.device.FdkBsDevice;
import com.welrino.bluetooth.device.HealthDeviceManager;
import com.welrino.bluetooth.device.HuaShiDevice;
import com.welrino.bluetooth.device.KrkSpo2hDevice;
import com.welrino.bluetooth.device.PanGaoBpDevice;
import com.welrino.bluetooth.device.SensSunFatDevice;
import com.welrino.bluetooth.device.TemperatureDevice;
import com.welrino.bluetooth.device.base.IHealthDevice;

import java.util.HashMap;
import java.util.Map;

public abstract class HealthDeviceRegistry {

    /**
     * Simple name of the concrete subclass, since this class is abstract.
     */
    public String TAG = this.getClass().getSimpleName();
    public         boolean  isInit                                 = false;
    /**
     * Shared across all registries and created lazily by getInstance.
     */
    public static  HealthDeviceManager instance;
    /**
     * Maps measurement type to device name to device. It is filled once in the constructor with
     * nine types.
     */
    public         Map<HealthMeasureType, Map<String, IHealthDevice>>        deviceMap;

    public HealthDeviceRegistry() {
        initAnalyzeCache();
    }

    //体温
    private Map<String, IHealthDevice> getTptMap() {
        // Initial capacities are only sizing hints: getBsMap holds two entries in a map sized 1.
        Map<String, IHealthDevice> map = new HashMap<>(1);
        TemperatureDevice device = new TemperatureDevice(HealthMeasureType.BT_TEMPERATURE_TYPE, "IR Thermo");
        // Lookups must use exactly the same string that serves as both key and constructor
        // argument.
        map.put("IR Thermo", device);
        return map;
    }
    //血糖
    private Map<String, IHealthDevice> getBsMap() {
        Map<String, IHealthDevice> map = new HashMap<>(1);
        BaiJieMultiDevice baiJieDevice = new BaiJieMultiDevice(HealthMeasureType.BT_BS_TYPE, "BeneCheck");
        map.put("BeneCheck", baiJieDevice);
        FdkBsDevice fdkDevice = new FdkBsDevice(HealthMeasureType.BT_BS_TYPE, "Fmd Blood Sugar");
        map.put("Fmd Blood Sugar", fdkDevice);
        return map;
    }

    //尿酸
    private Map<String, IHealthDevice> getUaMap() {
        Map<String, IHealthDevice> map = new HashMap<>(1);
        // A new device instance for this type, even though the same name is also registered under
        // other types.
        BaiJieMultiDevice device = new BaiJieMultiDevice(HealthMeasureType.BT_UA_TYPE, "BeneCheck");
        map.put("BeneCheck", device);
        return map;
    }

    //胆固醇
    private Map<String, IHealthDevice> getCholMap() {
        Map<String, IHealthDevice> map = new HashMap<>(1);
        BaiJieMultiDevice baijieDevice = new BaiJieMultiDevice(HealthMeasureType.BT_CHOL_TYPE, "BeneCheck");
        map.put("BeneCheck", baijieDevice);
        CardioCheckDevice device = new CardioCheckDevice(HealthMeasureType.BT_CHOL_TYPE, "CardioChek Meter");
        map.put("CardioChek Meter", device);
        return map;
    }

    //血压
    private Map<String, IHealthDevice> getBpMap() {
        Map<String, IHealthDevice> map = new HashMap<>(2);
        PanGaoBpDevice panGao = new PanGaoBpDevice(HealthMeasureType.BT_BP_TYPE, "Fmd Blood Pre");
        map.put("Fmd Blood Pre", panGao);
        return map;
    }

    //体脂
    private Map<String, IHealthDevice> getFatMap() {
        Map<String, IHealthDevice> map = new HashMap<>(1);
        // Body-fat devices are filed under BT_SCALE_TYPE.
        SensSunFatDevice sensSunFatDevice = new SensSunFatDevice(HealthMeasureType.BT_SCALE_TYPE, "SENSSUN FAT");
        map.put("SENSSUN FAT", sensSunFatDevice);

        return map;
    }

    //血氧
    private Map<String, IHealthDevice> getBoMap() {
        Map<String, IHealthDevice> map = new HashMap<>(1);
        KrkSpo2hDevice krkDevice = new KrkSpo2hDevice(HealthMeasureType.BT_SPO2H_TYPE, "POD");
        map.put("POD", krkDevice);
        return map;
    }

    //尿常规
    private Map<String, IHealthDevice> getUrtMap() {
        Map<String, IHealthDevice> map = new HashMap<>(1);

        EmpSunUrtDevice empSunDevice = new EmpSunUrtDevice(HealthMeasureType.BT_URT_TYPE, "BLE-EMP-Ui");
        map.put("BLE-EMP-Ui", empSunDevice);

        return map;
    }

    //身份证解析
    private Map<String, IHealthDevice> getIdCardMap() {
        Map<String, IHealthDevice> map = new HashMap<>(1);
        HuaShiDevice huaShiDevice = new HuaShiDevice(HealthMeasureType.BT_ID_CARD_TYPE, "CVR-100B");
        map.put("CVR-100B", huaShiDevice);

        return map;
    }

    public static HealthDeviceManager getInstance() {
        // Creates the manager on the first call and returns the same object afterwards.
        if (instance == null) {
            instance = new HealthDeviceManager();
        }
        return instance;
    }

    private void initAnalyzeCache(){
        // Repeat calls do nothing once the map is built.
        if (isInit){return;}
        // Capacity 18 leaves room for the nine types put below.
        deviceMap = new HashMap<>(18);
        deviceMap.put(HealthMeasureType.BT_TEMPERATURE_TYPE,getTptMap());
        deviceMap.put(HealthMeasureType.BT_BS_TYPE,getBsMap());
        deviceMap.put(HealthMeasureType.BT_UA_TYPE,getUaMap());
        deviceMap.put(HealthMeasureType.BT_CHOL_TYPE,getCholMap());
        deviceMap.put(HealthMeasureType.BT_BP_TYPE,getBpMap());
        deviceMap.put(HealthMeasureType.BT_SCALE_TYPE,getFatMap());
        deviceMap.put(HealthMeasureType.BT_SPO2H_TYPE,getBoMap() );
        deviceMap.put(HealthMeasureType.BT_URT_TYPE,getUrtMap() );
        deviceMap.put(HealthMeasureType.BT_ID_CARD_TYPE,getIdCardMap());

        // Set only after all nine types are in place.
        isInit = true;
    }
}
