package com.alibaba.android.arouter.register;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for ARouter's build-time register plugin (arouter-register), which no build here runs.
 * The plugin finds the route tables (ARouter$$Root$$*, ARouter$$Providers$$*,
 * ARouter$$Interceptors$$*) in package com.alibaba.android.arouter.routes and has LogisticsCenter
 * register each of them. This does the same at run time from the class path, where ARouter's own
 * dex scan finds nothing (a JVM, as under Robolectric). Call it before ARouter.init.
 */
public final class RouteTableRegister {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    private RouteTableRegister() {
    }

    public static void registerAll(ClassLoader loader) {
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = loader.getResources(ROUTES);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    String[] files = new File(url.toURI()).list();
                    if (files != null) {
                        for (String file : files) {
                            addTable(names, file);
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(ROUTES + "/") && entry.indexOf('/', ROUTES.length() + 1) < 0) {
                            addTable(names, entry.substring(ROUTES.length() + 1));
                        }
                    }
                }
            }
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : names) {
                register.invoke(null, name);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables could not be registered", e);
        }
    }

    private static void addTable(TreeSet<String> names, String file) {
        if (file.endsWith(".class") && (file.startsWith("ARouter$$Root$$")
                || file.startsWith("ARouter$$Providers$$") || file.startsWith("ARouter$$Interceptors$$"))) {
            names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
