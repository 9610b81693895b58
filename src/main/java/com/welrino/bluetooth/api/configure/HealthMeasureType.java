package com.welrino.bluetooth.api.configure;

/**
 * 智能设备测量类型
 */
public enum HealthMeasureType {
    /**
     * 血压测量
     */
    BT_BP_TYPE,
    /**
     * 血糖测量
     */
    BT_BS_TYPE,
    /**
     * 尿常规测试
     */
    BT_URT_TYPE,
    /**
     * 身体成分
     */
    BT_WEIGHT_TYPE,
    /**
     * 智能体脂秤设备
     */
    BT_SCALE_TYPE,
    /**
     * 尿酸测量
     */
    BT_UA_TYPE,
    /**
     * 总胆固醇测量
     */
    BT_CHOL_TYPE,
    /**
     * 体温测量
     */
    BT_TEMPERATURE_TYPE,
    /**
     * 血氧测量
     */
    BT_SPO2H_TYPE,
    /**
     * 读身份证
     */
    BT_ID_CARD_TYPE,
    /**
     * 心电测量设备
     */
    BT_ECG_TYPE,
    /**
     * 多测量类型
     */
    BT_MULTI_TYPE,
    /**
     * 全部测量类型一体设备设置
     */
    BT_ALL_TYPE,
}
