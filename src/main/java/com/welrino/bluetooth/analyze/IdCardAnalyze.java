/*
 * Classifies ID-card reader packets by fixed header bytes and builds a card record from several
 * packets. analyze gives each packet a type code. A type-4 packet starts a new record in the
 * static Value buffer, and any packet matching no header is appended to that buffer. When the
 * buffer reaches exactly 1295 bytes, resultAnalyze decodes the text block into the same
 * IdCardData, using decodeNation for the nationality code. Value is static, so all instances share
 * one record in progress, and continuation packets must arrive in order after the type-4 packet.
 */
package com.welrino.bluetooth.analyze;

import com.welrino.bluetooth.analyze.base.HealthAnalyze;
import com.welrino.bluetooth.bean.IdCardData;
import com.welrino.bluetooth.utils.Messager;
import com.ralvalix.utils.StringUtils;

import java.io.UnsupportedEncodingException;

public class IdCardAnalyze extends HealthAnalyze<IdCardData> {
    /**
     * Log tag used only for the debug hex dump.
     */
    public String TAG = IdCardAnalyze.class.getSimpleName();
    /**
     * Record under assembly. A type-4 packet replaces it, each unmatched packet grows it, and
     * resultAnalyze reads it. It is not reset after a full record, so later unmatched packets push
     * it past 1295 until the next type-4 packet replaces it.
     */
    public static byte[] Value = null;

    @Override
    public void init() {

    }

    @Override
    public void beforeAnalyze() {

    }

    @Override
    public IdCardData analyze(byte[] bytes) {
        // A new result is made on each call. Its type stays unset when an unmatched packet leaves
        // the buffer short of 1295 bytes.
        IdCardData IDInfoData = new IdCardData();
        try {
            // In debug mode only, writes the packet as uppercase hex, two digits per byte, after
            // "0x". A null or empty packet logs the label with an empty value.
            if (Messager.isIsDebug()) {
                String result = "";
                if (bytes != null && bytes.length > 0) {

                    StringBuilder stringBuilder = new StringBuilder(bytes.length);
                    for (byte byteChar : bytes)
                        stringBuilder.append(String.format("%02X", byteChar));
                    result = "0x" + stringBuilder.toString();
                }

                Messager.print(TAG, "mAsciiValue " + result);
            }
            // Every branch first needs the same five leading bytes, then tells packets apart by
            // byte 9, and in some branches by bytes 10 and 18. Short-circuit evaluation reads
            // later indexes only when earlier tests pass. A null packet, or one shorter than an
            // index that is read, throws and ends as type 5.
            if ((-86 == bytes[0]) && (-86 == bytes[1]) && (-86 == bytes[2])
                    && (-106 == bytes[3]) && (105 == bytes[4])
                    && (-97 == bytes[9])) {
                IDInfoData.setType(1);
            } else if ((-86 == bytes[0]) && (-86 == bytes[1])
                    && (-86 == bytes[2]) && (-106 == bytes[3])
                    && (105 == bytes[4]) && (-112 == bytes[9])
                    && (0 == bytes[10]) && (-100 == bytes[18])) {
                // Types 2 and 4 share the same byte-9 value. Byte 10 (0 versus 1) keeps them
                // apart, and type 2 also needs byte 18 to match.
                IDInfoData.setType(2);
            } else if ((-86 == bytes[0]) && (-86 == bytes[1])
                    && (-86 == bytes[2]) && (-106 == bytes[3])
                    && (105 == bytes[4]) && (-128 == bytes[9])
                    && (-124 == bytes[10])) {
                // Three different byte-9/byte-10 pairs all map to type 3.
                IDInfoData.setType(3);
            } else if ((-86 == bytes[0]) && (-86 == bytes[1])
                    && (-86 == bytes[2]) && (-106 == bytes[3])
                    && (105 == bytes[4]) && (-112 == bytes[9])
                    && (1 == bytes[10])) {
                IDInfoData.setType(4);
                // Keeps this header packet as the start of the record, so its bytes count toward
                // the 1295 total and toward the offsets resultAnalyze reads.
                Value = bytes;
            } else if ((-86 == bytes[0]) && (-86 == bytes[1])
                    && (-86 == bytes[2]) && (-106 == bytes[3])
                    && (105 == bytes[4]) && (-127 == bytes[9])
                    && (-123 == bytes[10])) {
                IDInfoData.setType(3);
            } else if ((-86 == bytes[0]) && (-86 == bytes[1])
                    && (-86 == bytes[2]) && (-106 == bytes[3])
                    && (105 == bytes[4]) && (65 == bytes[9])
                    && (69 == bytes[10])) {
                IDInfoData.setType(3);
            } else {
                // Unmatched packets are treated as continuation data and appended to the stored
                // record.
                byte[] IDCardBuff = Value;
                byte[] finalBuff = StringUtils.connectTwoByteBuf(IDCardBuff, bytes);
                Value = finalBuff;
                // Decodes only when the length lands exactly on 1295. A packet that jumps past
                // that length leaves the record undecoded.
                if (1295 == finalBuff.length) {
                    IDInfoData.setType(6);
                    resultAnalyze(IDInfoData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a decoding failure inside resultAnalyze, makes the result
            // type 5 with a message asking the user to close the screen and retry.
            IDInfoData.setType(5);
            IDInfoData.setErrorContent("读取数据失败，请关掉当前界面重试！");
        }
        return IDInfoData;
    }

    /**
     * Reads the 256 bytes at Value offsets 14 to 269 as UTF-16LE, which gives 128 characters, and
     * slices fixed-width fields from them. Value must hold at least 270 bytes, which a 1295-byte
     * record does.
     */
    public static void resultAnalyze(IdCardData idCardData)
            throws UnsupportedEncodingException {
        byte[] bbuf = new byte[256];
        for (int j = 0; j < 256; j++) {
            bbuf[j] = Value[(j + 14)];
        }
        String ascs = new String(bbuf, "UTF-16LE");
        // Re-encodes the text to UTF-8 bytes and decodes them with the platform default charset
        // before slicing.
        String ws1 = new String(ascs.getBytes("UTF-8"));

        // Field widths in characters are name 15, sex 1, nation 2, birthday 8, address 35,
        // identity 18 and organ 15, ending at index 94. The sex digit is converted to an int and
        // stored back as a string.
        idCardData.setName(ws1.substring(0, 15));
        idCardData.setSex("" + StringUtils.stringToInt(ws1.substring(15, 16)));
        // The two-character nation field, such as "01", goes through StringUtils.stringToInt, and
        // decodeNation maps the number.
        idCardData.setMinorities(decodeNation(StringUtils.stringToInt(ws1.substring(16, 18))));
        idCardData.setBirthday(ws1.substring(18, 26));
        idCardData.setAddress(ws1.substring(26, 61));

        idCardData.setIdentity(ws1.substring(61, 79));
        idCardData.setOrgan(ws1.substring(79, 94));
        // Fixed labels stored with every decoded card.
        idCardData.setMsgType("2");
        idCardData.setFactory("19");
        idCardData.setFacilityType("1");
        idCardData.setVoiceType("2");
        idCardData.setFacilityModel("19" + "@" + "0");


    }

    /**
     * Maps a nationality code to its Chinese name. Codes 1 to 56 give the listed ethnic groups, 97
     * gives "其他", and 98 gives foreign-origin persons of Chinese nationality. Any other code,
     * including 0, returns an empty string.
     */
    public static String decodeNation(int i) {
        String nat = "";
        switch (i) {
            case 1:
                nat = "汉";
                break;
            case 2:
                nat = "蒙古";
                break;
            case 3:
                nat = "回";
                break;
            case 4:
                nat = "藏";
                break;
            case 5:
                nat = "维吾尔";
                break;
            case 6:
                nat = "苗";
                break;
            case 7:
                nat = "彝";
                break;
            case 8:
                nat = "壮";
                break;
            case 9:
                nat = "布依";
                break;
            case 10:
                nat = "朝鲜";
                break;
            case 11:
                nat = "满";
                break;
            case 12:
                nat = "侗";
                break;
            case 13:
                nat = "瑶";
                break;
            case 14:
                nat = "白";
                break;
            case 15:
                nat = "土家";
                break;
            case 16:
                nat = "哈尼";
                break;
            case 17:
                nat = "哈萨克";
                break;
            case 18:
                nat = "傣";
                break;
            case 19:
                nat = "黎";
                break;
            case 20:
                nat = "傈僳";
                break;
            case 21:
                nat = "佤";
                break;
            case 22:
                nat = "畲";
                break;
            case 23:
                nat = "高山";
                break;
            case 24:
                nat = "拉祜";
                break;
            case 25:
                nat = "水";
                break;
            case 26:
                nat = "东乡";
                break;
            case 27:
                nat = "纳西";
                break;
            case 28:
                nat = "景颇";
                break;
            case 29:
                nat = "柯尔克孜";
                break;
            case 30:
                nat = "土";
                break;
            case 31:
                nat = "达斡尔";
                break;
            case 32:
                nat = "仫佬";
                break;
            case 33:
                nat = "羌";
                break;
            case 34:
                nat = "布朗";
                break;
            case 35:
                nat = "撒拉";
                break;
            case 36:
                nat = "毛南";
                break;
            case 37:
                nat = "仡佬";
                break;
            case 38:
                nat = "锡伯";
                break;
            case 39:
                nat = "阿昌";
                break;
            case 40:
                nat = "普米";
                break;
            case 41:
                nat = "塔吉克";
                break;
            case 42:
                nat = "怒";
                break;
            case 43:
                nat = "乌孜别克";
                break;
            case 44:
                nat = "俄罗斯";
                break;
            case 45:
                nat = "鄂温克";
                break;
            case 46:
                nat = "德昂";
                break;
            case 47:
                nat = "保安";
                break;
            case 48:
                nat = "裕固";
                break;
            case 49:
                nat = "京";
                break;
            case 50:
                nat = "塔塔尔";
                break;
            case 51:
                nat = "独龙";
                break;
            case 52:
                nat = "鄂伦春";
                break;
            case 53:
                nat = "赫哲";
                break;
            case 54:
                nat = "门巴";
                break;
            case 55:
                nat = "珞巴";
                break;
            case 56:
                nat = "基诺";
                break;
            case 98:
                nat = "外国血统中国籍人士";
                break;
            case 97:
                nat = "其他";
                break;
        }
        return nat;
    }

    @Override
    public void afterAnalyze() {

    }

}
