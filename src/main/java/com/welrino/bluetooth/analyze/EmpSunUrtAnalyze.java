/*
 * Decodes one byte frame from a strip reader into a UrtData bean. urtAnalyzeMethod reads the
 * header and the byte at index 5. Result frames are 19 bytes long with type 4. They are cut into
 * 16-bit binary strings, and their 3-bit fields index the per-item lookup tables. Error frames
 * have type 7 and carry a code that becomes a message. Each lookup table builds a new map with a
 * display value under VALUE_KEY and a grade under STATE_KEY, falling back to "/" for unlisted
 * codes. No state is kept between frames, and analyze just forwards to urtAnalyzeMethod.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.bluetooth.utils.Messager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EmpSunUrtAnalyze extends HealthAnalyze<UrtData> {
    /**
     * Used as the log tag for every Messager.print call in the decoding loop.
     */
    public String TAG = EmpSunUrtAnalyze.class.getSimpleName();

    /**
     * VALUE_KEY and STATE_KEY are the only two keys each lookup method puts in its map, so callers
     * read exactly these two entries.
     */
    public static final String VALUE_KEY = "VALUE_KEY";
    public static final String STATE_KEY = "STATE_KEY";


    /**
     * Takes the 3-bit VC code from bits 1-3 of group 5, so the input ranges 0-7. Codes 0-4 are
     * listed, and 5-7 fall to the default, giving "/" for both value and state.
     */
    private Map<String, String> getVCWithType(int tpye) {

        Map<String, String> dataMap = new HashMap<>();

        switch (tpye) {
            case 0:
                dataMap.put(VALUE_KEY, "阴性");
                dataMap.put(STATE_KEY, "-");
                break;
            case 1:
                dataMap.put(VALUE_KEY, "0.6");
                dataMap.put(STATE_KEY, "+-");
                break;
            case 2:
                dataMap.put(VALUE_KEY, "1.4");
                dataMap.put(STATE_KEY, "+1");
                break;
            case 3:
                dataMap.put(VALUE_KEY, "2.8");
                dataMap.put(STATE_KEY, "+2");
                break;
            case 4:
                dataMap.put(VALUE_KEY, "5.6");
                dataMap.put(STATE_KEY, "+3");
                break;
            default:
                dataMap.put(VALUE_KEY, "/");
                dataMap.put(STATE_KEY, "/");
                break;
        }


        return dataMap;
    }

    /**
     * Takes the GLU code from bits 4-6 of group 5. Codes 0-5 map to rising values with grades up
     * to "+4", and 6 or 7 yield "/".
     */
    private Map<String, String> getGLUWithType(int ltpye) {
        Map<String, String> numberMap = new HashMap<>();
        switch (ltpye) {
            case 0:
                numberMap.put(VALUE_KEY, "阴性");
                numberMap.put(STATE_KEY, "-");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "5");
                numberMap.put(STATE_KEY, "+-");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "15");
                numberMap.put(STATE_KEY, "+1");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "30");
                numberMap.put(STATE_KEY, "+2");
                break;
            case 4:
                numberMap.put(VALUE_KEY, "60");
                numberMap.put(STATE_KEY, "+3");
                break;
            case 5:
                numberMap.put(VALUE_KEY, "110");
                numberMap.put(STATE_KEY, "+4");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * Handles BIL codes 0-3. Unlike most tables it has no "+-" step: code 1 maps straight to "+1".
     * Codes 4-7 yield "/".
     */
    private Map<String, String> getBILWithType(int ctype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (ctype) {
            case 0:
                numberMap.put(VALUE_KEY, "阴性");
                numberMap.put(STATE_KEY, "-");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "17");
                numberMap.put(STATE_KEY, "+1");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "50");
                numberMap.put(STATE_KEY, "+2");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "100");
                numberMap.put(STATE_KEY, "+3");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * Takes the KET code from bits 10-12 of group 5. Codes 0-5 are listed, and 6 and 7 yield "/".
     */
    private Map<String, String> getKETWithType(int ktype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (ktype) {
            case 0:
                numberMap.put(VALUE_KEY, "阴性");
                numberMap.put(STATE_KEY, "-");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "0.5");
                numberMap.put(STATE_KEY, "+-");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "1.5");
                numberMap.put(STATE_KEY, "+1");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "4.0");
                numberMap.put(STATE_KEY, "+2");
                break;
            case 4:
                numberMap.put(VALUE_KEY, "8.0");
                numberMap.put(STATE_KEY, "+3");
                break;
            case 5:
                numberMap.put(VALUE_KEY, "16.0");
                numberMap.put(STATE_KEY, "+4");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * Handles BLD codes 0-4. Code 1 returns a text value rather than a number, so VALUE_KEY cannot
     * always be parsed as a number. Codes 5-7 yield "/".
     */
    private Map<String, String> getBLDWithType(int btype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (btype) {
            case 0:
                numberMap.put(VALUE_KEY, "阴性");
                numberMap.put(STATE_KEY, "-");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "微量");
                numberMap.put(STATE_KEY, "+-");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "25");
                numberMap.put(STATE_KEY, "+1");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "80");
                numberMap.put(STATE_KEY, "+2");
                break;
            case 4:
                numberMap.put(VALUE_KEY, "200");
                numberMap.put(STATE_KEY, "+3");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * Handles PRO codes 0-5, where code 1 again gives a text value. Codes 6 and 7 yield "/".
     */
    private Map<String, String> getPROWithType(int ptype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (ptype) {
            case 0:
                numberMap.put(VALUE_KEY, "阴性");
                numberMap.put(STATE_KEY, "-");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "微量");
                numberMap.put(STATE_KEY, "+-");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "0.3");
                numberMap.put(STATE_KEY, "+1");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "1.0");
                numberMap.put(STATE_KEY, "+2");
                break;
            case 4:
                numberMap.put(VALUE_KEY, "3.0");
                numberMap.put(STATE_KEY, "+3");
                break;
            case 5:
                numberMap.put(VALUE_KEY, "20.0");
                numberMap.put(STATE_KEY, "+4");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * Here code 0 maps to the number "16" with grade "-" rather than to the negative text the
     * other tables use. Codes 4-7 yield "/".
     */
    private Map<String, String> getUBGWithType(int utype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (utype) {
            case 0:
                numberMap.put(VALUE_KEY, "16");
                numberMap.put(STATE_KEY, "-");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "32");
                numberMap.put(STATE_KEY, "+1");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "64");
                numberMap.put(STATE_KEY, "+2");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "128");
                numberMap.put(STATE_KEY, "+3");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * The NIT field is the last three bits of group 4, so it can hold 0-7. Only 0 and 1 are
     * listed; for example, binary "011" (3) gives "/" for both entries.
     */
    private Map<String, String> getNITWithType(int ntype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (ntype) {
            case 0:
                numberMap.put(VALUE_KEY, "阴性");
                numberMap.put(STATE_KEY, "-");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "阳性");
                numberMap.put(STATE_KEY, "+");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * Takes the LEU code from bits 2-4 of group 3. Codes 0-4 are listed, and 5-7 yield "/".
     */
    private Map<String, String> getLEUWithType(int ltype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (ltype) {
            case 0:
                numberMap.put(VALUE_KEY, "阴性");
                numberMap.put(STATE_KEY, "-");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "15");
                numberMap.put(STATE_KEY, "+-");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "70");
                numberMap.put(STATE_KEY, "+1");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "125");
                numberMap.put(STATE_KEY, "+2");
                break;
            case 4:
                numberMap.put(VALUE_KEY, "500");
                numberMap.put(STATE_KEY, "+3");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * The state is "/" for every SG code, so only VALUE_KEY carries information. Codes 0-6 step by
     * 0.005 from 1.000 to 1.030, and 7 yields "/".
     */
    private Map<String, String> getSGWithType(int sgtype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (sgtype) {
            case 0:
                numberMap.put(VALUE_KEY, "1.000");
                numberMap.put(STATE_KEY, "/");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "1.005");
                numberMap.put(STATE_KEY, "/");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "1.010");
                numberMap.put(STATE_KEY, "/");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "1.015");
                numberMap.put(STATE_KEY, "/");
                break;
            case 4:
                numberMap.put(VALUE_KEY, "1.020");
                numberMap.put(STATE_KEY, "/");
                break;
            case 5:
                numberMap.put(VALUE_KEY, "1.025");
                numberMap.put(STATE_KEY, "/");
                break;
            case 6:
                numberMap.put(VALUE_KEY, "1.030");
                numberMap.put(STATE_KEY, "/");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * PH likewise always reports state "/". Codes 0-6 map to 5.0, then 6.0 to 8.5 in steps of 0.5,
     * and 7 yields "/".
     */
    private Map<String, String> getPHWithType(int sgtype) {
        Map<String, String> numberMap = new HashMap<>();
        switch (sgtype) {
            case 0:
                numberMap.put(VALUE_KEY, "5.0");
                numberMap.put(STATE_KEY, "/");
                break;
            case 1:
                numberMap.put(VALUE_KEY, "6.0");
                numberMap.put(STATE_KEY, "/");
                break;
            case 2:
                numberMap.put(VALUE_KEY, "6.5");
                numberMap.put(STATE_KEY, "/");
                break;
            case 3:
                numberMap.put(VALUE_KEY, "7.0");
                numberMap.put(STATE_KEY, "/");
                break;
            case 4:
                numberMap.put(VALUE_KEY, "7.5");
                numberMap.put(STATE_KEY, "/");
                break;
            case 5:
                numberMap.put(VALUE_KEY, "8.0");
                numberMap.put(STATE_KEY, "/");
                break;
            case 6:
                numberMap.put(VALUE_KEY, "8.5");
                numberMap.put(STATE_KEY, "/");
                break;
            default:
                numberMap.put(VALUE_KEY, "/");
                numberMap.put(STATE_KEY, "/");
        }
        return numberMap;
    }

    /**
     * Returns a new array holding count bytes from src starting at begin. System.arraycopy throws
     * IndexOutOfBoundsException if src is too short. For result frames the 19-byte length check
     * ensures bytes 6 to 17 exist.
     */
    private byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }


    /**
     * Returns a bean for every input. Frames it cannot decode come back with measure type 3 and an
     * error text, and frames matching neither header test come back with only the creation time
     * set.
     */
    public UrtData urtAnalyzeMethod(byte[] bsData) {
        UrtData bean = new UrtData();
        try {
            // The header bytes and index 5 are read before the length test. An array shorter than
            // six bytes throws and lands in the catch. A longer one that fails the test can still
            // fall to the error branch below.
            if (-109 == bsData[0] && -114 == bsData[1] && 4 == bsData[5] && 19 == bsData.length) {
                bean.setMeasureType(1);
                // The twelve payload bytes are bytes 6 to 17, which gives six 16-bit groups. Byte
                // 18 is not decoded.
                byte[] subBytes = subBytes(bsData, 6, 12);
                //初始化二进制字符串的数组
                String[] binaryStrArr = new String[subBytes.length / 2];
                // Holds the binary string of the pair being built: first the high byte alone, then
                // high plus low once the pair is complete.
                String binaryStr = "";
                //数组下标
                int arr = 0;
                // n counts the bytes in the current pair. Trace: i=0 takes the else branch (n=1);
                // i=1 appends and stores group 0 (n=2); i=2 starts a new pair because n is 2; i=3
                // stores group 1; and so on up to group 5 from bytes 10 and 11 of subBytes.
                int n = 0;
                for (int i = 0; i < subBytes.length; i++) {
                    // Masking with 0xFF turns a negative byte into 0-255 before conversion, so -1
                    // gives "11111111" instead of a 32-bit string. The padding below turns 5
                    // ("101") into "00000101", which keeps every group exactly 16 characters.
                    String hexStr = Integer.toBinaryString(subBytes[i] & 0xFF);
                    int lenStr = hexStr.length();
                    //不够8位补0
                    if (lenStr < 8) {
                        for (int j = 0; j < 8 - lenStr; j++) {
                            hexStr = "0" + hexStr;
                        }
                    }
                    Messager.print(TAG, "二进制字符串：" + hexStr);
                    //拼接两个二进制状态
                    if (n <= 1 && i != 0) {
                        //最后拼接后的二进制字符串
                        binaryStr = binaryStr + hexStr;
                        Messager.print(TAG, "拼接高八位与低八位后的二进制字符串：" + binaryStr);
                        // Group arr always holds subBytes[2*arr] as its high eight bits and
                        // subBytes[2*arr+1] as its low eight bits, which is frame bytes 6+2*arr
                        // and 7+2*arr.
                        binaryStrArr[arr] = binaryStr;
                        //下一组字符串
                        arr++;
                        n++;
                    } else {
                        binaryStr = hexStr;
                        n = 1;
                    }
                }
                // Only groups 3, 4 and 5 (frame bytes 12 to 17) are read. Groups 0-2 are only
                // logged. Substring positions count from the most significant bit of the group's
                // high byte.
                for (int i = 0; i < binaryStrArr.length; i++) {
                    String BinaryString = binaryStrArr[i];
                    switch (i) {
                        case 3:
                            // Example: the group "0001000000000000" gives substring(2,5) = "010",
                            // which is 2, so LEU becomes "70" with grade "+1".
                            String leU = BinaryString.substring(2, 5);
                            Map<String, String> leUWithType = getLEUWithType(Integer.parseInt(leU, 2));
                            bean.setiLEU(Integer.parseInt(leU, 2));
                            bean.setLEU(leUWithType.get(VALUE_KEY));
                            bean.setLEUState(leUWithType.get(STATE_KEY));
                            break;
                        // Group 4 layout: bit 0 is unused, then BLD is bits 1-3, PH is 4-6, PRO is
                        // 7-9, UBG is 10-12 and NIT is 13-15. Each field is three bits, so each
                        // parsed value is 0-7.
                        case 4:
                            //bld
                            String bld = BinaryString.substring(1, 4);
                            Map<String, String> bldWithType = getBLDWithType(Integer.parseInt(bld, 2));
                            // The raw code is stored alongside the looked-up text, so the bean
                            // keeps the grade number even when the table returns "/".
                            bean.setiBLD(Integer.parseInt(bld, 2));
                            bean.setBLD(bldWithType.get(VALUE_KEY));
                            bean.setBLDState(bldWithType.get(STATE_KEY));
                            //ph
                            String ph = BinaryString.substring(4, 7);
                            Map<String, String> phWithType = getPHWithType(Integer.parseInt(ph, 2));
                            bean.setiPH(Integer.parseInt(ph, 2));
                            bean.setPH(phWithType.get(VALUE_KEY));
                            bean.setPHState(phWithType.get(STATE_KEY));
                            //pro
                            String pro = BinaryString.substring(7, 10);
                            Map<String, String> proWithType = getPROWithType(Integer.parseInt(pro, 2));
                            bean.setiPRO(Integer.parseInt(pro, 2));
                            bean.setPRO(proWithType.get(VALUE_KEY));
                            bean.setPROState(proWithType.get(STATE_KEY));
                            //ubg
                            String ubg = BinaryString.substring(10, 13);
                            Map<String, String> ubgWithType = getUBGWithType(Integer.parseInt(ubg, 2));
                            bean.setiUBG(Integer.parseInt(ubg, 2));
                            bean.setUBG(ubgWithType.get(VALUE_KEY));
                            bean.setUBGState(ubgWithType.get(STATE_KEY));
                            //nit
                            String nit = BinaryString.substring(13);
                            // substring(13) is the last three characters, because every group is
                            // padded to 16 bits.
                            Map<String, String> nitWithType = getNITWithType(Integer.parseInt(nit, 2));
                            bean.setiNIT(Integer.parseInt(nit, 2));
                            bean.setNIT(nitWithType.get(VALUE_KEY));
                            bean.setNITState(nitWithType.get(STATE_KEY));
                            break;
                        // Group 5 uses the same three-bit layout with bit 0 unused: VC, GLU, BIL,
                        // KET, then SG in bits 13-15.
                        case 5:
                            String vc = BinaryString.substring(1, 4);
                            String glu = BinaryString.substring(4, 7);
                            String bil = BinaryString.substring(7, 10);
                            String ket = BinaryString.substring(10, 13);
                            String sg = BinaryString.substring(13);

                            Map<String, String> vcWithType = getVCWithType(Integer.parseInt(vc, 2));
                            bean.setiVC(Integer.parseInt(vc, 2));
                            bean.setVC(vcWithType.get(VALUE_KEY));
                            bean.setVCState(vcWithType.get(STATE_KEY));

                            Map<String, String> gluWithType = getGLUWithType(Integer.parseInt(glu, 2));
                            bean.setiGLU(Integer.parseInt(glu, 2));
                            bean.setGLU(gluWithType.get(VALUE_KEY));
                            bean.setGLUState(gluWithType.get(STATE_KEY));

                            Map<String, String> bilWithType = getBILWithType(Integer.parseInt(bil, 2));
                            bean.setiBIL(Integer.parseInt(bil, 2));
                            bean.setBIL(bilWithType.get(VALUE_KEY));
                            bean.setBILState(bilWithType.get(STATE_KEY));

                            Map<String, String> ketWithType = getKETWithType(Integer.parseInt(ket, 2));
                            bean.setiKET(Integer.parseInt(ket, 2));
                            bean.setKET(ketWithType.get(VALUE_KEY));
                            bean.setKETState(ketWithType.get(STATE_KEY));

                            Map<String, String> sgWithType = getSGWithType(Integer.parseInt(sg, 2));
                            bean.setiSG(Integer.parseInt(sg, 2));
                            bean.setSG(sgWithType.get(VALUE_KEY));
                            bean.setSGState(sgWithType.get(STATE_KEY));
                            break;
                        default:
                    }
                }

            } else if (-109 == bsData[0] && -114 == bsData[1] && 7 == bsData[5]) {
                // Error frames have no length check. If bsData has no index 6, the read throws and
                // the catch replaces this message with the parse-failure text.
                bean.setMeasureType(3);
                if (18 == bsData[6]) {
                    bean.setErr("存储超出范围");
                } else if (36 == bsData[6]) {
                    bean.setErr("白光过低错误");
                } else if (52 == bsData[6]) {
                    bean.setErr("试纸条未放置或者打滑");
                } else if (56 == bsData[6]) {
                    // Code 56 is the only code that also sets the over-measure flag; the others
                    // set just the message.
                    bean.setErr("存储已经900条");
                    bean.setOverMeasure(true);
                } else if (64 == bsData[6]) {
                    bean.setErr("RGB值超出范围");
                } else {
                    // Any code not listed above, including zero, gets this generic message about
                    // strip placement.
                    bean.setErr("试纸条反放，滑动，未放到位或者未放置试纸条");
                }
            }
        } catch (Exception e) {
            // Any exception raised while decoding ends up here, including index errors from short
            // frames. The frame is reported with the same measure type 3 as a device error, and
            // the exception message is appended to a fixed prefix.
            e.printStackTrace();
            bean.setMeasureType(3);
            bean.setErr("解析失败：" + e.getMessage());
        }
        // Runs after the try/catch, so every returned bean gets a local-time stamp with
        // milliseconds, whether the frame was decoded, rejected or failed.
        bean.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        return bean;
    }


    @Override
    public void init() {

    }

    @Override
    public void beforeAnalyze() {

    }

    /**
     * urtAnalyzeMethod builds a new bean on each call, so repeated calls do not affect one
     * another. init, beforeAnalyze and afterAnalyze have nothing to set up.
     */
    @Override
    public UrtData analyze(byte[] result) {
        return urtAnalyzeMethod(result);
    }

    @Override
    public void afterAnalyze() {

    }
}
