package com.ralvalix.clez;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
