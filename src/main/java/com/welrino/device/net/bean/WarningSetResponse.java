/*
 * Carries one reply: a status string marked with the Status annotation, and a nested
 * WarningSetData block mapped from the entity alias bpset. That field stays null until assigned,
 * so callers should check it before reading thresholds.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

public class WarningSetResponse
{

    @Status
    public String success;
    /**
     * bpset : 血压预警具体参数
     */


    @XmlEntity(alias = "bpset", entityClass = WarningSetData.class)
    public WarningSetData warningSetData;

    public String getSuccess() {
        return success;
    }

    public WarningSetData getWarningSetData() {
        return warningSetData;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setWarningSetData(WarningSetData warningSetData) {
        this.warningSetData = warningSetData;
    }

    /**
     * Concatenation calls WarningSetData.toString for the nested block, or prints null when it is
     * absent.
     */
    @Override
    public String toString() {
        return "WarningSetResponse{" +
                "success='" + success + '\'' +
                ", warningSetData=" + warningSetData +
                '}';
    }
}
