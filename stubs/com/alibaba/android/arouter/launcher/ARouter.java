/*
 * Stand-in for ARouter's launcher. Routes are the app's own classes annotated with @Route, found on the class
 * path (the real router needs its Gradle plugin or an APK's dex files, neither of which exists here).
 * An activity route starts the activity with the postcard's extras; a provider route returns one instance,
 * initialised once.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE_DESCRIPTOR = "L" + Route.class.getName().replace('.', '/') + ";";
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;

    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<String, IProvider> providers = new HashMap<>();

    /**
     * Returns the instance even before init() has run, where the real ARouter throws an
     * InitException.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Each call clears and rescans the routes and the cached providers, whereas the real ARouter
     * ignores every call after the first.
     */
    public static synchronized void init(Application app) {
        application = app;
        INSTANCE.routes.clear();
        INSTANCE.providers.clear();
        ClassLoader loader = app.getClassLoader();
        try {
            Enumeration<URL> roots = loader.getResources("");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Only directory roots of the class path are scanned, so routes in classes packed
                // in jar files stay unknown.
                if ("file".equals(root.getProtocol())) {
                    File dir = new File(root.getPath());
                    INSTANCE.scan(loader, dir, dir.getPath().length() + 1);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "route scan failed", e);
        }
    }

    private void scan(ClassLoader loader, File file, int rootLength) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                scan(loader, child, rootLength);
            }
        } else if (file.getName().endsWith(".class")
                && new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains(ROUTE_DESCRIPTOR)) {
            String path = file.getPath();
            String name = path.substring(rootLength, path.length() - ".class".length()).replace(File.separatorChar, '.');
            try {
                Class<?> clazz = Class.forName(name, false, loader);
                Route route = clazz.getAnnotation(Route.class);
                if (route != null) {
                    routes.put(route.path(), clazz);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "skipped " + name, e);
            }
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public synchronized Object navigation(Postcard postcard) {
        Class<?> target = routes.get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "There is no route matched the path " + postcard.getPath());
            return null;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(application, target).putExtras(postcard.getExtras());
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return null;
        }
        IProvider provider = providers.get(postcard.getPath());
        if (provider == null) {
            try {
                provider = (IProvider) target.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + target, e);
            }
            provider.init(application);
            providers.put(postcard.getPath(), provider);
        }
        return provider;
    }
}
