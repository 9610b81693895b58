/*
 * Plays screen transitions and view slide animations. Each startAnim method casts the Context to
 * Activity and calls overridePendingTransition with one enter resource and one exit resource, but
 * only when OsUtils.SDK_Version is above 5. The transition takes effect only when called right
 * after startActivity or finish. showViewAnim and hiddenViewAnim build 500 ms vertical slides for
 * a view.
 */
package com.ralvalix.utils;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ralvalix.clez.R;

public class AnimUtils {
	
	public static void startAnimFromRightToLeft(Context context) {
		Activity actity = (Activity) context;
		if (OsUtils.SDK_Version > 5) {
			actity.overridePendingTransition(R.anim.fromright, R.anim.toleft);
		}
	}
	
	public static void startAnimFromLeftToRight(Context context) {
		Activity actity = (Activity) context;
		if (OsUtils.SDK_Version > 5) {
			actity.overridePendingTransition(R.anim.fromleft, R.anim.toright);
		}
	}
	
	public static void startAnimFromBottomToUp(Context context) {
		Activity actity = (Activity) context;
		if (OsUtils.SDK_Version > 5) {
			actity.overridePendingTransition(R.anim.frombottom, R.anim.toup);
		}
	}
	
	/**
	 * Uses the same exit resource as startAnimFromTopToBottom; the two differ only in the enter
	 * resource, fromup versus fromtop.
	 */
	public static void startAnimFromUpToBottom(Context context) {
		Activity actity = (Activity) context;
		if (OsUtils.SDK_Version > 5) {
			actity.overridePendingTransition(R.anim.fromup, R.anim.tobottom);
		}
	}

	public static void startAnimFromTopToBottom(Context context) {
		Activity actity = (Activity) context;
		if (OsUtils.SDK_Version > 5) {
			actity.overridePendingTransition(R.anim.fromtop, R.anim.tobottom);
		}
	}
	/**
	 * Y offsets are fractions of the view's own height, so -1.0 starts the view one full height
	 * above its place and slides it down to 0 over 500 ms; hiddenViewAnim plays the reverse.
	 */
	public static  TranslateAnimation showViewAnim() {
		TranslateAnimation mShowAction = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f,  //X起始位置  
                Animation.RELATIVE_TO_SELF, 0.0f,  //X结束位置  
                Animation.RELATIVE_TO_SELF, -1.0f,     //Y起始位置  
                Animation.RELATIVE_TO_SELF, 0.0f); //Y结束位置 	
		mShowAction.setDuration(500);
		return mShowAction;
	}
	public static  TranslateAnimation hiddenViewAnim() {
		TranslateAnimation mHiddenAction = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, //X起始位置  
                Animation.RELATIVE_TO_SELF, 0.0f, //X结束位置  
                Animation.RELATIVE_TO_SELF, 0.0f, //Y起始位置  
                Animation.RELATIVE_TO_SELF, -1.0f);//Y结束位置     
		mHiddenAction.setDuration(500);
		return mHiddenAction;
	}
}
