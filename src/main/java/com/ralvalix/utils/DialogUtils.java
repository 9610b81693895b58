/*
 * Shows and dismisses a cancelable spinner dialog. Each showDialog overwrites progDialog, so
 * chanelDialog dismisses only the latest one.
 */
package com.ralvalix.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils {

	private ProgressDialog progDialog;

	public void showDialog(Context context, String content) {
		progDialog = new ProgressDialog(context);
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(true);
		progDialog.setMessage(content);
		progDialog.show();
	}

	public void chanelDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}

}
