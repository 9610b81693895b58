package com.app.common.config;

import java.io.File;

import app.config.PathConfig;

/**
 * Creates the app's folders once writing to the external storage is allowed.
 */
public class FileInitializer {

    public static void init() {
        String[] dirs = new String[]{PathConfig.rootDir, PathConfig.downloadDir, PathConfig.videoDir};
        for (String dir : dirs) {
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }
}
