/*
 * Hashes a string's bytes, taken in the platform default charset, with MessageDigest and returns
 * the digest as lowercase hex, two characters per byte.
 */
package app.common.utils;

import java.security.MessageDigest;

/**
 * 摘要工具类
 */
public class DigestUtils {

    static {
        String[] hexDigits = {"0", "1", "2", "3", "4", "5",
                "6", "7", "8", "9", "", "", "", "", "", ""};
    }

    public static String toDigestHex(String encoded) {
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance("");
            md.update(encoded.getBytes());

            byte[] bytes = md.digest();
            StringBuffer strBuf = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++) {
                int d = bytes[i];
                // A negative byte becomes its unsigned value, so -1 gives 255, which is later
                // written as "ff".
                if (d < 0) {
                    d += 256;
                }

                // Pads values below 16 so that each byte takes two characters, so 10 gives "0a".
                if (d < 16) {
                    strBuf.append("0");
                }
                strBuf.append(Integer.toHexString(d));
            }

            resultString = strBuf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }
}
