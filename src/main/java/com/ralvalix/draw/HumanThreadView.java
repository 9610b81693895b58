/*
 * Draws a weight trend chart in one of two modes chosen by the constructor's type. Type 0 paints
 * only the y-axis labels and seven horizontal grid lines; any other type plots the weights of a
 * HumanData list as a line with a filled area, a marker bitmap per entry and an optional popup for
 * the selected entry. updateData stores the list, derives the y range through YValueArea and
 * initYData, and creates one pit per entry. draw then maps each weight to pixels and records every
 * point's position in pitList, which showPopWin and the touch hit test read back. Entries are laid
 * out in reverse: the last entry is leftmost and entry 0 rightmost.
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
import com.ralvalix.cloudsg.human.HumanData;
import com.ralvalix.nozzle.ScrollViewListener;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HumanThreadView extends View {

	/**
	 * Pixel positions of the plotted points, ordered left to right: pitList index k holds dataList
	 * entry size-1-k, written by draw and read by showPopWin.
	 */
	private List<pit> pitList;
	private List<HumanData> dataList;
	/**
	 * Weight range mapped onto the chart: maxY lands on the top grid line and minY on the sixth;
	 * set by updateData.
	 */
	private ValueArea yArea;
	private static final String TAG = "HumanThreadView";
	private float height;
	private float width;
	private float layoutwidth;
	private float layoutheight;

	/**
	 * Top margin in px above the first grid line, which is also where a weight equal to maxY is
	 * plotted.
	 */
	private float YTOPSPACE = 30;
	/**
	 * Gap between the seven grid lines, layoutheight / 6, set in onMeasure; stays 0 until the view
	 * has been measured.
	 */
	private float ySpace = 0;
	private String yText1;
	private String yText2;
	private String yText3;
	private String yText4;
	private String yText5;
	private String yText6;
	/**
	 * Selected dataList index, or -1 for none; every non-empty updateData resets it.
	 */
	private int dataIndex =-1;

	private HumanTreadListener listener;

	private ScrollViewListener.IndexOnClickListener indexlistener;

	private Paint paintY;
	private Paint paint_7;
	private Paint paint_circle;
	private Paint paint_two;
	private Paint paint_shawow;
	private Paint paint_showline;
	private Paint paint_value1;
	private Paint paint_value2;

	private Bitmap rawBitmap_h = null;
	private Bitmap rawBitmap_o = null;
	private Bitmap rawBitmap_l = null;
	private Bitmap rawBitmap_hf = null;
	private Bitmap rawBitmap_of = null;
	private Bitmap rawBitmap_lf = null;
	private Bitmap rawBitmap_sf = null;
	private Bitmap rawBitmap_s = null;
	private Bitmap rawBitmap_smalpi = null;
	private Bitmap rawBitmap_smalpi2 = null;
	private Bitmap rawBitmap_bg = null;

	/**
	 * Unselected markers are scaled to 20 px squares and selected markers to 32 px squares.
	 */
	private static final int circleWH = 20;
	private static final int circledWH = 32;

	private float[] start_y = new float[3];
	private float start_x = 0;
	private float[] end_y = new float[3];
	private float end_x = 0;
	/**
	 * 0 draws the axis labels and grid only; any other value draws the data line and accepts
	 * touches.
	 */
	private int showType = 0;

	private float SPLEFT = 15;
	/**
	 * Weights above this value never raise maxY, so they fall into the above-range branch of draw
	 * and are plotted at y = SPLEFT.
	 */
	private float WARNDATA = 180;
	private float YNUMWIDTH = 35;
	private boolean showPop = false;
	

	/**
	 * Paints and bitmaps are built once here, so later draws allocate only a Path per segment.
	 */
	public HumanThreadView(Context context, int type) {
		super(context);
		showType = type;
		init();
		initPaint();
		initBitmap();
	}

	private void init() {
		pitList = new ArrayList<pit>();
		if (null == yArea) {
			yArea = new ValueArea();
		}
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
		paint_circle.setStrokeWidth(1f);
		paint_circle.setColor(Color.rgb(159, 174, 221));
		paint_circle.setAntiAlias(true);
		paint_circle.setDither(true);

		paint_two = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_two.setStyle(Paint.Style.STROKE);
		paint_two.setStrokeWidth(1f);
		paint_two.setColor(Color.WHITE);
		paint_two.setAntiAlias(true);

		paint_shawow = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_shawow.setStyle(Paint.Style.FILL);
		paint_shawow.setStrokeWidth(2f);
		paint_shawow.setColor(Color.rgb(159, 174, 221));
		paint_shawow.setAntiAlias(true);
		paint_shawow.setAlpha(100);

		paint_showline = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint_showline.setStrokeWidth(3f);
		paint_showline.setColor(Color.WHITE);
		// Dashes of 8 px on and 8 px off, started 1 px into the pattern, used for the vertical
		// line through the selected point.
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
	 * Each bitmap is decoded and replaced by a scaled copy; the null checks make repeated calls
	 * load nothing new.
	 */
	private void initBitmap() {
		if (null == rawBitmap_o) {
			rawBitmap_o = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvi);
			rawBitmap_o = Bitmap.createScaledBitmap(rawBitmap_o, circleWH,
					circleWH, true);
		}
		if (null == rawBitmap_h) {
			rawBitmap_h = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvh);
			rawBitmap_h = Bitmap.createScaledBitmap(rawBitmap_h, circleWH,
					circleWH, true);
		}
		if (null == rawBitmap_l) {
			rawBitmap_l = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpv_l);
			rawBitmap_l = Bitmap.createScaledBitmap(rawBitmap_l, circleWH,
					circleWH, true);
		}
		if (null == rawBitmap_s) {
			rawBitmap_s = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvs);
			rawBitmap_s = Bitmap.createScaledBitmap(rawBitmap_s, circleWH,
					circleWH, true);
		}
		if (null == rawBitmap_of) {
			rawBitmap_of = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvifd);
			rawBitmap_of = Bitmap.createScaledBitmap(rawBitmap_of, circledWH,
					circledWH, true);
		}
		if (null == rawBitmap_hf) {
			rawBitmap_hf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvhfd);
			rawBitmap_hf = Bitmap.createScaledBitmap(rawBitmap_hf, circledWH,
					circledWH, true);
		}
		if (null == rawBitmap_lf) {
			rawBitmap_lf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpv_lfd);
			rawBitmap_lf = Bitmap.createScaledBitmap(rawBitmap_lf, circledWH,
					circledWH, true);
		}
		if (null == rawBitmap_sf) {
			rawBitmap_sf = BitmapFactory.decodeResource(getResources(),
					R.drawable.bpvsfd);
			rawBitmap_sf = Bitmap.createScaledBitmap(rawBitmap_sf, circledWH,
					circledWH, true);
		}
		if (null == rawBitmap_smalpi) {
			rawBitmap_smalpi = BitmapFactory.decodeResource(getResources(),
					R.drawable.smalpi);
			rawBitmap_smalpi = Bitmap.createScaledBitmap(rawBitmap_smalpi,
					circleWH, circleWH, true);
		}
		if (null == rawBitmap_smalpi2) {
			rawBitmap_smalpi2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.smalpi2);
			rawBitmap_smalpi2 = Bitmap.createScaledBitmap(rawBitmap_smalpi2,
					circleWH, circleWH, true);
		}
		if (null == rawBitmap_bg) {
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
		// The spec sizes are used as given, whatever the measure mode, so the parent decides the
		// final size.
		height = MeasureSpec.getSize(heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);

		// A 500 px wide view loses 35 + 90 + 15 px here, leaving 360 px over which the points are
		// spread, starting at x = SPLEFT.
		layoutwidth = width - YNUMWIDTH - 90 - SPLEFT;
		layoutheight = height - YTOPSPACE - 10;

		setMeasuredDimension((int) width, (int) height);
		LogUtils.jkez(TAG, "onMeasure...w:" + width + " h: " + height);
		// Seven lines span six gaps: a 400 px tall view gives layoutheight 360 and ySpace 60, so
		// the lines sit at y = 30, 90, … 390.
		ySpace = layoutheight / 6;

		// Only the axis-mode view reports its measured size to the listener.
		if (null != listener && 0 == showType) {
			listener.onMeasureFinish(width, height);
		}

	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		LogUtils.jkez(TAG, "draw...");
		float tmpF = 0.0f;
		float tmpF_sec = 0.0f;
		if (0 == showType) {
			// 画y轴数据
			drawY(canvas);
			draw7Line(canvas);
		} else {
			// dataList is read directly, so updateData must be called before the first draw in
			// this mode.
			int pitListSize = dataList.size();

			if (0 != pitListSize) {
				if (1 == pitListSize) {
					start_x = SPLEFT;
					tmpF = StringUtils
							.stringToFloat(dataList.get(0).getWeight());

					if (tmpF < yArea.minY) {
						// Below minY, the remaining gap down to the "0" line is scaled by weight /
						// minY: with minY 60 and ySpace 60, weight 30 gives 30 + 300 + 30 = 360.
						start_y[1] = YTOPSPACE + 5 * ySpace + (yArea.minY - tmpF)* ySpace/ yArea.minY;
					} else if (tmpF >= yArea.minY && tmpF <= yArea.maxY) {
						// Linear map from maxY at YTOPSPACE down to minY five gaps lower: with
						// range 60–70 and ySpace 60, weight 65 gives 30 + 5 * 5 * 60 / 10 = 180.
						start_y[1] = YTOPSPACE + (yArea.maxY - tmpF)
								* 5 * ySpace / (yArea.maxY - yArea.minY);
					} else {
						// Above maxY the point is pinned at y = SPLEFT, above the top grid line.
						start_y[1] = SPLEFT;
					}

					showCircle(canvas, 0);
					pitList.get(0).x = start_x;
					pitList.get(0).y = start_y[1];

				} else {
					// Walking from the last entry down to entry 0 draws left to right, since the
					// last entry takes the leftmost x.
					for (int i = pitListSize - 1; i >= 0; i--) {
						if (i == pitListSize - 1) {
							start_x = SPLEFT;
						} else {
							// With 5 entries and layoutwidth 360 the step is 90: i = 4 sits at 15,
							// i = 3 at 105, and i = 0 at 375.
							start_x = SPLEFT + layoutwidth
									/ (pitListSize - 1)
									* ((pitListSize - i - 1));
						}
						tmpF = StringUtils.stringToFloat(dataList.get(i)
								.getWeight());

						if (tmpF < yArea.minY) {
							start_y[1] = YTOPSPACE + 5 * ySpace + (yArea.minY - tmpF)*ySpace / yArea.minY;
						} else if (tmpF >= yArea.minY && tmpF <= yArea.maxY) {
							start_y[1] = YTOPSPACE + (yArea.maxY - tmpF)* 5 * ySpace / (yArea.maxY - yArea.minY);
						} else {
							start_y[1] = SPLEFT;
						}

						// Each point except entry 0 links to entry i-1, which sits one step to its
						// right.
						if (i > 0) {

							tmpF_sec = StringUtils.stringToFloat(dataList.get(
									i - 1).getWeight());

							if (tmpF_sec < yArea.minY) {
								end_y[1] = YTOPSPACE + 5 * ySpace + (yArea.minY - tmpF_sec)* ySpace / yArea.minY;
							} else if (tmpF_sec >= yArea.minY
									&& tmpF_sec <= yArea.maxY) {
								end_y[1] = YTOPSPACE + (yArea.maxY - tmpF_sec)* 5 * ySpace / (yArea.maxY - yArea.minY);
							} else {
								end_y[1] = SPLEFT;
							}

							// Same x formula as the start point with one more step.
							end_x = SPLEFT + layoutwidth/ (pitListSize - 1)* ((pitListSize - i - 1+1));

						}

						// For i = 0, end_x and end_y[1] still hold the previous pass's end, which
						// is this same point, so the segment and the fill have no width.
						canvas.drawLine(start_x, start_y[1], end_x, end_y[1],
								paint_two);

						// Quadrilateral from the segment down to the bottom edge of the view,
						// filled with the translucent paint to shade under the line.
						Path path = new Path();
						path.moveTo(end_x, end_y[1]);

						path.lineTo(start_x, start_y[1]);
						// 第三点
						path.lineTo(start_x, height);
						// 第四点
						path.lineTo(end_x, height);
						// 第五点
						path.close(); // 封闭，则第五点等于第一点

						canvas.drawPath(path, paint_shawow);

						// showCircle reads start_x and start_y[1], so it must run after they are
						// set for this point.
						showCircle(canvas, i);
						// Stored in mirrored order so that pitList runs left to right.
						pitList.get(pitListSize - 1 - i).x = start_x;
						pitList.get(pitListSize - 1 - i).y = start_y[1];
					}
				}
				// The popup is drawn last so it sits above every line, fill and marker.
				showPopWin(canvas, pitListSize);
			}

		}

	}

	private void draw7Line(Canvas canvas) {
		// Lines run from just right of the labels to 10 px before the right edge, at YTOPSPACE + k
		// * ySpace for k = 0 to 6.
		for (int tmpI = 0; tmpI < 7; tmpI++) {
			canvas.drawLine(YNUMWIDTH + 5, YTOPSPACE + ySpace * tmpI, width
					- 10, YTOPSPACE + ySpace * tmpI, paint_7);
		}
	}

	/**
	 * Labels stay blank until updateData has set yText1; they are right-aligned at YNUMWIDTH and
	 * shifted 5 px down onto their grid lines, top to bottom from maxY to minY, with "0" on the
	 * seventh line.
	 */
	private void drawY(Canvas canvas) {
		if (null != yText1) {
			paintY.setTextSize(10);
			canvas.drawText("(kg)", YNUMWIDTH, YTOPSPACE / 2, paintY);
			paintY.setTextSize(15);
			canvas.drawText(yText1, YNUMWIDTH, YTOPSPACE + 5, paintY);
			canvas.drawText(yText2, YNUMWIDTH, YTOPSPACE + ySpace + 5, paintY);
			canvas.drawText(yText3, YNUMWIDTH, YTOPSPACE + ySpace * 2 + 5,
					paintY);
			canvas.drawText(yText4, YNUMWIDTH, YTOPSPACE + ySpace * 3 + 5,
					paintY);
			canvas.drawText(yText5, YNUMWIDTH, YTOPSPACE + ySpace * 4 + 5,
					paintY);
			canvas.drawText(yText6, YNUMWIDTH, YTOPSPACE + ySpace * 5+ 5, paintY);
			canvas.drawText("0", YNUMWIDTH, YTOPSPACE + ySpace * 6+ 5, paintY);
		}
	}

	private void showCircle(Canvas canvas, int num) {
		// restype 1, 2 and 3 pick their own bitmaps; any other value falls to the last branch.
		int imgtype = dataList.get(num).getRestype();
		if (dataIndex == num) {
			if(showPop){
				canvas.drawLine(start_x, 0, start_x, height, paint_showline);
			}
			if (1 == imgtype) {
				// The 32 px selected bitmap is offset by circleWH, 20 px, on each axis rather than
				// by half its own size.
				canvas.drawBitmap(rawBitmap_lf, start_x - circleWH, start_y[1]
						- circleWH, paint_circle);
			} else if (2 == imgtype) {
				canvas.drawBitmap(rawBitmap_of, start_x - circleWH, start_y[1]
						- circleWH, paint_circle);
			} else if (3 == imgtype) {
				canvas.drawBitmap(rawBitmap_hf, start_x - circleWH, start_y[1]
						- circleWH, paint_circle);
			} else {
				canvas.drawBitmap(rawBitmap_sf, start_x - circleWH, start_y[1]
						- circleWH, paint_circle);
			}
		} else {
			if (1 == imgtype) {
				// Unselected 20 px bitmaps are offset by half their size, which centres them on
				// the point.
				canvas.drawBitmap(rawBitmap_l, start_x - circleWH / 2, start_y[1]
						- circleWH / 2, paint_circle);
			} else if (2 == imgtype) {
				canvas.drawBitmap(rawBitmap_o, start_x -circleWH / 2, start_y[1]
						- circleWH / 2, paint_circle);
			} else if (3 == imgtype) {
				canvas.drawBitmap(rawBitmap_h, start_x -circleWH / 2, start_y[1]
						- circleWH / 2, paint_circle);
			} else {
				canvas.drawBitmap(rawBitmap_s, start_x -circleWH / 2, start_y[1]
						- circleWH / 2, paint_circle);
			}
		}

	}
	
	private void showPopWin(Canvas canvas,int dataListSize){
		if (showPop && dataIndex >= 0) {
			// Converts the dataList index into the left-to-right pitList index.
			int indexT = dataListSize - 1 - dataIndex;
			// The last dataList entry is the leftmost point, so its box is shifted only 15 px left
			// to keep it inside the view.
			if(dataListSize - 1 == dataIndex){
				// The box is 100 px tall and sits 30 px from the point; if fewer than 130 px
				// remain above, as at y = 100, the pointer and box are drawn below the point.
				if(pitList.get(indexT).y-100-30 <0){
				
					canvas.drawBitmap(rawBitmap_smalpi2, pitList.get(indexT).x-circleWH/2, pitList.get(indexT).y
							+circleWH/2+5, paint_circle);
					
					canvas.drawBitmap(rawBitmap_bg, pitList.get(indexT).x-15, pitList.get(indexT).y
							+45-10, paint_circle);
					canvas.drawText(dataList.get(dataIndex).getWeight()+"kg",
							pitList.get(indexT).x + 20, pitList.get(indexT).y + 70,
							paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex).getTime()),
							pitList.get(indexT).x, pitList.get(indexT).y + 100,
							paint_value2);
				} else {
					
					canvas.drawBitmap(rawBitmap_smalpi, pitList.get(indexT).x-circleWH/2, pitList.get(indexT).y
							-35, paint_circle);
					
					canvas.drawBitmap(rawBitmap_bg, pitList.get(indexT).x-15, pitList.get(indexT).y
							-130, paint_circle);
					
					canvas.drawText(dataList.get(dataIndex).getWeight()+"kg",
							pitList.get(indexT).x + 20, pitList.get(indexT).y - 95,
							paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex).getTime()),
							pitList.get(indexT).x, pitList.get(indexT).y - 55,
							paint_value2);
				}
			} else {
				// Every entry except the leftmost shifts the box 95 px to the left of the point
				// instead of 15.
				if(pitList.get(indexT).y-100-30 <0){
					canvas.drawBitmap(rawBitmap_smalpi2, pitList.get(indexT).x-circleWH/2, pitList.get(indexT).y
							+15, paint_circle);
					
					canvas.drawBitmap(rawBitmap_bg, pitList.get(indexT).x-95, pitList.get(indexT).y
							+35, paint_circle);
					
					canvas.drawText(dataList.get(dataIndex).getWeight()+"kg",
							pitList.get(indexT).x - 45, pitList.get(indexT).y + 70,
							paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex).getTime()),
							pitList.get(indexT).x - 80, pitList.get(indexT).y + 100,
							paint_value2);
				} else {
					canvas.drawBitmap(rawBitmap_smalpi, pitList.get(indexT).x-circleWH/2, pitList.get(indexT).y
							-35, paint_circle);
					
					canvas.drawBitmap(rawBitmap_bg, pitList.get(indexT).x-95, pitList.get(indexT).y
							-130, paint_circle);
					
					canvas.drawText(dataList.get(dataIndex).getWeight()+"kg",
							pitList.get(indexT).x - 45, pitList.get(indexT).y - 95,
							paint_value1);
					canvas.drawText(getTimeText(dataList.get(dataIndex).getTime()),
							pitList.get(indexT).x - 80, pitList.get(indexT).y - 55,
							paint_value2);
				}
			}
		}
	}
	

	/**
	 * Builds "YYYY.MM.DD time" from positions 0–3, 5–6 and 8–9, then characters 11 up to 19; the
	 * input must be at least 11 characters long or substring throws.
	 */
	private String getTimeText(String time) {
		time = time.substring(0, 4) + "." + time.substring(5, 7) + "."
				+ time.substring(8, 10) + " "
				+ time.substring(11, time.length() > 19 ? 19 : time.length());
		return time;
	}

	public void darwBSE() {

	}

	private float distance = 0;
	private float oldline_x = 0;
	private float oldline_y = 0;
	private int movecenterline = 0;
	private int tmpIndex =0;
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Axis mode ignores touches and returns false, so the event passes on.
		if (showType != 0) {
			int action = event.getAction();
			switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				LogUtils.jkez(TAG, "ACTION_DOWN");
				oldline_x = event.getX();
				oldline_y = event.getY();			
				movecenterline =0;
				int datalistsize = dataList.size();
				
				// Hit test against the same x formula as draw and the y stored in pitList; the
				// first point whose 120 px square around it contains the touch wins.
				for(int i=0;i<datalistsize;i++){
					float pY = pitList.get(datalistsize-1-i).y;					
					if(dataList.size() == 1){
						distance =	SPLEFT;
					} else {
						distance =	SPLEFT + layoutwidth/ (dataList.size() - 1)
									* ((datalistsize - i - 1));
					}
					
					if(distance+circleWH*3>event.getX()&&distance-circleWH*3<event.getX()
							&&pY-circleWH*3<event.getY()&&pY+circleWH*3>event.getY()){
						movecenterline =1;
						// tmpIndex is a dataList index, since distance and pY are both taken for
						// entry i.
						tmpIndex = i;
						break;
					}				
				}
				break;
			case MotionEvent.ACTION_UP:
				LogUtils.jkez(TAG, "movecenterline is "+movecenterline);
				// Only a release within 10 px of the press on both axes counts as a tap, so drags
				// never change the selection.
				if(oldline_x-10<event.getX()&&event.getX()<oldline_x+10
						&&oldline_y-10<event.getY()&&event.getY()<oldline_y+10){
					if (movecenterline == 1) {
						dataIndex =tmpIndex;
						if (null != indexlistener) {
							indexlistener.OnClick(dataIndex);
						}
						invalidate();
					} 
				}			
				break;
			default:
				break;
			}
		}
		// Returning true in data mode consumes ACTION_DOWN, which is needed for this view to
		// receive the matching ACTION_UP.
		return showType == 0 ? false : true;
	}
	
	/**
	 * An empty list is stored and drawn as nothing, but pitList, the range and the selection are
	 * left as they were.
	 */
	public void updateData(List<HumanData> points) {
		int xyInitListsize = 0;
		dataList = points;
		xyInitListsize = dataList.size();
		if (xyInitListsize == 0) {
			return;
		}

		pitList.clear();
		if (null == yArea) {
			yArea = new ValueArea();
		}
		// Must run after pitList.clear(), since it appends one pit per entry and draw indexes
		// pitList by entry.
		YValueArea();

		// minY is clamped to 40–170, and a maxY still at 0 becomes 180.
		if (yArea.minY < 40) {
			yArea.minY = 40;
		} else if (yArea.minY >= 180) {
			yArea.minY = 170;
		}

		if (yArea.maxY == 0) {
			yArea.maxY = 180;
		}

		// A flat or low range is widened to ten units: all weights 60 give min 60 and max 70.
		if (yArea.maxY == yArea.minY || yArea.maxY <= 40) {
			yArea.maxY = yArea.minY + 10;
		}

		initYData();
		dataIndex = -1;
		invalidate();
	}

	public void YValueArea() {
		// minY restarts from the first weight, while maxY keeps its previous value and is only
		// raised.
		yArea.minY =StringUtils.stringToFloat(dataList.get(0).getWeight());
		for (int i = 0; i < dataList.size(); i++) {
			if (yArea.minY > StringUtils
					.stringToFloat(dataList.get(i).getWeight())) {
				yArea.minY = StringUtils.stringToFloat(dataList.get(i)
						.getWeight());
			}
			// Only weights up to WARNDATA may raise maxY.
			if (StringUtils.stringToFloat(dataList.get(i).getWeight()) <= WARNDATA
					&& yArea.maxY < StringUtils.stringToFloat(dataList.get(i)
							.getWeight())) {
				yArea.maxY = StringUtils.stringToFloat(dataList.get(i)
						.getWeight());
			}
			pit xy = new pit();
			pitList.add(xy);
		}

	}

	private class pit {
		float x;
		float y;
	}

	private class ValueArea {
		float maxY;
		float minY;
	}

	private void initYData() {
		// Labels step down by a fifth of the range, rounded to one decimal: range 60–70 gives 70,
		// 68, 66, 64, 62, 60.
		float yspace = (yArea.maxY - yArea.minY) / 5;

		yText1 = StringUtils.floatToString(yArea.maxY);
		yText2 = StringUtils.floatToString((float)Math.round((yArea.maxY - yspace)*10)/10);
		yText3 = StringUtils.floatToString((float)Math.round((yArea.maxY - 2 * yspace) *10)/10);
		yText4 = StringUtils.floatToString((float)Math.round((yArea.minY + 2 * yspace) * 10)/10);
		yText5 = StringUtils.floatToString((float)Math.round((yArea.minY + yspace) * 10)/10);
		yText6 = StringUtils.floatToString(yArea.minY);
			
	}
	
	/**
	 * Takes effect on the next draw; no redraw is requested here.
	 */
	public void setShowPop(boolean showPop) {
		this.showPop = showPop;
	}

	/**
	 * The fields keep their references, so initBitmap's null checks will not reload them and the
	 * view must not draw again after this.
	 */
	public void recycleBitmap() {

		if (null != rawBitmap_o && !(rawBitmap_o.isRecycled())) {
			rawBitmap_o.recycle();
		}

		if (null != rawBitmap_h && !rawBitmap_h.isRecycled()) {
			rawBitmap_h.recycle();
		}

		if (null != rawBitmap_l && !rawBitmap_l.isRecycled()) {
			rawBitmap_l.recycle();
		}

		if (null != rawBitmap_s && !rawBitmap_s.isRecycled()) {
			rawBitmap_s.recycle();
		}

		if (null != rawBitmap_of && !rawBitmap_of.isRecycled()) {
			rawBitmap_of.recycle();
		}

		if (null != rawBitmap_hf && !rawBitmap_hf.isRecycled()) {
			rawBitmap_hf.recycle();
		}

		if (null != rawBitmap_lf && !rawBitmap_lf.isRecycled()) {
			rawBitmap_lf.recycle();
		}

		if (null != rawBitmap_sf && !rawBitmap_sf.isRecycled()) {
			rawBitmap_sf.recycle();
		}

		if (null != rawBitmap_smalpi && !rawBitmap_smalpi.isRecycled()) {
			rawBitmap_smalpi.recycle();
		}

		if (null != rawBitmap_smalpi2 && !rawBitmap_smalpi2.isRecycled()) {
			rawBitmap_smalpi2.recycle();
		}
		
		if (null != rawBitmap_bg && !rawBitmap_bg.isRecycled()) {
			rawBitmap_bg.recycle();
		}

		System.gc();
	}

	/**
	 * Selects an entry from outside and redraws, without calling the index listener.
	 */
	public void onIndexClick(int index) {
		dataIndex = index;
		invalidate();
	}

	// 自定义监听
	public void setHumanTreadLister(HumanTreadListener l) {
		listener = l;
	}

	public void setIndexOnClickListener(ScrollViewListener.IndexOnClickListener l){
		indexlistener = l;
	}
	
	/**
	 * Fired from onMeasure with the measured size, in axis mode only.
	 */
	public interface HumanTreadListener {
		void onMeasureFinish(float width, float height);
	}

}
