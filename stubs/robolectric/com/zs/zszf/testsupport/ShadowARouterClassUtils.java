// Host stand-in: what a phone does that Robolectric's JVM cannot (stubs/robolectric; README, "Stand-ins").
package com.zs.zszf.testsupport;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;

/**
 * Host stand-in: on a phone ARouter lists its generated route classes (com.alibaba.android.arouter.routes.*) from
 * the APK's dex files; on Robolectric's JVM there is no dex, so they are listed from the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String pkg) throws Exception {
        Set<String> names = new TreeSet<>();
        String path = pkg.replace('.', '/');
        for (URL url : Collections.list(ShadowARouterClassUtils.class.getClassLoader().getResources(path))) {
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files != null) {
                    for (String f : files) add(names, pkg, f);
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    jar.stream().map(e -> e.getName())
                            .filter(n -> n.startsWith(path + "/") && n.indexOf('/', path.length() + 1) < 0)
                            .forEach(n -> add(names, pkg, n.substring(path.length() + 1)));
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String pkg, String file) { // top-level classes only
        if (file.endsWith(".class") && !file.matches(".*\\$\\d+\\.class")) {
            names.add(pkg + "." + file.substring(0, file.length() - 6));
        }
    }
}
