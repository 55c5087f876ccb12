/*
 * At startup, stores the application context in a static field and registers Logger's Android
 * adapter so Logger output goes to Logcat.
 */
package com.dradatia.ziti.base;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class BaseApplication extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
