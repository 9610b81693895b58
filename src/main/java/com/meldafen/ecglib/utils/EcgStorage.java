package com.meldafen.ecglib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Where the recordings (.ecg) and reports (.png) are kept: the folder EcgFileWriter writes to.
 * Each recording is named by a file code made from the time it ends.
 */
public class EcgStorage {

    public static final String storageDirectory = EcgFileWriter.dataDirectory;
    public static final String storageDir = storageDirectory;

    /**
     * A new file code such as "20240102153000123".
     */
    public static String generateFileCode() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }
}
