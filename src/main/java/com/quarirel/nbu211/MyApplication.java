package com.quarirel.nbu211;

import android.app.Application;

/**
 * The manifest's Application: the shared instance that the screens reach through getInstance().
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
