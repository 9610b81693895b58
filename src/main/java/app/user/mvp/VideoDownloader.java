/*
 * Holds an AppUpdateDownloader created on construction and defines DownloadListener, the callbacks
 * for progress, a finished file and errors; DownloadCallbackAdapter forwards progress and errors
 * to it.
 */
package app.user.mvp;

import app.user.net.AppUpdateDownloader;
import app.user.net.UpdateCallback;

import java.io.File;

public class VideoDownloader implements UpdateCallback {

    public AppUpdateDownloader downloader;

    public VideoDownloader() {
        downloader = new AppUpdateDownloader();
    }

    public interface DownloadListener {

        void onProgress(int progress);

        void onFinished(File file);

        void onError(String message);
    }

}
