package app.config;

import android.os.Environment;

/**
 * The app's folders on the external storage: downloaded update packages and the training videos
 * copied from the assets. FileInitializer creates them.
 */
public class PathConfig {

    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jkezuser";

    public static final String downloadDir = rootDir + "/download";

    public static final String videoDir = rootDir + "/video";

    public static final String ecgImageDir = rootDir + "/ecg";
}
