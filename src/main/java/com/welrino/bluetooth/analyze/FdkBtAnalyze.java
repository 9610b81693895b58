/*
 * Turns device frames into one reused BsData object, whose type field records the event each frame
 * signals. Two flags carry over between calls: bsresulting marks that a reading or a start event
 * has already been reported, and bBlooding marks that the sample event was seen. A repeated start
 * or reading while bsresulting is set discards the bean and returns null. The next call then
 * builds a fresh BsData.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.bean.BsData;
import com.ralvalix.utils.StringUtils;

public class FdkBtAnalyze extends HealthAnalyze<BsData> {


    /**
     * Set by the -18 and -120 events and cleared by -69 and by some -86 events. While it is set, a
     * further -18 or -120 returns null.
     */
    public boolean bsresulting = false;
    public boolean bBlooding = false;
    /**
     * Shared across calls: analyze fills and returns this same instance until it is set to null.
     */
    public BsData bsresult = null;

    @Override
    public void init() {
    }

    @Override
    public void beforeAnalyze() {
    }

    @Override
    public BsData analyze(byte[] result) {
        try {
            if(bsresult == null)
            {
                bsresult = new BsData();
            }
            // Frames without this four-byte header only get type 100. The earlier fields and flags
            // are left as they were.
            if (-2 == result[0] && 106 == result[1] && 117 == result[2] && 90 == result[3]) {
                // These checks are independent ifs rather than a switch, so each sets the type for
                // its own code in result[5].
                if (-18 == result[5]) {
                    if (bsresulting) {
                        bsresult = null;
                        return  bsresult;
                    }

                    bsresulting = true;
                    bBlooding = false;
                    bsresult.setType(8);
                }
                if (-86 == result[5]) {
                    if (bBlooding == false) {
                        bsresulting = false;
                        bsresult.setType(7);
                    } else {
                        if (bsresulting) {
                            bsresult = null;
                            return  bsresult;
                        }

                        bsresulting = false;
                        bsresult.setType(6);
                    }
                }
                if (-69 == result[5]) {
                    bBlooding = true;
                    bsresulting = false;
                    bsresult.setType(6);
                }
                if (5 == result[5]) {
                    bBlooding = false;
                    bsresult.setType(5);
                }
                if (4 == result[5]) {
                    bsresult.setType(4);
                }
                if (3 == result[5]) {
                    bsresult.setType(3);
                }
                if (2 == result[5]) {
                    bsresult.setType(2);
                }
                if (1 == result[5]) {
                    bsresult.setType(1);
                }

                // On a -120 frame, result[5] is also the low byte of the value. If it happens to
                // equal one of the codes above, its type and flags are set first, and then 0
                // overwrites the type here.
                if (-120 == result[6]) {
                    if (bsresulting) {
                        bsresult = null;
                        return  bsresult;
                    }
                    bsresulting = true;
                    bsresult.setType(0);
                    bsresult.setMsgType("2");
                    bsresult.setFactory("6");
                    bsresult.setFacilityType("1");
                    bsresult.setVoiceType("1");
                    bsresult.setFacilityModel("6@0");

                    // Divides the int that StringUtils.byteToHex builds from bytes 4 and 5 by
                    // 18.0. For example, 180 gives 10.0, which is then kept to one decimal place.
                    float value = (float) (StringUtils.byteToHex(result[4], result[5]) / 18.0);
                    bsresult.setBsResult(StringUtils.stringToFloat(StringUtils.floatToStringSaveOne(value)));
                }
            }else {
                bsresult.setType(100);
            }
        } catch (Exception e) {
            // bsresult was created at the start of the call, so it is non-null here even when the
            // frame is too short to index.
            bsresult.setType(100);
        }
        return bsresult;
    }

    @Override
    public void afterAnalyze() {
    }

}
