/*
 * Draws body-measurement readings in one of two modes fixed at construction. Mode 0 paints only a
 * seven-line grid with Y-axis labels. Any other mode plots one FatType's readings as a shaded
 * polyline with state icons. updateData computes and clamps the Y range, allots one pit per
 * reading, builds the labels and invalidates. draw maps readings to points stored in pitList,
 * which showPopWin and the onTouchEvent hit test then read. onMeasure must run first because
 * ySpace and layoutwidth come from it, and chart mode needs updateData beforehand because draw
 * reads dataList directly.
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
import com.ralvalix.cloudsg.fat.FatAdapter.FatType;
import com.ralvalix.cloudsg.fat.FatData;
import com.ralvalix.nozzle.ScrollViewListener;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 体测视图
 */
public class FatThreadView extends View {

	private static final String TAG = "HumanThreadView";
	/**
	 * Side in pixels of the unselected state icons; the selected ones use circledWH.
	 */
	private static final int circleWH = 20;
	private static final int circledWH = 32;
	/**
	 * Y of the top grid line; the Y unit label sits at half this value.
	 */
	private float YTOPSPACE = 30;
	/**
	 * Gap between grid lines, set in onMeasure as one sixth of layoutheight, so the seven lines
	 * span layoutheight exactly.
	 */
	private float ySpace = 0;
	/**
	 * Position in dataList of the selected reading; -1 means none, and updateData resets it to -1.
	 */
	private int dataIndex = -1;
	/**
	 * Icons for a reading's state, chosen by showCircle: the plain ones are scaled to circleWH,
	 * the ones ending in f to circledWH for the selected reading.
	 */
	private Bitmap rawBitmap_h = null;
	private Bitmap rawBitmap_o = null;
	private Bitmap rawBitmap_l = null;
	private Bitmap rawBitmap_s = null;
	private Bitmap rawBitmap_hf = null;
	private Bitmap rawBitmap_of = null;
	private Bitmap rawBitmap_lf = null;
	private Bitmap rawBitmap_sf = null;
	/**
	 * Bubble pointers and the 200x100 bubble background drawn by showPopWin.
	 */
	private Bitmap rawBitmap_smalpi = null;
	private Bitmap rawBitmap_smalpi2 = null;
	private Bitmap rawBitmap_bg = null;
	/**
	 * Only slot 1 of start_y and end_y is used; start_* and end_* hold the current segment's two
	 * ends while draw runs, and showCircle reads start_x and start_y[1] from these fields.
	 */
	private float[] start_y = new float[3];
	private float start_x = 0;
	private float[] end_y = new float[3];
	private float end_x = 0;
	private Paint paintY;
	private Paint paint_7;
	private Paint paint_circle;
	private Paint paint_two;
	private Paint paint_shawow;
	private Paint paint_showline;
	private Paint paint_value1;
	private Paint paint_value2;

	private String yUnit = "(kg)";
	private int showType = 0; // 0:7条线， 1:统计图
	private float SPLEFT = 15;
	/**
	 * Readings above this value do not raise yArea.maxY in YValueArea; draw pins them at y =
	 * SPLEFT, above the top line.
	 */
	private float WARNDATA = 180;
	/**
	 * Clamp bounds applied by updateData to the Y range.
	 */
	private static final int showMAX = 180;
	private static final int showMIN = 40;
	/**
	 * Right edge of the Y-axis labels, since paintY aligns text right.
	 */
	private float YNUMWIDTH = 35;

	/**
	 * When true, the selected reading gets a dashed vertical line and a value bubble; set by
	 * setShowPop and read on the next draw.
	 */
	private boolean showPop = false;

	private ValueArea yArea;
	/**
	 * X of a candidate point during the ACTION_DOWN hit test.
	 */
	private float distance = 0;
	private float oldline_x = 0;
	private float oldline_y = 0;
	/**
	 * Set to 1 when ACTION_DOWN lands within 60 px of a point, whose index is kept in tmpIndex
	 * until ACTION_UP.
	 */
	private int movecenterline = 0;
	private int tmpIndex = 0;

	private float height;
	private float width;
	private float layoutwidth;
	private float layoutheight;

	/**
	 * One pit per reading, ordered left to right, so pitList.get(size - 1 - i) holds reading i;
	 * YValueArea allocates them and draw fills in their coordinates.
	 */
	private List<pit> pitList;

	private String yText1;
	private String yText2;
	private String yText3;
	private String yText4;
	private String yText5;
	private String yText6;

	private FatType fatType;
	private List<FatData> dataList;

	/**
	 * Value range mapped onto the five bands between the top grid line and the sixth.
	 */
	private class ValueArea {
		float maxY;
		float minY;
	}

	private class pit {
		float x;
		float y;
	}

	private ScrollViewListener.IndexOnClickListener indexlistener;

	/**
	 * Called from onMeasure with the view size, only in mode 0.
	 */
	public interface FatTreadListener {
		public void onMeasureFinish(float width, float height);
	}

	private FatTreadListener listener;

	/**
	 * type becomes showType; 0 draws the grid only, anything else the chart with touch selection.
	 */
	public FatThreadView(Context context, int type) {
		super(context);
		this.showType = type;
		// pitList and yArea must exist before updateData and draw run; the bitmaps are decoded
		// once here.
		init();
		initPaint();
		initBitmap();
	}

	private void init() {
		pitList = new ArrayList<FatThreadView.pit>();
		if (null == yArea) {
			yArea = new ValueArea();
		}
	}

	private void initPaint() {
		paintY = new Paint(Paint.DITHER_FLAG);
		paintY.setStrokeWidth(1f);
		paintY.setColor(Color.BLACK);
		paintY.setAntiAlias(true);
		paintY.setTextAlign(Paint.Align.RIGHT);
		paintY.setTextSize(10.0f);

		paint_7 = new Paint(Paint.DITHER_FLAG);
		paint_7.setAntiAlias(true);
		paint_7.setStrokeWidth(0.3f);
		paint_7.setColor(Color.WHITE);

		paint_circle = new Paint(Paint.DITHER_FLAG);
		paint_circle.setStyle(Paint.Style.STROKE);
		paint_circle.setStrokeWidth(1f);
		paint_circle.setColor(Color.rgb(159, 174, 221));
		paint_circle.setAntiAlias(true);
		paint_circle.setDither(true);

		paint_two = new Paint(Paint.DITHER_FLAG);
		paint_two.setStyle(Paint.Style.STROKE);
		paint_two.setStrokeWidth(1f);
		paint_two.setColor(Color.WHITE);
		paint_two.setAntiAlias(true);

		paint_shawow = new Paint(Paint.DITHER_FLAG);
		paint_shawow.setStyle(Paint.Style.FILL);
		paint_shawow.setStrokeWidth(2f);
		paint_shawow.setColor(Color.rgb(159, 174, 221));
		paint_shawow.setAntiAlias(true);
		paint_shawow.setAlpha(100);

		paint_showline = new Paint(Paint.DITHER_FLAG);
		paint_showline.setStrokeWidth(3f);
		paint_showline.setColor(Color.WHITE);
		// Dashes and gaps of 8 px each, with phase 1.
		PathEffect effects = new DashPathEffect(new float[] { 8, 8, 8, 8 }, 1);
		paint_showline.setPathEffect(effects);

		paint_showline.setAntiAlias(true);

		paint_value1 = new Paint(Paint.DITHER_FLAG);
		paint_value1.setStrokeWidth(1f);
		paint_value1.setColor(Color.rgb(51, 102, 153));
		paint_value1.setAntiAlias(true);
		paint_value1.setTextSize(30);

		paint_value2 = new Paint(Paint.DITHER_FLAG);
		paint_value2.setStrokeWidth(1f);
		paint_value2.setColor(Color.BLACK);
		paint_value2.setAntiAlias(true);
		paint_value2.setTextSize(20);
	}

	/**
	 * Decodes each drawable and scales it; the null checks skip any bitmap already set, including
	 * one recycled by recycleBitmap, since recycling leaves the field non-null.
	 */
	private void initBitmap() {
		// 初始化图片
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
		if (rawBitmap_s == null) {
			rawBitmap_s = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvs);
			rawBitmap_s = Bitmap.createScaledBitmap(rawBitmap_s, circleWH,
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
		if (rawBitmap_sf == null) {
			rawBitmap_sf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvsfd);
			rawBitmap_sf = Bitmap.createScaledBitmap(rawBitmap_sf, circledWH,
					circledWH, true);
		}
		if (rawBitmap_smalpi == null) {
			rawBitmap_smalpi = BitmapFactory.decodeResource(getResources(),
					R.drawable.smalpi);
			rawBitmap_smalpi = Bitmap.createScaledBitmap(rawBitmap_smalpi, 20,
					20, true);
		}
		if (rawBitmap_smalpi2 == null) {
			rawBitmap_smalpi2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.smalpi2);
			rawBitmap_smalpi2 = Bitmap.createScaledBitmap(rawBitmap_smalpi2, 20,
					20, true);
		}
		if (rawBitmap_bg == null) {
			rawBitmap_bg = BitmapFactory.decodeResource(getResources(),
					R.drawable.input_box_code_bg);
			rawBitmap_bg = Bitmap.createScaledBitmap(rawBitmap_bg, 200, 100,
					true);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		LogUtils.jkez(TAG, "onLayout...");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The spec sizes are used as given in both modes, so the view takes all the room offered.
		height = MeasureSpec.getSize(heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);

		// 140 px are kept out of the plotted width; points run from x = SPLEFT to SPLEFT +
		// layoutwidth.
		layoutwidth = width - 140; // 横坐标的刻度宽度
		layoutheight = height - 40;// 纵坐标

		setMeasuredDimension((int) width, (int) height);

		LogUtils.jkez(TAG, "onMeasure...w:" + width + " h: " + height);

		// Example: height 400 gives layoutheight 360 and ySpace 60, so grid lines fall at y = 30,
		// 90, ..., 390.
		ySpace = layoutheight / 6;
		if ((null != listener) && (0 == showType)) {
			listener.onMeasureFinish(width, height);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		LogUtils.jkez(TAG, "draw...");

		if (0 == showType) {
			drawY(canvas);
			draw7Line(canvas);
		} else {
			// dataList must already be set by updateData; an empty list draws nothing.
			int size = dataList.size();
			if (size != 0) {
				if (1 == size) {
					// A single reading is placed at the left edge, x = SPLEFT.
					start_x = SPLEFT;
					float tmpF = getValue(fatType, 0);
					// Inside [minY, maxY] a reading lands between the top line (maxY) and the
					// sixth (minY); below minY it drops into the band under the sixth line in
					// proportion; above maxY it is pinned at SPLEFT. Example with minY 40, maxY
					// 90, ySpace 60: 65 gives 30 + 25*300/50 = 180, and 20 gives 30 + 300 +
					// 20*60/40 = 360.
					if (tmpF < yArea.minY) {
						start_y[1] = YTOPSPACE + ySpace * 5 + (yArea.minY - tmpF)
								* ySpace / yArea.minY;
					} else if (tmpF >= yArea.minY && tmpF <= yArea.maxY) {
						start_y[1] = YTOPSPACE + ((yArea.maxY - tmpF) * 5 * ySpace)
								/ (yArea.maxY - yArea.minY);
					} else {
						start_y[1] = SPLEFT;
					}
					// showCircle reads the start_x and start_y[1] fields just set.
					showCircle(canvas, 0);
					// pitList has a single entry here, since YValueArea adds one per reading.
					pitList.get(0).x = start_x;
					pitList.get(0).y = start_y[1];
				} else {
					// Walks from the last reading to the first, so the last sits at the left and
					// reading 0 at the right edge. Example: layoutwidth 360 and size 4 give a step
					// of 120, putting readings 3, 2, 1, 0 at x = 15, 135, 255, 375.
					for (int i = size - 1; i >= 0; i--) {
						if (i == size - 1) {
							start_x = SPLEFT;
						} else {
							start_x = SPLEFT + layoutwidth / (size - 1)
									* (size - i - 1);
						}
						float tmpF = getValue(fatType, i);
						if (tmpF < yArea.minY) {
							start_y[1] = YTOPSPACE + ySpace * 5 + (yArea.minY - tmpF)
									* ySpace / yArea.minY;
						} else if (tmpF >= yArea.minY && tmpF <= yArea.maxY) {
							start_y[1] = YTOPSPACE + ((yArea.maxY - tmpF) * 5 * ySpace)
									/ (yArea.maxY - yArea.minY);
						} else {
							start_y[1] = SPLEFT;
						}
						// The segment runs from reading i to reading i-1, one step to the right;
						// end_x uses 15, the same value as SPLEFT.
						if (i > 0) {
							float tmpF_sec = getValue(fatType, i - 1);
							if (tmpF_sec < yArea.minY) {
								end_y[1] = YTOPSPACE + ySpace * 5 + (yArea.minY - tmpF_sec)
										* ySpace / yArea.minY;
							} else if (tmpF_sec >= yArea.minY
									&& tmpF_sec <= yArea.maxY) {
								end_y[1] = YTOPSPACE + ((yArea.maxY - tmpF_sec) * 5 * ySpace)
										/ (yArea.maxY - yArea.minY);
							} else {
								end_y[1] = SPLEFT;
							}
							end_x = 15 + layoutwidth / (size - 1)
									* (size - i - 1 + 1);
						}

						// For i == 0, end_x and end_y[1] still hold reading 0's own position from
						// the i == 1 pass, so this line and the shade below collapse to nothing.
						canvas.drawLine(start_x, start_y[1], end_x, end_y[1],
								paint_two);

						// Shades the quadrilateral under the segment down to the bottom of the
						// view.
						Path path = new Path();
						path.moveTo(end_x, end_y[1]);
						path.lineTo(start_x, start_y[1]);
						path.lineTo(start_x, height);
						path.lineTo(end_x, height);
						path.close();
						canvas.drawPath(path, paint_shawow);

						showCircle(canvas, i);
						// Stores the point in its left-to-right slot for showPopWin and the touch
						// hit test.
						pitList.get(size - 1 - i).x = start_x;
						pitList.get(size - 1 - i).y = start_y[1];
					}
				}

				// Drawn after every point so the bubble stays on top.
				showPopWin(canvas, size);
			}
		}

	}

	/**
	 * Seven horizontal lines from x = 40 to width - 10, one per ySpace starting at YTOPSPACE.
	 */
	private void draw7Line(Canvas canvas) {
		for (int i = 0; i < 7; i++) {
			canvas.drawLine(40, YTOPSPACE + ySpace * i, width - 10, YTOPSPACE
					+ ySpace * i, paint_7);
		}
	}

	private void drawY(Canvas canvas) {
		// Labels exist only after updateData has run initYData; until then no axis text is drawn.
		if (yText1 != null) {

			paintY.setTextSize(10.0f);
			canvas.drawText(yUnit, YNUMWIDTH, YTOPSPACE / 2, paintY);

			paintY.setTextSize(15.0f);

			// Each label sits 5 px below its grid line, and the seventh line is always labelled 0.
			canvas.drawText(yText1, YNUMWIDTH, YTOPSPACE + 5, paintY);
			canvas.drawText(yText2, YNUMWIDTH, YTOPSPACE + ySpace + 5, paintY);
			canvas.drawText(yText3, YNUMWIDTH, YTOPSPACE + ySpace * 2 + 5,
					paintY);
			canvas.drawText(yText4, YNUMWIDTH, YTOPSPACE + ySpace * 3 + 5,
					paintY);
			canvas.drawText(yText5, YNUMWIDTH, YTOPSPACE + ySpace * 4 + 5,
					paintY);
			canvas.drawText(yText6, YNUMWIDTH, YTOPSPACE + ySpace * 5 + 5,
					paintY);
			canvas.drawText("0", YNUMWIDTH, YTOPSPACE + ySpace * 6 + 5, paintY);
		}
	}

	/**
	 * Picks the icon from the state code of reading i: 1, 2 and 3 have their own bitmaps, and any
	 * other value, including 0 for an unlisted type, gets the s variant.
	 */
	private void showCircle(Canvas canvas, int i) {
		int imgtype = getValueType(fatType, i);
		// The selected reading gets the larger icon offset by 20 px instead of 10 and, when
		// showPop is set, a dashed line across the full height.
		if (dataIndex == i) {
			if (showPop) {
				canvas.drawLine(start_x, 0, start_x, height, paint_showline);
			}
			if (imgtype == 1) {
				canvas.drawBitmap(rawBitmap_lf, start_x - 20, start_y[1] - 20,
						paint_circle);
			} else if (imgtype == 2) {
				canvas.drawBitmap(rawBitmap_of, start_x - 20, start_y[1] - 20,
						paint_circle);
			} else if (imgtype == 3) {
				canvas.drawBitmap(rawBitmap_hf, start_x - 20, start_y[1] - 20,
						paint_circle);
			} else {
				canvas.drawBitmap(rawBitmap_sf, start_x - 20, start_y[1] - 20,
						paint_circle);
			}
		} else {
			if (imgtype == 1) {
				canvas.drawBitmap(rawBitmap_l, start_x - 10, start_y[1] - 10,
						paint_circle);
			} else if (imgtype == 2) {
				canvas.drawBitmap(rawBitmap_o, start_x - 10, start_y[1] - 10,
						paint_circle);
			} else if (imgtype == 3) {
				canvas.drawBitmap(rawBitmap_h, start_x - 10, start_y[1] - 10,
						paint_circle);
			} else {
				canvas.drawBitmap(rawBitmap_s, start_x - 10, start_y[1] - 10,
						paint_circle);
			}
		}
	}

	/**
	 * dataIndex counts readings while pitList runs left to right, so index = size - 1 - dataIndex,
	 * and index 0 is the leftmost point.
	 */
	private void showPopWin(Canvas canvas, int size) {
		if (showPop && dataIndex >= 0) {
			int index = size - 1 - dataIndex;
			if (0 == index) {
				// If a bubble 130 px above the point would cross the top edge, the pointer and
				// bubble go below it instead. Example: a point at y = 100 gives -30, so the bubble
				// starts at y = 135.
				if (pitList.get(index).y - 130 < 0) {
					canvas.drawBitmap(rawBitmap_smalpi2,
							pitList.get(index).x - 10,
							pitList.get(index).y + 15, paint_showline);
					canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x - 15,
							pitList.get(index).y + 35, paint_showline);
					// Value text is the float as Java prints it followed by the type's unit, such
					// as 65.0kg.
					canvas.drawText(
							getValue(fatType, dataIndex) + "" + getUnit(fatType),
							pitList.get(index).x + 20,
							pitList.get(index).y + 70, paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex)
							.getTime()), pitList.get(index).x,
							pitList.get(index).y + 100, paint_value2);
				} else {
					canvas.drawBitmap(rawBitmap_smalpi,
							pitList.get(index).x - 10,
							pitList.get(index).y - 35, paint_showline);
					canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x - 15,
							pitList.get(index).y - 130, paint_showline);
					canvas.drawText(
							getValue(fatType, dataIndex) + "" + getUnit(fatType),
							pitList.get(index).x + 20,
							pitList.get(index).y - 95, paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex)
							.getTime()), pitList.get(index).x,
							pitList.get(index).y - 55, paint_value2);
				}
			} else {
				// For every point other than the leftmost, the bubble starts 95 px left of the point
				// instead of 15.
				if (pitList.get(index).y - 130 < 0) {
					canvas.drawBitmap(rawBitmap_smalpi2,
							pitList.get(index).x - 10,
							pitList.get(index).y + 15, paint_showline);
					canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x - 95,
							pitList.get(index).y + 35, paint_showline);
					canvas.drawText(
							getValue(fatType, dataIndex) + "" + getUnit(fatType),
							pitList.get(index).x - 45,
							pitList.get(index).y + 70, paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex)
							.getTime()), pitList.get(index).x - 80,
							pitList.get(index).y + 100, paint_value2);
				} else {
					canvas.drawBitmap(rawBitmap_smalpi,
							pitList.get(index).x - 10,
							pitList.get(index).y - 35, paint_showline);
					canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x - 95,
							pitList.get(index).y - 130, paint_showline);
					canvas.drawText(
							getValue(fatType, dataIndex) + "" + getUnit(fatType),
							pitList.get(index).x - 45,
							pitList.get(index).y - 95, paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex)
							.getTime()), pitList.get(index).x - 80,
							pitList.get(index).y - 55, paint_value2);
				}
			}
		}
	}

	/**
	 * Turns a timestamp shaped YYYY-MM-DD hh:mm:ss into YYYY.MM.DD hh:mm:ss, dropping anything
	 * past character 19; separators are skipped by position, not checked. A string shorter than 11
	 * characters throws StringIndexOutOfBoundsException.
	 */
	private String getTimeText(String time) {
		String ret = "";
		ret = time.substring(0, 4) + "." + time.substring(5, 7) + "."
				+ time.substring(8, 10) + " "
				+ time.substring(11, time.length() > 19 ? 19 : time.length());
		return ret;
	}

	public void darwBSE() {

	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 统计图时才能触摸
		if (0 == showType) {
			return false;
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			LogUtils.jkez(TAG, "ACTION_DOWN");
			oldline_x = event.getX();
			oldline_y = event.getY();
			movecenterline = 0;
			int size = dataList.size();
			// Scans readings from 0 upward and stops at the first hit, so where hit boxes overlap,
			// the reading further right wins; each box reaches 60 px each way around the point.
			for (int i = 0; i < size; i++) {
				float pY = pitList.get(size - 1 - i).y;

				if (dataList.size() == 1) {
					distance = 15;
				} else {
					// Same x formula draw uses for reading i.
					distance = 15 + ((layoutwidth / (dataList.size() - 1)) * (size - 1 - i));
				}
				if ((distance + 60 > event.getX()) && (distance - 60 < event.getX())) {
					if ((pY - 60 < event.getY()) && (pY + 60 > event.getY())) {
						movecenterline = 1;
						tmpIndex = i;
						break;
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			LogUtils.jkez(TAG, "movecenterline is "+movecenterline);
			// A tap counts only if the finger lifts within 10 px of where it went down on both
			// axes and the down event hit a point; a drag or a miss changes nothing.
			if ((oldline_x - 10 < event.getX()) && (event.getX() < oldline_x + 10)) {
				if ((oldline_y - 10 < event.getY()) && (event.getY() < oldline_y + 10)) {
					if (movecenterline == 1) {
						dataIndex = tmpIndex;
						if (null != indexlistener) {
							// The listener hears only of taps; onIndexClick does not call it.
							indexlistener.OnClick(dataIndex);
						}
						invalidate();
					}
				}
			}

			break;

		}
		return true;// 最后一定要true，让视图处理事件变化
	}

	/**
	 * The list is kept by reference. An empty list returns early, leaving pitList, yArea and
	 * dataIndex as they were, and draw then shows nothing.
	 */
	public void updateData(List<FatData> mDataList, FatType type) {
		dataList = mDataList;
		if (dataList.size() == 0) {
			return;
		}
		pitList.clear();
		this.fatType = type;
		setUnit(type);
		if (yArea == null) {
			yArea = new ValueArea();
		}
		yArea.minY = 0;
		yArea.maxY = 0;
		YValueArea(type);
		// minY is raised to 40, or cut to 170 when at least 180. maxY falls back to 180 while
		// still 0, and becomes minY + 10 when it equals minY or is not above 40. Example: one
		// weight of 65 gives 65 to 75; BMI readings of 20 to 25 give 40 to 50, so every point
		// falls below minY.
		if (yArea.minY < showMIN) {
			yArea.minY = showMIN;
		} else if (yArea.minY >= showMAX) {
			yArea.minY = showMAX - 10;
		}
		if (yArea.maxY == 0) {
			yArea.maxY = showMAX;
		}
		if (yArea.maxY == yArea.minY || yArea.maxY <= showMIN) {
			yArea.maxY = yArea.minY + 10;
		}

		initYData();
		dataIndex = -1;
		invalidate();
	}

	/**
	 * Sets the axis unit label; an unlisted type leaves the previous unit in place.
	 */
	private void setUnit(FatType fatType) {
		if (fatType == FatType.WEIGHT) {
			yUnit = "(kg)";
		} else if (fatType == FatType.BONE) {
			yUnit = "(%)";
		} else if (fatType == FatType.BODYFAT) {
			yUnit = "(%)";
		} else if (fatType == FatType.MUSCLE) {
			yUnit = "(%)";
		} else if (fatType == FatType.BODYWATER) {
			yUnit = "(%)";
		} else if (fatType == FatType.VISFAT) {
			yUnit = "";
		} else if (fatType == FatType.BMR) {
			yUnit = "(kcal)";
		} else if (fatType == FatType.BMI) {
			yUnit = "";
		}
	}

	/**
	 * Unit for the bubble text, without brackets; an unlisted type gives an empty string.
	 */
	private String getUnit(FatType fatType) {
		String unit = "";
		if (fatType == FatType.WEIGHT) {
			unit = "kg";
		} else if (fatType == FatType.BONE) {
			unit = "%";
		} else if (fatType == FatType.BODYFAT) {
			unit = "%";
		} else if (fatType == FatType.MUSCLE) {
			unit = "%";
		} else if (fatType == FatType.BODYWATER) {
			unit = "%";
		} else if (fatType == FatType.VISFAT) {
			unit = "";
		} else if (fatType == FatType.BMR) {
			unit = "kcal";
		} else if (fatType == FatType.BMI) {
			unit = "";
		}
		return unit;
	}

	/**
	 * Scans every reading of the chosen type: minY is lowered to each smaller value, and maxY
	 * rises to the largest value not above WARNDATA. It also appends one fresh pit per reading for
	 * draw to position, so it must run after pitList.clear.
	 */
	public void YValueArea(FatType fatType) {

		yArea.minY = StringUtils.stringToFloat(dataList.get(0).getWeight());

		for (int i = 0; i < dataList.size(); i++) {

			if (fatType == FatType.WEIGHT) {
				if (yArea.minY > StringUtils
						.stringToFloat(dataList.get(i).getWeight())) {
					yArea.minY = StringUtils.stringToFloat(dataList.get(i)
							.getWeight());
				}
				if (StringUtils
						.stringToFloat(dataList.get(i).getWeight()) <= WARNDATA) {
					if (yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getWeight())) {
						yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
								.getWeight());
					}
				}
			} else if (fatType == FatType.BONE) {
				if (yArea.minY > StringUtils.stringToFloat(dataList.get(i)
						.getBone())) {
					yArea.minY = StringUtils.stringToFloat(dataList.get(i)
							.getBone());
				}
				if (StringUtils.stringToFloat(dataList.get(i).getBone()) <= WARNDATA) {
					if (yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getBone())) {
						yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
								.getBone());
					}
				}
			} else if (fatType == FatType.BODYFAT) {
				if (yArea.minY > StringUtils.stringToFloat(dataList.get(i)
						.getBodyfat())) {
					yArea.minY = StringUtils.stringToFloat(dataList.get(i)
							.getBodyfat());
				}
				if (StringUtils.stringToFloat(dataList.get(i).getBodyfat()) <= WARNDATA) {
					if (yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getBodyfat())) {
						yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
								.getBodyfat());
					}
				}
			} else if (fatType == FatType.MUSCLE) {
				if (yArea.minY > StringUtils.stringToFloat(dataList.get(i)
						.getMuscle())) {
					yArea.minY = StringUtils.stringToFloat(dataList.get(i)
							.getMuscle());
				}
				if (StringUtils.stringToFloat(dataList.get(i).getMuscle()) <= WARNDATA) {
					if (yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getMuscle())) {
						yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
								.getMuscle());
					}
				}
			} else if (fatType == FatType.BODYWATER) {
				if (yArea.minY > StringUtils.stringToFloat(dataList.get(i)
						.getBodywater())) {
					yArea.minY = StringUtils.stringToFloat(dataList.get(i)
							.getBodywater());
				}
				if (StringUtils.stringToFloat(dataList.get(i).getBodywater()) <= WARNDATA) {
					if (yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getBodywater())) {
						yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
								.getBodywater());
					}
				}
			} else if (fatType == FatType.VISFAT) {
				if (yArea.minY > StringUtils.stringToFloat(dataList.get(i)
						.getVisceralfat())) {
					yArea.minY = StringUtils.stringToFloat(dataList.get(i)
							.getVisceralfat());
				}
				if (StringUtils.stringToFloat(dataList.get(i).getVisceralfat()) <= WARNDATA) {
					if (yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getVisceralfat())) {
						yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
								.getVisceralfat());
					}
				}
			} else if (fatType == FatType.BMR) {
				if (yArea.minY > StringUtils.stringToFloat(dataList.get(i)
						.getBmr())) {
					yArea.minY = StringUtils.stringToFloat(dataList.get(i)
							.getBmr());
				}
				if (StringUtils.stringToFloat(dataList.get(i).getBmr()) <= WARNDATA) {
					if (yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getBmr())) {
						yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
								.getBmr());
					}
				}
			} else if (fatType == FatType.BMI) {
				if (yArea.minY > StringUtils.stringToFloat(dataList.get(i)
						.getBmi())) {
					yArea.minY = StringUtils.stringToFloat(dataList.get(i)
							.getBmi());
				}
				if (StringUtils.stringToFloat(dataList.get(i).getBmi()) <= WARNDATA) {
					if (yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getBmi())) {
						yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
								.getBmi());
					}
				}
			}

			pit xy = new pit();
			pitList.add(xy);
		}

	}

	/**
	 * Builds six labels evenly spaced from maxY down to minY, the inner four rounded to one
	 * decimal. Example: minY 40 and maxY 90 give a step of 10 and labels 90, 80, 70, 60, 50, 40.
	 */
	private void initYData() {

		float yspace = (yArea.maxY - yArea.minY) / 5;
		yText1 = StringUtils.floatToString(yArea.maxY);
		yText2 = StringUtils
				.floatToString(Math.round((yArea.maxY - yspace) * 10) / 10f);
		yText3 = StringUtils
				.floatToString(Math.round((yArea.maxY - yspace * 2) * 10) / 10f);
		yText4 = StringUtils
				.floatToString(Math.round((yArea.minY + yspace * 2) * 10) / 10f);
		yText5 = StringUtils
				.floatToString(Math.round((yArea.minY + yspace * 1) * 10) / 10f);
		yText6 = StringUtils.floatToString(yArea.minY);
	}

	/**
	 * Parses the field for the type with StringUtils.stringToFloat; an unlisted type yields 0.
	 */
	private float getValue(FatType fatType, int index) {
		float value = 0.0f;
		if (fatType == FatType.WEIGHT) {
			value = StringUtils.stringToFloat(dataList.get(index).getWeight());
		} else if (fatType == FatType.BONE) {
			value = StringUtils.stringToFloat(dataList.get(index).getBone());
		} else if (fatType == FatType.BODYFAT) {
			value = StringUtils.stringToFloat(dataList.get(index).getBodyfat());
		} else if (fatType == FatType.MUSCLE) {
			value = StringUtils.stringToFloat(dataList.get(index).getMuscle());
		} else if (fatType == FatType.BODYWATER) {
			value = StringUtils
					.stringToFloat(dataList.get(index).getBodywater());
		} else if (fatType == FatType.VISFAT) {
			value = StringUtils.stringToFloat(dataList.get(index)
					.getVisceralfat());
		} else if (fatType == FatType.BMR) {
			value = StringUtils.stringToFloat(dataList.get(index).getBmr());
		} else if (fatType == FatType.BMI) {
			value = StringUtils.stringToFloat(dataList.get(index).getBmi());
		}
		return value;
	}

	/**
	 * State code of the reading at index for the type; an unlisted type yields 0.
	 */
	private int getValueType(FatType fatType, int index) {
		int type = 0;
		if (fatType == FatType.WEIGHT) {
			type = dataList.get(index).getWeighttype();
		} else if (fatType == FatType.BONE) {
			type = dataList.get(index).getBonetype();
		} else if (fatType == FatType.BODYFAT) {
			type = dataList.get(index).getBodyfattype();
		} else if (fatType == FatType.MUSCLE) {
			type = dataList.get(index).getMuscletype();
		} else if (fatType == FatType.BODYWATER) {
			type = dataList.get(index).getBodywatertype();
		} else if (fatType == FatType.VISFAT) {
			type = dataList.get(index).getVisfattype();
		} else if (fatType == FatType.BMR) {
			type = dataList.get(index).getBmrtype();
		} else if (fatType == FatType.BMI) {
			type = dataList.get(index).getBmitype();
		}
		return type;
	}

	/**
	 * Takes effect on the next draw; no redraw is requested here.
	 */
	public void setShowPop(boolean showPop) {
		this.showPop = showPop;
	}

	/**
	 * After this the view must not draw again: the fields still point at recycled bitmaps, which
	 * Canvas rejects, and initBitmap will not reload them.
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
		if (rawBitmap_s != null && !rawBitmap_s.isRecycled()) {
			rawBitmap_s.recycle();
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
		if (rawBitmap_sf != null && !rawBitmap_sf.isRecycled()) {
			rawBitmap_sf.recycle();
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

	/**
	 * Selects a reading by its dataList position and redraws, without notifying indexlistener.
	 */
	public void onIndexClick(int index) {
		dataIndex = index;
		invalidate();
	}

	/**
	 * Only consulted in mode 0, from onMeasure.
	 */
	public void setFatTreadLister(FatTreadListener mLister) {
		listener = mLister;
	}

	public void setIndexOnClickListener(ScrollViewListener.IndexOnClickListener mIndexListener) {
		indexlistener = mIndexListener;
	}
}
