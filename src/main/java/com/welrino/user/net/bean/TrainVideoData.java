package com.welrino.user.net.bean;

import java.io.File;

/**
 * One training video bundled as an asset: its name (the asset and local file name), its time
 * text and the local copy once made.
 */
public class TrainVideoData {

    public String name;
    public String time;
    public File file;

    public TrainVideoData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
