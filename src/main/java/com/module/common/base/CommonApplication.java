/*
 * Application class that keeps a static reference to itself, runs the shared AppInitializer and
 * starts a Flutter engine ahead of time. The engine is cached under the key "flutter" so Flutter
 * screens can attach to it instead of creating a new engine.
 */
package com.module.common.base;

import com.app.common.config.AppInitializer;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class CommonApplication extends Application {
    /**
     * Set in onCreate, so it is null before then, including during attachBaseContext.
     */
    public static CommonApplication instance;
    private AppInitializer appInit;
    public static CommonApplication getInstance() {
        return instance;
    }

    static {
        // Loads the native library when the class is first loaded, before any Application callback
        // runs.
        System.loadLibrary("msaoaidsec");
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        checkPrivacy();
        // MultiDex is installed in attachBaseContext so classes in secondary dex files can be
        // loaded before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        appInit = new AppInitializer();
        appInit.init(this);

        FlutterEngine flutterEngine = new FlutterEngine(this);
        // Executing the default Dart entrypoint here runs the Dart main before any Flutter screen
        // opens.
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        FlutterEngineCache.getInstance().put("flutter", flutterEngine);

    }

    private void checkPrivacy() {
    }

}
