/*
 * Draws a blood-glucose chart in one of two modes picked at construction: mode 0 paints only the
 * left axis labels (0.0 to 12.0 mmol/L) and seven horizontal grid lines, while any other mode
 * plots the readings from updateData as a connected line with a shaded area, per-reading marker
 * images and an optional popup bubble for the selected reading. onMeasure derives the plot area
 * that draw uses to map each value and position to pixels. draw stores each point's screen
 * position in pitList, and onTouchEvent reads those positions back to hit-test taps. A tap, or
 * onIndexClick, changes dataIndex and triggers a redraw that highlights that reading.
 */
package com.ralvalix.draw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.view.MotionEvent;
import android.view.View;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.bs.BsData;
import com.ralvalix.nozzle.ScrollViewListener;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GlucoseThreadView extends View {
	private static final String TAG = "GlucoseThreadView";
	private float height;
	private float width;

	/**
	 * Vertical offset in pixels of the 12.0 grid line from the top of the view; value 12 maps here
	 * and value 0 maps to YTOPSPACE + layoutheight.
	 */
	private float YTOPSPACE = 30.0f;
	private float layoutwidth;
	private float layoutheight;

	private Paint paintY;
	/**
	 * Pixel gap between neighbouring grid lines, each step being 2 mmol/L; set in onMeasure.
	 */
	private float ySpace = 0f;
	/**
	 * Pixel size that the normal marker images and the two popup pointer images are scaled to.
	 */
	private static final int circleWH = 20;
	/**
	 * Pixel size of the enlarged marker images drawn for the selected reading.
	 */
	private static final int circledWH = 32;

	
	private List<BsData> dataList;
	private Paint paint_7;
	private Paint paint_circle;
	private Paint paint_two;
	private Paint paint_shawow;
	private Paint paint_showline;
	private Paint paint_value1;
	private Paint paint_value2;
	/**
	 * Position in dataList of the selected reading; -1 means none, which suppresses both the
	 * highlight and the popup.
	 */
	private int dataIndex = -1;

	private Bitmap rawBitmap_h = null;
	private Bitmap rawBitmap_o = null;
	private Bitmap rawBitmap_l = null;
	private Bitmap rawBitmap_no = null;
	
	private Bitmap rawBitmap_hf = null;
	private Bitmap rawBitmap_of = null;
	private Bitmap rawBitmap_lf = null;
	private Bitmap rawBitmap_nof = null;
	
	private Bitmap rawBitmap_smalpi = null;
	private Bitmap rawBitmap_smalpi2 = null;
	private Bitmap rawBitmap_bg = null;

	

	/**
	 * Only index 1 of start_y and end_y is read or written: the y of the current point and of the
	 * one it connects to.
	 */
	private float [] start_y= new float[3];
	private float start_x = 0.0f;
	private float [] end_y = new float[3];
	private float end_x = 0.0f;
	private int showType = 0;
	private boolean showPop = false;

	/**
	 * One screen slot per reading, in left-to-right drawing order, so slot size-1-i holds reading
	 * i; filled by draw and read by the touch and popup code.
	 */
	private List<pit> pitList;
	private float distance = 0.0f;
	private float oldline_x = 0f;
	private float oldline_y = 0f;
	private int movecenterline = 0;
	/**
	 * Reading index hit on ACTION_DOWN, kept until ACTION_UP decides whether the gesture was a
	 * tap.
	 */
	private int tmpIndex = 0;

	
	/**
	 * showType 0 gives the axis-only mode; any other value gives the data-plot mode.
	 */
	public GlucoseThreadView(Context context, int showType) {
		super(context);
		this.showType = showType;
		init();
		initPaint();
		initBitmap();
	}

	private void init() {
		pitList = new ArrayList<pit>();
		showPop = false;
	}

	private void initPaint() {
		paintY = new Paint(Paint.FILTER_BITMAP_FLAG);
		paintY.setStrokeWidth(1);
		paintY.setColor(Color.BLACK);
		paintY.setAntiAlias(true);
		paintY.setTextAlign(Paint.Align.RIGHT);
		paintY.setTextSize(10);

		paint_7 = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_7.setAntiAlias(true);
		paint_7.setStrokeWidth(0.3f);
		paint_7.setColor(Color.WHITE);

		paint_circle = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_circle.setStyle(Paint.Style.STROKE);
		paint_circle.setStrokeWidth(1);
		paint_circle.setColor(Color.rgb(159, 174, 221));
		paint_circle.setAntiAlias(true);
		paint_circle.setDither(true);

		paint_two = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_two.setStyle(Paint.Style.STROKE);
		paint_two.setStrokeWidth(1);
		paint_two.setColor(Color.WHITE);
		paint_two.setAntiAlias(true);

		paint_shawow = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_shawow.setStyle(Paint.Style.FILL);
		paint_shawow.setStrokeWidth(2);
		paint_shawow.setColor(Color.rgb(159, 174, 221));
		paint_shawow.setAntiAlias(true);
		paint_shawow.setAlpha(100);

		paint_showline = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_showline.setStrokeWidth(3);
		paint_showline.setColor(Color.WHITE);
		
		float[] intervals = new float[] { 8, 8, 8, 8 };
		// Dashes of 8 px on and 8 px off, starting one pixel into the pattern, for the vertical
		// selection line.
		PathEffect effects = new DashPathEffect(intervals, 1);
		paint_showline.setPathEffect(effects);
		paint_showline.setAntiAlias(true);

		paint_value1 = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_value1.setStrokeWidth(1);
		paint_value1.setColor(Color.rgb(51, 102, 153));
		paint_value1.setAntiAlias(true);
		paint_value1.setTextSize(30);

		paint_value2 = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_value2.setStrokeWidth(1);
		paint_value2.setColor(Color.BLACK);
		paint_value2.setAntiAlias(true);
		paint_value2.setTextSize(20);
	}

	
	/**
	 * Each image is decoded and then rescaled, so the markers always have a fixed pixel size
	 * whatever the resource's size; the null checks let a second call keep the bitmaps it already
	 * has.
	 */
	private void initBitmap() {
		if (rawBitmap_o == null) {
			rawBitmap_o = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvi);
			rawBitmap_o = Bitmap.createScaledBitmap(rawBitmap_o, circleWH,
					circleWH, true);
		}
		if (rawBitmap_h == null) {
			rawBitmap_h = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvh);
			rawBitmap_h = Bitmap.createScaledBitmap(rawBitmap_h, circleWH,
					circleWH, true);
		}
		if (rawBitmap_l == null) {
			rawBitmap_l = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpv_l);
			rawBitmap_l = Bitmap.createScaledBitmap(rawBitmap_l, circleWH,
					circleWH, true);
		}
		if (rawBitmap_no == null) {
			rawBitmap_no = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpv_no);
			rawBitmap_no = Bitmap.createScaledBitmap(rawBitmap_no, circleWH,
					circleWH, true);
		}
		if (rawBitmap_of == null) {
			rawBitmap_of = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvifd);
			rawBitmap_of = Bitmap.createScaledBitmap(rawBitmap_of, circledWH,
					circledWH, true);
		}
		if (rawBitmap_hf == null) {
			rawBitmap_hf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvhfd);
			rawBitmap_hf = Bitmap.createScaledBitmap(rawBitmap_hf, circledWH,
					circledWH, true);
		}
		if (rawBitmap_lf == null) {
			rawBitmap_lf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpv_lfd);
			rawBitmap_lf = Bitmap.createScaledBitmap(rawBitmap_lf, circledWH,
					circledWH, true);
		}
		if (rawBitmap_nof == null) {
			rawBitmap_nof = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvnofd);
			rawBitmap_nof = Bitmap.createScaledBitmap(rawBitmap_nof, circledWH,
					circledWH, true);
		}
		if (rawBitmap_smalpi == null) {
			rawBitmap_smalpi = BitmapFactory.decodeResource(getResources(),
					R.drawable.smalpi);
			rawBitmap_smalpi = Bitmap.createScaledBitmap(rawBitmap_smalpi, circleWH,
					circleWH, true);
		}
		if (rawBitmap_smalpi2 == null) {
			rawBitmap_smalpi2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.smalpi2);
			rawBitmap_smalpi2 = Bitmap.createScaledBitmap(rawBitmap_smalpi2, circleWH,
					circleWH, true);
		}
		if (rawBitmap_bg == null) {
			rawBitmap_bg = BitmapFactory.decodeResource(getResources(),
					R.drawable.input_box_code_bg);
			rawBitmap_bg = Bitmap.createScaledBitmap(rawBitmap_bg, 200,
					100, true);
		}
	}

	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		LogUtils.jkez(TAG, "onLayout...");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		height = MeasureSpec.getSize(heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		// The plot spans width minus 140 px horizontally and height minus 40 px vertically; for
		// example a 540 x 400 view gives 400 x 360, so ySpace is 60.
		layoutwidth = width - 140f;
		layoutheight = height - 20f*2;

		setMeasuredDimension((int) width, (int) height);

		LogUtils.jkez(TAG, "onMeasure...w:" + width
				+ " h: " + height);
		ySpace = layoutheight / 6f;
		// Only the axis-mode instance reports its measured size to the listener.
		if (listener != null && showType == 0) {
			listener.onMeasureFinish(width, height);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		LogUtils.jkez(TAG, "draw...");
		
		// In data mode dataList must already have been set through updateData, because draw reads
		// its size without a check.
		if (showType == 0) {
			drawY(canvas);
			draw7Line(canvas);
		} else {
			int size = dataList.size();
			if (size == 0) {
				return;
			}
			// A single reading has no neighbour to connect to, so only its marker is drawn at x =
			// 15.
			if (1 == size) {
				start_x = 15f;
				float tmpF = StringUtils.stringToFloat(dataList.get(0).getResult());
				if (tmpF > 12f) {
					start_y[1] = 15f;
				} else {
					// Maps a value onto the 0..12 scale: with layoutheight 360 a value of 6 gives
					// 30 + 6 * 360 / 12 = 210; any value above 12 is pinned to y = 15, just above
					// the top line.
					start_y[1] = YTOPSPACE + (12f - tmpF) * layoutheight / 12f;
				}
				showCircle(canvas, 0);
				pitList.get(0).x = start_x;
				pitList.get(0).y = start_y[1];
			}else {
			// Walks from the last reading to the first, so the last reading lands at the left edge
			// (x = 15) and reading 0 at the right edge (x = layoutwidth + 15).
			for (int i =  size - 1;  i >= 0; i--) {
				if (i == size - 1) {
					start_x = 15f;
				} else {
					// Readings are spread evenly: with layoutwidth 400 and five readings, i = 3
					// gives 400 / 4 * 1 + 15 = 115.
					start_x =  layoutwidth / (size - 1) * ( size - i - 1)
							+ 15f;
				}
				float tmpF = StringUtils.stringToFloat(dataList.get(i).getResult());
				if (tmpF > 12f) {
					start_y[1] = 15f;
				} else {
					start_y[1] = YTOPSPACE + (12f - tmpF) * layoutheight / 12f;
				}
				// end_x and end_y point to reading i - 1, which is the next point to the right;
				// for i = 0 they keep the values from the previous pass, which are already reading
				// 0's position, so its segment and shading shrink to nothing.
				if (i > 0) {
					float tmpF2 = StringUtils.stringToFloat(dataList.get(i - 1).getResult());
					if (tmpF2 > 12f) {
						end_y[1] = 15f;
					} else {
						end_y[1] = YTOPSPACE + (12f - tmpF2) * layoutheight / 12f;
					}
					end_x = layoutwidth / (size - 1) * ( size - i -1 + 1) + 15f;
				}
				canvas.drawLine(start_x, start_y[1], end_x, end_y[1],  paint_two);
				// The shaded area is a quadrilateral running from the segment down to the bottom
				// edge of the view.
				Path path = new Path();
				path.moveTo(end_x, end_y[1]);
				path.lineTo(start_x, start_y[1]);
				path.lineTo(start_x, height);
				path.lineTo(end_x, height);
				path.close();
				canvas.drawPath(path, paint_shawow);

				// showCircle reads start_x and start_y, so it has to run after they are set for
				// this reading.
				showCircle(canvas, i);
				pitList.get( size - 1 - i).x = start_x;
				pitList.get( size - 1 - i).y = start_y[1];
			}
			}
			
			// The popup is drawn after every point, so it sits on top of the line and the markers.
			showPopWin(canvas, size);
			
		}
	}

	private void draw7Line(Canvas canvas) {
		// Seven lines from YTOPSPACE to YTOPSPACE + 6 * ySpace line up with the labels drawn by
		// drawY.
		for (int i = 0; i < 7; i++) {
			canvas.drawLine(40, YTOPSPACE + ySpace * i, width - 10,
					YTOPSPACE + ySpace * i, paint_7);
		}
	}


	private void drawY(Canvas canvas) {
		paintY.setTextSize(10);
		canvas.drawText("(mmol/L)", 42, YTOPSPACE/2f, paintY);
		paintY.setTextSize(15);
		// Labels are right-aligned at x = 30 and lowered 5 px to sit roughly centred on their grid
		// line.
		canvas.drawText("12.0", 30, YTOPSPACE + 5f, paintY);
		canvas.drawText("10.0", 30, YTOPSPACE + ySpace + 5f, paintY);
		canvas.drawText("8.0", 30, YTOPSPACE + ySpace * 2f  + 5f, paintY);
		canvas.drawText("6.0", 30, YTOPSPACE + ySpace * 3f + 5f, paintY);
		canvas.drawText("4.0", 30, YTOPSPACE + ySpace * 4f  + 5f, paintY);
		canvas.drawText("2.0", 30, YTOPSPACE + ySpace * 5f + 5f, paintY);
		canvas.drawText("0.0", 30, YTOPSPACE + ySpace * 6f + 5f, paintY);
	}

	
	private void showCircle(Canvas canvas, int indexS) {
		// getRestype values 0, 1 and 2 each pick their own image, and every other value falls back
		// to the fourth one.
		int imgtype= dataList.get(indexS).getRestype();
		if (dataIndex == indexS) {
			if (showPop) {
				canvas.drawLine(start_x, 0, start_x, height, paint_showline);
			}
			if (imgtype == 0) {
				// The 32 px selected images are offset by 18 px rather than 16, so they sit
				// slightly up and left of the point.
				canvas.drawBitmap(rawBitmap_lf, start_x - 18f, start_y[1] - 18f, paint_circle);
			} else if (imgtype == 1) {
				canvas.drawBitmap(rawBitmap_of, start_x - 18f, start_y[1] - 18f, paint_circle);
			} else if (imgtype == 2) {
				canvas.drawBitmap(rawBitmap_hf, start_x - 18f, start_y[1] - 18f, paint_circle);
			} else {
				canvas.drawBitmap(rawBitmap_nof, start_x - 18f, start_y[1] - 18f, paint_circle);
			}
			
		}else {
			if (imgtype == 0) {
				// circleWH / 2 is integer division, giving 10, which centres the 20 px image on
				// the point.
				canvas.drawBitmap(rawBitmap_l, start_x - circleWH / 2, start_y[1] - circleWH / 2, paint_circle);
			} else if (imgtype == 1) {
				canvas.drawBitmap(rawBitmap_o, start_x - circleWH / 2, start_y[1] - circleWH / 2, paint_circle);
			} else if (imgtype == 2) {
				canvas.drawBitmap(rawBitmap_h, start_x - circleWH / 2, start_y[1] - circleWH / 2, paint_circle);
			} else {
				canvas.drawBitmap(rawBitmap_no, start_x - circleWH / 2, start_y[1] - circleWH / 2, paint_circle);
			}
			
			
		}
	}

	private void showPopWin(Canvas canvas, int size){
		if (showPop && dataIndex >= 0) {
			// Converts the dataList index into its pitList slot; slot 0 is the leftmost point,
			// where the bubble is shifted less to the left so it stays inside the view.
			int index = size - 1 - dataIndex;
			if (index == 0) {
				// The bubble reaches 130 px (26 * 5) above the point, so when the point is closer
				// to the top than that, for example at y = 100, the bubble is flipped below it
				// with the other pointer image.
				if (pitList.get(index).y - 5 * 26 < 0) {
					canvas.drawBitmap(rawBitmap_smalpi2, pitList.get(index).x - 10, pitList.get(index).y + 15,
							paint_circle);
					canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x - 30, pitList.get(index).y + 7* 5f,
							paint_circle);
					canvas.drawText(dataList.get(dataIndex).getResult() + "mmol/L", pitList.get(index).x - 15, pitList.get(index).y + 14 * 5f,
							paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex).getTime()), pitList.get(index).x - 15, pitList.get(index).y + 22 * 5f,
							paint_value2);
				} else {
					canvas.drawBitmap(rawBitmap_smalpi, pitList.get(index).x - 10, pitList.get(index).y - 7 * 5f,
							paint_circle);
					canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x - 30, pitList.get(index).y - 26 * 5f,
							paint_circle);
					canvas.drawText(dataList.get(dataIndex).getResult() + "mmol/L", pitList.get(index).x - 15, pitList.get(index).y - 19 * 5f,
							paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex).getTime()), pitList.get(index).x - 15, pitList.get(index).y - 11 * 5f,
							paint_value2);
				}
			} else {
				if (pitList.get(index).y - 5 * 26 < 0) {
					canvas.drawBitmap(rawBitmap_smalpi2, pitList.get(index).x - 10, pitList.get(index).y + 15,
							paint_circle);
					canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x - 95, pitList.get(index).y + 7 * 5f,
							paint_circle);
					canvas.drawText(dataList.get(dataIndex).getResult() + "mmol/L", pitList.get(index).x - 85, pitList.get(index).y + 14 * 5f,
							paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex).getTime()), pitList.get(index).x - 80, pitList.get(index).y + 22 * 5f,
							paint_value2);
				} else {
					canvas.drawBitmap(rawBitmap_smalpi, pitList.get(index).x - 10, pitList.get(index).y - 7 * 5f,
							paint_circle);
					canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x - 95, pitList.get(index).y - 26 * 5f,
							paint_circle);
					canvas.drawText(dataList.get(dataIndex).getResult() + "mmol/L", pitList.get(index).x - 85, pitList.get(index).y - 19 * 5f,
							paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex).getTime()), pitList.get(index).x - 80, pitList.get(index).y - 11 * 5f,
							paint_value2);
				}
			}

		}
	}
	
	/**
	 * Expects str to be at least 11 characters long: keeps characters 0-3, 5-6 and 8-9 joined by
	 * dots, then a space and the text from index 11, cut off at index 19.
	 */
	private String getTimeText(String str) {
		String ret = str.substring(0, 4) + "." + str.substring(5, 7) + "."
				+ str.substring(8, 10) + " "
				+ str.substring(11, str.length() <= 19 ? str.length() : 19);
		return ret;
	}

	public void darwBSE() {
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true in data mode keeps this view receiving the gesture, so the ACTION_UP that
		// follows the ACTION_DOWN arrives here; axis mode returns false and takes no touches.
		if (showType != 0) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				LogUtils.jkez(TAG, "ACTION_DOWN");
				oldline_x = event.getX();
				oldline_y = event.getY();
				movecenterline = 0;
				int size = dataList.size();
				// The hit test uses the same x formula as draw and the y that draw stored, so it
				// needs at least one draw since the last updateData; a reading counts as hit when
				// the touch is within 60 px of it on both axes, and the first hit wins.
				for (int i =0;i<size;i++) {
					float pY = pitList .get(size - 1 - i).y;
					if (dataList.size() == 1) {
						distance = 15f;
					}else {
						distance = layoutwidth / (dataList.size() - 1) * ( size - 1 - i) + 15f;
					}
					if ((distance + 60f > event.getX())
							&& (distance - 60f < event.getX())
							&& (pY - 60f < event.getY())
							&& (pY + 60f > event.getY())) {
						
						movecenterline = 1;
						tmpIndex = i;
						break;
					}
				}

				break;
			case MotionEvent.ACTION_UP:
				
				LogUtils.jkez(TAG, "movecenterline is " + movecenterline);
				// a tap selects the point only if the finger barely moved
				if (oldline_x - 10 < event.getX()
						&& event.getX() < oldline_x + 10
						&& oldline_y - 10 < event.getY()
						&& event.getY() < oldline_y + 10 && movecenterline == 1) {
					// The selection changes only when the finger lifted within 10 px of where it
					// went down and the down landed on a point.
					dataIndex = tmpIndex;
					if (indexlistener != null) {
						indexlistener.OnClick(dataIndex);
					}
					invalidate();
				}
				break;
			default:
				break;
			}
			return true;
		}
		return false;
	}

	public void updateData(List<BsData> data) {
		dataList = data;
		// An empty list replaces dataList but leaves pitList and the selection as they were; draw
		// then returns early without plotting.
		if (dataList.size() != 0 ) {
			pitList.clear();
			for (int i = 0; i < dataList.size(); i++) {
				pit xy = new pit();
				pitList.add(xy);
			}
			// Each new dataset clears the selection, since the old index could point to a
			// different reading.
			dataIndex = -1;
			invalidate();
		}
	}

	public void setShowPop(boolean b) {
		showPop = b;
	}

	/**
	 * After this runs the view must not be drawn again, because drawing a recycled Bitmap throws.
	 */
	public void recycleBitmap() {
		if (rawBitmap_o != null && !rawBitmap_o.isRecycled()) {
			rawBitmap_o.recycle();
		}
		if (rawBitmap_h != null && !rawBitmap_h.isRecycled()) {
			rawBitmap_h.recycle();
		}
		if (rawBitmap_l != null && !rawBitmap_l.isRecycled()) {
			rawBitmap_l.recycle();
		}
		if (rawBitmap_no != null && !rawBitmap_no.isRecycled()) {
			rawBitmap_no.recycle();
		}
		if (rawBitmap_of != null && !rawBitmap_of.isRecycled()) {
			rawBitmap_of.recycle();
		}
		if (rawBitmap_hf != null && !rawBitmap_hf.isRecycled()) {
			rawBitmap_hf.recycle();
		}
		if (rawBitmap_lf != null && !rawBitmap_lf.isRecycled()) {
			rawBitmap_lf.recycle();
		}
		if (rawBitmap_nof != null && !rawBitmap_nof.isRecycled()) {
			rawBitmap_nof.recycle();
		}
		if (rawBitmap_smalpi != null && !rawBitmap_smalpi.isRecycled()) {
			rawBitmap_smalpi.recycle();
		}
		if (rawBitmap_smalpi2 != null && !rawBitmap_smalpi2.isRecycled()) {
			rawBitmap_smalpi2.recycle();
		}
		if (rawBitmap_bg != null && !rawBitmap_bg.isRecycled()) {
			rawBitmap_bg.recycle();
		}
		System.gc();
	}

	private class pit {
		float x;
		float y;
	}

	/**
	 * Sets the selection from outside without calling indexlistener, unlike a tap.
	 */
	public void onIndexClick(int stop) {
		dataIndex = stop;
		invalidate();
	}
	public interface GlucoseTreadListener {
		void onMeasureFinish(float w, float h);
	}

	private GlucoseTreadListener listener;

	public void setGlucoseTreadLister(GlucoseTreadListener l) {
		listener = l;
	}
	
	private ScrollViewListener.IndexOnClickListener indexlistener;
	public void setIndexOnClickListener(ScrollViewListener.IndexOnClickListener l) {
		this.indexlistener = l;
	}
}
