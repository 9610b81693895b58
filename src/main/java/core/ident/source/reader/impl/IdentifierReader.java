package core.ident.source.reader.impl;

import android.content.Context;

import app.format.DateFormatter;

/**
 * Reads the identifier of this device.
 */
public class IdentifierReader {

    /**
     * The telephony device id; where the system refuses it, the ANDROID_ID.
     */
    public static String read(Context context) {
        return DateFormatter.getDeviceId(context);
    }
}
