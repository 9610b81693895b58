/*
 * Grades one person's health record into report rows and returns either the in-range rows or the
 * out-of-range ones. buildHealthItems reads each string field of UserHealthData through
 * CommonUtils' safe parsers and scales it. It passes the value to a level grader that returns a
 * small integer code, picks a label and hint text for that code, and files a BCRItemInfo into the
 * normal or abnormal list. Body-composition fields are first stored in a FatData, whose *type
 * fields receive the grades, and are read back from there. Several graders take sex from the
 * shared GlobalConfig.userData, which must be populated before the builder runs; a separate helper
 * runs RxJava work on an io thread and delivers on the Android main thread.
 */
package app.health.report;

import com.welrino.device.net.bean.DeviceData;
import com.welrino.device.net.bean.RoleData;
import com.welrino.doctor.configure.FatType;
import com.welrino.doctor.net.bean.FatData;
import com.welrino.doctor.net.bean.UrtData;
import com.welrino.doctor.net.bean.response.UserHealthData;
import com.welrino.doctor.ui.widget.bean.BCRItemInfo;
import com.welrino.health_judgement.configure.UrtType;

import app.text.UrlBuilder;
import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthReportHelper {
    public static RoleData role;

    /**
     * 联系人的存储位置: 1 gives 手机内存, any other value SIM卡.
     */
    public static String getSugarText(int path) {
        return path == 1 ? "手机内存" : "SIM卡";
    }

    /**
     * @desc 健康项目报告选项的基本体征
     **/
    public static List<BCRItemInfo> buildHealthItems(boolean isShowNormal, UserHealthData item) {
        // Each row built below goes into exactly one of these two lists. Only the list picked by
        // isShowNormal is returned, so the rows in the other list are built and then discarded.
        List<BCRItemInfo> normalItems = new ArrayList<BCRItemInfo>();
        List<BCRItemInfo> abnormalItems = new ArrayList<BCRItemInfo>();
        // The systolic value gates the whole blood-pressure group: if pcp parses to 0, no
        // diastolic or pulse rows are made. Inside the group, pdp and pm are graded whatever they
        // hold, so a zero pulse still produces an abnormal row.
        if (CommonUtils.parseIntSafe(item.getPcp()) != 0) {
            int SBP = CommonUtils.parseIntSafe(item.getPcp()); //高压
            int DBP = CommonUtils.parseIntSafe(item.getPdp()); //低压
            int pause = CommonUtils.parseIntSafe(item.getPm()); //脉搏
            BCRItemInfo info = null;
            boolean normalData = false;
            int DBPData = 0;
            // Diastolic bands: below 60 gives 0, 60–79 gives 1, 80–89 gives 2, 90–99 gives 3,
            // 100–109 gives 4 and 110 or more gives 5. Each test relies on the earlier ones having
            // failed, so only the upper edge is checked.
            if (DBP < 60) {
                DBPData = 0;
            } else if (DBP <= 79) {
                DBPData = 1;
            } else if (DBP <= 89) {
                DBPData = 2;
            } else if (DBP <= 99) {
                DBPData = 3;
            } else if (DBP <= 109) {
                DBPData = 4;
            } else {
                DBPData = 5;
            }

            // Only bands 1 and 2 count as normal, so 85 (band 2) is filed as normal, while 95
            // (band 3) and 55 (band 0) go to the abnormal list.
            normalData = DBPData == 1 || DBPData == 2;
            String dbpStr = HealthReportHelper.getLipidText(DBPData);
            info = new BCRItemInfo();
            info.setNormalData(normalData);
            info.setProject("");
            // The result text is the raw integer followed directly by the band label, with no
            // separator between them.
            info.setResult("" + DBP + dbpStr);
            info.setJudge("");
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }


            BCRItemInfo infoTwo = new BCRItemInfo();
            // Systolic uses the same six-band shape through getBloodPressureLevel: 135 gives band
            // 2 and is normal, while 145 gives band 3 and is abnormal.
            int SBPData = HealthReportHelper.getBloodPressureLevel(SBP);
            String spbStr = HealthReportHelper.getLipidText(SBPData);
            // normalData is reassigned here before use, so the diastolic outcome does not carry
            // into the systolic row.
            normalData = SBPData == 1 || SBPData == 2;
            infoTwo.setNormalData(normalData);
            infoTwo.setProject("");
            infoTwo.setResult("" + SBP + spbStr);
            infoTwo.setJudge("");
            if (normalData) {
                normalItems.add(infoTwo);
            } else {
                abnormalItems.add(infoTwo);
            }
            BCRItemInfo infoThr = new BCRItemInfo();


            //脉搏 0：偏低   1：正常  2：偏高
            int pauseData = HealthReportHelper.getPulseLevel(pause);
            if (pauseData == 1) {
                normalData = true;
            } else {
                normalData = false;
            }
            String pauseStr = HealthReportHelper.getHeartRateText(pauseData);
            infoThr.setNormalData(normalData);
            infoThr.setProject("");
            infoThr.setResult("" + pause + pauseStr);
            // The hint is requested for level 1 whatever pauseData is, so every pulse row carries
            // the same hint text regardless of its grade.
            infoThr.setJudge(HealthReportHelper.getWeightHintText(1, false));
            if (normalData) {
                normalItems.add(infoThr);
            } else {
                abnormalItems.add(infoThr);
            }

        }


        // The value is scaled by 0.1, so a stored 65 becomes 6.5 before grading; the zero guard
        // above runs on the unscaled parse.
        if (0 != CommonUtils.parseFloatSafe(item.getBds())) {
            float bds = CommonUtils.parseFloatSafe(item.getBds()) * 0.1f;
            int lDLDData = 0;
            int timeType = CommonUtils.parseIntSafe(item.getTimeType());
            // timeType picks the upper limit passed to getRangeLevel, while the lower limit stays
            // 3.9. Type 1 uses 7.8, types 2 and 4 use 6.1, and type 3 uses 11.1; any other value
            // skips grading and sets level 3. With type 2 and 6.5, the value exceeds 6.1 and the
            // level is 2.
            switch (timeType) {
                case 1:
                    lDLDData = HealthReportHelper.getRangeLevel(bds, 7.8f, 3.9f);
                    break;
                case 2:
                    lDLDData = HealthReportHelper.getRangeLevel(bds, 6.1f, 3.9f);
                    break;
                case 3:
                    lDLDData = HealthReportHelper.getRangeLevel(bds, 11.1f, 3.9f);
                    break;
                case 4:
                    lDLDData = HealthReportHelper.getRangeLevel(bds, 6.1f, 3.9f);
                    break;
                default:
                    lDLDData = 3;
                    break;
            }
            // This forces level 0 for a zero product even when the default branch set 3;
            // getRangeLevel already does the same for the graded branches.
            if (0 == bds) {
                lDLDData = 0;
            }

            // Only level 1 is normal. A reading above the limit (2), a reading below 3.9 (0) and
            // an unknown timeType (3) all land in the abnormal list.
            boolean normalData = lDLDData == 1;
            String lldStr = HealthReportHelper.getLdlText(lDLDData);

            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            info.setNormalData(normalData);
            int type = CommonUtils.parseIntSafe(item.getTimeType());
            // timeType is parsed again to choose the prefix from getHdlText. Two spaces, the
            // scaled value and the level label follow, and the value is printed as a plain float
            // without rounding.
            info.setResult(HealthReportHelper.getHdlText(type) + "  " + bds + lldStr);
            // The hint is chosen by timeType with the level fixed at 1, so its wording varies with
            // the time slot but not with the grade. A timeType outside 1–4 takes
            // getBodyFatHintText's default return.
            info.setJudge(HealthReportHelper.getBodyFatHintText(1, type, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }


        if (0 != CommonUtils.parseFloatSafe(item.getTc())) {
            // tc is scaled by 0.01, so 523 becomes 5.23, and getTemperatureLevel maps it to 3
            // because it is at least 5.2. Values under 5.2 give 1; 20 or more give 0, which is
            // also filed as abnormal.
            int BTCData = HealthReportHelper.getTemperatureLevel(CommonUtils.parseFloatSafe(item.getTc()) * 0.01f);
            boolean normalData = BTCData == 1;
            String btcStr = HealthReportHelper.getProteinText(BTCData);
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            // The display goes through roundToTwoDecimals, while grading above used the raw
            // product.
            info.setResult(CommonUtils.roundToTwoDecimals(CommonUtils.parseFloatSafe(item.getTc()) * 0.01f) + "" + btcStr);
            info.setNormalData(normalData);
            info.setJudge(HealthReportHelper.getBoneHintText(1, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }
        if (CommonUtils.parseFloatSafe(item.getHdl()) != 0) {
            // hdl is scaled by 0.01 and graded by getGlucoseLevel, where 1.0 or more (under 20)
            // gives 1 and smaller non-zero values give 2. isBil accepts only 1, so 85 (0.85) is
            // abnormal and 120 (1.2) is normal.
            float hDLData = CommonUtils.parseFloatSafe(item.getHdl()) * 0.01f;
            int gender = GlobalConfig.userData.sex;
            int GLU = HealthReportHelper.getGlucoseLevel(hDLData);

            boolean normalData = HealthReportHelper.isBil(GLU);
            String gluStr = HealthReportHelper.getWeightText(GLU);
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            info.setResult(CommonUtils.roundToTwoDecimals(CommonUtils.parseFloatSafe(item.getHdl()) * 0.01f) + "" + gluStr);
            info.setNormalData(normalData);
            info.setJudge(getBodyAgeHintText(1, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }

        if (CommonUtils.parseFloatSafe(item.getLdl()) != 0) {
            // ldl is scaled by 0.01, and getUricAcidLevel returns 3 from 3.4 upward and 1 below
            // it. isBld accepts only 1, so 312 (3.12) is normal and 350 (3.5) is abnormal.
            int bgData = HealthReportHelper.getUricAcidLevel(CommonUtils.parseFloatSafe(item.getLdl()) * 0.01f);
            boolean normalData = HealthReportHelper.isBld(bgData);
            String temperatureStr = HealthReportHelper.getBloodPressureText(bgData);
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            info.setResult(CommonUtils.roundToTwoDecimals(CommonUtils.parseFloatSafe(item.getLdl()) * 0.01f) + "" + temperatureStr);
            info.setNormalData(normalData);
            info.setJudge(HealthReportHelper.getProteinHintText(1, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }

        //甘油三酯
        if (CommonUtils.parseFloatSafe(item.getTrig()) != 0) {
            // trig is scaled by 0.01, and getPhLevel returns 3 from 1.7 upward. A stored 150 (1.5)
            // gives 1, which isKet treats as normal.
            int pHData = HealthReportHelper.getPhLevel(CommonUtils.parseFloatSafe(item.getTrig()) * 0.01f);
            boolean normalData = HealthReportHelper.isKet(pHData);
            String phStr = HealthReportHelper.getSpo2Text(pHData);
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            info.setResult(CommonUtils.roundToTwoDecimals(CommonUtils.parseFloatSafe(item.getTrig()) * 0.01f) + "" + phStr);
            info.setNormalData(normalData);
            info.setJudge(HealthReportHelper.getBmiHintText(1, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }

        //卒中
        if (CommonUtils.parseFloatSafe(item.getApoplexy()) != 0) {
            // apoplexy is scaled by 0.01 and getBilirubinLevel splits at 4.5. This row separates
            // value and label with two spaces, unlike the neighbouring rows.
            int suData = HealthReportHelper.getBilirubinLevel(CommonUtils.parseFloatSafe(item.getApoplexy()) * 0.01f);
            String suStr = HealthReportHelper.getBodyTempText(suData);
            boolean normalData = HealthReportHelper.isGlu(suData);
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            info.setResult(CommonUtils.roundToTwoDecimals(CommonUtils.parseFloatSafe(item.getApoplexy()) * 0.01f) + "  " + suStr);
            info.setNormalData(normalData);
            info.setJudge(HealthReportHelper.getBmrHintText(1, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }

        //血氧
        if (CommonUtils.parseIntSafe(item.getBloodOxygen()) != 0) {
            // Blood oxygen is graded as an integer: 94–100 gives 1 (normal), values below 94 give
            // 2, and anything above 100 gives 0. isLeu accepts only 1, so 96 is normal and 92 is
            // abnormal.
            int BTCData = HealthReportHelper.getBloodOxygenLevel(CommonUtils.parseIntSafe(item.getBloodOxygen()));
            // getCholesterolText matches 0, 1 and 3 explicitly, so the low grade 2 from the oxygen
            // grader takes its final fallback label.
            String BTCStr = HealthReportHelper.getCholesterolText(BTCData);
            boolean normalData = HealthReportHelper.isLeu(BTCData);
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            info.setResult(CommonUtils.parseIntSafe(item.getBloodOxygen()) + "" + BTCStr);
            info.setNormalData(normalData);
            info.setJudge(HealthReportHelper.getBodyScoreText(1, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }
        if (CommonUtils.parseIntSafe(item.getBloodOxygenPm()) != 0) {
            // The oximeter pulse reuses getPulseLevel, so it is normal only between 60 and 100
            // inclusive, the same rule as the cuff pulse.
            int kgData = HealthReportHelper.getPulseLevel(CommonUtils.parseIntSafe(item.getBloodOxygenPm()));
            String kgStr = HealthReportHelper.getHeartRateText(kgData);
            boolean normalData = kgData == 1;
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            info.setResult(CommonUtils.parseIntSafe(item.getBloodOxygenPm()) + "" + kgStr);
            info.setNormalData(normalData);
            info.setJudge(getWeightHintText(1, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }
        String uaShowValue = item.getUa();
        // This is the one block that checks the raw string before parsing: it must be non-blank
        // and parse above zero.
        if (!CommonUtils.isBlankString(uaShowValue) && CommonUtils.parseFloatSafe(uaShowValue) > 0) {
            // The value is scaled by 0.001 and graded against a sex-dependent cut, 0.36 for sex 0
            // and 0.42 otherwise; at or above the cut gives 3, below gives 2. A stored 400 (0.4)
            // is 3 and abnormal for sex 0, but 2 and normal for any other sex, since isVc accepts
            // only 2.
            int lEUData = HealthReportHelper.getHematocritLevel(CommonUtils.parseFloatSafe(uaShowValue) * 0.001f, GlobalConfig.userData.sex);
            String lEUStr = HealthReportHelper.getUrineProteinText(lEUData);
            boolean normalData = HealthReportHelper.isVc(lEUData);
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            // The result shows the original string, not the scaled value used for grading.
            info.setResult(uaShowValue + "" + lEUStr);
            info.setNormalData(normalData);
            // The hint uses the non-detailed variant of getUrineText with the same level and sex,
            // so its wording follows the grade.
            info.setJudge(HealthReportHelper.getUrineText(false, lEUData, GlobalConfig.userData.sex, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }

        if (CommonUtils.parseFloatSafe(item.getEtg()) > 0) {
            // etg is scaled by 0.1, then passed through formatOneDecimal and parsed back before
            // getTempLevel grades it. A stored 365 scales to 36.5, which grades 1 and is normal,
            // since isNit accepts only 1.
            float tempValue = CommonUtils.parseFloatSafe(CommonUtils.formatOneDecimal(CommonUtils.parseFloatSafe(item.getEtg()) * 0.1f));
            int LEUData = HealthReportHelper.getTempLevel(tempValue);
            String gLUStr = HealthReportHelper.getLeukocyteText(LEUData);
            boolean normalData = HealthReportHelper.isNit(LEUData);
            BCRItemInfo info = new BCRItemInfo();
            info.setProject("");
            // The result text uses the scaled product directly rather than tempValue, the
            // formatted and re-parsed value that was graded.
            info.setResult(CommonUtils.parseFloatSafe(item.getEtg()) * 0.1f + "" + gLUStr);
            info.setNormalData(normalData);
            info.setJudge(HealthReportHelper.getVisceralFatHintText(1, false));
            if (normalData) {
                normalItems.add(info);
            } else {
                abnormalItems.add(info);
            }
        }

        //初始化URT数据
        String lEUShowValue = item.getlEUShowValue();
        int lEUMeasuredValue = CommonUtils.parseIntSafe(item.getlEUMeasuredValue());
        String LEUState = item.getlEUState();
        // The nine urine items below share one UrtData. For each item, the show value, measured
        // code and state are set on it, and its content text is read back with get*Content(false).
        // A row is made only when the show value is non-null and non-empty; a measured code of
        // exactly 0 is then normal, and any other code, negative ones included, is abnormal.
        UrtData urt = new UrtData();
        urt.setLEU(lEUShowValue);
        urt.setiLEU(lEUMeasuredValue);
        urt.setLEUState(LEUState);
        if (lEUShowValue != null && !"".equals(lEUShowValue)) {
            // In getUrtLevel, zero and negative codes both count as normal; here only an exact 0
            // does.
            if (lEUMeasuredValue == 0) {
                //正常
                String str = urt.getLEUContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                String str = urt.getLEUContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);

            }
        }

        String nITShowValue = item.getnITShowValue();
        int nITMeasuredValue = CommonUtils.parseIntSafe(item.getnITMeasuredValue());
        String NITState = item.getnITState();
        urt.setNIT(nITShowValue);
        urt.setiNIT(nITMeasuredValue);
        urt.setNITState(NITState);
        // From this item on, the checks read back through urt's getters instead of using the
        // locals just passed to its setters.
        if (urt.getNIT() != null && !"".equals(urt.getNIT())) {
            if (urt.getiNIT() == 0) {
                //正常
                String str = urt.getNITContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                //结果不正常项目
                String str = urt.getNITContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);

            }
        }

        String pROShowValue = item.getpROShowValue();
        int pROMeasuredValue = CommonUtils.parseIntSafe(item.getpROMeasuredValue());
        String PROState = item.getpROState();
        urt.setPRO(pROShowValue);
        urt.setiPRO(pROMeasuredValue);
        urt.setPROState(PROState);
        if (urt.getPRO() != null && !"".equals(urt.getPRO())) {
            if (urt.getiPRO() == 0) {
                String str = urt.getPROContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                String str = urt.getPROContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);

            }
        }
        String namespaceShowValue = item.getuBGShowValue();
        int uBGMeasuredValue = CommonUtils.parseIntSafe(item.getuBGMeasuredValue());
        String UBGState = item.getuBGState();
        urt.setUBG(namespaceShowValue);
        urt.setiUBG(uBGMeasuredValue);
        urt.setUBGState(UBGState);
        if (urt.getUBG() != null && !"".equals(urt.getUBG())) {
            if (urt.getiUBG() == 0) {
                String str = urt.getUBGContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                String str = urt.getUBGContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);

            }
        }

        String bLDShowValue = item.getbLDShowValue();
        int bLDMeasuredValue = CommonUtils.parseIntSafe(item.getbLDMeasuredValue());
        String BLDState = item.getbLDState();
        urt.setBLD(bLDShowValue);
        urt.setiBLD(bLDMeasuredValue);
        urt.setBLDState(BLDState);
        if (urt.getBLD() != null && !"".equals(urt.getBLD())) {
            //结果正常项目
            if (urt.getiBLD() == 0) {
                String str = urt.getBLDContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                //结果不正常项目
                String str = urt.getBLDContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);
            }
        }


        String kETShowValue = item.getkETShowValue();
        int kETMeasuredValue = CommonUtils.parseIntSafe(item.getkETMeasuredValue());
        String KETState = item.getkETState();
        urt.setKET(kETShowValue);
        urt.setiKET(kETMeasuredValue);
        urt.setKETState(KETState);
        if (urt.getKET() != null && !"".equals(urt.getKET())) {
            if (urt.getiKET() == 0) {
                String str = urt.getKETContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                String str = urt.getKETContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);

            }
        }

        String bILShowValue = item.getbILShowValue();
        int bILMeasuredValue = CommonUtils.parseIntSafe(item.getbILMeasuredValue());
        String BILState = item.getbILState();
        urt.setBIL(bILShowValue);
        urt.setiBIL(bILMeasuredValue);
        urt.setBILState(BILState);
        if (urt.getBIL() != null && !"".equals(urt.getBIL())) {
            if (urt.getiBIL() == 0) {
                //结果正常项目
                String str = urt.getBILContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                //结果不正常项目
                String str = urt.getBILContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);

            }
        }
        String gLUShowValue = item.getgLUShowValue();
        int gLUMeasuredValue = CommonUtils.parseIntSafe(item.getgLUMeasuredValue());
        String GLUState = item.getgLUState();
        urt.setGLU(gLUShowValue);
        urt.setiGLU(gLUMeasuredValue);
        urt.setGLUState(GLUState);
        if (urt.getGLU() != null && !"".equals(urt.getGLU())) {
            if (urt.getiGLU() == 0) {
                String str = urt.getGLUContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                //结果不正常项目
                String str = urt.getGLUContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);
            }
        }
        String vCShowValue = item.getvCShowValue();
        int vCMeasuredValue = CommonUtils.parseIntSafe(item.getvCMeasuredValue());
        String VCState = item.getvCState();
        urt.setVC(vCShowValue);
        urt.setiVC(vCMeasuredValue);
        urt.setVCState(VCState);
        if (urt.getVC() != null && !"".equals(urt.getVC())) {
            if (urt.getiVC() == 0) {
                String str = urt.getVCContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", true);
                normalItems.add(info);
            } else {
                String str = urt.getVCContent(false);
                BCRItemInfo info = new BCRItemInfo("", str.replace("", ""), "", false);
                abnormalItems.add(info);
            }
        }

        //身体成分项目
        FatData fatData = new FatData();
        //体重
        float weightValue = CommonUtils.parseFloatSafe(item.getWeight()) / 100;
        // Weight is divided by 100, so 6850 becomes 68.5, and is written to FatData as text; the
        // row checks further down re-parse that text.
        fatData.setWeight("" + weightValue);
        // Height is parsed as an integer and divided by 100 to give metres, so 170 becomes 1.7.
        float heightValue = CommonUtils.parseIntSafe(item.getHeight());
        heightValue /= 100;
        //防止后续处理过程中出现除以0的情况，身高单位为米
        if (heightValue == 0) {
            // With the 1.65 m fallback, BMI and the weight row are still graded when height is
            // missing: 68.5 kg gives 68.5 / 2.7225 ≈ 25.2, which is level 3.
            heightValue = 1.65f;
        }
        //bmi指数 体重 / 身高 单位M
        float bmiValue = (weightValue) / (heightValue * heightValue);
        // With 68.5 kg and 1.7 m, BMI is 68.5 / 2.89 ≈ 23.7. This raw float text is replaced below
        // by the text from formatOneDecimal, but grading uses the unformatted bmiValue.
        fatData.setBmi(bmiValue + "");
        // The health score is passed through as received, without parsing or grading.
        fatData.setScore(item.getHealthScore());

        //蛋白质
        float proteinValue = CommonUtils.parseFloatSafe(item.getProtein()) / 100;
        fatData.setProtein("" + proteinValue);
        //身体年龄
        fatData.setBodyAge(CommonUtils.parseIntSafe(item.getPhysicalAge()) + "");
        //骨量
        float boneValue = CommonUtils.parseFloatSafe(item.getSkeleton()) / 100;
        fatData.setBone("" + boneValue);
        //体脂率
        float bodyFatValue = CommonUtils.parseFloatSafe(item.getFat()) / 100;
        fatData.setBodyfat("" + bodyFatValue);
        //肌肉量
        float muscleValue = CommonUtils.parseFloatSafe(item.getMuscle()) / 100;
        fatData.setMuscle("" + muscleValue);
        //体水分
        float bodyWaterValue = CommonUtils.parseFloatSafe(item.getMoisture()) / 100;
        fatData.setBodywater("" + bodyWaterValue);
        //内脏脂肪
        int visceralFatValue = CommonUtils.parseIntSafe(item.getVisceralFat());
        // Visceral fat is parsed as an integer and is not divided by 100, unlike the fields above.
        fatData.setVisceralfat("" + visceralFatValue);
        //基础代谢率
        int bmrValue = CommonUtils.parseIntSafe(item.getBmr());
        // bmr is likewise an integer kept unscaled.
        fatData.setBmr("" + bmrValue);

        fatData.setBmi(CommonUtils.formatOneDecimal(bmiValue));
        // weighttype and bmitype both come from getBmiLevel on the raw BMI. Each other *type field
        // takes the level from the grader named in its own call, with age taken from the record
        // and sex from GlobalConfig.userData.
        fatData.setWeighttype(HealthReportHelper.getBmiLevel(bmiValue));
        fatData.setBodywatertype(HealthReportHelper.getBodyFatLevel(bodyWaterValue, item.getAge(), GlobalConfig.userData.sex));
        // The bone grade depends on weight bands rather than age: getBmrLevel chooses its limits
        // from weightValue, so a zero weight puts either sex into its lightest band.
        fatData.setBonetype(HealthReportHelper.getBmrLevel(boneValue, weightValue, GlobalConfig.userData.sex));
        fatData.setBodyfattype(HealthReportHelper.getBoneLevel(bodyFatValue, item.getAge(), GlobalConfig.userData.sex));
        fatData.setMuscletype(HealthReportHelper.getBodyWaterLevel(muscleValue, item.getAge(), GlobalConfig.userData.sex));
        fatData.setVisfattype(HealthReportHelper.getVisceralFatLevel(visceralFatValue));
        fatData.setBmrtype(HealthReportHelper.getBodyAgeLevel(bmrValue, GlobalConfig.userData.sex, item.getAge()));
        fatData.setBmitype(getBmiLevel(bmiValue));
        fatData.setProteintype(HealthReportHelper.getProteinLevel(proteinValue, GlobalConfig.userData.sex, item.getAge()));
        // The weight row is graded by BMI, not by weight itself, and only BMI level 2 (18.5 up to
        // 24) is normal. The row is skipped when the re-parsed weight text is 0.
        if (CommonUtils.parseFloatSafe(fatData.getWeight()) != 0) {
            int level = fatData.getBmitype();
            String levelText = HealthReportHelper.getFatLevelText(FatType.WEIGHT, level);
            if (level == 2) {
                normalItems.add(new BCRItemInfo("", fatData.getWeight() + "" + levelText, "", true));
            } else {
                abnormalItems.add(new BCRItemInfo("", fatData.getWeight() + "" + levelText, "", false));
            }
        }
        //BMI
        if (CommonUtils.parseFloatSafe(fatData.getBmi()) != 0) {
            // The weight and BMI rows read the same bmitype and apply the same level-2 test, so
            // when both appear they land in the same list.
            int level = fatData.getBmitype();
            String levelText = HealthReportHelper.getFatLevelText(FatType.BMI, level);
            if (level == 2) {
                normalItems.add(new BCRItemInfo("", fatData.getBmi() + " " + levelText, "", true));
            } else {
                abnormalItems.add(new BCRItemInfo("", fatData.getBmi() + " " + levelText, "", false));
            }
        }
        //体水分
        if (CommonUtils.parseFloatSafe(fatData.getBodywater()) != 0) {
            // Body water is normal at level 2 or 3, so only a low reading (1) or the empty grade
            // (0) is abnormal. For sex 1 aged 35, getBodyFatLevel uses limits 52 and 66: a reading
            // of 58 returns 2, and 70 returns 3 and is still normal.
            int level = fatData.getBodywatertype();
            String rangeStr = HealthReportHelper.getBodyWaterRangeText(item.getAge(), GlobalConfig.userData.sex, false);
            String levelText = HealthReportHelper.getFatLevelText(FatType.BODYWATER, level);
            if (level != 2 && level != 3) {
                //异常消息
                abnormalItems.add(new BCRItemInfo("", fatData.getBodywater() + "" + levelText, rangeStr, false));
            } else {
                //正常消息
                normalItems.add(new BCRItemInfo("", fatData.getBodywater() + "" + levelText, rangeStr, true));
            }
        }
        //体脂率
        if (CommonUtils.parseFloatSafe(fatData.getBodyfat()) != 0) {
            // Body fat is normal only at level 2 of the five bands. For sex 1 aged 25 the cuts are
            // 14.1, 19.1, 24.1 and 29.1, so 18.0 gives 2 and is normal, while 22.0 gives 3 and is
            // abnormal.
            int level = fatData.getBodyfattype();
            String rangeStr = HealthReportHelper.getBodyFatRangeText(item.getAge(), GlobalConfig.userData.sex, false);
            String levelText = HealthReportHelper.getFatLevelText(FatType.BODYFAT, level);
            if (level == 2) {
                //正常消息
                normalItems.add(new BCRItemInfo("", fatData.getBodyfat() + "" + levelText, rangeStr, true));
            } else {
                //异常消息
                abnormalItems.add(new BCRItemInfo("", fatData.getBodyfat() + "" + levelText, rangeStr, false));
            }
        }

        //骨量
        if (CommonUtils.parseFloatSafe(fatData.getBone()) != 0) {
            int level = fatData.getBonetype();
            // The range text is chosen with the same weight bands as the grade, re-parsing weight
            // from FatData.
            String rangeStr = HealthReportHelper.getBmrRangeText(CommonUtils.parseFloatSafe(fatData.getWeight()), GlobalConfig.userData.sex, false);
            String levelText = HealthReportHelper.getFatLevelText(FatType.BONE, level);
            // Levels 2 and 3 are normal. For sex 1 weighing 68.5 the limits are 2.8 and 3.0, so
            // 2.9 gives 2 and 3.2 gives 3, and both are normal, while 2.5 gives level 1 and is
            // abnormal.
            if (level != 2 && level != 3) {
                //异常消息
                abnormalItems.add(new BCRItemInfo("", fatData.getBone() + "" + levelText, rangeStr, false));
            } else {
                //正常消息
                normalItems.add(new BCRItemInfo("", fatData.getBone() + "" + levelText, rangeStr, true));
            }
        }

        //肌肉量
        if (CommonUtils.parseFloatSafe(fatData.getMuscle()) != 0) {
            // Muscle is normal at level 2 or 3. For sex 0 aged 25, getBodyWaterLevel uses 66 and
            // 76, so 70 gives 2, while 60 gives 1 and is abnormal.
            int level = fatData.getMuscletype();
            String rangeStr = HealthReportHelper.getMuscleRangeText(item.getAge(), GlobalConfig.userData.sex, false);
            String levelText = HealthReportHelper.getFatLevelText(FatType.MUSCLE, level);
            if (level != 2 && level != 3) {
                //异常消息
                abnormalItems.add(new BCRItemInfo("", fatData.getMuscle() + "" + levelText, rangeStr, false));
            } else {
                //正常消息
                normalItems.add(new BCRItemInfo("", fatData.getMuscle() + "" + levelText, rangeStr, true));
            }
        }

        //蛋白质
        if (CommonUtils.parseFloatSafe(fatData.getProtein()) != 0) {
            // Protein is normal at level 2 or 3. For sex 1 aged 60 or younger the limits are 16
            // and 18 inclusive, so 17 is normal and 15 is abnormal.
            int level = fatData.getProteintype();
            String rangeStr = HealthReportHelper.getProteinRangeText(item.getAge(), GlobalConfig.userData.sex, false);
            String levelText = HealthReportHelper.getFatLevelText(FatType.PROTEIN, level);
            if (level != 2 && level != 3) {
                //异常消息
                abnormalItems.add(new BCRItemInfo("", fatData.getProtein() + "" + levelText, rangeStr, false));
            } else {
                //正常消息
                normalItems.add(new BCRItemInfo("", fatData.getProtein() + "" + levelText, rangeStr, true));
            }
        }

        //内脏脂肪
        if (CommonUtils.parseFloatSafe(fatData.getVisceralfat()) != 0) {
            // Visceral fat is normal only at level 1, which covers 1 to 7; 8–14 gives 2 and
            // anything above 14 gives 3, and both are abnormal. The zero guard parses the integer
            // that was written as text above.
            int level = fatData.getVisfattype();
            String levelText = HealthReportHelper.getFatLevelText(FatType.VISFAT, level);
            if (level == 1) {
                //正常
                normalItems.add(new BCRItemInfo("", fatData.getVisceralfat() + " " + levelText, "", true));
            } else {
                //异常消息
                abnormalItems.add(new BCRItemInfo("", fatData.getVisceralfat() + " " + levelText, "", false));
            }
        }
        //BMR
        if (CommonUtils.parseFloatSafe(fatData.getBmr()) != 0) {
            // BMR is compared against one standard per age band and sex, giving level 1 below it,
            // 2 equal to it and 3 above it; both 2 and 3 are normal. For sex 1 aged 35 the
            // standard is 1170, so 1400 is normal and 1100 is abnormal.
            int level = fatData.getBmrtype();
            // The range text comes from getVisceralText, which uses the same age bands as
            // getBodyAgeLevel.
            String rangeStr = HealthReportHelper.getVisceralText(item.getAge(), GlobalConfig.userData.sex, false);
            String levelText = HealthReportHelper.getFatLevelText(FatType.BMR, level);
            if (level != 2 && level != 3) {
                //异常消息
                abnormalItems.add(new BCRItemInfo("", fatData.getBmr() + "" + levelText, rangeStr, false));
            } else {
                //正常消息
                normalItems.add(new BCRItemInfo("", fatData.getBmr() + "" + levelText, rangeStr, true));
            }
        }

        //身体年龄
        if (CommonUtils.parseFloatSafe(fatData.getBodyAge()) != 0) {
            // Body age has no grade: any non-zero value is filed as normal with no hint.
            normalItems.add(new BCRItemInfo("", fatData.getBodyAge() + "", "", true));
        }


        // A caller that wants both lists must call twice, which repeats all the parsing and
        // grading.
        return isShowNormal ? normalItems : abnormalItems;
    }

    /**
     * Each FatType has its own switch on level: BMI, BODYFAT and WEIGHT cover 0–5, AGE and SCOURE
     * only 0 and 2, and the rest 0–3. Any other level falls to that switch's default, and a type
     * not listed, null included, falls to the final else, because the checks use ==.
     */
    public static String getFatLevelText(FatType type, int level) {
        String str = "";
        if (type == FatType.BMI) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                case 4:
                    str = "";
                    break;
                case 5:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.BODYFAT) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                case 4:
                    str = "";
                    break;
                case 5:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.BMR) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.BODYWATER) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.AGE) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.BONE) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.MUSCLE) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.PROTEIN) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.SCOURE) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.VISFAT) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else if (type == FatType.WEIGHT) {
            switch (level) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "";
                    break;
                case 2:
                    str = "";
                    break;
                case 3:
                    str = "";
                    break;
                case 4:
                    str = "";
                    break;
                case 5:
                    str = "";
                    break;
                default:
                    str = "";
            }
        } else {
            str = "";
        }
        return str;
    }

    /**
     * 获得体脂率区间
     *
     * @param age      年龄
     * @param sex      性别
     * @param isBreaks 是否换行
     * @return 各区间
     */
    public static String getBodyFatRangeText(int age, int sex, boolean isBreaks) {
        // isBreaks only swaps the separator joined after each piece. The text is then chosen by
        // sex 1 versus any other value and by age bands: up to 15, 16–19, 20–29, 30–39, 40–49,
        // 50–59 and 60 or more. These match the bands getBoneLevel uses for the body fat grade.
        String spaces = "";
        if (isBreaks) {
            spaces = "";
        }
        String result = "";
        if (sex == 1) {
            if (age <= 15) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 16 && age <= 19) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 20 && age <= 29) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 30 && age <= 39) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 40 && age <= 49) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 50 && age <= 59) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else {
                result = UrlBuilder.concat("", spaces, "", spaces);
            }
        } else {
            if (age <= 15) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 16 && age <= 19) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 20 && age <= 29) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 30 && age <= 39) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 40 && age <= 49) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 50 && age <= 59) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else {
                result = UrlBuilder.concat("", spaces, "", spaces);
            }
        }
        return result;
    }

    /**
     * 获得体水分区间
     *
     * @param age      年龄
     * @param sex      性别
     * @param isBreaks 是否换行
     * @return 各区间
     */
    public static String getBodyWaterRangeText(int age, int sex, boolean isBreaks) {
        // The bands mirror getBodyFatLevel, which grades body water. Age 30 falls in the first
        // branch, so the 30–39 branch is reached only from 31; 50–60 is one band, and 61 upward
        // takes the last.
        String spaces = "";
        if (isBreaks) {
            spaces = "";
        }
        String result = "";
        if (sex == 1) {
            if (age <= 30) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 30 && age <= 39) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 40 && age <= 49) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 50 && age <= 60) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else {
                result = UrlBuilder.concat("", spaces, "", spaces);
            }
        } else {
            if (age <= 30) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 30 && age <= 39) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 40 && age <= 49) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 50 && age <= 60) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else {
                result = UrlBuilder.concat("", spaces, "", spaces);
            }
        }
        return result;
    }

    /**
     * 得到肌肉量的范围
     *
     * @param age      年龄
     * @param sex      性别
     * @param isBreaks 是否换行
     * @return 各个区间
     */
    public static String getMuscleRangeText(int age, int sex, boolean isBreaks) {
        // The bands mirror getBodyWaterLevel, which grades muscle: up to 15, 16–19, 20–29, 30–39,
        // 40–49, 50–60 and 61 or more.
        String spaces = "";
        if (isBreaks) {
            spaces = "";
        }
        String result = "";
        if (sex == 1) {
            if (age <= 15) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 16 && age <= 19) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 20 && age <= 29) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 30 && age <= 39) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 40 && age <= 49) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 50 && age <= 60) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else {
                result = UrlBuilder.concat("", spaces, "", spaces);
            }
        } else {
            if (age <= 15) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 16 && age <= 19) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 20 && age <= 29) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 30 && age <= 39) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 40 && age <= 49) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else if (age >= 50 && age <= 60) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else {
                result = UrlBuilder.concat("", spaces, "", spaces);
            }
        }
        return result;
    }

    /**
     * 得到蛋白质的范围
     *
     * @param age      年龄
     * @param sex      性别
     * @param isBreaks 是否换行
     * @return 各个区间
     */
    public static String getProteinRangeText(int age, int sex, boolean isBreaks) {
        // There are two bands per sex, split at age 60, the same split getProteinLevel uses for
        // its limits.
        String spaces = "";
        if (isBreaks) {
            spaces = "";
        }
        String result = "";
        if (sex == 1) {
            if (age <= 60) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else {
                result = UrlBuilder.concat("", spaces, "", spaces);
            }
        } else {
            if (age <= 60) {
                result = UrlBuilder.concat("", spaces, "", spaces);
            } else {
                result = UrlBuilder.concat("", spaces, "", spaces);
            }
        }
        return result;
    }

    /**
     * 得到基础代谢率的范围
     *
     * @param age      年龄
     * @param sex      性别
     * @param isBreaks 是否换行
     * @return 各个区间
     */
    public static String getVisceralText(int age, int sex, boolean isBreaks) {
        // There are ten age bands per sex, with the same cut points getBodyAgeLevel uses when
        // grading BMR. Each result joins one piece with the separator rather than two.
        String spaces = "";
        if (isBreaks) {
            spaces = "";
        }

        String result = "";
        if (sex == 1) {
            if (age <= 2) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 3 && age <= 5) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 6 && age <= 8) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 9 && age <= 11) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 12 && age <= 14) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 15 && age <= 17) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 18 && age <= 29) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 30 && age <= 49) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 50 && age <= 69) {
                result = UrlBuilder.concat("", spaces);
            } else {
                result = UrlBuilder.concat("", spaces);
            }
        } else {
            if (age <= 2) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 3 && age <= 5) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 6 && age <= 8) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 9 && age <= 11) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 12 && age <= 14) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 15 && age <= 17) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 18 && age <= 29) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 30 && age <= 49) {
                result = UrlBuilder.concat("", spaces);
            } else if (age >= 50 && age <= 69) {
                result = UrlBuilder.concat("", spaces);
            } else {
                result = UrlBuilder.concat("", spaces);
            }
        }
        return result;
    }

    /**
     * 得到骨量区间，按体重分段
     *
     * @param weight   体重
     * @param sex      性别
     * @param isBreaks 是否换行
     * @return 各区间
     */
    public static String getBmrRangeText(float weight, int sex, boolean isBreaks) {
        // The weight bands match getBmrLevel: for sex 1 they are under 60, 60 to 75 and above 75;
        // for any other sex, under 45, 45 to 60 and above 60. With sex 1 and 68.5 the middle text
        // is returned. Each branch returns at once, so a weight that fails both tests, such as
        // NaN, reaches the last return.
        String spaces = "";
        if (isBreaks) {
            spaces = "";
        }
        if (sex == 1) {
            if (weight < 60) {
                return UrlBuilder.concat("", spaces, "", spaces);
            }
            if (weight <= 75 && weight >= 60) {
                return UrlBuilder.concat("", spaces, "", spaces);
            }
            return UrlBuilder.concat("", spaces, "", spaces);
        }
        if (weight < 45) {
            return UrlBuilder.concat("", spaces, "", spaces);
        }
        if (weight <= 60 && weight >= 45) {
            return UrlBuilder.concat("", spaces, "", spaces);
        }
        return UrlBuilder.concat("", spaces, "", spaces);
    }

    /**
     * 根据性别和年龄，得到等级 0为空 1低 2标准 3高
     *
     * @param rate 当前测量值
     * @param age  年龄
     * @param sex  性别
     * @return 等级
     */
    public static int getBodyWaterLevel(float rate, int age, int sex) {

        // Each band passes its lower limit first and its upper limit second to getRangeLevel3. For
        // sex 0 aged 25, a reading of 70 sits inside 66–76 and gives 2, 62 gives 1 and 80 gives 3.
        int level = 0;
        if (sex == 1) {
            // 男
            if (age <= 15) {
                level = HealthReportHelper.getRangeLevel3(rate, 73.0f, 83.0f);
            } else if (age >= 16 && age <= 19) {
                level = HealthReportHelper.getRangeLevel3(rate, 74.0f, 84.0f);
            } else if (age >= 20 && age <= 29) {
                level = HealthReportHelper.getRangeLevel3(rate, 72.0f, 82.0f);
            } else if (age >= 30 && age <= 39) {
                level = HealthReportHelper.getRangeLevel3(rate, 71.0f, 81.0f);
            } else if (age >= 40 && age <= 49) {
                level = HealthReportHelper.getRangeLevel3(rate, 70.0f, 80.0f);
            } else if (age >= 50 && age <= 60) {
                level = HealthReportHelper.getRangeLevel3(rate, 69.0f, 79.0f);
            } else {
                level = HealthReportHelper.getRangeLevel3(rate, 66.0f, 79.0f);
            }

        } else {
            // 女
            if (age <= 15) {
                level = HealthReportHelper.getRangeLevel3(rate, 72.0f, 82.0f);
            } else if (age >= 16 && age <= 19) {
                level = HealthReportHelper.getRangeLevel3(rate, 68.0f, 78.0f);
            } else if (age >= 20 && age <= 29) {
                level = HealthReportHelper.getRangeLevel3(rate, 66.0f, 76.0f);
            } else if (age >= 30 && age <= 39) {
                level = HealthReportHelper.getRangeLevel3(rate, 65.0f, 75.0f);
            } else if (age >= 40 && age <= 49) {
                level = HealthReportHelper.getRangeLevel3(rate, 64.0f, 74.0f);
            } else if (age >= 50 && age <= 60) {
                level = HealthReportHelper.getRangeLevel3(rate, 63.0f, 73.0f);
            } else {
                level = HealthReportHelper.getRangeLevel3(rate, 62.0f, 73.0f);
            }
        }

        // getRangeLevel3 would return 1 for a zero reading, so this override is what makes an
        // empty measurement come out as 0.
        if (0.0f == rate) {
            level = 0; //0表示为空
        }

        return level;
    }

    /**
     * 根据性别，得到基础代谢相关等级，按体重分段
     *
     * @param calorie 当前测量值
     * @param weight  体重
     * @param sex     性别
     * @return 等级
     */
    public static int getBmrLevel(float calorie, float weight, int sex) {
        // The limits depend on weight, not age. For sex 0 weighing 50 the range is 2.1 to 2.3, so
        // 2.0 gives 1 and 2.2 gives 2. A weight that fails every test, such as NaN, leaves level
        // 0.
        int level = 0;
        if (sex == 1) { // 男
            if (weight < 60) {
                level = HealthReportHelper.getRangeLevel2(calorie, 2.4f, 2.6f);
            } else if (weight <= 75 && weight >= 60) {
                level = HealthReportHelper.getRangeLevel2(calorie, 2.8f, 3.0f);
            } else if (weight > 75) {
                level = HealthReportHelper.getRangeLevel2(calorie, 3.1f, 3.3f);
            }
        } else { // 女
            if (weight < 45) {
                level = HealthReportHelper.getRangeLevel2(calorie, 1.7f, 1.9f);
            } else if (weight <= 60 && weight >= 45) {
                level = HealthReportHelper.getRangeLevel2(calorie, 2.1f, 2.3f);
            } else if (weight > 60) {
                level = HealthReportHelper.getRangeLevel2(calorie, 2.4f, 2.6f);
            }
        }

        // Zero is forced to 0 after banding because getRangeLevel2 would report it as low.
        if (0.0f == calorie) {
            level = 0;
        }

        return level;
    }

    /**
     * Levels 0, 1 and 3 have their own results; 2 and any other value fall to the last return.
     * is1080p only picks the font piece joined into the text.
     */
    public static String getBmrHintText(int level, boolean is1080p) {
        String fontName = is1080p ? "" : "";
        if (level == 0) {
            return "";
        }
        if (level == 1) {
            return UrlBuilder.concat("", fontName);
        }
        if (level == 3) {
            return UrlBuilder.concat("", fontName);
        }
        return UrlBuilder.concat("", fontName);
    }

    // 按年龄段分成五个区间
    public static int getBoneLevel(float rate, int age, int sex) {
        // Each band hands four ascending cut points to getFiveRangeLevel, and a value equal to a
        // cut point stays in the lower band: for sex 0 aged 35, 25.1 gives 2 and 25.2 gives 3. For
        // sex 0, ages 50–59 and 60 upward share the same cuts.
        int level = 0;
        if (sex == 1) {
            // 男
            if (age <= 15) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 13.1f, 18.1f, 23.1f, 28.1f);
            } else if (age >= 16 && age <= 19) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 12.1f, 17.1f, 22.1f, 28.1f);
            } else if (age >= 20 && age <= 29) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 14.1f, 19.1f, 24.1f, 29.1f);
            } else if (age >= 30 && age <= 39) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 15.1f, 20.1f, 25.1f, 30.1f);
            } else if (age >= 40 && age <= 49) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 16.1f, 21.1f, 26.1f, 31.1f);
            } else if (age >= 50 && age <= 59) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 17.1f, 22.1f, 27.1f, 32.1f);
            } else {
                level = HealthReportHelper.getFiveRangeLevel(rate, 18.1f, 22.1f, 30.1f, 33.1f);
            }

        } else {
            // 女
            if (age <= 15) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 13.1f, 18.1f, 23.1f, 28.1f);
            } else if (age >= 16 && age <= 19) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 17.1f, 22.1f, 27.1f, 32.1f);
            } else if (age >= 20 && age <= 29) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 19.1f, 24.1f, 29.1f, 34.1f);
            } else if (age >= 30 && age <= 39) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 20.1f, 25.1f, 30.1f, 35.1f);
            } else if (age >= 40 && age <= 49) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 21.1f, 26.1f, 31.1f, 36.1f);
            } else if (age >= 50 && age <= 59) {
                level = HealthReportHelper.getFiveRangeLevel(rate, 22.1f, 27.1f, 32.1f, 37.1f);
            } else {
                level = HealthReportHelper.getFiveRangeLevel(rate, 22.1f, 27.1f, 32.1f, 37.1f);
            }
        }
        // This override is needed because zero is at or below the first cut and would otherwise
        // come back as 1.
        if (0.0f == rate) {
            level = 0;
        }
        return level;
    }

    /**
     * It has the same shape as getBmrHintText: 0, 1 and 3 get their own results, and everything
     * else gets the last one.
     */
    public static String getBoneHintText(int level, boolean is1080p) {
        String fontName = is1080p ? "" : "";
        if (level == 0) {
            return "";
        }
        if (level == 1) {
            return UrlBuilder.concat("", fontName);
        }
        if (level == 3) {
            return UrlBuilder.concat("", fontName);
        }
        return UrlBuilder.concat("", fontName);
    }

    /**
     * 根据性别和年龄，得到等级 0为空 1低 2标准 3高
     *
     * @param rate 当前测量值
     * @param age  年龄
     * @param sex  性别
     * @return 等级
     */
    public static int getBodyFatLevel(float rate, int age, int sex) {
        // The first branch already takes age 30, so the 30–39 branch starts at 31 in practice. The
        // first limit is the low edge and the second the high edge, so for sex 1 aged 45 any value
        // from 51 to 65 gives 2.
        int level = 0;
        if (sex == 1) {
            // 男
            if (age <= 30) {
                level = HealthReportHelper.getRangeLevel4(rate, 53.0f, 67.0f);
            } else if (age >= 30 && age <= 39) {
                level = HealthReportHelper.getRangeLevel4(rate, 52.0f, 66.0f);
            } else if (age >= 40 && age <= 49) {
                level = HealthReportHelper.getRangeLevel4(rate, 51.0f, 65.0f);
            } else if (age >= 50 && age <= 60) {
                level = HealthReportHelper.getRangeLevel4(rate, 50.0f, 64.0f);
            } else {
                level = HealthReportHelper.getRangeLevel4(rate, 41.0f, 55.0f);
            }

        } else {
            // 女
            if (age <= 30) {
                level = HealthReportHelper.getRangeLevel4(rate, 47.0f, 57.0f);
            } else if (age >= 30 && age <= 39) {
                level = HealthReportHelper.getRangeLevel4(rate, 46.0f, 56.0f);
            } else if (age >= 40 && age <= 49) {
                level = HealthReportHelper.getRangeLevel4(rate, 45.0f, 55.0f);
            } else if (age >= 50 && age <= 60) {
                level = HealthReportHelper.getRangeLevel4(rate, 44.0f, 54.0f);
            } else {
                level = HealthReportHelper.getRangeLevel4(rate, 40.0f, 48.0f);
            }
        }
        // getRangeLevel4 would grade 0 as low, so zero is reset to the empty grade here.
        if (0.0f == rate) {
            level = 0;
        }
        return level;
    }

    /**
     * 按测量时段得到帮助文字
     *
     * @param level    等级
     * @param timeType 测量时段
     */
    public static String getBodyFatHintText(int level, int timeType, boolean is1080p) {
        // Each timeType from 1 to 4 has three outcomes: level 0, level 1 (a four-piece text) and
        // every other level. Any timeType outside 1 to 4 takes the default return. The builder
        // always passes level 1.
        String fontName = is1080p ? "" : "";
        switch (timeType) {
            case 1:
                if (level == 0) {
                    return UrlBuilder.concat("", fontName);
                }
                if (level == 1) {
                    return UrlBuilder.concat("", fontName, "", fontName);
                }
                return UrlBuilder.concat("", fontName);
            case 2:
                if (level == 0) {
                    return UrlBuilder.concat("", fontName);
                }
                if (level == 1) {
                    return UrlBuilder.concat("", fontName, "", fontName);
                }
                return UrlBuilder.concat("", fontName);
            case 3:
                if (level == 0) {
                    return UrlBuilder.concat("", fontName);
                }
                if (level == 1) {
                    return UrlBuilder.concat("", fontName, "", fontName);
                }
                return UrlBuilder.concat("", fontName);
            case 4:
                if (level == 0) {
                    return UrlBuilder.concat("", fontName);
                }
                if (level == 1) {
                    return UrlBuilder.concat("", fontName, "", fontName);
                }
                return UrlBuilder.concat("", fontName);
            default:
                return "";
        }
    }

    /**
     * It has the same three-way shape as the other hint helpers: 0, 1 and 3 each have a result,
     * with a fallback for 2 and anything else.
     */
    public static String getBmiHintText(int level, boolean is1080p) {
        String fontName = is1080p ? "" : "";
        if (level == 0) {
            return "";
        }
        if (level == 1) {
            return UrlBuilder.concat("", fontName);
        }
        if (level == 3) {
            return UrlBuilder.concat("", fontName);
        }
        return UrlBuilder.concat("", fontName);
    }

    /**
     * It also checks 0, 1 and 3 with a fallback; the builder passes level 1 for the ldl row.
     */
    public static String getProteinHintText(int level, boolean is1080p) {
        String fontName = is1080p ? "" : "";
        if (level == 0) {
            return "";
        }
        if (level == 1) {
            return UrlBuilder.concat("", fontName);
        }
        if (level == 3) {
            return UrlBuilder.concat("", fontName);
        }
        return UrlBuilder.concat("", fontName);
    }

    /**
     * Levels 1 to 4 each join four pieces and level 5 joins two; 0 and any other value get a plain
     * return. The builder passes level 1.
     */
    public static String getVisceralFatHintText(int level, boolean is1080p) {
        String fontName = is1080p ? "" : "";
        switch (level) {
            case 0:
                return "";
            case 1:
                return UrlBuilder.concat("", fontName, "", fontName);
            case 2:
                return UrlBuilder.concat("", fontName, "", fontName);
            case 3:
                return UrlBuilder.concat("", fontName, "", fontName);
            case 4:
                return UrlBuilder.concat("", fontName, "", fontName);
            case 5:
                return UrlBuilder.concat("", fontName);
            default:
                return "";
        }
    }

    /**
     * The checks run in the order 0, 2, 1, so level 3 and anything unlisted share the final
     * result.
     */
    public static String getBodyAgeHintText(int level, boolean is1080p) {
        String fontName = is1080p ? "" : "";
        if (level == 0) {
            return "";
        }
        if (level == 2) {
            return UrlBuilder.concat("", fontName);
        }
        if (level == 1) {
            return UrlBuilder.concat("", fontName);
        }
        return UrlBuilder.concat("", fontName);
    }

    /**
     * Only 0, 2 and 1 have results of their own; 3 and any other value reach the final return.
     */
    public static String getBodyScoreText(int level, boolean is1080p) {
        String fontName = is1080p ? "" : "";
        if (level == 0) {
            return "";
        }
        if (level == 2) {
            return UrlBuilder.concat("", fontName);
        }
        if (level == 1) {
            return UrlBuilder.concat("", fontName, "", fontName);
        }
        return "";
    }

    /**
     * The flag picks the font piece; levels 1, 2 and 0 each have a text, and anything else reaches
     * the final return. Pulse rows call it with level 1.
     */
    public static String getWeightHintText(int level, boolean isWeightIndex) {
        String fontName = isWeightIndex ? "" : "";
        if (level == 1) {
            return UrlBuilder.concat("", fontName, "", fontName);
        }
        if (level == 2) {
            return UrlBuilder.concat("", fontName);
        }
        if (level == 0) {
            return UrlBuilder.concat("", fontName);
        }
        return "";
    }

    /**
     * 按性别得到尿酸提示文字
     *
     * @param isDetailed 文字格式
     * @param level      等级
     * @param sex        性别
     */
    public static String getUrineText(boolean isDetailed, int level, int sex, boolean is1080p) {
        // It branches first on sex 0 versus any other value, then on levels 0, 3 and 2; level 1
        // and unknown levels reach the final return. The detailed form uses fontName and the short
        // form uses otherFontName. For sex 0 at level 3, the detailed text is appended by hand
        // instead of through joinToBuilder. The builder passes getHematocritLevel's 0, 2 or 3 with
        // isDetailed false.
        String fontName = is1080p ? "" : "";
        String otherFontName = is1080p ? "" : "";
        if (sex == 0) {
            if (level == 0) {
                return "";
            }
            if (level == 3) {
                StringBuilder builder;
                if (isDetailed) {
                    builder = new StringBuilder();
                    builder.append("");
                    builder.append(fontName);
                    builder.append("");
                } else {
                    builder = UrlBuilder.joinToBuilder("", otherFontName);
                }
                return builder.toString();
            }
            if (level == 2) {
                return (isDetailed ? UrlBuilder.joinToBuilder("", fontName) : UrlBuilder.joinToBuilder("", otherFontName)).toString();
            }
        } else {
            if (level == 0) {
                return "";
            }
            if (level == 3) {
                return (isDetailed ? UrlBuilder.joinToBuilder("", fontName) : UrlBuilder.joinToBuilder("", otherFontName)).toString();
            }
            if (level == 2) {
                return (isDetailed ? UrlBuilder.joinToBuilder("", fontName) : UrlBuilder.joinToBuilder("", otherFontName)).toString();
            }
        }
        return "";
    }

    //尿常规项目，测量值大于0为异常
    public static int getUrtLevel(int value, UrtType type) {
        // SG and PH always grade 0. The other listed types grade 0 for a value of 0 or less and 1
        // above it. A type that is not listed, or null, also falls through to 0, since the checks
        // use ==.
        int abnormal = 1;
        if (type == UrtType.LEU) {
            return value <= 0 ? 0 : abnormal;
        }
        if (type == UrtType.BIL) {
            return value <= 0 ? 0 : abnormal;
        }
        if (type == UrtType.BLD) {
            return value <= 0 ? 0 : abnormal;
        }
        if (type == UrtType.GLU) {
            return value <= 0 ? 0 : abnormal;
        }
        if (type == UrtType.NIT) {
            return value <= 0 ? 0 : abnormal;
        }
        if (type == UrtType.SG) {
            return 0;
        }
        if (type == UrtType.PH) {
            return 0;
        }
        if (type == UrtType.PRO) {
            return value <= 0 ? 0 : abnormal;
        }
        if (type == UrtType.UBG) {
            return value <= 0 ? 0 : abnormal;
        }
        if (type == UrtType.KET) {
            return value <= 0 ? 0 : abnormal;
        }
        if (type == UrtType.VC) {
            return value <= 0 ? 0 : abnormal;
        }
        return 0;
    }

    public static int getUrineLevel(int value, UrtType type) {
        // It is a plain alias of getUrtLevel with identical arguments.
        return getUrtLevel(value, type);
    }

    /**
     * Zero and values of 20 or more both give 0. Below 20 the split is at 5.2, so 5.23 gives 3 and
     * 4.8 gives 1; level 2 is never returned.
     */
    public static int getTemperatureLevel(float temperature) {
        if (0.0f == temperature) {
            return 0;
        }
        int level = 0;
        if (temperature >= 20) {
            level = 0;

        } else {

            if (temperature >= 5.2f) {
                level = 3;
            } else {
                level = 1;
            }
        }
        return level;
    }


    /**
     * The first limit is the upper bound and the second the lower bound, and both are inclusive
     * for level 1: with 7.8 and 3.9, a value of 7.8 gives 1 and 7.81 gives 2. The zero check runs
     * last and overrides whatever band was picked.
     */
    public static int getRangeLevel(float measureValue, float rangeLimitHight, float rangeLimitLow) {

        int level = 0;
        if (measureValue > rangeLimitHight) {
            level = 2;//偏高

        } else if (measureValue < rangeLimitLow) {
            level = 0;//低
        } else {
            level = 1;//达标
        }

        if (measureValue == 0.0f) {
            level = 0;
        }
        return level;
    }

    //按四个界限分成五个区间
    public static int getFiveRangeLevel(float measureValue, float rangeLimitOne, float rangeLimitTwo, float rangeLimitThree, float rangeLimitFour) {

        // The cut points must be ascending for the bands to be ordered, and each cut belongs to
        // the band below it: with 14.1, 19.1, 24.1 and 29.1, a value of 29.1 gives 4 and 29.2
        // gives 5. NaN fails every comparison and leaves 0.
        int level = 0;
        if (measureValue <= rangeLimitOne) {
            level = 1;

        } else if (measureValue > rangeLimitOne && measureValue <= rangeLimitTwo) {
            level = 2;

        } else if (measureValue > rangeLimitTwo && measureValue <= rangeLimitThree) {
            level = 3;

        } else if (measureValue > rangeLimitThree && measureValue <= rangeLimitFour) {
            level = 4;

        } else if (measureValue > rangeLimitFour) {
            level = 5;
        }
        return level;
    }


    /**
     * The first limit acts as the low edge and the second as the high edge. Values under the first
     * give 1, values over the second give 3, and the closed range between them gives 2. It never
     * returns 0, so callers reset empty readings themselves.
     */
    public static int getRangeLevel2(float measureValue, float rangeLimitHight, float rangeLimitLow) {
        int level = 0;
        if (measureValue < rangeLimitHight) {
            //偏低
            level = 1;
        } else if (measureValue > rangeLimitLow) {
            //偏高
            level = 3;
        } else {
            //达标
            level = 2;
        }
        return level;
    }

    /**
     * The logic is identical to getRangeLevel2; getBodyFatLevel is its caller.
     */
    public static int getRangeLevel4(float measureValue, float rangeLimitHight, float rangeLimitLow) {
        int level = 0;
        if (measureValue < rangeLimitHight) {
            //偏低
            level = 1;
        } else if (measureValue > rangeLimitLow) {
            //偏高
            level = 3;
        } else {
            //达标
            level = 2;
        }
        return level;
    }

    /**
     * It has the same shape as getUricAcidLevel with the cut at 4.5: zero or 20 and above give 0,
     * 4.5 up to 20 gives 3, and anything below 4.5 gives 1.
     */
    public static int getBilirubinLevel(float rate) {
        int level = 0;
        if (0.0f == rate) {
            level = 0; //0表示为空
        } else if (rate >= 20) {
            level = 0;

        } else {

            if (rate >= 4.5f) {
                level = 3;
            } else {
                level = 1;
            }
        }
        return level;
    }

    //按性别和年龄得到基础代谢等级
    public static int getVisceralFatLevel(int visceralFat) {
        // It grades the one value it is given: 0 gives 0, anything under 8 (negatives included)
        // gives 1, 8 to 14 gives 2, and anything above 14 gives 3. So 10 gives 2.
        int visceralFatLevel = 1;
        int viscerazineFatValue = visceralFat;
        if (0 == viscerazineFatValue) {
            visceralFatLevel = 0;
        } else if (viscerazineFatValue < 8) {
            visceralFatLevel = 1;
        } else if (viscerazineFatValue > 14) {
            visceralFatLevel = 3;
        } else {
            visceralFatLevel = 2;
        }
        return visceralFatLevel;
    }

    //按性别和年龄得到基础代谢等级
    public static int getBodyAgeLevel(int bmr, int sex, int age) {
        // Each sex and age band supplies one standard, and getCompareLevel reports whether the
        // value is below, equal to or above it. For sex 0 aged 25 the standard is 1550, so 1600
        // gives 3 and 1500 gives 1. A bmr of 0 is reset to 0 at the end.
        int bodyAgeLevel = 1;
        if (sex == 1) {
            if (age <= 2) {
                bodyAgeLevel = getCompareLevel(bmr, 700.0f);
            } else if (age >= 3 && age <= 5) {
                bodyAgeLevel = getCompareLevel(bmr, 860.0f);
            } else if (age >= 6 && age <= 8) {
                bodyAgeLevel = getCompareLevel(bmr, 1000.0f);
            } else if (age >= 9 && age <= 11) {
                bodyAgeLevel = getCompareLevel(bmr, 1180.0f);
            } else if (age >= 12 && age <= 14) {
                bodyAgeLevel = getCompareLevel(bmr, 1340.0f);
            } else if (age >= 15 && age <= 17) {
                bodyAgeLevel = getCompareLevel(bmr, 1300.0f);
            } else if (age >= 18 && age <= 29) {
                bodyAgeLevel = getCompareLevel(bmr, 1210.0f);
            } else if (age >= 30 && age <= 49) {
                bodyAgeLevel = getCompareLevel(bmr, 1170.0f);
            } else if (age >= 50 && age <= 69) {
                bodyAgeLevel = getCompareLevel(bmr, 1110.0f);
            } else {
                bodyAgeLevel = getCompareLevel(bmr, 1010.0f);
            }

        } else {
            if (age <= 2) {
                bodyAgeLevel = getCompareLevel(bmr, 700.0f);
            } else if (age >= 3 && age <= 5) {
                bodyAgeLevel = getCompareLevel(bmr, 900.0f);
            } else if (age >= 6 && age <= 8) {
                bodyAgeLevel = getCompareLevel(bmr, 1090.0f);
            } else if (age >= 9 && age <= 11) {
                bodyAgeLevel = getCompareLevel(bmr, 1290.0f);
            } else if (age >= 12 && age <= 14) {
                bodyAgeLevel = getCompareLevel(bmr, 1480.0f);
            } else if (age >= 15 && age <= 17) {
                bodyAgeLevel = getCompareLevel(bmr, 1610.0f);
            } else if (age >= 18 && age <= 29) {
                bodyAgeLevel = getCompareLevel(bmr, 1550.0f);
            } else if (age >= 30 && age <= 49) {
                bodyAgeLevel = getCompareLevel(bmr, 1500.0f);
            } else if (age >= 50 && age <= 69) {
                bodyAgeLevel = getCompareLevel(bmr, 1350.0f);
            } else {
                bodyAgeLevel = getCompareLevel(bmr, 1220.0f);
            }
        }

        if (bmr == 0) {
            bodyAgeLevel = 0;
        }
        return bodyAgeLevel;
    }

    //测量值与标准值对比 1低 2相等 3高
    public static int getCompareLevel(int measureValue, float standardValue) {

        // The int is widened to float for the comparison, so 2 comes back only when the value
        // equals the standard exactly, as 1210 against 1210.0 does.
        int level = 2;
        if (measureValue < standardValue) {

            level = 1;
        } else if (measureValue > standardValue) {
            level = 3;
        } else {
            level = 2;
        }

        return level;

    }

    /**
     * The order is reversed from most graders: 1.0 up to 20 gives 1 and a non-zero value below 1.0
     * gives 2. So 1.2 gives 1 and 0.9 gives 2, while zero and 20 or more give 0.
     */
    public static int getGlucoseLevel(float measureValue) {
        int level = 0;
        if (0.0f == measureValue) {
            level = 0; //0表示为空
        } else if (measureValue >= 20) {
            level = 0;

        } else {

            if (measureValue >= 1.0f) {
                level = 1;
            } else {
                level = 2;
            }
        }
        return level;
    }

    /**
     * Zero and 20 or more give 0, 3.4 up to 20 gives 3, and anything lower gives 1.
     */
    public static int getUricAcidLevel(float rate) {
        int level = 0;
        if (0.0f == rate) {
            level = 0; //0表示为空
        } else if (rate >= 20) {
            level = 0;

        } else {

            if (rate >= 3.4f) {
                level = 3;
            } else {
                level = 1;
            }
        }
        return level;
    }

    /**
     * It has the same shape as the bilirubin and uric acid graders, with the split at 1.7.
     */
    public static int getPhLevel(float rate) {
        if (0.0f == rate || rate >= 20) {
            return 0;
        }
        return rate >= 1.7f ? 3 : 1;
    }

    //按体温分级 0为空 1正常 2至5依次升高
    public static int getTempLevel(float temperature) {
        // The bands are half-open at 37.2 and closed at 38, 39 and 41: 37.1 gives 1, 38.0 gives 2
        // and 38.1 gives 3. Anything below 36, zero included, gives 0, the same code as an empty
        // reading.
        if (temperature >= 36.0f && temperature < 37.2f) {
            return 1;
        }
        if (temperature >= 37.2f && temperature <= 38.0f) {
            return 2;
        }
        if (temperature > 38.0f && temperature <= 39.0f) {
            return 3;
        }
        if (temperature > 39.0f && temperature <= 41.0f) {
            return 4;
        }
        if (temperature > 41.0f) {
            return 5;
        }
        return 0;
    }

    //BMI分级
    public static int getBmiLevel(float bmi) {
        // Zero and negative BMIs fall under 18.5 and give 1; only NaN reaches the final 0, since
        // every comparison fails. The builder checks for a zero BMI before using the level.
        if (bmi < 18.5f) {
            return 1;
        }
        if (bmi >= 18.5f && bmi < 24.0f) {
            return 2;
        }
        if (bmi >= 24.0f && bmi < 27.0f) {
            return 3;
        }
        if (bmi >= 27.0f && bmi < 30.0f) {
            return 4;
        }
        if (bmi >= 30.0f) {
            return 5;
        }
        return 0;
    }


    /**
     * The three-way logic matches getRangeLevel2 and getRangeLevel4; getBodyWaterLevel is its
     * caller.
     */
    public static int getRangeLevel3(float measureValue, float rangeLimitHight, float rangeLimitLow) {
        int level = 0;
        if (measureValue < rangeLimitHight) {
            //偏低
            level = 1;
        } else if (measureValue > rangeLimitLow) {
            //偏高
            level = 3;
        } else {
            //达标
            level = 2;
        }
        return level;
    }


    /**
     * Level 1 is never produced: a non-zero value gives 3 at or above the cut and 2 below it, and
     * zero gives 0. Sex 0 uses 0.36 and every other value uses 0.42, so 0.40 gives 3 for sex 0 and
     * 2 otherwise.
     */
    public static int getHematocritLevel(float rate, int sex) {
        int level = 0;
        if (0 == sex) {
            if (0.0f != rate) {
                if (rate >= 0.36f) {
                    level = 3;
                } else {
                    level = 2;
                }
            }
        } else {
            if (0.0f != rate) {
                if (rate >= 0.42f) {
                    level = 3;
                } else {
                    level = 2;
                }
            }
        }
        return level;

    }

    /**
     * Both limits are inclusive for level 2: for sex 1 over 60 the range is 15 to 17, so 15.0
     * gives 2 and 14.9 gives 1. For sex 0 the ranges are 14–16 up to age 60 and 13–15 above it.
     */
    public static int getProteinLevel(float rate, int sex, int age) {
        int level = 0;
        if (sex == 1) {
            if (age <= 60) {
                if (rate < 16.0f) {
                    level = 1;
                } else if (rate > 18.0f) {
                    level = 3;
                } else {
                    level = 2;
                }
            } else {
                if (rate < 15.0f) {
                    level = 1;
                } else if (rate > 17.0f) {
                    level = 3;
                } else {
                    level = 2;
                }
            }
        } else {
            if (age <= 60) {
                if (rate < 14.0f) {
                    level = 1;
                } else if (rate > 16.0f) {
                    level = 3;
                } else {
                    level = 2;
                }
            } else {
                if (rate < 13.0f) {
                    level = 1;
                } else if (rate > 15.0f) {
                    level = 3;
                } else {
                    level = 2;
                }
            }
        }

        // The zero check runs after banding, since 0 would otherwise grade as low.
        if (0.0f == rate) {
            level = 0; //0表示为空
        }
        return level;
    }

    public static String getCholesterolText(int level) {
        // Levels 0, 1 and 3 have explicit labels with a fallback, so the oxygen grader's level 2
        // takes the fallback.
        return level == 0 ? "" : level == 1 ? "" : level == 3 ? "" : "";
    }

    public static String getLipidText(int level) {
        // Levels 0 to 4 have labels, and the fallback covers the top blood-pressure band 5.
        return level == 0 ? ""
                : level == 1 ? ""
                : level == 2 ? "" : level == 3 ? "" : level == 4 ? "" : "";
    }

    public static String getLdlText(int level) {
        // Levels 0 to 3 have labels plus a fallback; level 3 comes from an unrecognised timeType
        // in the builder.
        return level == 0 ? ""
                : level == 1 ? "" : level == 2 ? "" : level == 3 ? "  " : "";
    }

    public static String getHdlText(int type) {
        // It is keyed by the measurement time slot rather than by a level; 0 and unknown slots
        // have their own returns.
        switch (type) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            default:
                return "";
        }
    }

    public static String getProteinText(int level) {
        // It checks 0, 2 and 1 in that order, so getTemperatureLevel's level 3 takes the fallback.
        return level == 0 ? "" : level == 2 ? "" : level == 1 ? "" : "";
    }

    /**
     * Levels 1 and 2 have labels, and anything else shares the fallback.
     */
    public static final String getLevelLabel(int level) {
        if (level == 1) {
            return "";
        }
        if (level == 2) {
            return "";
        }
        return "";
    }

    public static String getWeightText(int level) {
        // It is fed by getGlucoseLevel: levels 1 and 2 get labels, and 0 takes the fallback.
        if (level == 1) {
            return "";
        }
        if (level == 2) {
            return "";
        }
        return "";
    }

    public static String getBloodPressureText(int level) {
        // It is fed by getUricAcidLevel: levels 1 and 3 get labels, and 0 takes the fallback.
        if (level == 1) {
            return "";
        }
        if (level == 3) {
            return "";
        }
        return "";
    }

    public static String getHeartRateText(int level) {
        // It covers the pulse grader's 0, 1 and 2 explicitly; other values take the fallback.
        if (level == 1) {
            return "";
        }
        if (level == 2) {
            return "";
        }
        if (level == 0) {
            return "";
        }
        return "";
    }

    public static String getBodyTempText(int level) {
        // It is fed by getBilirubinLevel's 1 and 3; level 0 takes the fallback.
        if (level == 3) {
            return "";
        }
        if (level == 1) {
            return "";
        }
        return "";
    }

    public static String getSpo2Text(int level) {
        // It is fed by getPhLevel's 1 and 3; level 0 takes the fallback.
        if (level == 1) {
            return "";
        }
        if (level == 3) {
            return "";
        }
        return "";
    }

    public static String getLeukocyteText(int level) {
        // Levels 0 to 4 have labels, and the fallback covers getTempLevel's top level 5.
        return level == 0 ? ""
                : level == 1 ? ""
                : level == 2 ? ""
                : level == 3 ? "" : level == 4 ? "" : "";
    }

    public static String getUrineProteinText(int level) {
        // Levels 0 to 2 have labels, and getHematocritLevel's level 3 reaches the fallback.
        return level == 0 ? "" : level == 1 ? "" : level == 2 ? "" : "";
    }

    public static boolean isLeu(int level) {
        // Each is* predicate tests one fixed code. All but isVc accept 1, the in-range code of the
        // graders they are paired with in the builder; isVc accepts 2, the in-range code of
        // getHematocritLevel.
        return level == 1;
    }

    public static boolean isBil(int level) {
        return level == 1;
    }

    public static boolean isBld(int level) {
        return level == 1;
    }

    public static boolean isGlu(int level) {
        return level == 1;
    }

    public static boolean isNit(int level) {
        return level == 1;
    }

    public static boolean isKet(int level) {
        return level == 1;
    }

    public static boolean isVc(int level) {
        return level == 2;
    }

    //血氧 0为空 1正常 2偏低
    public static int getBloodOxygenLevel(int bloodOxygen) {
        // The expression works as follows: 0 or anything above 100 gives 0; otherwise, below 94
        // gives 2 and 94 to 100 gives 1. Negative values pass the first test and grade 2, so -5
        // gives 2.
        return bloodOxygen <= 100 && bloodOxygen != 0 ? bloodOxygen < 94 ? 2 : 1 : 0;
    }

    //脉率 0：偏低   1：正常  2：偏高
    public static int getPulseLevel(int pause) {
        // There is no empty case: 0 is under 60 and grades as low (0), the same code as a real low
        // reading such as 55. Anything above 100 gives 2.
        int pauseLevel = 1;
        int pauseValue = pause;
        if (pauseValue < 60) {
            pauseLevel = 0;
        } else if (pauseValue >= 60 && pauseValue <= 100) {
            pauseLevel = 1;
        } else {
            pauseLevel = 2;
        }

        return pauseLevel;
    }

    //收缩压分级
    public static int getBloodPressureLevel(int sbp) {
        // The bands are below 80 for 0, 80–119 for 1, 120–139 for 2, 140–159 for 3, 160–179 for 4,
        // and 180 or more for 5. Each test relies on the earlier ones having failed.
        int bloodLevel = 0;
        int sbpValue = sbp;
        if (sbpValue < 80) {
            bloodLevel = 0;
        } else if (sbpValue <= 119) {
            bloodLevel = 1;
        } else if (sbpValue <= 139) {
            bloodLevel = 2;
        } else if (sbpValue <= 159) {
            bloodLevel = 3;
        } else if (sbpValue <= 179) {
            bloodLevel = 4;
        } else {
            bloodLevel = 5;
        }

        return bloodLevel;
    }

    public static Map<Integer, DeviceData> getDeviceMap() {
        // Each call builds a new HashMap keyed 1 to 4, with each DeviceData built using its own
        // key as the third argument, so a caller can change the map without affecting later calls.
        Map<Integer, DeviceData> deviceMap = new HashMap<>();
        DeviceData deviceData = null;
        String iconUrl = "";
        String url = "";
        deviceData = new DeviceData(iconUrl, url, 1);
        deviceMap.put(1, deviceData);

        iconUrl = "";
        url = "";
        deviceData = new DeviceData(iconUrl, url, 2);
        deviceMap.put(2, deviceData);

        iconUrl = "";
        url = "";
        deviceData = new DeviceData(iconUrl, url, 3);
        deviceMap.put(3, deviceData);

        iconUrl = "";
        url = "";
        deviceData = new DeviceData(iconUrl, url, 4);
        deviceMap.put(4, deviceData);
        return deviceMap;

    }

    //在后台线程执行，在主线程回调
    public static <T> void subscribeAsync(ObservableOnSubscribe<T> source, Consumer<T> observer) {
        // The source runs on the io scheduler and the observer on the Android main thread. Errors
        // only print a stack trace and never reach the caller, and nothing is returned for
        // disposing the subscription.
        Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer, Throwable::printStackTrace);
    }

}
