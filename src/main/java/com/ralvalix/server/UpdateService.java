/*
 * Downloads the app package from PublicData.downUrl on a worker thread and reports back through a
 * Handler that runs on the main thread. The worker posts MSG_PROGRESS with a percent, then
 * MSG_FINISH with the saved file or MSG_ERROR. The handler updates the custom progress
 * notification on each progress message. On finish it cancels the notification, opens the
 * installer and stops the service; on error it cancels and stops. The loading flag is set on the
 * first start and cleared in onDestroy, so only one download runs per service life.
 */
package com.ralvalix.server;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version that CheckVersion accepted (PublicData.downUrl) with a progress
 * notification, then opens the package installer on it and stops.
 */
public class UpdateService extends Service {
	private static final String TAG = "UpdateService";
	private static final int MSG_PROGRESS = 1;
	private static final int MSG_FINISH = 2;
	private static final int MSG_ERROR = 3;

	private NotificationManager manager;
	private NotificationCompat.Builder builder;
	private RemoteViews remoteViews;
	private boolean loading = false;

	/**
	 * The Handler is created with the service on the main thread, so the notification and the
	 * install step are only touched from that thread, never from the download thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PROGRESS:
				// arg1 carries the percent from 0 to 100, which matches the bar's maximum of 100.
				remoteViews.setTextViewText(R.id.tvProcess, msg.arg1 + "%");
				remoteViews.setProgressBar(R.id.pbDownload, 100, msg.arg1, false);
				builder.setContent(remoteViews);
				manager.notify(SmsConfig.downloadNotifityId, builder.build());
				break;
			case MSG_FINISH:
				// The notification is cancelled before installing, so the progress bar does not
				// linger.
				manager.cancel(SmsConfig.downloadNotifityId);
				install((File) msg.obj);
				// Stopping leads to onDestroy, which clears loading so a later start can download
				// again.
				stopSelf();
				break;
			case MSG_ERROR:
				manager.cancel(SmsConfig.downloadNotifityId);
				stopSelf();
				break;
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A second start while downloading is ignored.
		if (!loading) {
			loading = true;
			manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			remoteViews = new RemoteViews(getPackageName(), R.layout.ls_download);
			builder = new NotificationCompat.Builder(this);
			builder.setSmallIcon(android.R.drawable.stat_sys_download)
					.setTicker("正在下载新版本")
					.setContent(remoteViews)
					.setDefaults(Notification.DEFAULT_LIGHTS)
					.setWhen(System.currentTimeMillis());
			manager.notify(SmsConfig.downloadNotifityId, builder.build());
			// The download URL is read once, at the first start; a null URL ends in MSG_ERROR.
			startDownload(PublicData.downUrl);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private void startDownload(final String downUrl) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (downUrl == null) {
					LogUtils.jkez(TAG, "downUrl is null");
					handler.sendEmptyMessage(MSG_ERROR);
					return;
				}
				// The name includes PublicData.appVsNum, so each version gets its own file in the
				// app's external files directory, and a file of the same name is overwritten.
				File file = new File(getExternalFilesDir(null), "clez_" + PublicData.appVsNum + ".apk");
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(downUrl).openConnection();
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(10000);
					// getContentLength returns -1 when the server sends no length; the percent
					// then stays 0.
					int total = conn.getContentLength();
					InputStream in = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(file);
					byte[] buf = new byte[4096];
					int len, done = 0, last = -1;
					while ((len = in.read(buf)) != -1) {
						out.write(buf, 0, len);
						done += len;
						// Progress is reported only when the whole percent changes.
						int percent = total > 0 ? (int) (done * 100L / total) : 0;
						// The percent is computed in long arithmetic, so files over about 21 MB do
						// not overflow an int. For example, 2,048,000 of 4,096,000 bytes gives 50,
						// which is posted once. Because last starts at -1, the first chunk always
						// posts.
						if (percent != last) {
							last = percent;
							handler.obtainMessage(MSG_PROGRESS, percent, 0).sendToTarget();
						}
					}
					out.close();
					in.close();
					conn.disconnect();
					// This is reached only when the stream ends normally; the file travels to the
					// handler as msg.obj.
					handler.obtainMessage(MSG_FINISH, file).sendToTarget();
				} catch (Exception e) {
					LogUtils.jkez(TAG, "download error");
					// Any exception while connecting, reading or writing ends here and makes the
					// handler cancel the notification and stop the service.
					handler.sendEmptyMessage(MSG_ERROR);
				}
			}
		}).start();
	}

	private void install(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(this, "com.ralvalix.jkezuser.filepath", file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			uri = Uri.fromFile(file);
		}
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		// If no app handles the package, startActivity throws; the error is only logged, and the
		// service still stops afterwards.
		try {
			startActivity(intent);
		} catch (Exception e) {
			LogUtils.jkez(TAG, "no installer");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		loading = false;
	}
}
