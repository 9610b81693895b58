/*
 * Keeps one Version in a static field, shared by every caller in the process.
 */
package com.welrino.user.net.bean;

import com.welrino.common.net.bean.Version;

public class VersionData {

    public static Version version;
}
