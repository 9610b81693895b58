/*
 * Saves and loads head images on external storage under FileUtils.path. saveMyBitmap writes a
 * bitmap as PNG to the clez folder as the name followed by head.png. showHeadImg and
 * showLoginHeadImg read the file with that name for a mobile number, crop it to a square sized
 * from the ImageView, and show it either rounded or as is. All three do nothing when external
 * storage is not mounted.
 */
package com.ralvalix.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
	public final static String path = "/clez/";
	public final static String suffixname = "head.png";

	/**
	 * 判断SDCard是否存在
	 */
	public static boolean SDCardExist() {
		return Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取SDCard的目录路径功能
	 */
	public static String getSDCardPath() {
		File sdcardDir = null;
		// 判断SDCard是否存在
		boolean sdcardExist = SDCardExist();
		if (sdcardExist) {
			// 获取根目录
			sdcardDir = Environment.getExternalStorageDirectory();

		}
		return sdcardDir.toString();

	}

	/**
	 * Unlike getSDCardPath, this returns the storage root without checking whether storage is
	 * mounted.
	 */
	public static File SDCardPathWithFile() {
		return Environment.getExternalStorageDirectory();
	}

	/**
	 * 保存图片
	 * 
	 * @param bitName
	 *            文件名
	 * @param mBitmap
	 *            图片文件
	 */
	public static void saveMyBitmap(String bitName, Bitmap mBitmap) {

		// 判断SDCard是否存在
		boolean sdcardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);

		if (sdcardExist) {

			File dir = new File(Environment.getExternalStorageDirectory()
					+ FileUtils.path);
			// mkdir creates only the clez folder directly under the storage root, not any parent
			// folders.
			if (!dir.exists())
				dir.mkdir();

			File f = new File(Environment.getExternalStorageDirectory()
					+ FileUtils.path + bitName + "head.png");
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			FileOutputStream fOut = null;
			try {
				fOut = new FileOutputStream(f);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			}
			// PNG is lossless, so the quality value 100 does not change the output.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			try {
				fOut.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				fOut.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 根据手机号，在默认文件夹下找到图片并显示图片
	 * 
	 * @param mobile
	 *            手机号码
	 */
	public static void showHeadImg(ImageView imageView, String mobile) {
		if (!SDCardExist())
			return;

		String filepath = null;

		boolean sdcardExist = SDCardExist();
		if (sdcardExist) {
			filepath = FileUtils.getSDCardPath() + FileUtils.path + mobile
					+ FileUtils.suffixname;
		}

		// Measuring with UNSPECIFIED specs gives the view's wanted size even before layout, and
		// the scaling below depends on that size.
		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		imageView.measure(w, h);

		File file = new File(filepath);

		if (file.exists()) {

			Bitmap bm = BitmapFactory.decodeFile(filepath);
			// 图片圆角处理
			Bitmap bitm = ImageUtils.centerSquareScaleBitmap(bm,
					imageView.getMeasuredHeight());
			// The corner radius is half the measured width, so a square whose side equals that
			// width becomes a circle.
			Bitmap output = ImageUtils.getRoundedCornerBitmap(bitm, 0.5f
					* imageView.getMeasuredWidth());
			imageView.setImageBitmap(output);// 将图片放到imageView中
		}

	}
	public static void showLoginHeadImg(ImageView imageView, String mobile) {
		if (!SDCardExist())
			return;
		
		String filepath = null;
		
		boolean sdcardExist = SDCardExist();
		if (sdcardExist) {
			filepath = FileUtils.getSDCardPath() + FileUtils.path + mobile
					+ FileUtils.suffixname;
		}
		
		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		imageView.measure(w, h);
		
		File file = new File(filepath);
		
		if (file.exists()) {
			
			Bitmap bm = BitmapFactory.decodeFile(filepath);
			Bitmap bitm = ImageUtils.centerSquareScaleBitmap(bm,
					imageView.getMeasuredHeight());
			// Same lookup as showHeadImg, but the square crop is shown without rounding.
			imageView.setImageBitmap(bitm);// 将图片放到imageView中
		}
		
	}

}
