/*
 * Parses thermometer packets into one reused TptData. analyze passes each packet to BtTemRecive,
 * which resets the shared result and checks the frame bytes. It then picks body or surface
 * measurement from byte 3 and either records an error through errorMsg or reads the value through
 * analyzeValue. Callers get the same object back every time, so a reference they keep changes on
 * the next call.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureState;
import com.welrino.bluetooth.bean.TptData;
import com.ralvalix.utils.StringUtils;

public class JcbAnalyze extends HealthAnalyze<TptData> {
    /**
     * Created on first use and shared by every later call.
     */
    public TptData temdata;

    @Override
    public void init() {

    }

    @Override
    public void beforeAnalyze() {

    }

    /**
     * 检测错误
     *
     * @param data
     * @return true ：有异常，需要提示；false:没有异常，正常解析
     */
    private boolean errorMsg(byte[] data) {
        // Byte 4 selects which set of limit messages applies. The two sets differ only in the
        // target-temperature limits: 0.1 to 100 °C for 0x31 and 32 to 43 °C for 0x30. Bytes 6 and
        // 8 then pick the specific error, and the last two cases check only byte 8. Any other
        // byte-4 value, or an unmatched combination, returns false.
        switch (data[4]) {
            case 0x31:
                if (97 == data[6] && 111 == data[8]) {
                    temdata.setErrorContent("环境温度低于0.1°C");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (97 == data[6] && 105 == data[8]) {
                    temdata.setErrorContent("环境温度高于40°C");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (98 == data[6] && 111 == data[8]) {
                    temdata.setErrorContent("目标温度低于0.1°C");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (98 == data[6] && 105 == data[8]) {
                    temdata.setErrorContent("目标温度高于100°C");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (114 == data[8]) {
                    temdata.setErrorContent("体温设备系统自检错误");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (69 == data[8]) {
                    temdata.setErrorContent("体温设备读EPPOM错误");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                }
                break;

            case 0x30:
                if (97 == data[6] && 111 == data[8]) {
                    temdata.setErrorContent("环境温度低于0.1°C");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (97 == data[6] && 105 == data[8]) {
                    temdata.setErrorContent("环境温度高于40°C");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (98 == data[6] && 111 == data[8]) {
                    temdata.setErrorContent("目标温度低于32°C");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (98 == data[6] && 105 == data[8]) {
                    temdata.setErrorContent("目标温度高于43°C");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (114 == data[8]) {
                    temdata.setErrorContent("体温设备系统自检错误");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                } else if (69 == data[8]) {
                    temdata.setErrorContent("体温设备读EPPOM错误");
                    temdata.setState(HealthMeasureState.ERROR);
                    return true;
                }
                break;
        }

        return false;
    }

    private boolean bodyState(byte[] data) {
        // Re-tests byte 3, which the caller has already matched to 0x30.
        boolean state = data[3] == 0x30;
        return state;
    }

    private boolean surfaceState(byte[] data) {
        boolean state = data[3] == 0x31;
        return state;
    }

    private float analyzeValue(byte[] data) {
        // Starting with "0" gives a parsable string even when the value range is empty.
        StringBuilder sb = new StringBuilder("0");
        //该类表格里 温度的起始位置byte[4]
        for (int i = 4; i < data.length - 2; i++) {
            sb.append(String.format("%c", data[i]));
        }
        String resultData = sb.toString();
        // 单位位为70（F）表示 ℉，需要换算
        if (!isTemperature(data, data.length - 2)) {
            return StringUtils.isTemperature(StringUtils.stringToFloat(resultData));
        }
        // 其他表示 ℃，直接返回
        else {
            return StringUtils.stringToFloat(resultData);
        }
    }

    private boolean isTemperature(byte[] data, int location) {
        // True means the unit byte is not 0x46, so the value is returned without conversion.
        return data[location] != 0x46;
    }

    public TptData BtTemRecive(byte[] data) {
        // Labels are set once, when the object is created, and survive the per-call reset below.
        if (temdata == null) {
            temdata = new TptData();
            temdata.setMsgType("2");
            temdata.setFactory("13");
            temdata.setFacilityType("1");
            temdata.setVoiceType("2");
            temdata.setFacilityModel("13" + "@" + "0");
        }

        // Clears the previous readings, error and state. A packet that matches no branch therefore
        // comes back with zero temperatures and a null state.
        temdata.setBody_temperature(0.0f);
        temdata.setSur_temperature(0.0f);
        temdata.setErrorContent(null);
        temdata.setState(null);

        // A first byte other than 0x5E returns null after the reset. Bytes 1 and 2 must both be
        // 0x30 for any field to be filled.
        if (0x5E == data[0]) {
            switch (data[1]) {
                case 0x30:
                    switch (data[2]) {

                        case 0x30:

                            switch (data[3]) {
                                case 0x30:
                                    //体腔
                                    temdata.setMeaType(1);
                                    // When errorMsg reports an error, it has already set the
                                    // message and ERROR state, so nothing more is done here.
                                    if (errorMsg(data)) {

                                    } else {
                                        if (bodyState(data)) {
                                            temdata.setBody_temperature(analyzeValue(data));
                                            temdata.setState(HealthMeasureState.NORMAL);
                                        }
                                    }
                                    break;
                                case 0x31:
                                    //表面
                                    temdata.setMeaType(2);
                                    if (errorMsg(data)) {

                                    } else {
                                        if (surfaceState(data)) {
                                            temdata.setSur_temperature(analyzeValue(data));
                                            temdata.setState(HealthMeasureState.NORMAL);
                                        }
                                    }
                                    break;
                            }
                            break;

                        default:
                            break;
                    }
                    break;

            }
            return temdata;
        } else {
            return null;
        }

    }

    @Override
    public TptData analyze(byte[] data) {

        return BtTemRecive(data);
    }

    @Override
    public void afterAnalyze() {

    }

}
