/*
 * Reads this app's own package info. Flags 0 asks for no extra data, and a missing package throws
 * NameNotFoundException.
 */
package com.dradatia.ziti.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {
    /**
     * The installed versionName.
     */
    public static String getVersion(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
