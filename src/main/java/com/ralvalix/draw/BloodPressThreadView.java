/*
 * Draws a blood pressure trend chart as an Android view in one of two modes fixed at construction.
 * showType 0 paints only the scale: the labels 180 down to 0 and seven horizontal lines. Any other
 * value paints the records passed to updateData. Each record gives a systolic and a diastolic
 * point at the same x; neighbouring points are joined by lines with a translucent band between the
 * two curves, and an icon chosen by the record's restype marks each point. draw stores every
 * point's screen position in pitList (systolic) and pitList2 (diastolic), and onTouchEvent and
 * showPopWin read them to hit-test taps and place the value popup. updateData must run before the
 * first record-mode draw, and both modes use the ySpace computed in onMeasure.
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
import com.ralvalix.cloudsg.bp.BpData;
import com.ralvalix.nozzle.ScrollViewListener;
import com.ralvalix.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BloodPressThreadView extends View {
	/**
	 * Raw sizes taken from the measure specs in onMeasure; height also sets the length of the
	 * dashed selection line.
	 */
	private float height;
	private float width;

	/**
	 * y of the top grid line, which is the 180 mark; every label, grid line and point is offset by
	 * it.
	 */
	private float YTOPSPACE = 30;
	/**
	 * Pixel gap between neighbouring grid lines: layoutheight / 6, so the seven lines span
	 * layoutheight below YTOPSPACE.
	 */
	private float ySpace = 0;

	/**
	 * Index into dataList, not into pitList; -1 means nothing is selected, and updateData resets
	 * it to -1.
	 */
	private int dataIndex = -1; // 选择的第几个图标位置

	private static final String TAG = "BloodPressThreadView";
	private static final int circledWH = 32; // 高亮时候血压大图标宽高
	private static final int circleWH = 20; // 图标宽高

	/**
	 * Records from updateData; the last element is drawn leftmost and element 0 rightmost.
	 */
	private List<BpData> dataList;
	private Paint paintY;
	private Paint paint_circle;
	private Paint paint_two;
	private Paint paint_7;
	private Paint paint_shawow;

	private Paint paint_showline;
	private Paint paint_value1;
	private Paint paint_value2;

	/**
	 * Told the selected data index after a tap in onTouchEvent; onIndexClick does not call it.
	 */
	private ScrollViewListener.IndexOnClickListener indexlistener;
	/**
	 * Point icons per restype at 20 px (s, c, h, o, i, l) and their 32 px highlighted forms (names
	 * ending in f), plus the two popup pointers and the 200 x 100 popup background; initBitmap
	 * loads them and recycleBitmap frees them.
	 */
	private Bitmap rawBitmap_s = null;
	private Bitmap rawBitmap_c = null;
	private Bitmap rawBitmap_h = null;
	private Bitmap rawBitmap_o = null;
	private Bitmap rawBitmap_i = null;
	private Bitmap rawBitmap_l = null;
	private Bitmap rawBitmap_sf = null;
	private Bitmap rawBitmap_cf = null;
	private Bitmap rawBitmap_hf = null;
	private Bitmap rawBitmap_of = null;
	private Bitmap rawBitmap_if = null;
	private Bitmap rawBitmap_lf = null;
	private Bitmap rawBitmap_smalpi = null;
	private Bitmap rawBitmap_smalpi2 = null;
	private Bitmap rawBitmap_bg = null;

	/**
	 * Working coordinates of the point being drawn: index 1 holds the systolic y and index 0 the
	 * diastolic y, and end_* hold the neighbour to the right. showCircle reads these fields, so
	 * they must be set before it is called.
	 */
	private float[] start_y = new float[3];
	private float start_x = 0;
	private float[] end_y = new float[3];
	private float end_x = 0;
	/**
	 * Drawable area from onMeasure: width minus 4 * YNUMWIDTH and height minus 40.
	 */
	private float layoutheight;
	private float layoutwidth;

	private int showType = 0; // 0 背景图 1 折线
	/**
	 * x of the leftmost point; draw also uses it as the y for any value above 180.
	 */
	private float SPLEFT = 15;
	/**
	 * Right edge of the right-aligned scale labels, and a quarter of the width kept out of
	 * layoutwidth.
	 */
	private float YNUMWIDTH = 35;

	/**
	 * When true, the selected point gets a dashed vertical line and a value popup.
	 */
	private boolean showPop = false;
	/**
	 * Set by the last ACTION_DOWN that hit a point; showPopWin anchors the popup to the systolic
	 * point only when it is 1.
	 */
	private int clickPoint = 0;// 0 都不是 ，1-收缩压，2-舒张压

	private BloodPressTreadListener listener;

	/**
	 * Screen positions per record in left-to-right order: entry size - 1 - i belongs to dataList
	 * element i. pitList holds systolic points, pitList2 diastolic ones.
	 */
	private List<pit> pitList;
	private List<pit> pitList2;

	/**
	 * Touch state shared between ACTION_DOWN and ACTION_UP: the down position, whether it hit a
	 * point (movecenterline 1) and the hit data index; distance is scratch for the hit test.
	 */
	private float distance = 0;
	private float oldline_x = 0;
	private float oldline_y = 0;
	private int movecenterline = 0;
	private int tmpIndex = 0;

	/**
	 * Creates the point lists, paints and icons up front so draw only reads them; showType cannot
	 * be changed afterwards.
	 */
	public BloodPressThreadView(Context context, int showType) {
		super(context);

		this.showType = showType;

		init();
		initPaint();
		initBitmap();
	}

	private void init() {
		pitList = new ArrayList<pit>();
		pitList2 = new ArrayList<pit>();
		showPop = false;
		clickPoint = 0;
	}

	/**
	 * Each paint has one role: paintY for labels, paint_7 for grid lines, paint_two for curve
	 * segments, paint_shawow for the band between curves, paint_showline for the dashed selection
	 * line, paint_value1 and paint_value2 for popup text; paint_circle is only passed to
	 * drawBitmap.
	 */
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
		// Alpha 100 of 255 keeps the band translucent over whatever lies behind it.
		paint_shawow.setAlpha(100);

		paint_showline = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_showline.setStrokeWidth(3);
		paint_showline.setColor(Color.WHITE);
		// Draws 8 px, skips 8 px, repeated, starting 1 px into the pattern.
		PathEffect effects = new DashPathEffect(new float[] { 8, 8, 8, 8 }, 1);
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
	 * Each bitmap is decoded and then replaced by a scaled copy: 20 x 20 for normal icons and
	 * popup pointers, 32 x 32 for highlighted icons, 200 x 100 for the popup background. The null
	 * checks load each one at most once per view; recycleBitmap leaves the fields set, so this
	 * method will not reload them after recycling.
	 */
	private void initBitmap() {
		if (rawBitmap_s == null) {
			rawBitmap_s = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvs);
			rawBitmap_s = Bitmap.createScaledBitmap(rawBitmap_s, circleWH,
					circleWH, true);
		}

		if (rawBitmap_c == null) {
			rawBitmap_c = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvc);
			rawBitmap_c = Bitmap.createScaledBitmap(rawBitmap_c, circleWH,
					circleWH, true);
		}

		if (rawBitmap_h == null) {
			rawBitmap_h = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvh);
			rawBitmap_h = Bitmap.createScaledBitmap(rawBitmap_h, circleWH,
					circleWH, true);
		}

		if (rawBitmap_o == null) {
			rawBitmap_o = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvo);
			rawBitmap_o = Bitmap.createScaledBitmap(rawBitmap_o, circleWH,
					circleWH, true);
		}

		if (rawBitmap_i == null) {
			rawBitmap_i = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvi);
			rawBitmap_i = Bitmap.createScaledBitmap(rawBitmap_i, circleWH,
					circleWH, true);
		}

		if (rawBitmap_l == null) {
			rawBitmap_l = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvl);
			rawBitmap_l = Bitmap.createScaledBitmap(rawBitmap_l, circleWH,
					circleWH, true);
		}

		if (rawBitmap_sf == null) {
			rawBitmap_sf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvsfd);
			rawBitmap_sf = Bitmap.createScaledBitmap(rawBitmap_sf, circledWH,
					circledWH, true);
		}

		if (rawBitmap_cf == null) {
			rawBitmap_cf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvcfd);
			rawBitmap_cf = Bitmap.createScaledBitmap(rawBitmap_cf, circledWH,
					circledWH, true);
		}

		if (rawBitmap_hf == null) {
			rawBitmap_hf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvhfd);
			rawBitmap_hf = Bitmap.createScaledBitmap(rawBitmap_hf, circledWH,
					circledWH, true);
		}

		if (rawBitmap_of == null) {
			rawBitmap_of = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvofd);
			rawBitmap_of = Bitmap.createScaledBitmap(rawBitmap_of, circledWH,
					circledWH, true);
		}

		if (rawBitmap_if == null) {
			rawBitmap_if = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvifd);
			rawBitmap_if = Bitmap.createScaledBitmap(rawBitmap_if, circledWH,
					circledWH, true);
		}

		if (rawBitmap_lf == null) {
			rawBitmap_lf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvlfd);
			rawBitmap_lf = Bitmap.createScaledBitmap(rawBitmap_lf, circledWH,
					circledWH, true);
		}

		if (rawBitmap_smalpi == null) {
			rawBitmap_smalpi = BitmapFactory.decodeResource(getResources(),
					R.drawable.smalpi);
			rawBitmap_smalpi = Bitmap.createScaledBitmap(rawBitmap_smalpi,
					circleWH, circleWH, true);
		}

		if (rawBitmap_smalpi2 == null) {
			rawBitmap_smalpi2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.smalpi2);
			rawBitmap_smalpi2 = Bitmap.createScaledBitmap(rawBitmap_smalpi2,
					circleWH, circleWH, true);
		}

		if (rawBitmap_bg == null) {
			rawBitmap_bg = BitmapFactory.decodeResource(getResources(),
					R.drawable.input_box_code_bg);
			rawBitmap_bg = Bitmap.createScaledBitmap(rawBitmap_bg, 200, 100,
					true);
		}

	}

	/**
	 * Only logs; the chart geometry is derived in onMeasure.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		LogUtils.jkez(TAG, "onLayout...");
	}

	/**
	 * Takes the spec sizes as given in either mode, then derives the drawing area. Example: a 340
	 * px tall view gives layoutheight 300 and ySpace 50, so grid lines fall at y 30, 80, ..., 330;
	 * a 500 px wide view gives layoutwidth 360. The size goes to the listener only in scale mode.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		height = MeasureSpec.getSize(heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		layoutwidth = width - YNUMWIDTH * 4;
		layoutheight = height - 40;
		setMeasuredDimension((int) width, (int) height);
		LogUtils.jkez(TAG, "onMeasure...w:" + width + " h: " + height);
		ySpace = layoutheight / 6;

		if (null != listener && showType == 0) {
			listener.onMeasureFinish(width, height);
		}

	}

	/**
	 * Overrides draw rather than onDraw and calls super first, so the chart lands on top of the
	 * background. Values map to y in three bands matching the scale labels: below 60 one grid gap
	 * covers 60 units, 60 to 140 four gaps cover 80 units, 140 to 180 one gap covers 40 units.
	 * Example with ySpace 50: 120 gives 30 + 50 + 20 * 4 * 50 / 80 = 130, the 120 line; 30 gives
	 * 30 + 250 + 25 = 305; 160 gives 30 + 20 * 50 / 40 = 55.
	 */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		LogUtils.jkez(TAG, "draw...");

		if (showType == 0) {
			drawY(canvas);
			draw7Line(canvas);
		} else {
			// Record mode needs updateData to have set dataList and sized the point lists; an
			// empty list draws nothing.
			int size = dataList.size();
			if (size == 0) {
				return;
			}

			// A single record has no neighbour, so only its icons are drawn, at x = SPLEFT.
			if (1 == size) {
				start_x = SPLEFT;

				float pcp = dataList.get(0).getPcp(); // 实际高度
				if (pcp < 60) {
					start_y[1] = YTOPSPACE + 5 * ySpace
							+ (60 - pcp) * ySpace / 60;
				} else if (pcp >= 60 && pcp < 140) {
					start_y[1] = YTOPSPACE + 1 * ySpace
							+ (140 - pcp) * 4 * ySpace / 80;
				} else if (pcp >= 140 && pcp <= 180) {
					start_y[1] = YTOPSPACE + (180 - pcp) * ySpace / 40;
				} else {
					// Values above 180 are pinned at y = SPLEFT rather than scaled.
					start_y[1] = SPLEFT;
				}

				float pdp = dataList.get(0).getPdp(); // 实际高度
				if (pdp < 60) {
					start_y[0] = YTOPSPACE + 5 * ySpace
							+ (60 - pdp) * ySpace / 60;
				} else if (pdp >= 60 && pdp < 140) {
					start_y[0] = YTOPSPACE + 1 * ySpace
							+ (140 - pdp) * 4 * ySpace / 80;
				} else if (pdp >= 140 && pdp <= 180) {
					start_y[0] = YTOPSPACE + (180 - pdp) * ySpace / 40;
				} else {
					start_y[0] = SPLEFT;
				}

				// showCircle reads start_x and start_y directly, so it runs after both y values
				// are set; the point lists are filled afterwards for showPopWin and onTouchEvent.
				showCircle(canvas, 0);

				pitList.get(0).x = start_x;
				pitList2.get(0).x = start_x;
				pitList.get(0).y = start_y[1];
				pitList2.get(0).y = start_y[0];
			} else {
				// Walks from the last record to the first, so x grows from SPLEFT in steps of
				// layoutwidth / (size - 1). Example with size 3 and layoutwidth 400: element 2 at
				// 15, element 1 at 215, element 0 at 415.
				for (int i = size - 1; i >= 0; i--) {

					if (i == size - 1) {
						start_x = SPLEFT;
					} else {
						start_x = SPLEFT + (layoutwidth / (size - 1))
								* (size - i - 1);
					}

					float pcp = dataList.get(i).getPcp(); // 实际高度
					if (pcp < 60) {
						start_y[1] = YTOPSPACE + 5 * ySpace
								+ (60 - pcp) * ySpace / 60;
					} else if (pcp >= 60 && pcp < 140) {
						start_y[1] = YTOPSPACE + 1 * ySpace
								+ (140 - pcp) * 4 * ySpace / 80;
					} else if (pcp >= 140 && pcp <= 180) {
						start_y[1] = YTOPSPACE + (180 - pcp) * ySpace / 40;
					} else {
						start_y[1] = SPLEFT;
					}

					float pdp = dataList.get(i).getPdp(); // 实际高度
					if (pdp < 60) {
						start_y[0] = YTOPSPACE + 5 * ySpace
								+ (60 - pdp) * ySpace / 60;
					} else if (pdp >= 60 && pdp < 140) {
						start_y[0] = YTOPSPACE + 1 * ySpace
								+ (140 - pdp) * 4 * ySpace / 80;
					} else if (pdp >= 140 && pdp <= 180) {
						start_y[0] = YTOPSPACE + (180 - pdp) * ySpace / 40;
					} else {
						start_y[0] = SPLEFT;
					}
					// For i > 0 the end point is the record to the right, element i - 1. For i ==
					// 0, end_x and end_y keep the values from i == 1, which are element 0's own
					// point, so that last segment and band have zero size.
					if (i > 0) {
						float pcp_sec = dataList.get(i - 1).getPcp();
						if (pcp_sec < 60) {
							end_y[1] = YTOPSPACE + 5 * ySpace
									+ (60 - pcp_sec) * ySpace / 60;
						} else if (pcp_sec >= 60 && pcp_sec < 140) {
							end_y[1] = YTOPSPACE + 1 * ySpace
									+ (140 - pcp_sec) * 4 * ySpace / 80;
						} else if (pcp_sec >= 140 && pcp_sec <= 180) {
							end_y[1] = YTOPSPACE + (180 - pcp_sec) * ySpace
									/ 40;
						} else {
							end_y[1] = SPLEFT;
						}

						float pdp_sec = dataList.get(i - 1).getPdp();
						if (pdp_sec < 60) {
							end_y[0] = YTOPSPACE + 5 * ySpace
									+ (60 - pdp_sec) * ySpace / 60;
						} else if (pdp_sec >= 60 && pdp_sec < 140) {
							end_y[0] = YTOPSPACE + 1 * ySpace
									+ (140 - pdp_sec) * 4 * ySpace / 80;
						} else if (pdp_sec >= 140 && pdp_sec <= 180) {
							end_y[0] = YTOPSPACE + (180 - pdp_sec) * ySpace
									/ 40;
						} else {
							end_y[0] = SPLEFT;
						}
						// size - i - 1 + 1 steps one gap to the right of start_x.
						end_x = SPLEFT + (layoutwidth / (size - 1))
								* (size - i - 1 + 1);
					}
					// Index 1 of start_y and end_y forms the systolic curve, index 0 the diastolic
					// curve.
					canvas.drawLine(start_x, start_y[1], end_x, end_y[1],
							paint_two);
					canvas.drawLine(start_x, start_y[0], end_x, end_y[0],
							paint_two);

					// Closes a quadrilateral between the two curves over this segment.
					Path path = new Path();
					path.moveTo(end_x, end_y[1]);
					path.lineTo(start_x, start_y[1]);
					path.lineTo(start_x, start_y[0]);
					path.lineTo(end_x, end_y[0]);
					path.close();
					// setColor also sets alpha, to the opaque value from Color.rgb, so setAlpha
					// must follow it to keep the band translucent.
					paint_shawow.setColor(Color.rgb(159, 174, 221));
					paint_shawow.setAlpha(100);
					canvas.drawPath(path, paint_shawow);

					// Icons are drawn after the segment and band that start at this point, so they
					// sit on top of them.
					showCircle(canvas, i);

					// Stores positions at size - 1 - i, turning data order into the left-to-right
					// order that the touch and popup code use.
					pitList.get(size - 1 - i).x = start_x;
					pitList2.get(size - 1 - i).x = start_x;
					pitList.get(size - 1 - i).y = start_y[1];
					pitList2.get(size - 1 - i).y = start_y[0];
				}
			}
			// The popup is drawn after every point so it covers them, and it reads the positions
			// stored in this pass.
			showPopWin(canvas, size);
		}

	}

	private void draw7Line(Canvas canvas) {
		// 7 条水平刻度线
		for (int i = 0; i < 7; i++) {
			canvas.drawLine(40, YTOPSPACE + ySpace * i, width - 10,
					YTOPSPACE + ySpace * i, paint_7);
		}

	}

	/**
	 * Labels are right-aligned at x = YNUMWIDTH, and the +5 on each baseline drops the text onto
	 * its grid line. The label values are the band edges draw uses to map values to y, so changing
	 * one means changing the other.
	 */
	private void drawY(Canvas canvas) {
		paintY.setTextSize(10);
		canvas.drawText("(mmHg)", YNUMWIDTH, YTOPSPACE / 2, paintY);
		paintY.setTextSize(15);
		canvas.drawText("180", YNUMWIDTH, YTOPSPACE + 5, paintY);
		canvas.drawText("140", YNUMWIDTH, YTOPSPACE + 1 * ySpace + 5, paintY);
		canvas.drawText("120", YNUMWIDTH, YTOPSPACE + 2 * ySpace + 5, paintY);
		canvas.drawText("100", YNUMWIDTH, YTOPSPACE + 3 * ySpace + 5, paintY);
		canvas.drawText("80", YNUMWIDTH, YTOPSPACE + 4 * ySpace + 5, paintY);
		canvas.drawText("60", YNUMWIDTH, YTOPSPACE + 5 * ySpace + 5, paintY);
		canvas.drawText("0", YNUMWIDTH, YTOPSPACE + 6 * ySpace + 5, paintY);
	}

	/**
	 * Draws the record's two icons at the current start_x and start_y. The selected record uses 32
	 * px icons offset by 20 px, and any restype outside 0 to 4 gets the type 5 icon; unselected
	 * records use 20 px icons centred on the point and draw nothing for a restype outside 0 to 5.
	 */
	private void showCircle(Canvas canvas, int i) {
		int imgType = dataList.get(i).getRestype();
		if (dataIndex == i) {
			if (showPop) {
				// With showPop on, a dashed full-height line marks the selected x.
				canvas.drawLine(start_x, 0, start_x, height, paint_showline);
			}
			if (imgType == 0) {
				canvas.drawBitmap(rawBitmap_lf, start_x - 20,
						start_y[1] - 20, paint_circle);
				canvas.drawBitmap(rawBitmap_lf, start_x - 20,
						start_y[0] - 20, paint_circle);
			} else if (imgType == 1) {
				canvas.drawBitmap(rawBitmap_if, start_x - 20,
						start_y[1] - 20, paint_circle);
				canvas.drawBitmap(rawBitmap_if, start_x - 20,
						start_y[0] - 20, paint_circle);
			} else if (imgType == 2) {
				canvas.drawBitmap(rawBitmap_of, start_x - 20,
						start_y[1] - 20, paint_circle);
				canvas.drawBitmap(rawBitmap_of, start_x - 20,
						start_y[0] - 20, paint_circle);
			} else if (imgType == 3) {
				canvas.drawBitmap(rawBitmap_hf, start_x - 20,
						start_y[1] - 20, paint_circle);
				canvas.drawBitmap(rawBitmap_hf, start_x - 20,
						start_y[0] - 20, paint_circle);
			} else if (imgType == 4) {
				canvas.drawBitmap(rawBitmap_cf, start_x - 20,
						start_y[1] - 20, paint_circle);
				canvas.drawBitmap(rawBitmap_cf, start_x - 20,
						start_y[0] - 20, paint_circle);
			} else {
				canvas.drawBitmap(rawBitmap_sf, start_x - 20,
						start_y[1] - 20, paint_circle);
				canvas.drawBitmap(rawBitmap_sf, start_x - 20,
						start_y[0] - 20, paint_circle);
			}
		} else {

			if (imgType == 0) {
				canvas.drawBitmap(rawBitmap_l, start_x - circleWH / 2,
						start_y[1] - circleWH / 2, paint_circle);
				canvas.drawBitmap(rawBitmap_l, start_x - circleWH / 2,
						start_y[0] - circleWH / 2, paint_circle);
			} else if (imgType == 1) {
				canvas.drawBitmap(rawBitmap_i, start_x - circleWH / 2,
						start_y[1] - circleWH / 2, paint_circle);
				canvas.drawBitmap(rawBitmap_i, start_x - circleWH / 2,
						start_y[0] - circleWH / 2, paint_circle);
			} else if (imgType == 2) {
				canvas.drawBitmap(rawBitmap_o, start_x - circleWH / 2,
						start_y[1] - circleWH / 2, paint_circle);
				canvas.drawBitmap(rawBitmap_o, start_x - circleWH / 2,
						start_y[0] - circleWH / 2, paint_circle);
			} else if (imgType == 3) {
				canvas.drawBitmap(rawBitmap_h, start_x - circleWH / 2,
						start_y[1] - circleWH / 2, paint_circle);
				canvas.drawBitmap(rawBitmap_h, start_x - circleWH / 2,
						start_y[0] - circleWH / 2, paint_circle);
			} else if (imgType == 4) {
				canvas.drawBitmap(rawBitmap_c, start_x - circleWH / 2,
						start_y[1] - circleWH / 2, paint_circle);
				canvas.drawBitmap(rawBitmap_c, start_x - circleWH / 2,
						start_y[0] - circleWH / 2, paint_circle);
			} else if (imgType == 5) {
				canvas.drawBitmap(rawBitmap_s, start_x - circleWH / 2,
						start_y[1] - circleWH / 2, paint_circle);
				canvas.drawBitmap(rawBitmap_s, start_x - circleWH / 2,
						start_y[0] - circleWH / 2, paint_circle);
			}

		}

	}

	/**
	 * Converts dataIndex to a point-list position with size - 1 - dataIndex, and anchors the popup
	 * to the systolic point when clickPoint is 1, otherwise to the diastolic point. A point within
	 * 130 px of the top gets the box below it (pointer at y + 15, box at y + 35, text at +70, +95,
	 * +120); any other point gets it above (pointer at y - 35, box at y - 130, text at -95, -70,
	 * -45). Example: a point at y 100 gives 100 - 130 < 0, so the box goes below.
	 */
	private void showPopWin(Canvas canvas, int size) {
		if (showPop && dataIndex >= 0) {

			int index = size - 1 - dataIndex;
			if (1 == clickPoint) {
				if (pitList.get(index).y - 130 < 0) {
					canvas.drawBitmap(rawBitmap_smalpi2, pitList.get(index).x
							- circleWH / 2, pitList.get(index).y + 15,
							paint_circle);
					// The leftmost point (index 0) starts the box 30 px left of x, leaving most of
					// it to the right; other points start it 110 px left (circledWH + 78), so it
					// extends toward the left.
					if (index == 0) {
						canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x
								- circleWH - 10, pitList.get(index).y + 35,
								paint_circle);
						// Three text lines follow: systolic/diastolic in mmHg, the pulse from
						// getPm, and the time from getTimeText.
						canvas.drawText(dataList.get(dataIndex).getPcp() + "/"
								+ dataList.get(dataIndex).getPdp() + "mmHg",
								pitList.get(index).x - 20,
								pitList.get(index).y + 70, paint_value1);
						canvas.drawText("心率:"
								+ dataList.get(dataIndex).getPm() + "次/分钟",
								pitList.get(index).x, pitList.get(index).y
										+ 95, paint_value2);
						canvas.drawText(
								getTimeText(dataList.get(dataIndex).getTime()),
								pitList.get(index).x - 5, pitList.get(index).y
										+ 120, paint_value2);
					} else {
						canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x
								- circledWH - 78, pitList.get(index).y + 35,
								paint_circle);
						canvas.drawText(dataList.get(dataIndex).getPcp() + "/"
								+ dataList.get(dataIndex).getPdp() + "mmHg",
								pitList.get(index).x - 100,
								pitList.get(index).y + 70, paint_value1);
						canvas.drawText("心率:"
								+ dataList.get(dataIndex).getPm() + "次/分钟",
								pitList.get(index).x - 80,
								pitList.get(index).y + 95, paint_value2);
						canvas.drawText(
								getTimeText(dataList.get(dataIndex).getTime()),
								pitList.get(index).x - 95, pitList.get(index).y
										+ 120, paint_value2);
					}

				} else {
					canvas.drawBitmap(rawBitmap_smalpi, pitList.get(index).x
							- circleWH / 2, pitList.get(index).y - 35,
							paint_circle);
					if (index == 0) {
						canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x
								- circleWH - 10, pitList.get(index).y - 130,
								paint_circle);
						canvas.drawText(dataList.get(dataIndex).getPcp() + "/"
								+ dataList.get(dataIndex).getPdp() + "mmHg",
								pitList.get(index).x - 20,
								pitList.get(index).y - 95, paint_value1);
						canvas.drawText("心率:"
								+ dataList.get(dataIndex).getPm() + "次/分钟",
								pitList.get(index).x, pitList.get(index).y
										- 70, paint_value2);
						canvas.drawText(
								getTimeText(dataList.get(dataIndex).getTime()),
								pitList.get(index).x - 5, pitList.get(index).y
										- 45, paint_value2);
					} else {
						canvas.drawBitmap(rawBitmap_bg, pitList.get(index).x
								- circledWH - 78, pitList.get(index).y - 130,
								paint_circle);
						canvas.drawText(dataList.get(dataIndex).getPcp() + "/"
								+ dataList.get(dataIndex).getPdp() + "mmHg",
								pitList.get(index).x - 100,
								pitList.get(index).y - 95, paint_value1);
						canvas.drawText("心率:"
								+ dataList.get(dataIndex).getPm() + "次/分钟",
								pitList.get(index).x - 80,
								pitList.get(index).y - 70, paint_value2);
						canvas.drawText(
								getTimeText(dataList.get(dataIndex).getTime()),
								pitList.get(index).x - 95, pitList.get(index).y
										- 45, paint_value2);
					}
				}
			} else {
				// Same layout as the systolic branch, anchored to the diastolic point in pitList2;
				// clickPoint 0 also lands here.
				if (pitList2.get(index).y - 130 < 0) {
					canvas.drawBitmap(rawBitmap_smalpi2, pitList2.get(index).x
							- circleWH / 2, pitList2.get(index).y + 15,
							paint_circle);
					if (index == 0) {
						canvas.drawBitmap(rawBitmap_bg, pitList2.get(index).x
								- circleWH - 10, pitList2.get(index).y + 35,
								paint_circle);
						canvas.drawText(dataList.get(dataIndex).getPcp() + "/"
								+ dataList.get(dataIndex).getPdp() + "mmHg",
								pitList2.get(index).x - 20,
								pitList2.get(index).y + 70, paint_value1);
						canvas.drawText("心率:"
								+ dataList.get(dataIndex).getPm() + "次/分钟",
								pitList2.get(index).x, pitList2.get(index).y
										+ 95, paint_value2);
						canvas.drawText(
								getTimeText(dataList.get(dataIndex).getTime()),
								pitList2.get(index).x - 5,
								pitList2.get(index).y + 120, paint_value2);
					} else {
						canvas.drawBitmap(rawBitmap_bg, pitList2.get(index).x
								- circledWH - 78, pitList2.get(index).y + 35,
								paint_circle);
						canvas.drawText(dataList.get(dataIndex).getPcp() + "/"
								+ dataList.get(dataIndex).getPdp() + "mmHg",
								pitList2.get(index).x - 100,
								pitList2.get(index).y + 70, paint_value1);
						canvas.drawText("心率:"
								+ dataList.get(dataIndex).getPm() + "次/分钟",
								pitList2.get(index).x - 80,
								pitList2.get(index).y + 95, paint_value2);
						canvas.drawText(
								getTimeText(dataList.get(dataIndex).getTime()),
								pitList2.get(index).x - 95,
								pitList2.get(index).y + 120, paint_value2);
					}
				} else {
					canvas.drawBitmap(rawBitmap_smalpi, pitList2.get(index).x
							- circleWH / 2, pitList2.get(index).y - 35,
							paint_circle);
					if (index == 0) {
						canvas.drawBitmap(rawBitmap_bg, pitList2.get(index).x
								- circleWH - 10, pitList2.get(index).y - 130,
								paint_circle);
						canvas.drawText(dataList.get(dataIndex).getPcp() + "/"
								+ dataList.get(dataIndex).getPdp() + "mmHg",
								pitList2.get(index).x - 20,
								pitList2.get(index).y - 95, paint_value1);
						canvas.drawText("心率:"
								+ dataList.get(dataIndex).getPm() + "次/分钟",
								pitList2.get(index).x, pitList2.get(index).y
										- 70, paint_value2);
						canvas.drawText(
								getTimeText(dataList.get(dataIndex).getTime()),
								pitList2.get(index).x - 5,
								pitList2.get(index).y - 45, paint_value2);
					} else {
						canvas.drawBitmap(rawBitmap_bg, pitList2.get(index).x
								- circledWH - 78, pitList2.get(index).y - 130,
								paint_circle);
						canvas.drawText(dataList.get(dataIndex).getPcp() + "/"
								+ dataList.get(dataIndex).getPdp() + "mmHg",
								pitList2.get(index).x - 100,
								pitList2.get(index).y - 95, paint_value1);
						canvas.drawText("心率:"
								+ dataList.get(dataIndex).getPm() + "次/分钟",
								pitList2.get(index).x - 80,
								pitList2.get(index).y - 70, paint_value2);
						canvas.drawText(
								getTimeText(dataList.get(dataIndex).getTime()),
								pitList2.get(index).x - 95,
								pitList2.get(index).y - 45, paint_value2);
					}
				}
			}

		}
	}

	/**
	 * Turns the dashes of the date into dots by taking fixed character ranges, giving yyyy.MM.dd
	 * HH:mm:ss; anything past position 19, such as fractional seconds, is dropped. A string
	 * shorter than 11 characters makes substring throw, so the time must hold at least the date
	 * and the separator.
	 */
	private String getTimeText(String timeStr) {
		StringBuffer sb = new StringBuffer();
		// 时间格式 yyyy-MM-dd HH:mm:ss
		sb.append(timeStr.substring(0, 4)).append(".")
				.append(timeStr.substring(5, 7)).append(".")
				.append(timeStr.substring(8, 10)).append(" ")
				.append(timeStr.substring(11, timeStr.length() <= 19 ? timeStr.length() : 19));
		return sb.toString();
	}

	public void darwBSE() {
	}

	/**
	 * Scale mode returns false, so touches pass to views beneath. Record mode returns true for
	 * every action, which keeps the ACTION_UP of a gesture coming to this view after its
	 * ACTION_DOWN. A tap selects a record only if the down hit a point and the up lies within 10
	 * px of the down on both axes, so a drag selects nothing.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (showType == 0) {
			return false;
		} else {

			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: // 当屏幕检测到第一个触点按下之后就会触发到这个事件.
				LogUtils.jkez(TAG, "ACTION_DOWN");
				oldline_x = event.getX();
				oldline_y = event.getY();
				movecenterline = 0;
				// A point counts as hit when the touch lies within 60 px of it on both axes; x is
				// recomputed with draw's formula and y comes from the stored points. Records are
				// tried from element 0, the rightmost, and the systolic point before the diastolic
				// one, so on overlap the rightmost record and the systolic curve win.
				int size = dataList.size();
				for (int i = 0; i < size; i++) {
					float pY = pitList.get(size - 1 - i).y;
					float pY1 = pitList2.get(size - 1 - i).y;
					if (dataList.size() == 1) {
						distance = SPLEFT;
					} else {
						distance = SPLEFT + (layoutwidth / (dataList.size() - 1))
								* (size - 1 - i);
					}

					if (distance + 60 > event.getX()
							&& distance - 60 < event.getX()
							&& pY - 60 < event.getY()
							&& pY + 60 > event.getY()) {
						movecenterline = 1;
						tmpIndex = i;
						clickPoint = 1;
						break;
					} else if (distance + 60 > event.getX()
							&& distance - 60 < event.getX()
							&& pY1 - 60 < event.getY()
							&& pY1 + 60 > event.getY()) {
						movecenterline = 1;
						tmpIndex = i;
						clickPoint = 2;
						break;
					}
				}
				break;

			case MotionEvent.ACTION_MOVE: // 当触点移动的时候.
				break;

			case MotionEvent.ACTION_UP: // 当屏幕上唯一的触点放开的时候.
				LogUtils.jkez(TAG, "movecenterline is " + movecenterline);
				// movecenterline is reset on every down, so an up after a down that missed changes
				// nothing.
				if (oldline_x - 10 < event.getX()
						&& event.getX() < oldline_x + 10
						&& oldline_y - 10 < event.getY()
						&& event.getY() < oldline_y + 10 && movecenterline == 1) {
					dataIndex = tmpIndex;
					if (null != indexlistener) {
						// The listener gets the data index before the redraw is requested.
						indexlistener.OnClick(dataIndex);
					}
					invalidate();
				}
				break;
			}
			return true;
		}

	}

	/**
	 * Reports the measured view size; onMeasure calls it only in scale mode.
	 */
	public interface BloodPressTreadListener {

		/**
		 * 测量完毕,返回控件宽和高
		 * 
		 * @param width
		 * @param height
		 */
		void onMeasureFinish(float width, float height);
	}

	/**
	 * 刷新控件数据
	 * 
	 * @param list
	 */
	public void updateData(List<BpData> list) {
		// Stores the caller's list itself. An empty list returns here, leaving the point lists,
		// the selection and the current drawing as they were.
		dataList = list;
		if (list.size() == 0) {
			return;
		}

		// The point lists are rebuilt with one fresh entry per record, because draw and
		// onTouchEvent index them by record; then the selection is cleared.
		pitList.clear();
		pitList2.clear();

		for (int i = 0; i < dataList.size(); i++) {
			pit xy = new pit();
			pitList.add(xy);
			pit xy2 = new pit();
			pitList2.add(xy2);
		}

		dataIndex = -1;
		invalidate();

	}

	/**
	 * 设置是否显示选中点的数值弹窗
	 * 
	 * @param showPop
	 */
	public void setShowPop(boolean showPop) {
		// Takes effect on the next redraw; nothing here calls invalidate.
		this.showPop = showPop;
	}

	/**
	 * Frees every icon and the popup background. The fields still point at the recycled bitmaps
	 * and initBitmap will not reload them, so the view must not draw again afterwards.
	 */
	public void recycleBitmap() {
		if (rawBitmap_s != null && !rawBitmap_s.isRecycled()) {
			rawBitmap_s.recycle();
		}

		if (rawBitmap_c != null && !rawBitmap_c.isRecycled()) {
			rawBitmap_c.recycle();
		}
		if (rawBitmap_h != null && !rawBitmap_h.isRecycled()) {
			rawBitmap_h.recycle();
		}

		if (rawBitmap_o != null && !rawBitmap_o.isRecycled()) {
			rawBitmap_o.recycle();
		}

		if (rawBitmap_i != null && !rawBitmap_i.isRecycled()) {
			rawBitmap_i.recycle();
		}

		if (rawBitmap_l != null && !rawBitmap_l.isRecycled()) {
			rawBitmap_l.recycle();
		}
		if (rawBitmap_sf != null && !rawBitmap_sf.isRecycled()) {
			rawBitmap_sf.recycle();
		}
		if (rawBitmap_cf != null && !rawBitmap_cf.isRecycled()) {
			rawBitmap_cf.recycle();
		}

		if (rawBitmap_hf != null && !rawBitmap_hf.isRecycled()) {
			rawBitmap_hf.recycle();
		}

		if (rawBitmap_of != null && !rawBitmap_of.isRecycled()) {
			rawBitmap_of.recycle();
		}
		if (rawBitmap_if != null && !rawBitmap_if.isRecycled()) {
			rawBitmap_if.recycle();
		}

		if (rawBitmap_lf != null && !rawBitmap_lf.isRecycled()) {
			rawBitmap_lf.recycle();
		}

		if (rawBitmap_smalpi != null && !rawBitmap_smalpi.isRecycled()) {
			rawBitmap_smalpi.recycle();
		}
		if (rawBitmap_smalpi2 != null && !rawBitmap_smalpi2.isRecycled()) {
			rawBitmap_smalpi2.recycle();
		}

		if (null != rawBitmap_bg && !rawBitmap_bg.isRecycled()) {
			rawBitmap_bg.recycle();
		}

		// Only a request; the runtime decides whether to collect.
		System.gc();

	}

	/**
	 * Selects by data index from outside and redraws without telling indexlistener. When showPop
	 * is on, showPopWin reads entry size - 1 - index, so index must be -1 or a valid record index.
	 */
	public void onIndexClick(int index) {
		dataIndex = index;
		invalidate();
	}

	/**
	 * Screen position of one drawn point, written by draw and read by showPopWin and onTouchEvent.
	 */
	private class pit {
		float x;
		float y;
	}

	/**
	 * onMeasure reports the size only if this is set before measuring.
	 */
	public void setBloodPressTreadLister(BloodPressTreadListener listener) {
		this.listener = listener;
	}

	public void setIndexOnClickListener(ScrollViewListener.IndexOnClickListener listener) {
		this.indexlistener = listener;
	}

}
