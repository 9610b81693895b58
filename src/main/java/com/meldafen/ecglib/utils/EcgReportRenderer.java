/*
 * Renders an ECG report into a fixed-size white bitmap: a bordered layout with a header band, a
 * red grid, text lines from the patient map and the analysis result, and the lead waveforms.
 * drawReport builds the page and calls drawLeadWave once per lead. Each wave starts with a
 * calibration pulse and is plotted with the pixel factors that computeXScale and computeYScale
 * derive from the static settings. All geometry comes from the public static fields, so changing
 * one moves every drawing that uses it.
 */
package com.meldafen.ecglib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.meldafen.ecglib.model.EcgAnalyzeResponse;

import java.util.Map;

public class EcgReportRenderer {	
	
	public static int imageWidth = 3508;
	public static int imageHeight = 2479;
	
	public static int gridColumns = 55;
	public static int gridRows = 32;
	
	/**
	 * 59.055 px is 5 mm at 300 dpi (5 × 300 / 25.4) and is the spacing of the drawn grid lines.
	 * 11.811 px is 1 mm and is the spacing of the dots and of the calibration pulse steps.
	 */
	public static float smallGridSize = 59.05512f;
	public static float largeGridSize = 11.811024f;

	public static float dpi = 300.0f;
	
	public static float gain = 10.0f;
	public static float paperSpeed = 25.0f;
	public static float calibration = 3.052f;
	public static float sampleRateHz = 250.0f;

	public static final String[] labels = {"", "", "", "", "", "", "", ""};
	
	public static float computeXScale() {
		// Pixels per sample: 25 / 250 = 0.1 mm per sample, times 300 / 25.4 ≈ 11.81 px per mm,
		// gives about 1.18 px.
		float scale = (paperSpeed / sampleRateHz) * (dpi / 25.4f);
		return scale;
	}
	
	public static float computeYScale() {
		// Pixels per raw sample unit: 10 × 3.052 × 11.81 / 1000 ≈ 0.36 px.
		float scale = gain * calibration * (dpi / 25.4f) / 1000.0f;
		return scale;
	}
	
	/**
	 * Draws the lead name above the band, then a calibration pulse, then the wave. y is the
	 * baseline, and values must hold at least 2500 samples.
	 */
	public static void drawLeadWave(short[] values, float x, float y, Canvas canvas, String leadName) {
		Paint textPaint = new Paint();
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(40.0f);
		canvas.drawText(leadName, x + smallGridSize - 10.0f, y - smallGridSize, textPaint);
		
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		Path path = new Path();
		
		// The pulse runs flat for 5 mm, rises 10 mm, stays up for 2 mm and drops back to the
		// baseline, so the wave begins 7 mm right of x.
		path.moveTo(x, y);
		path.lineTo(x + 5 * largeGridSize, y);
		
		path.moveTo(x + 5 * largeGridSize, y);
		path.lineTo(x + 5 * largeGridSize, y - 2 * smallGridSize);
		
		path.moveTo(x + 5 * largeGridSize, y - 2 * smallGridSize);
		path.lineTo(x + 7 * largeGridSize, y - 2 * smallGridSize);
		
		path.moveTo(x + 7 * largeGridSize, y - 2 * smallGridSize);
		path.lineTo(x + 7 * largeGridSize, y);
		
		path.moveTo(x + 7 * largeGridSize, y);
		float xValue = x + 7 * largeGridSize;
		float xScale = computeXScale();
		float yScale = computeYScale();
		// Samples are negated because canvas y grows downward, so positive values plot upward.
		int yMin = -(int)values[0];
		int yMax = yMin;
		int yFirst = yMin;
		int yLast = yFirst;
		xValue += xScale;
		for(int n=1; n<2500; n++) {
			int pos = n;
			float  x1 = (pos + 1 + 0) * xScale + (x + 7 * largeGridSize);
			// A sample whose x position equals the current column joins that column, updating its
			// minimum, maximum and last value. Otherwise the column is drawn as vertical strokes
			// through its first, minimum, maximum and last values, and a new column starts with
			// this sample. This keeps peaks visible when several samples share one pixel column.
			if(x1 == xValue) {
				yLast = -(int)values[n];
				if(yMin > yLast)
					yMin = yLast;
				if(yMax < yLast)
					yMax = yLast;
			} else {
				float y1 = y + (yFirst + 0) * yScale;
				float y2 = y + (yMin + 0) * yScale;
				float y3 = y + (yMax + 0) * yScale;
				float y4 = y + (yLast - 0) * yScale;
				path.lineTo(xValue, y1);
		        path.lineTo(xValue, y2);
		        path.lineTo(xValue, y3);
		        path.lineTo(xValue, y4);
		        yMin = -(int)values[n];
				yMax = yMin;
				yFirst = yMin;
				yLast = yFirst;
				xValue = x1;	
			}
		}
		canvas.drawPath(path, paint);
	}
	
	/*
	 * 绘制心电图表格和波形，返回生成的Bitmap对象
	 */
	public static Bitmap drawReport(short[][] ecgRawData,  Map<String, String> patientInfo, EcgAnalyzeResponse result, boolean wholeReport) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDensity = 150;

		Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.clipRect(0, 0, imageWidth, imageHeight);
		canvas.drawColor(Color.WHITE);

		// 55 columns of 59.055 px take about 3248 px, leaving about 130 px on each side of the
		// 3508 px width.
		float left = (imageWidth - gridColumns * smallGridSize) / 2.0f;
		// 纵向共38格：4格表头，32格波形区，2格页脚
		float top = (imageHeight - 38 * smallGridSize) / 2.0f;
		float top1 = top + smallGridSize * 4;
		float top2 = top1 + gridRows * smallGridSize;
		float right = left + gridColumns * smallGridSize;
		
		// The outer border, the lines closing the header band and the waveform area, and the
		// footer box below them.
		Path path = new Path();
		path.moveTo(left, top);
		path.lineTo(right, top);
		path.moveTo(left, top);
		path.lineTo(left, top2);
		path.moveTo(right, top);
		path.lineTo(right, top2);

		path.moveTo(left, top1);
		path.lineTo(right, top1);		
		path.moveTo(left, top2);
		path.lineTo(right, top2);

		path.moveTo(left, top2);
		path.lineTo(left, top2 + 2 * smallGridSize);		
		path.moveTo(left, top2 + 2 * smallGridSize);
		path.lineTo(right, top2 + 2 * smallGridSize);		
		path.moveTo(right, top2);
		path.lineTo(right, top2 + 2 * smallGridSize);
		
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		canvas.drawPath(path, paint);

		canvas.save();
		canvas.restore();
	
		int fillColor = Color.rgb(0xFB, 0x4A, 0x52);
		Color.argb(0x50, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor));

		Paint pnt = new Paint();
		pnt.setStrokeWidth(1);
		pnt.setStyle(Paint.Style.STROKE);
		pnt.setColor(fillColor);
		
		float curX = left;
		// gridColumns + 1 = 56 vertical lines bound the 55 columns of the waveform area.
		for(int c=1; c<=gridColumns + 1; c++) {
			canvas.drawLine(curX, top1, curX, top2, pnt);
			curX += smallGridSize;			
		}
		float curY = top1;
		// 33 horizontal lines bound the 32 rows. Inside each of the first 32 rows, four rows of
		// 1-px dots mark every 1 mm, skipping every fifth position, where a grid line already
		// runs.
		for(int r=1; r<=33; r++) {
			canvas.drawLine(left, curY, right, curY, pnt);

			if(r != 33) {
				for(int t=1; t<5; t++) {
					for(int k=1; k<gridColumns * 5; k++) {
						if(k % 5 == 0)
							continue;
						canvas.drawRect(left + k * 11.811024f, curY + t * 11.811024f,
							left + k * 11.811024f + 1, curY + t * 11.811024f + 1, pnt);
					}
				}
			}
			curY += smallGridSize;
		}	
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		p.setTextSize(30.0f);
		
		TextPaint tp = new TextPaint();
		tp.setARGB(0, 0, 0, 1);
        tp.setTextSize(30.0f);
        
        String patientInfoLine = String.format("", patientInfo.get(""),
        		patientInfo.get(""), DateTimeUtils.getDateTime());
        // top1 − 4 × smallGridSize equals top, so this line sits 10 px above the border.
        canvas.drawText(patientInfoLine, left, top1 - smallGridSize * 4 - 10, p);
        
        String secondLine = "";        
        canvas.drawText(secondLine, right - 300, top1 - smallGridSize * 4 - 10, p);

        String footerText = "";       
        canvas.drawText(footerText, left, top2 + smallGridSize * 2.5f, p);
        
		p.setTextSize(40.0f);
		String resultText;
		resultText = "" + patientInfo.get("");	
        canvas.drawText(resultText, left + smallGridSize, top1 - smallGridSize * 4 + smallGridSize, p);
        resultText = "" + patientInfo.get("");	
        canvas.drawText(resultText, left + smallGridSize, top1 - smallGridSize * 4 + smallGridSize + 50, p);
        resultText = "" + patientInfo.get("age");	
        canvas.drawText(resultText, left + smallGridSize, top1 - smallGridSize * 4 + smallGridSize + 100, p);

        resultText = String.format("", result.getHeartRate(), 
        		result.getPwaveT(), result.getQRSwaveT());
        canvas.drawText(resultText, left + smallGridSize + 700, top1 - smallGridSize * 4 + smallGridSize, p);
        resultText = String.format("", result.getPR(), result.getQT(), result.getQTc());    
        canvas.drawText(resultText, left + smallGridSize + 700, top1 - smallGridSize * 4 + smallGridSize + 50, p);
        resultText = String.format("", result.getPwaveAxis(), result.getRwaveAxis(), result.getTwaveAxis() );  
        canvas.drawText(resultText, left + smallGridSize + 700, top1 - smallGridSize * 4 + smallGridSize + 100, p);
      
        // drawText draws a single line, so newlines are removed from the diagnosis text first.
        if(result.getDGSResult() != null && !"".equals(result.getDGSResult())) {
        	String s = result.getDGSResult().replace("\n", "");
        	canvas.drawText(s, left + smallGridSize + 1900, top1 - smallGridSize * 4 + smallGridSize, p);
        }
		
        p.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		resultText = "";
       	canvas.drawText(resultText, left + smallGridSize + 600, top1 - smallGridSize * 4 + smallGridSize, p);
        resultText = "";
       	canvas.drawText(resultText, left + smallGridSize + 1800, top1 - smallGridSize * 4 + smallGridSize, p);

        resultText = "";
        canvas.drawText(resultText, left + smallGridSize, top2 + 50, p);
    
		float leadsStartY = top1;
		// In the whole report, 8 leads sit in bands 4 rows high with the baseline 2 rows down; for
		// example, lead 7 sits 30 rows below top1. Otherwise the first 3 leads sit in bands 8 rows
		// high with the baseline 6 rows down; for example, lead 2 sits 22 rows below top1.
		if(wholeReport) {
	        for(int s=0; s<8; s++) {
	        	float startY = leadsStartY + 4 * s * smallGridSize + 2 * smallGridSize;
	        	short[] values = ecgRawData[s];
	        	drawLeadWave(values, left, startY, canvas, labels[s]);
	        }	
		} else {
			for(int s=0; s<3; s++) {
	        	float startY = leadsStartY + 8 * s * smallGridSize + 6 * smallGridSize;
	        	short[] values = ecgRawData[s];
	        	drawLeadWave(values, left, startY, canvas, "");
	        }
		}
		canvas.save();
		canvas.restore();
		
		return bitmap;
	}
}
