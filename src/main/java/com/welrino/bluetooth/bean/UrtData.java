/*
 * Holds one urine test reading received over Bluetooth, with eleven test items, each kept as a raw
 * string value, an int and a state string, plus user, device, time and flag fields. Plain getters
 * and setters expose every field. The Status methods turn an item's value and state into a label
 * such as 阴性(-) (negative) or 阳性(+) (positive). The Content methods build the same label and, for
 * abnormal results, append the value with a unit, joined by a newline or two spaces. Every
 * formatter returns "/" when it lacks the data to decide.
 */
package com.welrino.bluetooth.bean;

import com.welrino.bluetooth.bean.base.BaseReceiveData;

public class UrtData extends BaseReceiveData {

    /**
     * Database-side key, kept separately from id; nothing in this class derives one from the
     * other.
     */
    public String db_id;
    /**
     * Set and read only through the accessors and toString here; no formatter branches on it.
     */
    public int measureType;
    public String userId;
    public String id;
    public String err;
    /**
     * Raw string reading per item. Formatters compare it with the literals 阴性 (negative), 微量
     * (trace) and "/" (no data), and otherwise print it as the measured amount in front of a unit.
     */
    public String LEU;
    public String NIT;
    public String UBG;
    public String PRO;
    public String PH;
    public String BLD;
    public String SG;
    public String KET;
    public String BIL;
    public String GLU;
    public String VC;
    /**
     * Integer companions of the string readings; in this class they are only stored, returned and
     * printed by toString, never used by a formatter.
     */
    public int iLEU;
    public int iNIT;
    public int iUBG;
    public int iPRO;
    public int iPH;
    public int iBLD;
    public int iSG;
    public int iKET;
    public int iBIL;
    public int iGLU;
    public int iVC;
    /**
     * State text per item, printed inside parentheses by the formatters; the UBG and KET states
     * are also scanned for '+' and '-' characters to choose the label.
     */
    public String LEUState;
    public String NITState;
    public String UBGState;
    public String PROState;
    public String PHState;
    public String BLDState;
    public String SGState;
    public String KETState;
    public String BILState;
    public String GLUState;
    public String VCState;
    /**
     * Three extra integer readings that have no string value or state field and no formatter.
     */
    public int iMA;
    public int iCRE;
    public int iCA;
    public String btName;
    public String btAddress;
    public String createTime;
    /**
     * Starts false on every new instance until setOverMeasure changes it.
     */
    public boolean isOverMeasure = false;
    public int click;
    public int flag;

    public String getDb_id() {
        return db_id;
    }

    public void setDb_id(String db_id) {
        this.db_id = db_id;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getLEU() {
        return LEU;
    }

    public void setLEU(String LEU) {
        this.LEU = LEU;
    }

    public String getNIT() {
        return NIT;
    }

    public void setNIT(String NIT) {
        this.NIT = NIT;
    }

    public String getUBG() {
        return UBG;
    }

    public void setUBG(String UBG) {
        this.UBG = UBG;
    }

    public String getPRO() {
        return PRO;
    }

    public void setPRO(String PRO) {
        this.PRO = PRO;
    }

    public String getPH() {
        return PH;
    }

    public void setPH(String PH) {
        this.PH = PH;
    }

    public String getBLD() {
        return BLD;
    }

    public void setBLD(String BLD) {
        this.BLD = BLD;
    }

    public String getSG() {
        return SG;
    }

    public void setSG(String SG) {
        this.SG = SG;
    }

    public String getKET() {
        return KET;
    }

    public void setKET(String KET) {
        this.KET = KET;
    }

    public String getBIL() {
        return BIL;
    }

    public void setBIL(String BIL) {
        this.BIL = BIL;
    }

    public String getGLU() {
        return GLU;
    }

    public void setGLU(String GLU) {
        this.GLU = GLU;
    }

    public String getVC() {
        return VC;
    }

    public void setVC(String VC) {
        this.VC = VC;
    }

    public int getiLEU() {
        return iLEU;
    }

    public void setiLEU(int iLEU) {
        this.iLEU = iLEU;
    }

    public int getiNIT() {
        return iNIT;
    }

    public void setiNIT(int iNIT) {
        this.iNIT = iNIT;
    }

    public int getiUBG() {
        return iUBG;
    }

    public void setiUBG(int iUBG) {
        this.iUBG = iUBG;
    }

    public int getiPRO() {
        return iPRO;
    }

    public void setiPRO(int iPRO) {
        this.iPRO = iPRO;
    }

    public int getiPH() {
        return iPH;
    }

    public void setiPH(int iPH) {
        this.iPH = iPH;
    }

    public int getiBLD() {
        return iBLD;
    }

    public void setiBLD(int iBLD) {
        this.iBLD = iBLD;
    }

    public int getiSG() {
        return iSG;
    }

    public void setiSG(int iSG) {
        this.iSG = iSG;
    }

    public int getiKET() {
        return iKET;
    }

    public void setiKET(int iKET) {
        this.iKET = iKET;
    }

    public int getiBIL() {
        return iBIL;
    }

    public void setiBIL(int iBIL) {
        this.iBIL = iBIL;
    }

    public int getiGLU() {
        return iGLU;
    }

    public void setiGLU(int iGLU) {
        this.iGLU = iGLU;
    }

    public int getiVC() {
        return iVC;
    }

    public void setiVC(int iVC) {
        this.iVC = iVC;
    }

    public String getLEUState() {
        return LEUState;
    }

    public void setLEUState(String LEUState) {
        this.LEUState = LEUState;
    }

    public String getNITState() {
        return NITState;
    }

    public void setNITState(String NITState) {
        this.NITState = NITState;
    }

    public String getUBGState() {
        return UBGState;
    }

    public void setUBGState(String UBGState) {
        this.UBGState = UBGState;
    }

    public String getPROState() {
        return PROState;
    }

    public void setPROState(String PROState) {
        this.PROState = PROState;
    }

    public String getPHState() {
        return PHState;
    }

    public void setPHState(String PHState) {
        this.PHState = PHState;
    }

    public String getBLDState() {
        return BLDState;
    }

    public void setBLDState(String BLDState) {
        this.BLDState = BLDState;
    }

    public String getSGState() {
        return SGState;
    }

    public void setSGState(String SGState) {
        this.SGState = SGState;
    }

    public String getKETState() {
        return KETState;
    }

    public void setKETState(String KETState) {
        this.KETState = KETState;
    }

    public String getBILState() {
        return BILState;
    }

    public void setBILState(String BILState) {
        this.BILState = BILState;
    }

    public String getGLUState() {
        return GLUState;
    }

    public void setGLUState(String GLUState) {
        this.GLUState = GLUState;
    }

    public String getVCState() {
        return VCState;
    }

    public void setVCState(String VCState) {
        this.VCState = VCState;
    }

    public int getiMA() {
        return iMA;
    }

    public void setiMA(int iMA) {
        this.iMA = iMA;
    }

    public int getiCRE() {
        return iCRE;
    }

    public void setiCRE(int iCRE) {
        this.iCRE = iCRE;
    }

    public int getiCA() {
        return iCA;
    }

    public void setiCA(int iCA) {
        this.iCA = iCA;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getBtAddress() {
        return btAddress;
    }

    public void setBtAddress(String btAddress) {
        this.btAddress = btAddress;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isOverMeasure() {
        return isOverMeasure;
    }

    /**
     * Setter named after the boolean property, not the field, following the is-prefix bean
     * convention for isOverMeasure().
     */
    public void setOverMeasure(boolean overMeasure) {
        isOverMeasure = overMeasure;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * 获取 尿常规-NIT 状态
     */
    public String getNITStatus() {
        // Delegates to getNITContent(false), so the status and content texts for NIT are the same
        // string, the raw value plus its state in parentheses.
        String nit = getNITContent(false);
        return nit;
    }

    /**
     * 获取 尿常规-LEU 状态 阴性或阳性
     */
    public String getLEUStatus() {
        // "/" is the fallback when neither branch matches, for example when LEU is null or is
        // itself "/".
        String msg = "/";
        if ("阴性".equals(LEU)) {
            msg = LEU + "(" + LEUState + ")";
        } else if (!"/".equals(LEU) && LEUState != null && LEU != null) {
            msg = "阳性" + "(" + LEUState + ")";
        }
        return msg;
    }

    /**
     * 获取 尿常规-BIL 阴性或者阳性
     */
    public String getBILStatus() {
        String msg = "/";
        if ("阴性".equals(BIL)) {
            msg = BIL + "(" + BILState + ")";
        } else if (!"/".equals(BIL) && BIL != null && BILState != null) {
            msg = "阳性" + "(" + BILState + ")";
        }
        return msg;
    }

    /**
     * 获取 尿常规-UBG  阴性或阳性
     */
    public String getUBGStatus() {
        String msg = "/";
        // UBG's label depends only on the state. The '-' test runs first, so a state holding both
        // signs, such as "+-", is labelled negative. A state with neither sign, or a null state,
        // leaves "/".
        if (UBGState != null && UBGState.contains("-")) {
            msg = "阴性" + "(" + UBGState + ")";
        } else if (UBGState != null && UBGState.contains("+")) {
            msg = "阳性" + "(" + UBGState + ")";
        }
        return msg;
    }

    /**
     * 获取 尿常规-PRO 状态
     */
    public String getPROStatus() {
        String msg = "/";
        // Both the negative and trace literals are shown as their own text, so PRO="微量",
        // PROState="+-" gives 微量(+-). Any other real value with a state is reported as positive.
        if ("阴性".equals(PRO) || "微量".equals(PRO)) {
            msg = PRO + "(" + PROState + ")";
        } else if (!"/".equals(PRO) && PRO != null && PROState != null) {
            msg = "阳性" + "(" + PROState + ")";
        }
        return msg;
    }

    /**
     * 获取 尿常规-BLD 阴性或阳性
     */
    public String getBLDStatus() {
        String msg = "/";
        // Same three-way rule as PRO: the negative or trace text is kept, any other real value
        // with a state becomes positive, and everything else stays "/".
        if ("阴性".equals(BLD) || "微量".equals(BLD)) {
            msg = BLD + "(" + BLDState + ")";
        } else if (!"/".equals(BLD) && BLD != null && BLDState != null) {
            msg = "阳性" + "(" + BLDState + ")";
        }
        return msg;
    }

    /**
     * 获取 尿常规-KET 阳性或者阴性
     */
    public String getKETStatus() {
        String msg = "/";
        // KET is judged negative by its value, but trace and positive by its state. Only when the
        // value isn't negative is the state inspected.
        if ("阴性".equals(KET)) {
            msg = KET + "(" + KETState + ")";
        } else if (KETState != null) {
            // Exact match "+-" means trace (微量); a state with '+' but no '-', such as "++", means
            // positive. Any other state, for example "-" with a non-negative value, leaves "/".
            if ("+-".equals(KETState)) {
                msg = "微量" + "(" + KETState + ")";
            } else if (KETState.contains("+") && !KETState.contains("-")) {
                msg = "阳性" + "(" + KETState + ")";
            }
        }
        return msg;
    }

    /**
     * 获取 尿常规- GLU  阴性阳性
     */
    public String getGLUStatus() {
        String msg = "/";
        // Same rule as LEU and BIL: negative text kept, any other real value with a state reported
        // as positive.
        if ("阴性".equals(GLU)) {
            msg = GLU + "(" + GLUState + ")";
        } else if (!"/".equals(GLU) && GLU != null && GLUState != null) {
            msg = "阳性" + "(" + GLUState + ")";
        }
        return msg;
    }

    /**
     * 获取 尿常规- VC状态  阴性阳性
     */
    public String getVCStatus() {
        String msg = "/";
        // Same negative/positive rule as GLU, applied to VC and VCState.
        if ("阴性".equals(VC)) {
            msg = VC + "(" + VCState + ")";
        } else if (!"/".equals(VC) && VC != null && VCState != null) {
            msg = "阳性" + "(" + VCState + ")";
        }
        return msg;
    }

    /**
     * 获取 尿常规- NIT 状态
     */
    public String getNITContent(boolean isOldIos) {
        String msg = "/";
        // NIT gets no negative or positive label: both the value and the state must be non-null,
        // and the value itself is shown, giving for example NIT(state).
        if (NIT != null && NITState != null) {
            msg = NIT + "(" + NITState + ")";
        }
        return msg;
    }

    /**
     * 获取 尿常规-LEU  阴性或阳性 带单位
     */
    public String getLEUContent(boolean isOldIos) {
        String msg = "/";

        // Separator between the label and the value with its unit: a newline when isOldIos is
        // true, two spaces otherwise. LEU="70", LEUState="+" with isOldIos false gives 阳性(+)  70
        // Cells/μl.
        String split = isOldIos ? "\n" : "  ";
        if ("阴性".equals(LEU)) {
            msg = LEU + "(" + LEUState + ")";
        } else if (!"/".equals(LEU) && LEUState != null && LEU != null) {
            // The unit is appended only in the positive branch; a negative result yields the same
            // text as getLEUStatus.
            msg = "阳性" + "(" + LEUState + ")" + split + LEU + " Cells/\u03bcl";
        }
        return msg;
    }

    /**
     * 获取 尿常规-BIL  阴性或阳性 带单位
     */
    public String getBILContent(boolean isOldIos) {
        String msg = "/";
        String split = isOldIos ? "\n" : "  ";
        if ("阴性".equals(BIL)) {
            msg = BIL + "(" + BILState + ")";
        } else if (!"/".equals(BIL) && BIL != null && BILState != null) {
            // Positive BIL output ends with the value and μmol/L, for example 阳性(+)  17 μmol/L.
            msg = "阳性" + "(" + BILState + ")" + split + BIL + " \u03bcmol/L";
        }
        return msg;
    }

    /**
     * 获取 尿常规- UBG 阴性或阳性 带单位
     */
    public String getUBGContent(boolean isOldIos) {
        String msg = "/";
        String split = isOldIos ? "\n" : "  ";
        if (UBGState != null && UBGState.contains("-")) {
            // Unlike the other items, UBG appends the value and unit in both branches, so a
            // negative state also shows the amount. UBGState="-", UBG="3.4" gives 阴性(-)  3.4
            // μmol/L.
            msg = "阴性" + "(" + UBGState + ")" + split + UBG + " \u03bcmol/L";
        } else if (UBGState != null && UBGState.contains("+")) {
            msg = "阳性" + "(" + UBGState + ")" + split + UBG + " \u03bcmol/L";
        }
        return msg;
    }

    /**
     * 获取 尿常规- KET  阳性或 阴性 带单位
     */
    public String getKETContent(boolean isOldIos) {
        String msg = "/";
        String split = isOldIos ? "\n" : "  ";
        // The negative case keeps only the label and state; a unit is added only on the trace and
        // positive paths below.
        if ("阴性".equals(KET)) {
            msg = KET + "(" + KETState + ")";
        } else if (KETState != null) {
            if ("+-".equals(KETState)) {
                // Trace output includes the amount, for example KETState="+-", KET="0.5" gives
                // 微量(+-)  0.5 mmol/L.
                msg = "微量" + "(" + KETState + ")" + split + KET + " mmol/L";
            } else if (KETState.contains("+") && !KETState.contains("-")) {
                msg = "阳性" + "(" + KETState + ")" + split + KET + " mmol/L";
            }
        }
        return msg;
    }

    /**
     * 获取 尿常规- PRO  阳性时带单位
     */
    public String getPROContent(boolean isOldIos) {
        String msg = "/";
        String split = isOldIos ? "\n" : "  ";
        // Negative and trace results carry no unit; only the positive branch appends the value in
        // g/L.
        if ("阴性".equals(PRO) || "微量".equals(PRO)) {
            msg = PRO + "(" + PROState + ")";
        } else if (!"/".equals(PRO) && PRO != null && PROState != null) {
            msg = "阳性" + "(" + PROState + ")" + split + PRO + " g/L";
        }
        return msg;
    }

    /**
     * 获取 尿常规- BLD  阳性时带单位
     */
    public String getBLDContent(boolean isOldIos) {
        String msg = "/";
        String split = isOldIos ? "\n" : "  ";
        // Same rule as PRO with unit Cells/μl; the trace literal stays unitless.
        if ("阴性".equals(BLD) || "微量".equals(BLD)) {
            msg = BLD + "(" + BLDState + ")";
        } else if (!"/".equals(BLD) && BLD != null && BLDState != null) {
            msg = "阳性" + "(" + BLDState + ")" + split + BLD + " Cells/\u03bcl";
        }
        return msg;
    }

    /**
     * 获取 尿常规-GLU  阴性阳性 带单位
     */
    public String getGLUContent(boolean isOldIos) {
        String msg = "/";
        String split = isOldIos ? "\n" : "  ";
        if ("阴性".equals(GLU)) {
            msg = GLU + "(" + GLUState + ")";
        } else if (!"/".equals(GLU) && GLU != null && GLUState != null) {
            // The unit is joined to the value with no space, so GLU="5.5" gives 阳性(+)  5.5mmol/L.
            msg = "阳性" + "(" + GLUState + ")" + split + GLU + "mmol/L";
        }
        return msg;
    }

    /**
     * 获取 尿常规- VC 阴性阳性 带单位
     */
    public String getVCContent(boolean isOldIos) {
        String msg = "/";
        String split = isOldIos ? "\n" : "  ";
        if ("阴性".equals(VC)) {
            msg = VC + "(" + VCState + ")";
        } else if (!"/".equals(VC) && VC != null && VCState != null) {
            // VC follows the GLU pattern, including the value and unit joined without a space.
            msg = "阳性" + "(" + VCState + ")" + split + VC + "mmol/L";
        }
        return msg;
    }

    @Override
    public String toString() {
        // Prints every field, labelled UrtReceiveData rather than the class name, so text searches
        // of this output must use that label.
        return "UrtReceiveData{" +
                "db_id='" + db_id + '\'' +
                ", measureType=" + measureType +
                ", userId='" + userId + '\'' +
                ", id='" + id + '\'' +
                ", err='" + err + '\'' +
                ", LEU='" + LEU + '\'' +
                ", NIT='" + NIT + '\'' +
                ", UBG='" + UBG + '\'' +
                ", PRO='" + PRO + '\'' +
                ", PH='" + PH + '\'' +
                ", BLD='" + BLD + '\'' +
                ", SG='" + SG + '\'' +
                ", KET='" + KET + '\'' +
                ", BIL='" + BIL + '\'' +
                ", GLU='" + GLU + '\'' +
                ", VC='" + VC + '\'' +
                ", iLEU=" + iLEU +
                ", iNIT=" + iNIT +
                ", iUBG=" + iUBG +
                ", iPRO=" + iPRO +
                ", iPH=" + iPH +
                ", iBLD=" + iBLD +
                ", iSG=" + iSG +
                ", iKET=" + iKET +
                ", iBIL=" + iBIL +
                ", iGLU=" + iGLU +
                ", iVC=" + iVC +
                ", LEUState='" + LEUState + '\'' +
                ", NITState='" + NITState + '\'' +
                ", UBGState='" + UBGState + '\'' +
                ", PROState='" + PROState + '\'' +
                ", PHState='" + PHState + '\'' +
                ", BLDState='" + BLDState + '\'' +
                ", SGState='" + SGState + '\'' +
                ", KETState='" + KETState + '\'' +
                ", BILState='" + BILState + '\'' +
                ", GLUState='" + GLUState + '\'' +
                ", VCState='" + VCState + '\'' +
                ", iMA=" + iMA +
                ", iCRE=" + iCRE +
                ", iCA=" + iCA +
                ", btName='" + btName + '\'' +
                ", btAddress='" + btAddress + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isOverMeasure=" + isOverMeasure +
                ", click=" + click +
                ", flag=" + flag +
                '}';
    }
}
