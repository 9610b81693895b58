/*
 * Builds storage paths: the root is external storage when an SD card is reported, otherwise the
 * data directory plus "/data/", and the save path appends a fixed subfolder.
 */
package com.ralvalix.healthinfo.utils;

import android.os.Environment;

import com.ralvalix.utils.FileUtils;

/**
 * 文件夹管理器;
 */
public class FileManager {

	/**
	 * 获取文件保存的地址
	 */
	public static String getSaveFilePath() {
		// Both branches return the same string, so the result varies only through
		// getRootFilePath's choice of root.
		if (FileUtils.SDCardExist()) {
			return getRootFilePath() + "clez/healthinfo/files/";
		} else {
			return getRootFilePath() + "clez/healthinfo/files/";
		}
	}

	/**
	 * 获取当前根目录
	 */
	public static String getRootFilePath() {
		if (FileUtils.SDCardExist()) {
			return Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/";
		} else {
			return Environment.getDataDirectory().getAbsolutePath() + "/data/";
		}
	}
}
