/*
 * Adapts download handler callbacks to a VideoDownloader.DownloadListener, forwarding error
 * messages and progress values when a listener is present; a null listener turns every callback
 * into a no-op.
 */
package app.user.mvp;

import app.user.net.AppUpdateDownloader;

public class DownloadCallbackAdapter extends AppUpdateDownloader.DownloadHandler {
    public final VideoDownloader.DownloadListener callback;

    public DownloadCallbackAdapter(VideoDownloader downloader, VideoDownloader.DownloadListener listener) {
        this.callback = listener;
    }

    @Override
    public void onError(String errorMsg) {
        if (callback != null) {
            callback.onError(errorMsg);
        }
    }

    @Override
    public void onProgress(int progress) {
        if (callback != null) {
            callback.onProgress(progress);
        }
    }
}
