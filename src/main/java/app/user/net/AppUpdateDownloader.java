/*
 * Holds the state that ApkDownloadTask reads and writes: a handler for its messages, the last
 * reported percent and a cached thread pool. DownloadHandler turns FINISHED, PROGRESS and ERROR
 * messages into onFinished, onProgress and onError calls. Those calls go to the listener of the
 * DownloadCallbackAdapter that the handler is cast to.
 */
package app.user.net;

import android.os.Handler;
import android.os.Message;

import app.user.mvp.VideoDownloader;
import app.user.mvp.DownloadCallbackAdapter;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description: App更新文件下载管理器
 */
public class AppUpdateDownloader implements UpdateCallback {

    /**
     * Null until a caller sets it; while null, ApkDownloadTask sends no messages at all.
     */
    public DownloadHandler handler;
    /**
     * ApkDownloadTask compares each new percent against this value to report in steps of at least
     * 5.
     */
    public int progress = 0;
    public ExecutorService executor;

    public AppUpdateDownloader() {
        executor = Executors.newCachedThreadPool();
    }

    /**
     * handleMessage casts this to DownloadCallbackAdapter, so a subclass that is not one throws
     * ClassCastException on its first message.
     */
    public static abstract class DownloadHandler extends Handler {

        public static final int FINISHED = 2;
        public static final int PROGRESS = 3;
        public static final int ERROR = 4;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // messages are forwarded to the listener of the concrete adapter
            switch (msg.what) {
                // msg.obj types match what ApkDownloadTask sends: File here, Integer for PROGRESS,
                // String for ERROR; a null listener drops the message.
                case FINISHED: {
                    File apk = (File) msg.obj;
                    VideoDownloader.DownloadListener listener = ((DownloadCallbackAdapter) this).callback;
                    if (listener != null) {
                        listener.onFinished(apk);
                    }
                    break;
                }
                case PROGRESS: {
                    int percent = (int) msg.obj;
                    VideoDownloader.DownloadListener listener = ((DownloadCallbackAdapter) this).callback;
                    if (listener != null) {
                        listener.onProgress(percent);
                    }
                    break;
                }
                case ERROR: {
                    String error = (String) msg.obj;
                    VideoDownloader.DownloadListener listener = ((DownloadCallbackAdapter) this).callback;
                    if (listener != null) {
                        listener.onError(error);
                    }
                    break;
                }
            }
        }

        public abstract void onProgress(int percent);

        public abstract void onError(String error);
    }
}
