/*
 * Reassembles lipid-panel text that a CardioChek meter sends over Bluetooth in byte chunks and
 * turns it into a CholData record. Each chunk passed to analyze goes through
 * CardioChekAnalyzeMethod, which appends bytes to a 1224-byte wrap-around buffer. When a newline
 * byte or an 18-byte end frame arrives, it converts the whole buffer to text for ananlyzeData.
 * ananlyzeData picks mmol/L, mg/dL or g/L by searching that text, cuts each value out at a fixed
 * offset after its label, scales it and flags out-of-range readings. A completed parse sets the
 * static isEnd flag, which is what lets analyze return a result instead of null; afterAnalyze then
 * calls init to clear the buffer and the flag before the next measurement.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.bean.CholData;
import com.welrino.bluetooth.utils.Messager;
import com.ralvalix.utils.StringUtils;

/**
 * CardioChek 血脂解析
 * 胆固醇行解析
 */
public class CardioChekAnalyze extends HealthAnalyze<CholData> {

    public static String TAG = CardioChekAnalyze.class.getSimpleName();
    /**
     * Receive buffer of 1224 bytes. Writing wraps to position 0 when the end is reached, so older
     * bytes are overwritten instead of the array growing. Parsing always converts all 1224 bytes,
     * including stale or zeroed ones beyond index.
     */
    public byte[] buffer = new byte[1224];
    /**
     * Next write position in buffer. It is reset to 0 after each parse attempt and by clearCache.
     */
    public int index = 0;
    /**
     * Result kept across calls. It is created lazily in CardioChekAnalyzeMethod, replaced by each
     * ananlyzeData result and returned by analyze once isEnd is set.
     */
    public CholData cholData;

    /**
     * Selects the handling path in CardioChekAnalyzeMethod. "CardioChek Meter" parses the stream
     * and "CardioChk" builds a fixed error record. Any other value leaves cholData untouched.
     */
    public String device = "CardioChek Meter";
    /**
     * Set after a newline-triggered parse and cleared only by clearCache. While it is true, each
     * call to CardioChekAnalyzeMethod stores and checks one byte and then leaves its loop.
     */
    public boolean isBreak;

    /**
     * Static, so it is shared by every instance. It is set true by ananlyzeData after a recognised
     * unit branch completes, or by the CardioChk path on its terminator pattern. It is reset only
     * by initData or by the CardioChk path.
     */
    public static boolean isEnd = false;//血脂是否结束测量

    /**
     * Feeds one chunk through CardioChekAnalyzeMethod and returns null until isEnd is true.
     * Because isEnd survives until initData runs, later calls keep returning the current cholData
     * even when their own chunk completed nothing.
     */
    @Override
    public CholData analyze(byte[] data) {
        CholData mCholData = CardioChekAnalyzeMethod(data);
        if (!isEnd()) {
            return null;
        }
        return mCholData;
    }

    @Override
    public void beforeAnalyze() {
    }

    /**
     * Clears the buffer, index, isBreak and the static isEnd through init. The next measurement
     * then starts from an empty buffer, and analyze returns null again until a new parse
     * completes.
     */
    @Override
    public void afterAnalyze() {
        init();
    }

    /**
     * CardioChek 数据接收与解析
     */
    public CholData CardioChekAnalyzeMethod(byte[] data) {
        // Locks on this so that concurrent chunks cannot interleave writes to buffer and index.
        // Example: with device "CardioChek Meter", the 2-byte chunk {0x31, 0x0A} stores both
        // bytes. The second byte triggers a parse of the full buffer, sets isBreak and resets
        // index to 0.
        synchronized (this) {
            if (device.equals("CardioChek Meter")) {
                // Created on first use. After that it is replaced only by ananlyzeData results,
                // which are never null, so this path never returns null.
                if (null == cholData)
                    cholData = new CholData();
                for (int i = 0; i < data.length; i++) {
                    // Wrap-around: after 1224 bytes without a parse, writing restarts at position
                    // 0 over the older content.
                    if (index >= buffer.length)
                        index = 0;
                    buffer[index] = data[i];
                    index++;

                    // 收到换行符时解析一次缓存数据
                    for (int j = i; j <= i; j++) {
                        // The surrounding j loop runs exactly once, with j equal to i, so this
                        // tests only the byte just stored. A newline triggers a parse unless the
                        // whole chunk is 18 bytes long; 18-byte chunks are left to the isDataEnd
                        // check below.
                        if (data[j] == 0x0A && data.length != 18) {
                            if (buffer != null && buffer.length > 0) {
                                String mAsciiValue = "";
                                // Each byte becomes two uppercase hex digits, and %02X on a Byte
                                // prints negative values unsigned, e.g. (byte) 0xB0 gives "B0".
                                // The hex string is therefore always 2448 characters, which
                                // StringUtils.convertHexToString turns back into text for label
                                // matching.
                                StringBuilder sb = new StringBuilder(buffer.length);
                                for (byte byteChar : buffer) {
                                    sb.append(String.format("%02X", byteChar));
                                }
                                mAsciiValue = StringUtils.convertHexToString(sb.toString());
                                Messager.print(TAG, "血脂四项数据大小为：" + index + "字节");
                                Messager.print(TAG, "血脂四项数据为：" + mAsciiValue);
                                // Replaces cholData with a fresh record. The isBreak flag then
                                // ends the outer byte loop after the isDataEnd check, so any bytes
                                // after the newline in this chunk are not stored.
                                cholData = ananlyzeData(mAsciiValue);
                                isBreak = true;
                                index = 0;
                                break;
                            } else {
                                String mAsciiValue = "";
                                Messager.print(TAG, "mAsciiValue =====" + mAsciiValue);
                                index = 0;
                            }
                        }
                    }

                    // isDataEnd looks at the whole chunk, not the current byte, so for an end
                    // frame it holds at every byte position. The buffer is re-parsed after each of
                    // the 18 bytes, and index returns to 0 each time, putting the next byte at
                    // buffer[0].
                    if (isDataEnd(data)) {
                        try {
                            StringBuilder sb = new StringBuilder(buffer.length);
                            for (byte byteChar : buffer) {
                                sb.append(String.format("%02X", byteChar));
                            }
                            // The hex form with a 0x prefix is used only in the log line below;
                            // parsing uses the decoded text.
                            String mAsciiValue1 = "0x" + sb.toString();

                            String mAsciiValue = StringUtils.convertHexToString(sb.toString());
                            cholData = ananlyzeData(mAsciiValue);
                            Messager.print(TAG, "mAsciiValue =====" + mAsciiValue1);
                            index = 0;
                        } catch (Exception e) {
                            // A failure while converting or parsing is logged and only resets
                            // index; cholData keeps its previous value.
                            Messager.print(TAG, e.getMessage());
                            index = 0;
                        }
                    }
                    // Stops reading the rest of the chunk once a newline-triggered parse has run
                    // (see isBreak).
                    if (isBreak) {
                        break;
                    }
                }
            } else if (device.equals("CardioChk")) {
                //蓝牙批次错误，执行的操作
                try {
                    if (null == cholData)
                        cholData = new CholData();

                    // CardioChk path: StringUtils.stringToFloat("0") times each factor leaves
                    // every result at zero, so the multipliers have no effect here. Type 7 with
                    // the fixed message marks the record as an error; the chunk content is
                    // examined only for the terminator check below.
                    cholData.setCholResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5885));
                    cholData.setCholHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5937));
                    cholData.setCholLdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5975));
                    cholData.setTrigResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 1.1321));
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0")));

                    cholData.setType(7);    //异常错误状态
                    cholData.setErrorContent("蓝牙模块批次错误！");

                    cholData.setMsgType("2");
                    cholData.setFactory("18");
                    cholData.setFacilityType("1");
                    cholData.setVoiceType("2");
                    cholData.setFacilityModel("18@0");

                    // isEnd is cleared first and set only when the chunk is exactly the ten bytes
                    // 0x0D 0x0A repeated five times. For any other chunk, analyze returns null.
                    isEnd = false;
                    if (data.length == 10 && data[0] == 0x0D && data[1] == 0x0A && data[2] == 0x0D && data[3] == 0x0A && data[4] == 0x0D && data[5] == 0x0A && data[6] == 0x0D && data[7] == 0x0A && data[8] == 0x0D && data[9] == 0x0A) {
                        isEnd = true;
                    }
                    index = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returns the field. It is null only when device matches neither string and no earlier
            // call created it.
            return cholData;
        }
    }

    /**
     * Static reset of the shared isEnd flag, so it affects every instance, not just the caller.
     */
    public static void initData() {
        isEnd = false;
    }

    /**
     * Recognises the end frame: an 18-byte chunk whose bytes 13 to 17 are 0x22, 0x0A, 0x0A, 0x4E,
     * 0x0A. Bytes 0 to 12 are not checked. The length test runs first, so shorter chunks never
     * reach the index reads.
     */
    private boolean isDataEnd(byte[] data) {
        return data.length == 18 && data[13] == 0x22 && data[14] == 0x0A && data[15] == 0x0A && data[16] == 0x4E && data[17] == 0x0A; // 数据结束帧
    }

    public String getDevice() {
        return device;
    }

    /**
     * The next call to CardioChekAnalyzeMethod follows the path for the new value; the buffer and
     * index are not cleared here.
     */
    public void setDevice(String device) {
        this.device = device;
    }


    /**
     * Works on its own new CholData, which shadows the field; the caller stores the return value.
     * The unit is the first of "mmol/L", "mg/dL" and "g/L" found in the text. If none is present,
     * the record comes back empty and isEnd is left as it was.
     */
    private CholData ananlyzeData(String mAsciiValue) {
        CholData cholData = new CholData();
        try {
            if (mAsciiValue.contains("mmol/L")) {
                String cholResult;
                String hdlResult;
                String trigResult;
                String ldlResult;
                String tcHdlResult;
                // Each label, a quote plus name, padding and colon, is exactly 10 characters, so
                // indexOf plus 10 is the first character after it, and 11 characters are taken as
                // the raw value. In this branch a missing label yields "0" instead of a slice.
                if (mAsciiValue.contains("\"CHOL    :")) {
                    int start = mAsciiValue.indexOf("\"CHOL    :") + 10;
                    // The 11-character slice goes through StringUtils.replaceBlank, and "mmol" is
                    // deleted; what remains is what stringToFloat parses below, with no scaling in
                    // this branch.
                    cholResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("mmol", "");
                    Messager.print(TAG, "总胆固醇： " + cholResult);
                } else {
                    cholResult = "0";
                }
                if (mAsciiValue.contains("\"HDL CHOL:")) {
                    int start = mAsciiValue.indexOf("\"HDL CHOL:") + 10;
                    hdlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("mmol", "");
                    Messager.print(TAG, "高密度脂蛋白胆固醇： " + hdlResult);
                } else {
                    hdlResult = "0";
                }
                if (mAsciiValue.contains("\"TRIG    :")) {
                    int start = mAsciiValue.indexOf("\"TRIG    :") + 10;
                    trigResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("mmol", "");
                    Messager.print(TAG, "甘油三酯： " + trigResult);
                } else {
                    trigResult = "0";
                }
                if (mAsciiValue.contains("\"CALC LDL:")) {
                    int start = mAsciiValue.indexOf("\"CALC LDL:") + 10;
                    ldlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("mmol", "");
                    Messager.print(TAG, "低密度脂蛋白胆固醇： " + ldlResult);
                } else {
                    ldlResult = "0";
                }
                if (mAsciiValue.contains("\"TC/HDL  :")) {
                    int start = mAsciiValue.indexOf("\"TC/HDL  :") + 10;
                    // TC/HDL takes only 6 characters and strips colons rather than a unit word. It
                    // is never scaled in any branch.
                    tcHdlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 6)).replace(":", "");
                    Messager.print(TAG, "卒中： " + tcHdlResult);
                } else {
                    tcHdlResult = "0";
                }
//                判断总胆固醇是否超限
                if (cholResult.contains(">")) {
                    // A ">" sets type 5 with a zero result. The three checks are independent, so
                    // text containing both ">" and "<" ends with type 6 from the next block.
                    cholData.setType(5);
                    cholData.setCholResult(StringUtils.floatSaveTwo(0));
                    cholData.setErrorContent("总胆固醇浓度大于10.36mmol/L");
                }
                if (cholResult.contains("<")) {
                    cholData.setType(6);
                    cholData.setCholResult(StringUtils.floatSaveTwo(0));
                    cholData.setErrorContent("总胆固醇浓度低于2.59mmol/L");
                }
                // With neither marker, type is 0 and the parsed number is stored. A parse failure
                // falls back to type 6 with the text "无效数据".
                if (!cholResult.contains(">") && !cholResult.contains("<")) {
                    try {
                        cholData.setType(0);
                        cholData.setCholResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(cholResult)));
                        cholData.setErrorContent(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setType(6);
                        cholData.setCholResult(StringUtils.floatSaveTwo(0));
                        cholData.setErrorContent("无效数据");
                    }
                }
//                高密度脂蛋白胆固醇
                if (hdlResult.contains(">")) {
                    // HDL above range also zeroes TC/HDL with type 1. hdlType 1 is what the TC/HDL
                    // step further down tests.
                    cholData.setHdlType(1);
                    cholData.setCholHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlType(1);
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlHdlErrtext("高密度脂蛋白胆固醇大于2.59mmol/L");
                }
                if (hdlResult.contains("<")) {
                    // HDL below range gets hdlType 2. The TC/HDL values set here can be replaced
                    // later, because the TC/HDL step tests only hdlType 1 and type 5 and otherwise
                    // parses tcHdlResult.
                    cholData.setHdlType(2);
                    cholData.setCholHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlType(1);
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlHdlErrtext("不在测量范围内");

                }
                if (!hdlResult.contains(">") && !hdlResult.contains("<")) {
                    try {
                        cholData.setHdlType(0);
                        cholData.setCholHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(hdlResult)));
                        cholData.setTcHdlHdlErrtext(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An unparsable HDL reading gets hdlType 2 like a below-range one, but no
                        // error text is written.
                        cholData.setHdlType(2);
                        cholData.setCholHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0")));
                    }
                }
                // LDL text containing "-" or "*" has no usable value, so it is stored as zero with
                // ldlType 1.
                if (ldlResult.contains("-") || ldlResult.contains("*")) {
                    cholData.setCholLdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setLdlType(1);
                    cholData.setCholLdlErrtext("无有效数据");

                } else {
                    try {
                        cholData.setCholLdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(ldlResult)));
                        cholData.setLdlType(0);
                        cholData.setCholLdlErrtext(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setCholLdlResult(StringUtils.floatSaveTwo(0));
                        cholData.setLdlType(1);
                        cholData.setCholLdlErrtext("无有效数据");
                    }
                }
                // TC/HDL is zeroed whenever HDL or CHOL was above range. This step writes the LDL
                // error text, so its outcome replaces the text set by the LDL step just above.
                if (cholData.getHdlType() == 1 || cholData.getType() == 5) {
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlType(1);

                    cholData.setCholLdlErrtext("无有效数据");
                } else {
                    // A slice containing "040" or "-" is rejected as invalid without parsing.
                    if (!tcHdlResult.contains("040") && !tcHdlResult.contains("-")) {
                        try {
                            float tcHdlResults = StringUtils.floatSaveTwo(StringUtils.stringToFloat(tcHdlResult));
                            cholData.setTcHdlType(0);
                            cholData.setTcHdlResult(tcHdlResults);
                            cholData.setCholLdlErrtext(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                            cholData.setTcHdlType(1);
                            cholData.setCholLdlErrtext("无有效数据");
                        }
                    } else {
                        cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                        cholData.setTcHdlType(1);
                        cholData.setCholLdlErrtext("无有效数据");

                    }
                }
//                甘油三酯
                if (trigResult.contains(">")) {
                    // Triglycerides follow the CHOL pattern: ">" gives trigType 1, while "<" or a
                    // parse failure gives trigType 2. Otherwise trigType is 0 with the parsed
                    // value.
                    cholData.setTrigType(1);
                    cholData.setTrigResult(StringUtils.floatSaveTwo(0));
                    cholData.setTrigErrtext("甘油三酯浓度大于5.65mmol/L");
                }
                if (trigResult.contains("<")) {
                    cholData.setTrigType(2);
                    cholData.setTrigResult(StringUtils.floatSaveTwo(0));
                    cholData.setTrigErrtext("不在测量范围内");
                }
                if (!trigResult.contains(">") && !trigResult.contains("<")) {
                    try {
                        cholData.setTrigType(0);
                        cholData.setTrigResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(trigResult)));
                        cholData.setTrigErrtext(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setTrigType(2);
                        cholData.setTrigResult(StringUtils.floatSaveTwo(0));
                        cholData.setTrigErrtext("不在测量范围内");
                    }
                }
                // Fixed metadata written by every unit branch and by the failure handler below.
                cholData.setMsgType("2");
                cholData.setFactory("18");
                cholData.setFacilityType("1");
                cholData.setVoiceType("2");
                cholData.setFacilityModel("18@0");

                // Reached only when every step above finished; an exception jumps to the catch,
                // which does not set isEnd.
                isEnd = true;    //测量结果完成作为结束标识
            } else if (mAsciiValue.contains("mg/dL")) {
                String cholResult;
                String hdlResult;
                String trigResult;
                String ldlResult;
                String tcHdlResult;
                // Labels are not checked in this branch. If one is missing, indexOf returns -1 and
                // start becomes 9, so characters 9 to 19 of the text are read instead.
                int start = mAsciiValue.indexOf("\"CHOL    :") + 10;
                cholResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("mg/dL", "");
                Messager.print(TAG, "NewValue===CHOL= " + cholResult);

                start = mAsciiValue.indexOf("\"HDL CHOL:") + 10;
                hdlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("mg/dL", "");
                Messager.print(TAG, "NewValue===HDL CHOL= " + hdlResult);

                start = mAsciiValue.indexOf("\"TRIG    :") + 10;
                trigResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("mg/dL", "");
                Messager.print(TAG, "NewValue===TRIG= " + trigResult);

                start = mAsciiValue.indexOf("\"CALC LDL:") + 10;
                ldlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("mg/dL", "");
                Messager.print(TAG, "NewValue===CALC LDL= " + ldlResult);

                start = mAsciiValue.indexOf("\"TC/HDL  :") + 10;
                tcHdlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 6)).replace("mg/dL", "");
                Messager.print(TAG, "NewValue===TC/HDL= " + tcHdlResult);

//                判断总胆固醇是否超限
                if (cholResult.contains(">")) {
                    cholData.setType(5);
                    cholData.setCholResult(StringUtils.floatSaveTwo(0));
                    cholData.setErrorContent("总胆固醇浓度大于10.36mmol/L");
                }
                if (cholResult.contains("<")) {
                    cholData.setType(6);
                    cholData.setCholResult(StringUtils.floatSaveTwo(0));
                    cholData.setErrorContent("总胆固醇浓度低于2.59mmol/L");
                }
                if (!cholResult.contains(">") && !cholResult.contains("<")) {
                    try {
                        cholData.setType(0);
                        // Worked example: a slice "200" parses to 200, and 200 × 0.0259 = 5.18
                        // before floatSaveTwo. HDL and LDL use the same factor in this branch.
                        cholData.setCholResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(cholResult) * (float) 0.0259));
                        cholData.setErrorContent(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setType(6);
                        // On parse failure, type is 6 and the result is 0 × 0.0259 = 0, with no
                        // error text set in this branch.
                        cholData.setCholResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 0.0259));
                    }
                }
//                高密度脂蛋白胆固醇
                if (hdlResult.contains(">")) {
                    cholData.setHdlType(1);
                    cholData.setCholHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlType(1);
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlHdlErrtext("高密度脂蛋白胆固醇大于2.59mmol/L");
                }
                if (hdlResult.contains("<")) {
                    cholData.setHdlType(2);
                    cholData.setCholHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlType(1);
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlHdlErrtext("测量不在范围内");

                }
                if (!hdlResult.contains(">") && !hdlResult.contains("<")) {
                    try {
                        cholData.setHdlType(0);
                        cholData.setCholHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(hdlResult) * (float) 0.0259));
                        cholData.setTcHdlHdlErrtext(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setHdlType(2);
                        cholData.setCholHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 0.0259));
                    }
                }
                // Unlike the mmol/L branch, only "-" marks LDL as invalid here, and no LDL error
                // text is written on that path.
                if (ldlResult.contains("-")) {
                    cholData.setCholLdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setLdlType(1);
                } else {
                    try {
                        cholData.setCholLdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(ldlResult) * (float) 0.0259));
                        cholData.setLdlType(0);
                        cholData.setCholLdlErrtext(null);
                    } catch (Exception e) {
                        cholData.setCholLdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 0.0259));
                        cholData.setLdlType(1);
                        e.printStackTrace();
                    }
                }
                // Same rule as the mmol/L branch, but without the "040" check and without touching
                // the LDL error text. TC/HDL is stored unscaled.
                if (cholData.getHdlType() == 1 || cholData.getType() == 5) {
                    float tcHdlResults = StringUtils.floatSaveTwo(0);
                    cholData.setTcHdlResult(tcHdlResults);
                    cholData.setTcHdlType(1);
                } else {
                    try {
                        float tcHdlResults = StringUtils.floatSaveTwo(StringUtils.stringToFloat(tcHdlResult));
                        cholData.setTcHdlType(0);
                        cholData.setTcHdlResult(tcHdlResults);
                    } catch (Exception e) {
                        float tcHdlResults = StringUtils.floatSaveTwo(StringUtils.stringToFloat("0"));
                        cholData.setTcHdlType(1);
                        cholData.setTcHdlResult(tcHdlResults);
                        e.printStackTrace();
                    }
                }
//                甘油三酯
                if (trigResult.contains(">")) {
                    cholData.setTrigType(1);
                    cholData.setTrigResult(StringUtils.floatSaveTwo(0));
                    cholData.setTrigErrtext("甘油三酯浓度大于5.65mmol/L");
                }
                if (trigResult.contains("<")) {
                    cholData.setTrigErrtext("测量不在范围内");
                    cholData.setTrigType(2);
                    cholData.setTrigResult(StringUtils.floatSaveTwo(0));
                }
                if (!trigResult.contains(">") && !trigResult.contains("<")) {
                    try {
                        // Triglycerides use a different factor: a slice "150" gives 150 × 0.0113 =
                        // 1.695 before floatSaveTwo.
                        cholData.setTrigResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(trigResult) * (float) 0.0113));
                        cholData.setTrigType(0);
                        cholData.setTrigErrtext(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setTrigType(2);
                        cholData.setTrigResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 0.0113));
                    }
                }
                cholData.setMsgType("2");
                cholData.setFactory("18");
                cholData.setFacilityType("1");
                cholData.setVoiceType("2");
                cholData.setFacilityModel("18@0");

                isEnd = true;    //测量结果完成作为结束标识
            } else if (mAsciiValue.contains("g/L")) {
                String cholResult;
                String hdlResult;
                String trigResult;
                String ldlResult;
                String tcHdlResult;
                // As in the mg/dL branch, missing labels are not checked. Besides the unit, every
                // double quote is removed from each slice before parsing.
                int start = mAsciiValue.indexOf("\"CHOL    :") + 10;
                cholResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("g/L", "").replace("\"", "");
                Messager.print(TAG, "NewValue===CHOL= " + cholResult);

                start = mAsciiValue.indexOf("\"HDL CHOL:") + 10;
                hdlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("g/L", "").replace("\"", "");
                Messager.print(TAG, "NewValue===HDL CHOL= " + hdlResult);

                start = mAsciiValue.indexOf("\"TRIG    :") + 10;
                trigResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("g/L", "").replace("\"", "");
                Messager.print(TAG, "NewValue===TRIG= " + trigResult);

                start = mAsciiValue.indexOf("\"CALC LDL:") + 10;
                ldlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 11)).replace("g/L", "").replace("\"", "");
                Messager.print(TAG, "NewValue===CALC LDL= " + ldlResult);

                start = mAsciiValue.indexOf("\"TC/HDL  :") + 10;
                tcHdlResult = StringUtils.replaceBlank(mAsciiValue.substring(start, start + 6)).replace("g/L", "").replace("\"", "");
                Messager.print(TAG, "NewValue===TC/HDL= " + tcHdlResult);

//                判断总胆固醇是否超限
                if (cholResult.contains(">")) {
                    cholData.setType(5);
                    cholData.setCholResult(StringUtils.floatSaveTwo(0));
                    cholData.setErrorContent("总胆固醇浓度大于10.36mmol/L");
                }
                if (cholResult.contains("<")) {
                    cholData.setType(6);
                    cholData.setCholResult(StringUtils.floatSaveTwo(0));
                    cholData.setErrorContent("总胆固醇浓度低于2.59mmol/L");
                }
                if (!cholResult.contains(">") && !cholResult.contains("<")) {
                    try {
                        cholData.setType(0);
                        // Worked example: a slice "2.00" parses to 2.0, and 2.0 × 2.5885 = 5.177
                        // before floatSaveTwo.
                        cholData.setCholResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(cholResult) * (float) 2.5885));
                        cholData.setErrorContent(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setType(6);
                        cholData.setCholResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5885));
                    }
                }
//                高密度脂蛋白胆固醇
                if (hdlResult.contains(">")) {
                    cholData.setHdlType(1);
                    cholData.setCholHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlType(1);
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlHdlErrtext("高密度脂蛋白胆固醇大于2.59mmol/L");
                }
                if (hdlResult.contains("<")) {
                    cholData.setHdlType(2);
                    cholData.setCholHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlType(1);
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlHdlErrtext("测量不在范围内");

                }
                if (!hdlResult.contains(">") && !hdlResult.contains("<")) {
                    try {
                        cholData.setHdlType(0);
                        // Each analyte has its own factor in this branch: HDL 2.5937, LDL 2.5975
                        // and triglycerides 1.1321.
                        cholData.setCholHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(hdlResult) * (float) 2.5937));
                        cholData.setTcHdlHdlErrtext(null);
                    } catch (Exception e) {
                        cholData.setHdlType(2);
                        cholData.setCholHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5937));
                        e.printStackTrace();
                    }
                }
                if (ldlResult.contains("-")) {
                    cholData.setCholLdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setLdlType(1);
                    cholData.setCholLdlErrtext("无有效数据");

                } else {
                    try {
                        cholData.setCholLdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(ldlResult) * (float) 2.5975));
                        cholData.setLdlType(0);
                        cholData.setCholLdlErrtext(null);
                    } catch (Exception e) {
                        cholData.setCholLdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5975));
                        cholData.setLdlType(1);
                        e.printStackTrace();
                    }
                }
                if (cholData.getHdlType() == 1 || cholData.getType() == 5) {
                    cholData.setTcHdlResult(StringUtils.floatSaveTwo(0));
                    cholData.setTcHdlType(1);
                    // Here the zeroed TC/HDL path writes "无有效数据" into the HDL error text. A
                    // successful parse sets it to null, which also clears the text from the HDL
                    // "<" case.
                    cholData.setTcHdlHdlErrtext("无有效数据");
                } else {
                    try {
                        cholData.setTcHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(tcHdlResult)));
                        cholData.setTcHdlType(0);
                        cholData.setTcHdlHdlErrtext(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setTcHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0")));
                        cholData.setTcHdlType(1);
                    }
                }
//                甘油三酯
                if (trigResult.contains(">")) {
                    cholData.setTrigType(1);
                    cholData.setTrigResult(StringUtils.floatSaveTwo(0));
                    cholData.setTrigErrtext("甘油三酯浓度大于5.65mmol/L");
                }
                if (trigResult.contains("<")) {
                    cholData.setTrigErrtext("测量不在范围内");
                    cholData.setTrigType(2);
                    cholData.setTrigResult(StringUtils.floatSaveTwo(0));
                }
                if (!trigResult.contains(">") && !trigResult.contains("<")) {
                    try {
                        cholData.setTrigType(0);
                        cholData.setTrigResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat(trigResult) * (float) 1.1321));
                        cholData.setTrigErrtext(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cholData.setTrigType(2);
                        cholData.setTrigResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 1.1321));
                    }
                }

                cholData.setMsgType("2");
                cholData.setFactory("18");
                cholData.setFacilityType("1");
                cholData.setVoiceType("2");
                cholData.setFacilityModel("18@0");

                isEnd = true;    //测量结果完成作为结束标识

            }

        } catch (Exception e) {
            // Any exception in the branches ends up here, for example a substring running past the
            // end of the text. All results are zeroed, type is set to 5 and the metadata is
            // filled. isEnd is not set, so this record alone does not release analyze.
            Messager.print(TAG, e.getMessage());
            cholData.setCholResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5885));
            cholData.setCholHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5937));
            cholData.setCholLdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 2.5975));
            cholData.setTrigResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0") * (float) 1.1321));
            cholData.setTcHdlResult(StringUtils.floatSaveTwo(StringUtils.stringToFloat("0")));
            cholData.setType(5);

            cholData.setMsgType("2");
            cholData.setFactory("18");
            cholData.setFacilityType("1");
            cholData.setVoiceType("2");
            cholData.setFacilityModel("18@0");

            index = 0;
        }

        // Always returns a non-null record: parsed, empty, or the zero-filled failure record.
        return cholData;
    }

    /**
     * Full reset for a new measurement. clearCache empties this instance's buffer and flags, and
     * initData clears the shared static isEnd.
     */
    @Override
    public void init() {
        clearCache();
        initData();
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // Zeroes every byte so that the next parse, which always converts the whole array, cannot
        // match old text. Resetting index and isBreak makes the next chunk start at position 0
        // without stopping early.
        if (buffer.length != 0)
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = 0;
            }
        index = 0;
        isBreak = false;
    }

    /**
     * Static accessor for the shared completion flag that analyze tests.
     */
    public static boolean isEnd() {
        return isEnd;
    }
}
