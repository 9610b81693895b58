/*
 * Lets the user take a new head image with the camera or pick one from the album. Both paths end
 * in onActivityResult, which turns the result into a Bitmap and saves it with
 * FileUtils.saveMyBitmap under the logged-in user's mobile number. It then returns reqCode as the
 * result code and closes with a top-to-bottom transition. Callers open the screen through
 * actionStart, which sets reqCode and plays the bottom-to-top entry animation. Cancel closes
 * without setting a result. A cancelled or failed pick leaves the screen open.
 */
package com.ralvalix.usercenter.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.FileUtils;
import com.ralvalix.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;

/**
 * Picks a new head picture from the camera or the album and stores it where FileUtils.showHeadImg
 * looks for the user's head (<storage>/clez/<mobile>head.png). The caller redraws the head row when
 * this screen returns.
 */
public class UserHead extends Activity {
	private static final String TAG = "UserHead";
	private static final int CODE_CAMERA = 101;
	/**
	 * These request codes tell the two picker results apart in onActivityResult.
	 */
	private static final int CODE_PHOTO = 102;
	/**
	 * Set only by actionStart and sent back as the result code.
	 */
	private static int reqCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_head);

		TextView camera = (TextView) findViewById(R.id.camera);
		camera.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(intent, CODE_CAMERA);
			}
		});
		TextView photo = (TextView) findViewById(R.id.photo);
		photo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Picking from the external image store returns a content URI, which is read below
				// through the ContentResolver.
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				startActivityForResult(intent, CODE_PHOTO);
			}
		});
		TextView cancel = (TextView) findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromUpToBottom(UserHead.this);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a missing intent returns quietly and leaves the screen open.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Bitmap bitmap = null;
		if (CODE_CAMERA == requestCode) {
			// The camera hands back a thumbnail under "data".
			Bundle extras = data.getExtras();
			if (extras != null) {
				bitmap = (Bitmap) extras.get("data");
			}
		} else if (CODE_PHOTO == requestCode) {
			Uri uri = data.getData();
			if (uri != null) {
				try {
					InputStream in = getContentResolver().openInputStream(uri);
					// decodeStream returns null for data it cannot decode, which leads to the
					// failure toast below.
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (Exception e) {
					LogUtils.jkez(TAG, "read image error");
				}
			}
		}
		// The toast shows for a missing thumbnail, a null URI, a read error or an undecodable
		// image, and the screen stays open for another try.
		if (bitmap == null) {
			Toast.makeText(this, "图片获取失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// PublicData.loginInfo must be set; its mobile number names the saved file.
		FileUtils.saveMyBitmap(PublicData.loginInfo.getMo(), bitmap);
		// The result code is the request code given to actionStart, and the starting intent is
		// sent back as the data.
		setResult(reqCode, getIntent());
		finish();
		AnimUtils.startAnimFromUpToBottom(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	/**
	 * Opens from the bottom; context must be an Activity.
	 */
	public static void actionStart(Context context, int requestCode) {
		Intent intent = new Intent(context, UserHead.class);
		// Because the code is kept in a static field, the most recent actionStart call decides the
		// code any instance returns.
		reqCode = requestCode;
		((Activity) context).startActivityForResult(intent, requestCode);
		// This runs right after the screen is started, so the transition applies to this screen's
		// opening.
		AnimUtils.startAnimFromBottomToUp(context);
	}
}
