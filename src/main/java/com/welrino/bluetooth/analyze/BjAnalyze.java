/*
 * Turns raw meter packets into MultiData results for three kinds: glucose in BsData, uric acid in
 * UaData and cholesterol in CholData. The kind is chosen either by data[1] (analyeData) or by the
 * inherited healthMeasureType (analyzeValue). Each kind decodes one value with analyzeType and
 * sets a type code on the bean: 1 below its bounds, 2 above, 0 in range with fixed device fields,
 * 3 when data[1] names another kind, 100 on an exception. The static success flag lets only the
 * first in-range reading through until initData clears it. Bt_BsTwoRecive and bsAnalyze decode
 * glucose from another layout, joining split packets through count and data.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.BsData;
import com.welrino.bluetooth.bean.CholData;
import com.welrino.bluetooth.bean.MultiData;
import com.welrino.bluetooth.bean.UaData;
import com.ralvalix.utils.StringUtils;

import app.text.UrlBuilder;

public class BjAnalyze extends HealthAnalyze<MultiData> {

    public byte[] data;
    /**
     * 0 means no half-packet is buffered; 1 means the first half is held in data, waiting for the
     * second.
     */
    public int count = 0;   //记录蓝牙上报数据次数
    /**
     * Static, so one in-range reading on any instance makes every instance return null for
     * in-range readings until initData runs.
     */
    public static boolean success = false; //是否已上报过成功结果


    //测量结果数据bean
    public MultiData multiData;
    /**
     * Written only by analyeData; analyzeValue leaves it alone, so getMeaType reflects the last
     * analyeData call.
     */
    public int type = 0;  //0血糖，1尿酸，2胆固醇

    @Override
    public void init() {
        // Resets the shared flag and drops the cached bean, so the next in-range reading is
        // reported in a fresh bean of the matching class.
        initData();
        clearData();
    }

    @Override
    public void beforeAnalyze() {

    }

    @Override
    public MultiData analyze(byte[] data) {
        // Dispatches by healthMeasureType, not by the packet's own kind byte; analyeData is the
        // byte-driven counterpart.
        return analyzeValue(data);
    }

    @Override
    public void afterAnalyze() {

    }

    public void clearData() {
        multiData = null;
    }


    /**
     蓝牙数据类型解析
     * */
    public Object analyeData(byte[] data) {

        // Any other data[1] returns null and leaves type as it was. A packet under two bytes
        // throws here, and nothing in this method catches it.
        if (0x41 == data[1]) {
            type = 0;
            return BsRecive(data);
        }
        if (0x61 == data[1]) {
            type = 2;
            return CholRecive(data);
        }

        if (0x51 == data[1]) {
            type = 1;
            return UaRecive(data);
        }

        return null;
    }

    /**
     * 根据测量类型分析数据
     */
    public MultiData analyzeValue(byte[] data) {
        // If healthMeasureType matches none of the three kinds, null is returned and multiData is
        // untouched.
        if (healthMeasureType == HealthMeasureType.BT_BS_TYPE) {
            return BsRecive(data);
        } else if (healthMeasureType == HealthMeasureType.BT_UA_TYPE) {
            return UaRecive(data);
        } else if (healthMeasureType == HealthMeasureType.BT_CHOL_TYPE) {
            return CholRecive(data);
        }
        return null;
    }

    public int getMeaType() {
        return type;
    }



    /**
     * 数组解析结果
     */
    private float analyzeType(byte[] arrData) {
        String recCommand = "";
        if (arrData != null && arrData.length > 0) {
            StringBuilder sb = new StringBuilder(arrData.length);
            for (byte b : arrData) {
                    sb.append(String.format("", b));
            }
            recCommand += sb.toString();

        }
        // Keeps the four characters that end two before the string's end, then passes their last
        // two and first two, in that order, to UrlBuilder.concat.
        recCommand = recCommand.substring(recCommand.length() - 6, recCommand.length() - 2);
        String miDeStr = recCommand.substring(0, 2);
        String temp = recCommand.substring(2, recCommand.length());
        String xwc = UrlBuilder.concat(temp, miDeStr);
        String userFulDataStr = xwc.substring(1, xwc.length());
        String practiceUserFulDataStr = xwc.substring(0, 1);
        // The first character of the joined string is read as a base-16 exponent digit and the
        // rest as a base-16 mantissa.
        int userFulInt = StringUtils.stringToInt(userFulDataStr, 16);
        int practiceUserFulInt = StringUtils.stringToInt(practiceUserFulDataStr, 16);
        // Value is mantissa × 10^-(16 − exponent) × 1000; e.g. exponent 0xD (13) and mantissa 5
        // give 5 × 10^-3 × 1000 = 5.0.
        return (float) (Math.pow(10, -(16 - practiceUserFulInt)) * userFulInt) * 1000;
    }

    /**
     * 初始化数据
     */
    public static void initData() {
        success = false;
    }

    /**
     * 血糖解析
     */
    public MultiData BsRecive(byte[] data) {
        // The cached bean is reused only while it is already a BsData; switching kinds replaces it
        // and its old fields are lost.
        if (!(multiData instanceof BsData)){
            multiData = new BsData();
        }
        try {
                    float f = analyzeType(data);
                    //血糖 mmol/l
                    float index = 0;
                    float path = 0;
                    // With 0x41 the bounds are 1.1 and 33.3. Any second byte other than the three
                    // listed leaves both bounds at 0, so a positive value counts as high (type 2)
                    // and exactly 0 as in range.
                    if (0x41 == data[1]) {
                        index = (float) 1.1;
                        path = (float) 33.3;
                    } else if (0x61 == data[1]) {
                        //扔掉当前测量结果
                        ((BsData)multiData).setType(3);
                        return multiData;
                    }else if (0x51 == data[1]) {
                        //扔掉当前测量结果
                        ((BsData)multiData).setType(3);
                        return multiData;
                    }

                    double result = f;


                    //已上报过成功结果时返回null
                    if (f < index) {
                        ((BsData)multiData).setType(1);
                    } else if (f > path) {
                        ((BsData)multiData).setType(2);
                    } else {
                        // Low and high readings never set success, so they do not block the next
                        // in-range reading.
                        if (success) {
                            return null;
                        } else {
                            success = true;
                        }
                        // f goes through a String.format and stringToFloat round trip before being
                        // stored as the glucose result.
                        result = StringUtils.stringToFloat(String.format("", f));
                        ((BsData)multiData).setBsResult((float) result);
                        ((BsData)multiData).setType(0);
                        // Device fields are written only for in-range readings; low and high
                        // results keep whatever the reused bean already held.
                        multiData.setMsgType("2");
                        multiData.setFactory("4");
                        multiData.setFacilityType("1");
                        multiData.setVoiceType("2");
                        multiData.setFacilityModel("4@0");
                        return multiData;

                    }
        } catch (Exception e) {
            ((BsData)multiData).setType(100);
            return multiData;
        }
        // Reached only by low or high readings, since every other branch returns earlier.
        return multiData;
    }

    /**
     * A 31-byte packet is decoded at once. Otherwise the first piece is stored and type 10
     * returned, and the next piece is appended and decoded. The second piece's length is not
     * checked, so pieces strictly alternate between stored and joined. The success flag is not
     * used on this path.
     */
    public MultiData Bt_BsTwoRecive(byte[] data) {

        //两次解析的数据将bytes拼接成一个
        try {
            if (!(multiData instanceof BsData)){
                multiData = new BsData();
            }
            if (31==data.length){
                //一次的数据长度是完整的数据
                multiData = bsAnalyze(data);
            }else{
                if (count==0){
                    count++;
                    this.data = data;
                    ((BsData)multiData).setType(10);
                    return multiData;
                }else {
                    count=0;
                    //1.1两次解析的数据将bytes拼接成一个
                    this.data =  connectTwoByteBuf(this.data,data);
                    // count is already 0 here, so if decoding throws, the next packet starts a new
                    // pair rather than retrying this one.
                    multiData = bsAnalyze(this.data);
                }
            }
        } catch (Exception e) {
            ((BsData)multiData).setType(11);
            return multiData;
        }
        return multiData;
    }

    private byte[] connectTwoByteBuf(byte[] buf1, byte[] buf2) {

        // Returns a new array of buf1 followed by buf2; e.g. 20 and 11 bytes give 31, the
        // single-packet length.
        byte[] buf_3 = new byte[buf1.length + buf2.length];
        System.arraycopy(buf1, 0, buf_3, 0, buf1.length);
        System.arraycopy(buf2, 0, buf_3, buf1.length, buf2.length);
        return buf_3;
    }

    /**
     * Expects multiData to already be a BsData, as Bt_BsTwoRecive ensures; otherwise the casts
     * below throw.
     */
    public MultiData bsAnalyze(byte[] data) {

        byte b1 = data[data.length - 3];
        byte b2 = data[data.length - 2];
        // The two bytes just before the last one go to StringUtils.byteToHex with the later byte
        // first. The resulting integer divided by 18.0 is the glucose value; e.g. 180 gives 10.0.
        int hexInt = StringUtils.byteToHex(b2, b1);
        float f = (float) (hexInt / 18.0);
        double da = f;
        if (da < 1.1) {
            ((BsData)multiData).setType(1); //偏低
        } else if (da > 33.3) {
            ((BsData)multiData).setType(2);
        } else {
            ((BsData)multiData).setType(0);
            multiData.setMsgType("2");
            multiData.setFactory("4");
            multiData.setFacilityType("1");
            multiData.setVoiceType("2");
            // Same bounds as BsRecive, but without the success check and with a different model
            // string.
            multiData.setFacilityModel("4@1");
            ((BsData)multiData).setBsResult(StringUtils.stringToFloat(StringUtils.floatToStringSaveOne(f)));
        }
        return multiData;
    }


    /**
     * 尿酸解析
     */
    public MultiData UaRecive(byte[] data) {
        // As in BsRecive, the bean is replaced only when it is not already a UaData.
        if (!(multiData instanceof UaData)){
            multiData = new UaData();
        }
        try {
                    float f = analyzeType(data);
                    //尿酸 mmol/l
                    float index = 0;
                    float path = 0;
                    // 0x51 gives bounds 0.18 and 1.19. An unmatched second byte leaves them at 0,
                    // with the same effect as in BsRecive.
                    if (0x51 == data[1]) {
                        //用于APP中对比最终测量结果的偏低阈值
                        index = (float) 0.18;
                        //用于APP中对比最终测量结果的偏高阈值
                        path = (float) 1.19;
                    } else if (0x61 == data[1]) {
                        //扔掉当前测量结果
                        ((UaData)multiData).setType(3);
                        return multiData;
                    } else if (0x41 == data[1]) {
                        //扔掉当前测量结果
                        ((UaData)multiData).setType(3);
                        return multiData;
                    }

                    //已上报过成功结果时返回null
                    if (f < index) {
                        ((UaData)multiData).setType(1);
                    } else if (f > path) {
                        ((UaData)multiData).setType(2);
                    } else {
                        if (success) {
                            return null;
                        } else {
                            success = true;
                        }
                        float resultMmol = f;
                        // Both strings come from the same value f with the same format, so the
                        // main and other uric-acid results are stored as the same number.
                        String mmollStr = String.format("", resultMmol);
                        String mgStr = String.format("", f);
                        double resultMmollDouble = StringUtils.stringToFloat(mmollStr);
                        double mgDouble = StringUtils.stringToFloat(mgStr);
                        double result = (float) resultMmollDouble;
                        ((UaData)multiData).setUaResult((float) result);
                        ((UaData)multiData).setUaOtherResult((float) mgDouble);
                        ((UaData)multiData).setType(0);
                        multiData.setMsgType("2");
                        multiData.setFactory("4");
                        multiData.setFacilityType("1");
                        multiData.setVoiceType("2");
                        multiData.setFacilityModel("4@0");
                        return multiData;
                    }
        } catch (Exception e) {
            ((UaData)multiData).setType(100);
            // Exception path as in BsRecive: type 100 on the reused bean.
            return multiData;
        }
        return multiData;
    }


    /**
     * 胆固醇解析
     */
    public MultiData CholRecive(byte[] data) {
        // Replaced only when the cached bean is not already a CholData.
        if (!(multiData instanceof CholData)){
            multiData = new CholData();
        }
        try {
                    float f = analyzeType(data);
                    //胆固醇 mmol/l
                    float index = 0;
                    float path = 0;
                    // 0x61 gives bounds 2.59 and 10.35. An unmatched second byte leaves them at 0,
                    // as in the other two kinds.
                    if (0x61 == data[1]) {
                        //用于APP中对比最终测量结果的偏低阈值
                        index = (float) 2.59;
                        //用于APP中对比最终测量结果的偏高阈值
                        path = (float) 10.35;
                    } else if (0x41 == data[1]) {
                        //扔掉当前测量结果
                        ((CholData)multiData).setType(3);
                        return (CholData)multiData;
                    } else if (0x51 == data[1]) {
                        //扔掉当前测量结果
                        ((CholData)multiData).setType(3);
                        return (CholData)multiData;
                    }

                    //已上报过成功结果时返回null
                    if (f < index) {
                        ((CholData)multiData).setType(1);
                    } else if (f > path) {
                        ((CholData)multiData).setType(2);
                    } else {
                        // Shares the static flag with glucose and uric acid, so an in-range
                        // reading of any kind blocks in-range readings of all three.
                        if (success) {
                            return null;
                        } else {
                            success = true;
                        }
                        float originFloat = f;
                        String originStr = String.format("", originFloat);
                        float result = StringUtils.stringToFloat(originStr);
                        ((CholData)multiData).setCholResult(result);
                        ((CholData)multiData).setType(0);
                        multiData.setMsgType("2");
                        multiData.setFactory("4");
                        multiData.setFacilityType("1");
                        multiData.setVoiceType("2");
                        multiData.setFacilityModel("4@0");
                        return (CholData)multiData;
                    }
        } catch (Exception e) {
            ((CholData)multiData).setType(100);
            return (CholData)multiData;
        }
        // Reached only by low or high cholesterol readings.
        return (CholData)multiData;
    }
}
