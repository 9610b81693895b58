/*
 * Holds the fixed-layout header that EcgFileWriter writes field by field, in its own order,
 * directly before the sample data. The constructor puts a fixed signature in the first six header
 * bytes, leaves the last two zero, and stamps the current local time. Callers change the public
 * fields before passing the object to the writer.
 */
package com.meldafen.ecglib.utils;

import java.util.Calendar;

/*
 * EM-98X文件头定义，写入文件时其后紧接着是心电数据
 */
public class EcgFileHeader {
	public byte[] header = new byte[8]; 
	public byte[] timestamp = new byte[6];
	public byte leadMode = 1;
	public byte bytesPerSample = 2;
	public byte[] patientId = new byte[16];
	public byte formatVersion = 1; 
	public byte infoLength = 22;
	public short flags = 0;
	public short amplitudeScale = 328;
	public short sampleRate = 250;
	public int calibrationFactor = 10;
	public int sampleCount = 2500;
	public byte[] deviceInfo= new byte[16];
	public byte[] reportText  = new byte[48];
	public byte filterFlag = 1;
	public int sequenceNumber = 0;
	public byte[] analysisData = new byte[395];
	public byte[] extraData = new byte[1024];
	public int cursor = 0;	
	
	public EcgFileHeader() {
		header[0] = 69;
		header[1] = 77;
		header[2] = 45;
		header[3] = 57;
		header[4] = 56;
		header[5] = 88;
		Calendar ca = Calendar.getInstance();
	    timestamp[5] = (byte)(ca.get(Calendar.YEAR) - 2005);
	    // Calendar.MONTH counts from 0, so January is stored as 1. The year is kept as an offset;
	    // for example, 2024 is stored as 19.
	    timestamp[4] = (byte)(ca.get(Calendar.MONTH) + 1); 
	    timestamp[3] = (byte)ca.get(Calendar.DATE);
	    timestamp[2] = (byte)ca.get(Calendar.HOUR_OF_DAY);
	    timestamp[1] = (byte)ca.get(Calendar.MINUTE);
	    timestamp[0] = (byte)ca.get(Calendar.SECOND);
	}
}
