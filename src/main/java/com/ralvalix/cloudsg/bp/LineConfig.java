package com.ralvalix.cloudsg.bp;

/**
 * Sizes shared by the trend screens: how many records one screen width of the chart (and one
 * list height) shows, and the measured chart and list sizes (px), set once laid out.
 */
public class LineConfig {
	/** 一屏显示的数据个数 */
	public static float oneScrDataNum = 7;
	/** 横向图表的宽 */
	public static float horViewW;
	/** 横向图表的高 */
	public static float horViewH;
	/** 纵向列表的高 */
	public static float verListH;
}
