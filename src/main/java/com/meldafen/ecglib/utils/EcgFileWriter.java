/*
 * Merges per-lead sample arrays into one interleaved array, chosen by the header's lead mode, then
 * writes the header fields and those samples to a file in external storage. Single-byte fields and
 * byte arrays are written as they are, and short and int fields go through ByteConverter. The
 * sample bytes follow the header directly. The call returns false if any step throws, and true
 * otherwise.
 */
package com.meldafen.ecglib.utils;

import android.os.Environment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class EcgFileWriter {
	public static final String dataDirectory = Environment.getExternalStorageDirectory() + File.separator + "" + File.separator;
	
	public static boolean saveEcgFile(short[][] ecgData, String fileName, EcgFileHeader fileHeader, int sequenceNumber) {
		short[] src;
		// Any lead mode other than 1, 4 or 8 leaves this zero-filled array as the data that gets
		// written.
		short[] dst = new short[10000];
		if (fileHeader.leadMode == 4) {
			dst = new short[10000];
			// Each of the 2500 sample times contributes leads 0, 1, 6 and 7 in that order, giving
			// 4 × 2500 = 10000 values. So ecgData needs at least 8 rows of 2500 samples.
			for (int i = 0, n = 0; i < 2500; i++) {
				for (int j = 0; j < 2; j++)
					dst[n++] = ecgData[j][i];
				for (int j = 6; j < 8; j++)
					dst[n++] = ecgData[j][i];
			}

		} else if (fileHeader.leadMode == 1) {
			// Mode 1 writes the first lead array itself, at whatever length it has.
			src = ecgData[0];
			dst = src;
		} else if (fileHeader.leadMode == 8) {
			dst = new short[20000];
			// Eight values per sample time (leads 0, 1 and 6 to 11) give 20000 values, so ecgData
			// needs 12 rows.
			for (int i = 0, n = 0; i < 2500; i++) {
				for (int j = 0; j < 2; j++)
					dst[n++] = ecgData[j][i];
				for (int j = 6; j < 12; j++)
					dst[n++] = ecgData[j][i];
			}
		}
		ByteConverter bc = new ByteConverter();
		File f = new File(dataDirectory, fileName);
		DataOutputStream streamWriter = null;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(f);
			f.createNewFile();
			streamWriter = new DataOutputStream(
					fos);

			streamWriter.write(fileHeader.header);
			streamWriter.write(fileHeader.timestamp);

			streamWriter.write(fileHeader.leadMode);
			streamWriter.write(fileHeader.bytesPerSample);
			streamWriter.write(fileHeader.patientId);
		
			streamWriter.write(fileHeader.formatVersion);
			streamWriter.write(fileHeader.infoLength);
			streamWriter.write(ByteConverter.shortToBytes(fileHeader.flags));
			streamWriter.write(ByteConverter.shortToBytes(fileHeader.amplitudeScale));
			streamWriter.write(ByteConverter.shortToBytes(fileHeader.sampleRate));
			streamWriter.write(ByteConverter.intToBytes(fileHeader.calibrationFactor));

			streamWriter.write(ByteConverter.intToBytes(fileHeader.sampleCount));
			streamWriter.write(fileHeader.deviceInfo);
			streamWriter.write(fileHeader.reportText);
			// The argument replaces the header's own field, so the caller's header object keeps
			// this value after the call.
			fileHeader.sequenceNumber = sequenceNumber;
			streamWriter.write(fileHeader.filterFlag);
			streamWriter.write(ByteConverter.intToBytes(fileHeader.sequenceNumber));

			streamWriter.write(fileHeader.analysisData);
			streamWriter.write(fileHeader.extraData);
			streamWriter.write(bc.samplesToBytes(dst));
			streamWriter.close();
		} catch (Exception e) {
			return false;
		} finally {
			try {
				streamWriter.close();
			} catch (Exception ex) {
			}
		}
		return true;		
	}
}
