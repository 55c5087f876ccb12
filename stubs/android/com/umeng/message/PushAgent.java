// Stand-in for the Umeng push SDK (com.umeng.message), written for this app: answers callbacks
// on the main thread, as the remote service would.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {

    private static PushAgent instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
    }

    public void enable(IUmengCallback callback) {
        answer(callback);
    }

    public void disable(IUmengCallback callback) {
        answer(callback);
    }

    private void answer(final IUmengCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
