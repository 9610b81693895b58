/*
 * Decodes blood-pressure monitor packets into one BpData reused across calls, with a type code
 * telling callers which kind of packet arrived. Byte 1 must be -1, and bytes 0 and 2 pick a
 * connection query, a pressure reading, a final result or an error code. pgGetErr turns a stored
 * error code into a user message.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.bean.BpData;
import com.welrino.bluetooth.utils.Messager;
import com.ralvalix.utils.StringUtils;

public class PgAnalyze extends HealthAnalyze<BpData> {
    /**
     * Created on the first packet whose byte 1 is -1, then updated in place. Fields from earlier
     * packets remain when a later packet sets only some of them.
     */
    public BpData bpresult;
    public String TAG = PgAnalyze.class.getSimpleName();

    @Override
    public void init() {

    }

    @Override
    public void beforeAnalyze() {

    }

    @Override
    public BpData analyze(byte[] data) {
        try {
            // A packet with any other byte 1 leaves the result untouched. The previous result is
            // then returned, or null if none was ever created.
            if (-1 == data[1]) {
                if (null == bpresult) {
                    bpresult = new BpData();
                }

                if ((4 == data[0]) && (-1 == data[1]) && (-80 == data[2])
                        && (-77 == data[3])) {
                    bpresult.setType(0);
                    Messager.print(TAG, "查询连接,请发送连接成功指令");
                } else if ((6 == data[0]) && (-1 == data[1])
                        && (-73 == data[2])) {
                    // Type 1 carries a single pressure reading in byte 4.
                    int pressure = StringUtils.byteToD(data[4]);
                    bpresult.setType(1);
                    bpresult.setPressure(pressure);
                    Messager.print(TAG, "pressure:" + pressure);
                } else if ((8 == data[0]) && (-1 == data[1])
                        && (-72 == data[2])) {
                    // Bytes 4, 5 and 6 carry the high value, the low value and the heart rate,
                    // stored as pcp, pdp and pm.
                    int Hret = StringUtils.byteToD(data[4]);
                    int Lret = StringUtils.byteToD(data[5]);
                    int Heart = StringUtils.byteToD(data[6]);
                    bpresult.setType(2);
                    bpresult.setPcp(Hret);
                    bpresult.setPdp(Lret);
                    bpresult.setPm(Heart);
                    bpresult.setMsgType("2");
                    bpresult.setFactory("1");
                    bpresult.setMeasureType(1);
                    bpresult.setVoiceType("1");
                    bpresult.setFacilityModel("1" + "@" + "0");

                    Messager.print(TAG, "Hret:" + Hret);
                    Messager.print(TAG, "Lret:" + Lret);
                    Messager.print(TAG, "Heart:" + Heart);
                } else if ((5 == data[0]) && (-1 == data[1])
                        && (-71 == data[2])) {
                    // The error code comes from byte 3, while the other packets read their values
                    // from byte 4 onward.
                    int err = StringUtils.byteToD(data[3]);
                    bpresult.setType(3);
                    bpresult.setError(err);
                    Messager.print(TAG, "err:" + err);
                }
            }
        } catch (Exception e) {
            // A null or too-short packet ends up here. The result becomes type 100 with zero
            // readings and the same labels as a final result.
            if (null == bpresult) {
                bpresult = new BpData();
            }

            int Hret = 0;
            int Lret = 0;
            int Heart = 0;
            bpresult.setType(100);
            bpresult.setPcp(Hret);
            bpresult.setPdp(Lret);
            bpresult.setPm(Heart);
            bpresult.setMsgType("2");
            bpresult.setFactory("1");
            bpresult.setMeasureType(1);
            bpresult.setVoiceType("1");
            bpresult.setFacilityModel("1" + "@" + "0");

            Messager.print(TAG, "Hret:" + Hret);
            Messager.print(TAG, "Lret:" + Lret);
            Messager.print(TAG, "Heart:" + Heart);
        }

        return bpresult;
    }

    @Override
    public void afterAnalyze() {

    }

    /**
     * Codes 0 to 4 map to specific messages: no valid pulse, cuff not fastened, bad result data,
     * overpressure protection, and too much interference during measurement. Any other code asks
     * for a new measurement.
     */
    public static String pgGetErr(BpData pgResult) {
        if (pgResult.getError() == 0) {
            return "测量不到有效脉搏";
        } else if (1 == pgResult.getError()) {
            return "气袋没绑好";
        } else if (2 == pgResult.getError()) {
            return "测量结果数据有误";
        } else if (3 == pgResult.getError()) {
            return "进入超压保护";
        } else if (4 == pgResult.getError()) {
            return "测量中干预过多";
        } else {
            return "错误，请重新测量";
        }
    }
}
