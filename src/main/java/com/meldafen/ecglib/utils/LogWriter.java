/*
 * Appends text to one log file per day, named from the current date, in a log folder under
 * external storage, and creates the folder when it is missing. logLine adds a CRLF ending and then
 * calls writeLogFile.
 */
package com.meldafen.ecglib.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogWriter {
	
	public static final String logDirectory = Environment.getExternalStorageDirectory() + File.separator + "" + File.separator + "log" + File.separator;
	public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public static void logLine(String content) {
		String ts = content + "\r\n";
		writeLogFile(ts);
	}
	
	public static String writeLogFile(String content) {
		try {
			String fileName = "" + dateFormat.format(new Date()) + ".log";
            String s = Environment.getExternalStorageState();
            // When storage is not mounted, nothing is written but the path is still returned. Null
            // is returned only when an exception is caught.
            if(s.equals(Environment.MEDIA_MOUNTED)){
                File path = new File(logDirectory);
                if(!path.exists()){
                    path.mkdirs();
                }
                FileOutputStream fout = new FileOutputStream(logDirectory + fileName, true);
                // getBytes uses the platform default charset.
                byte[] bytes = content.getBytes();
                fout.write(bytes);
                fout.close();
            }
            return logDirectory + fileName;
        }
        catch (Exception e) {
            Log.e("", "an error occured while writing file...", e);
        }
        return null;
	}
}
