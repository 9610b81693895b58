package com.ralvalix.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Head-image helpers: a centred square crop scaled to a size, and rounded corners.
 */
public class ImageUtils {

	/**
	 * The centred square of bitmap, scaled to edgeLength x edgeLength px. A null bitmap or an
	 * edge of 0 or less gives null.
	 */
	public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
		if (null == bitmap || edgeLength <= 0) {
			return null;
		}
		int widthOrg = bitmap.getWidth();
		int heightOrg = bitmap.getHeight();
		int shortEdge = Math.min(widthOrg, heightOrg);
		int xTopLeft = (widthOrg - shortEdge) / 2;
		int yTopLeft = (heightOrg - shortEdge) / 2;
		Bitmap square = Bitmap.createBitmap(bitmap, xTopLeft, yTopLeft, shortEdge, shortEdge);
		return Bitmap.createScaledBitmap(square, edgeLength, edgeLength, true);
	}

	/**
	 * The bitmap with corners rounded by roundPx (half the width gives a circle).
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
