/*
 * Downloads an app update in the background, shows its progress in one notification, then opens
 * the system installer on the finished file. onCreate builds the VideoDownloader and gives its
 * downloader a DownloadCallbackAdapter that receives this service. onStartCommand builds the
 * notification and queues an ApkDownloadTask on the downloader's executor, using the URL and
 * version held in GlobalConfig. The onProgress, onError and onFinished callbacks all work on
 * notification id 100 and read the fields that onStartCommand sets, so they must not run before
 * it.
 */
package com.welrino.user.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.ralvalix.clez.R;

import app.common.utils.LogUtils;
import core.framework.global.config.GlobalConfig;
import app.user.net.AppUpdateDownloader;
import app.user.net.ApkDownloadTask;
import app.user.mvp.DownloadCallbackAdapter;
import app.user.mvp.VideoDownloader;

import java.io.File;

public class UpdateService extends Service implements VideoDownloader.DownloadListener {

    public VideoDownloader updater;

    /**
     * notificationManager, remoteViews and notificationBuilder are replaced on each onStartCommand
     * and reused by onProgress, so every progress update redraws the same custom layout.
     */
    public NotificationManager notificationManager;
    public RemoteViews remoteViews;

    public NotificationCompat.Builder notificationBuilder;

    public String TAG = UpdateService.class.getSimpleName();

    @Override
    public void onError(String error) {
        LogUtils.log(TAG, "" + error);
        notificationManager.cancel(100);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.log(TAG, "在线升级服务已创建");
        updater = new VideoDownloader();
        // The adapter receives both the downloader and this service, and onStartCommand later
        // calls onError and onProgress on this same handler object.
        updater.downloader.handler = new DownloadCallbackAdapter(updater, this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler detaches this service from the downloader once the service is
        // destroyed.
        updater.downloader.handler = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.log(TAG, "在线升级服务已启动");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);

        remoteViews = new RemoteViews(getPackageName(), R.layout.ls_download);

        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
        String s = getString(com.welrino.ecg.R.string.app_name) + "";
        // Caps the ticker at 5 * 1024 = 5120 characters; a longer name is cut to its first 5120.
        CharSequence newString = null == s ? null : s.length() > 5 * 1024 ? s.subSequence(0, 5 * 1024) : s;
        notificationBuilder.setTicker(newString);
        notificationBuilder.setContent(remoteViews);
        notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
        notificationBuilder.setWhen(System.currentTimeMillis());

        // Tapping the notification opens the app's launch activity. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and newer.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();
        // Posting with id 100 creates the notification that later notify and cancel calls with the
        // same id replace or remove.
        notificationManager.notify(100, notification);

        //下载新版本安装包
        String updateUrl = GlobalConfig.updateUrl;
        // The version number becomes the name handed to ApkDownloadTask for the saved file.
        String apkFileName = GlobalConfig.versionNum;
        AppUpdateDownloader downloadModel = updater.downloader;
        AppUpdateDownloader.DownloadHandler listener = downloadModel.handler;
        // With no handler, nothing is reported or downloaded, but the notification posted above
        // stays.
        if (listener != null) {
            if (updateUrl == null) {
                listener.onError("下载地址路径为空");
            } else {
                listener.onProgress(0);
                downloadModel.executor.execute(new ApkDownloadTask(downloadModel, apkFileName, updateUrl));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onFinished(File file) {
        // A null file ends the callback after logging; the notification is left in place and the
        // service is not stopped.
        if (null == file) {
            LogUtils.log(TAG, "");
            return;
        }
        LogUtils.log(TAG, "" + file.getPath());
        notificationManager.cancel(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, "com.ralvalix.jkezuser.filepath", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        }
        // Stops the service once the installer screen has been requested.
        stopSelf();
    }

    @Override
    public void onProgress(int progress) {
        // Example: progress 42 shows "42%" and fills the bar to 42 of a maximum of 100.
        LogUtils.log(TAG, "" + progress + "%");
        remoteViews.setTextViewText(R.id.tvProcess, "" + progress + "%");
        remoteViews.setProgressBar(R.id.pbDownload, 100, progress, false);
        notificationBuilder.setContent(remoteViews);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(100, notification);
    }

}
