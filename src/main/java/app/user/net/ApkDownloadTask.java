/*
 * Downloads a file from url into PathConfig.downloadDir and reports the result as FINISHED,
 * PROGRESS or ERROR messages on manager.handler. No message is sent while that handler is null.
 * Bytes go to a .part file, which is renamed to the final name only after the stream is closed. An
 * existing final file is therefore reported as finished without any request. Once the .part file
 * exists, each failure deletes it and sends an ERROR text.
 */
package app.user.net;

import android.os.Message;

import app.config.PathConfig;
import app.user.net.AppUpdateDownloader.DownloadHandler;
import app.text.UrlBuilder;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Holds the manager whose handler and progress it updates, the base name of the saved file and the
 * source address, all set at construction.
 */
public class ApkDownloadTask implements Runnable {

    public final AppUpdateDownloader manager;
    public final String fileName;
    public final String url;

    public ApkDownloadTask(AppUpdateDownloader manager, String fileName, String url) {
        this.manager = manager;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void run() {

        // The saved name is derived through UrlBuilder from "User", the given fileName and the
        // ".apk" suffix; this local shadows the field.
        String fileName = UrlBuilder.appendAndBuild(UrlBuilder.joinToBuilder("User"), this.fileName, ".apk");
        String dir = PathConfig.downloadDir;
        File directory = new File(dir);
        if (!directory.exists()) {
            // The mkdir result is not checked; if the directory is still missing, createNewFile
            // below throws and the ERROR path runs.
            directory.mkdir();
        }
        String target = UrlBuilder.concat(dir, "/", fileName);
        File done = new File(target);
        File file = new File(target + ".part");
        // an existing file is treated as an already finished download
        if (!done.exists()) {
            try {
                // A .part file left by an earlier attempt makes createNewFile return false without
                // throwing, and the FileOutputStream below truncates it.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                if (manager.handler != null) {
                    Message msg = manager.handler.obtainMessage(DownloadHandler.ERROR, "下载文件创建失败");
                    manager.handler.sendMessage(msg);
                }
                return;
            }

            DataInputStream is;
            FileOutputStream fos;
            URL url;
            try {
                url = new URL(this.url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                file.delete();
                if (manager.handler != null) {
                    Message msg = manager.handler.obtainMessage(DownloadHandler.ERROR, "下载连接无效");
                    manager.handler.sendMessage(msg);
                }
                return;
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5 * 1000);
                conn.setRequestMethod("GET");
                conn.connect();
                is = new DataInputStream(conn.getInputStream());
                // If the server sends no length, total is -1, progress comes out negative and no
                // PROGRESS message is sent.
                long total = conn.getContentLength();
                fos = new FileOutputStream(file);
                // count is a double so count / total divides in floating point; with long operands
                // every value before the end would truncate to 0.
                double count = 0;
                byte[] buffer = new byte[256];
                int len;
                if (conn.getResponseCode() < 400) {
                    while ((len = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                        count += len;
                        // Example: total 2000000 and count 130000 give 0.065 * 100 = 6.5, which
                        // the cast turns into 6.
                        int progress = (int) (count / total * 100);
                        // report progress in steps of at least 5 percent
                        if (progress - manager.progress >= 5) {
                            // manager.progress is not reset here, so a second download through the
                            // same manager reports only after passing the old value by 5.
                            manager.progress = progress;
                            if (manager.handler != null) {
                                Message msg = manager.handler.obtainMessage(DownloadHandler.PROGRESS, progress);
                                manager.handler.sendMessage(msg);
                            }
                        }
                    }
                    fos.close();
                    // Renaming after fos.close means every byte is written before the final name
                    // exists; a failed rename becomes an IOException, so the catch deletes the
                    // .part file.
                    if (!file.renameTo(done)) {
                        throw new IOException("rename failed");
                    }
                    if (manager.handler != null) {
                        Message msg = manager.handler.obtainMessage(DownloadHandler.FINISHED, done);
                        manager.handler.sendMessage(msg);
                    }
                } else {
                    file.delete();
                    if (manager.handler != null) {
                        Message msg = manager.handler.obtainMessage(DownloadHandler.ERROR, "下载更新文件失败");
                        manager.handler.sendMessage(msg);
                    }
                }
                conn.disconnect();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
                if (manager.handler != null) {
                    Message msg = manager.handler.obtainMessage(DownloadHandler.ERROR, "下载更新文件失败");
                    manager.handler.sendMessage(msg);
                }
            }
        } else {
            if (manager.handler != null) {
                // An existing final file gets the same FINISHED message, carrying that File, as a
                // fresh download.
                Message msg = manager.handler.obtainMessage(DownloadHandler.FINISHED, done);
                manager.handler.sendMessage(msg);
            }
        }
    }
}
