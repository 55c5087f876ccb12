/*
 * Singleton list of activities. BaseActivity adds each one in onCreate and removes it in
 * onDestroy, and finishAllActivity finishes every entry and then empties the list.
 */
package com.dradatia.ziti.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every live activity, so that logout can close them all.
 */
public class AtyContainer {
    private static final AtyContainer instance = new AtyContainer();
    private final List<Activity> activityStack = new ArrayList<>();

    public static AtyContainer getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so a removeActivity call on this list cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
