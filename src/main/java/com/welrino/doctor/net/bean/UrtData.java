/*
 * Holds one urine test record: eleven analytes, each as a raw String value, an int and a State
 * string such as "+1", plus device, user and record metadata. Setters and getters only store and
 * return fields, and the fields are also public, so either route fills the same state. The Status
 * and Content methods only read those fields and build display text. Status gives a verdict word
 * with the state in parentheses. Content may also add the value and a unit after a separator
 * chosen by isEx. When data is missing or matches no rule, both return "/".
 */
package com.welrino.doctor.net.bean;

/**
 * 尿液仪数据对象。
 */
public class UrtData {

    public String db_id;
    public int measureType;//测量类型
    public String userId;//用户ID
    public String id;    //数据id
    public String err;//错误信息
    /**
     * The String analyte values are what the formatters test. "阴性" (negative), "微量" (trace) and
     * "/" (no reading) are matched exactly. For most analytes, any other non-null value is shown
     * as a positive reading with its unit.
     */
    public String LEU;   //LEU
    public String NIT;   //NIT
    public String UBG;   //UBG
    public String PRO;   //PRO
    public String PH;    //PH
    public String BLD;   //BLD
    public String SG;    //SG
    public String KET;   //KET
    public String BIL;   //BIL
    public String GLU;   //GLU
    public String VC;    //VC
    /**
     * These int counterparts are not read by any formatter here; only their accessors and toString
     * use them.
     */
    public int iLEU;   //LEU
    public int iNIT;   //NIT
    public int iUBG;   //UBG
    public int iPRO;   //PRO
    public int iPH;    //PH
    public int iBLD;   //BLD
    public int iSG;    //SG
    public int iKET;   //KET
    public int iBIL;   //BIL
    public int iGLU;   //GLU
    public int iVC;    //VC
    /**
     * Each state is printed inside the parentheses of the formatted text. For UBG and KET, the
     * verdict itself comes from the "+" and "-" signs in the state, not from the value.
     */
    public String LEUState;   //LEU_state
    public String NITState;   //NIT_state
    public String UBGState;   //UBG_state
    public String PROState;   //PRO_state
    public String PHState;    //PH_state
    public String BLDState;   //BLD_state
    public String SGState;    //SG_state
    public String KETState;   //KET_state
    public String BILState;   //BIL_state
    public String GLUState;   //GLU_state
    public String VCState;    //VC_state
    /**
     * MA, CRE and CA exist only as ints, with no String value, state or formatter.
     */
    public int iMA;          //MA
    public int iCRE;         //CRE
    public int iCA;          // CA
    public String btName;    //蓝牙名称
    public String btAddress;   //蓝牙地址
    public String createTime;//创建时间
    /**
     * The getter and setter pair for this field is isOverMeasure and setOverMeasure. Bean tools
     * therefore see a boolean property named overMeasure; its default is false.
     */
    public boolean isOverMeasure = false;//是否超出测量
    public int click;
    public int flag;

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public String getDb_id() {
        return db_id;
    }

    public void setDb_id(String db_id) {
        this.db_id = db_id;
    }

    public boolean isOverMeasure() {
        return isOverMeasure;
    }

    public void setOverMeasure(boolean overMeasure) {
        isOverMeasure = overMeasure;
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

    /**
     * The equals calls put the literal first, so a null PRO skips the first branch without
     * throwing. A negative or trace value keeps its own word and is not checked for a null state,
     * so a null state prints as the text null. The positive branch needs a non-null value other
     * than "/" and a non-null state. Example: PRO "1.0" with PROState "+2" gives "阳性(+2)", while
     * PRO "阴性" with PROState "-" gives "阴性(-)".
     */
    public String getPROStatus() {
        String PROContent = "/";
        if ("阴性".equals(PRO) || "微量".equals(PRO)) {
            PROContent = PRO + "(" + PROState + ")";
        } else if (!"/".equals(PRO) && PRO != null && PROState != null) {
            PROContent = "阳性(" + PROState + ")";
        }
        return PROContent;
    }

    /**
     * Follows the same rules as getPROStatus, applied to BLD and BLDState. Example: BLD "80" with
     * BLDState "+2" gives "阳性(+2)".
     */
    public String getBLDStatus() {
        String BLDContent = "/";
        if ("阴性".equals(BLD) || "微量".equals(BLD)) {
            BLDContent = BLD + "(" + BLDState + ")";
        } else if (!"/".equals(BLD) && BLD != null && BLDState != null) {
            BLDContent = "阳性(" + BLDState + ")";
        }
        return BLDContent;
    }

    /**
     * The verdict comes from the state alone; the UBG value is never read. "-" is tested before
     * "+", so a mixed state such as "+-" yields "阴性(+-)". A state with neither sign, or a null
     * state, gives "/".
     */
    public String getUBGStatus() {
        String UBGContent = "/";
        if (UBGState != null) {
            if (UBGState.contains("-")) {
                UBGContent = "阴性(" + UBGState + ")";
            } else if (UBGState.contains("+")) {
                UBGContent = "阳性(" + UBGState + ")";
            }
        }
        return UBGContent;
    }

    /**
     * isEx picks a line break instead of two spaces between the verdict and the value. Only the
     * positive form carries the value and unit. Example: PRO "0.3", PROState "+1" and isEx false
     * give "阳性(+1)  0.3 g/L".
     */
    public String getPROContent(boolean isEx) {
        String PROContent = "/";
        String split = isEx ? "\n" : "  ";
        if ("阴性".equals(PRO) || "微量".equals(PRO)) {
            // Negative and trace readings return the same text for either isEx. Example: PRO "微量"
            // with PROState "+-" gives "微量(+-)".
            PROContent = PRO + "(" + PROState + ")";
        } else if (!"/".equals(PRO) && PRO != null && PROState != null) {
            PROContent = "阳性(" + PROState + ")" + split + PRO + " g/L";
        }
        return PROContent;
    }

    /**
     * Follows the getPROContent rules, with the unit Cells/μl. Example: BLD "25", BLDState "+1"
     * and isEx true give "阳性(+1)", a line break, then "25 Cells/μl".
     */
    public String getBLDContent(boolean isEx) {
        String BLDContent = "/";
        String split = isEx ? "\n" : "  ";
        if ("阴性".equals(BLD) || "微量".equals(BLD)) {
            BLDContent = BLD + "(" + BLDState + ")";
        } else if (!"/".equals(BLD) && BLD != null && BLDState != null) {
            BLDContent = "阳性(" + BLDState + ")" + split + BLD + " Cells/μl";
        }
        return BLDContent;
    }

    /**
     * Unlike most Content methods, the negative form here also carries the value and unit. The
     * value is not checked, so a null UBG prints as "null μmol/L". Example: UBGState "-", UBG
     * "3.4" and isEx false give "阴性(-)  3.4 μmol/L".
     */
    public String getUBGContent(boolean isEx) {
        String UBGContent = "/";
        String split = isEx ? "\n" : "  ";
        if (UBGState != null) {
            if (UBGState.contains("-")) {
                UBGContent = "阴性(" + UBGState + ")" + split + UBG + " μmol/L";
            } else if (UBGState.contains("+")) {
                UBGContent = "阳性(" + UBGState + ")" + split + UBG + " μmol/L";
            }
        }
        return UBGContent;
    }

    /**
     * Only the value decides negative. Trace and positive come from the state, and in those
     * branches the KET value is not checked. A state must equal "+-" exactly to count as trace.
     * Any other state counts as positive only if it contains "+" and no "-", so a state of "-"
     * with a non-negative value returns "/". Example: KET "1.5" with KETState "+1" gives "阳性(+1)".
     */
    public String getKETStatus() {
        String KETContent = "/";
        if ("阴性".equals(KET)) {
            KETContent = KET + "(" + KETState + ")";
        } else if (KETState != null) {
            if ("+-".equals(KETState)) {
                KETContent = "微量(" + KETState + ")";
            } else if (KETState.contains("+") && !KETState.contains("-")) {
                KETContent = "阳性(" + KETState + ")";
            }
        }
        return KETContent;
    }

    /**
     * Both the trace and the positive forms append the value with mmol/L. Example: KETState "+-",
     * KET "0.5" and isEx false give "微量(+-)  0.5 mmol/L".
     */
    public String getKETContent(boolean isEx) {
        String KETContent = "/";
        String split = isEx ? "\n" : "  ";
        if ("阴性".equals(KET)) {
            KETContent = KET + "(" + KETState + ")";
        } else if (KETState != null) {
            if ("+-".equals(KETState)) {
                KETContent = "微量(" + KETState + ")" + split + KET + " mmol/L";
            } else if (KETState.contains("+") && !KETState.contains("-")) {
                KETContent = "阳性(" + KETState + ")" + split + KET + " mmol/L";
            }
        }
        return KETContent;
    }

    /**
     * Only "阴性" is matched as a word here, so a VC value of "微量" with a non-null state takes the
     * positive branch. For example, VC "微量" with VCState "+-" gives "阳性(+-)".
     */
    public String getVCStatus() {
        String VCContent = "/";
        if ("阴性".equals(VC)) {
            VCContent = VC + "(" + VCState + ")";
        } else if (!"/".equals(VC) && VC != null && VCState != null) {
            VCContent = "阳性(" + VCState + ")";
        }
        return VCContent;
    }

    /**
     * The unit is joined to the value with no space. Example: VC "1.4", VCState "+1" and isEx
     * false give "阳性(+1)  1.4mmol/L".
     */
    public String getVCContent(boolean isEx) {
        String VCContent = "/";
        String split = isEx ? "\n" : "  ";
        if ("阴性".equals(VC)) {
            VCContent = VC + "(" + VCState + ")";
        } else if (!"/".equals(VC) && VC != null && VCState != null) {
            VCContent = "阳性(" + VCState + ")" + split + VC + "mmol/L";
        }
        return VCContent;
    }

    /**
     * Follows the same two-branch rules as getVCStatus, applied to GLU and GLUState.
     */
    public String getGLUStatus() {
        String GLUContent = "/";
        if ("阴性".equals(GLU)) {
            GLUContent = GLU + "(" + GLUState + ")";
        } else if (!"/".equals(GLU) && GLU != null && GLUState != null) {
            GLUContent = "阳性(" + GLUState + ")";
        }
        return GLUContent;
    }

    /**
     * As in getVCContent, mmol/L follows the value directly. Example: GLU "5.6", GLUState "+1" and
     * isEx true give "阳性(+1)", a line break, then "5.6mmol/L".
     */
    public String getGLUContent(boolean isEx) {
        String GLUContent = "/";
        String split = isEx ? "\n" : "  ";
        if ("阴性".equals(GLU)) {
            GLUContent = GLU + "(" + GLUState + ")";
        } else if (!"/".equals(GLU) && GLU != null && GLUState != null) {
            GLUContent = "阳性(" + GLUState + ")" + split + GLU + "mmol/L";
        }
        return GLUContent;
    }

    /**
     * Only "阴性" is matched as a word. Any other non-null value except "/" becomes positive when
     * BILState is non-null.
     */
    public String getBILStatus() {
        String BILContent = "/";
        if ("阴性".equals(BIL)) {
            BILContent = BIL + "(" + BILState + ")";
        } else if (!"/".equals(BIL) && BIL != null && BILState != null) {
            BILContent = "阳性(" + BILState + ")";
        }
        return BILContent;
    }

    /**
     * The positive form appends the value with a space and μmol/L. Example: BIL "17", BILState
     * "+1" and isEx false give "阳性(+1)  17 μmol/L".
     */
    public String getBILContent(boolean isEx) {
        String BILContent = "/";
        String split = isEx ? "\n" : "  ";
        if ("阴性".equals(BIL)) {
            BILContent = BIL + "(" + BILState + ")";
        } else if (!"/".equals(BIL) && BIL != null && BILState != null) {
            BILContent = "阳性(" + BILState + ")" + split + BIL + " μmol/L";
        }
        return BILContent;
    }

    /**
     * Follows the same rules as getBILStatus. The null checks come in a different order, but the
     * result does not change.
     */
    public String getLEUStatus() {
        String LEUContent = "/";
        if ("阴性".equals(LEU)) {
            LEUContent = LEU + "(" + LEUState + ")";
        } else if (!"/".equals(LEU) && LEUState != null && LEU != null) {
            LEUContent = "阳性(" + LEUState + ")";
        }
        return LEUContent;
    }

    /**
     * The positive form uses the unit Cells/μl. Example: LEU "70", LEUState "+2" and isEx false
     * give "阳性(+2)  70 Cells/μl".
     */
    public String getLEUContent(boolean isEx) {
        String LEUContent = "/";
        String split = isEx ? "\n" : "  ";
        if ("阴性".equals(LEU)) {
            LEUContent = LEU + "(" + LEUState + ")";
        } else if (!"/".equals(LEU) && LEUState != null && LEU != null) {
            LEUContent = "阳性(" + LEUState + ")" + split + LEU + " Cells/μl";
        }
        return LEUContent;
    }

    /**
     * Passes false. getNITContent builds no separator, so for NIT the Status and Content texts are
     * identical.
     */
    public String getNITStatus() {
        return getNITContent(false);
    }

    /**
     * NIT gets no verdict mapping: the stored value is shown as is, followed by the state in
     * parentheses. This happens only when both are non-null; otherwise the result is "/". Example:
     * NIT "阴性" with NITState "-" gives "阴性(-)".
     */
    public String getNITContent(boolean isEx) {
        String NITContent = "/";
        if (NIT != null && NITState != null) {
            NITContent = NIT + "(" + NITState + ")";
        }
        return NITContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // The label is fixed text rather than taken from getClass. Every field is listed, and null
        // Strings appear inside the quotes as null.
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
