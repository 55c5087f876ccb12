/*
 * A CountDownTimer for a resend button. The view's label is saved at construction and put back
 * when the count ends.
 */
package com.dradatia.ziti.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Shows the seconds left on the view and keeps it disabled until the time is up.
 */
public class TimeCountUtil extends CountDownTimer {
    private Activity mActivity;
    private TextView mView;
    private CharSequence mText;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mActivity = activity;
        mView = view;
        mText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // CountDownTimer ticks once right at start(), so the view is disabled at once; 59500 ms
        // left shows 59.
        mView.setEnabled(false);
        mView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        // The view of a finishing activity is left as it is.
        if (!mActivity.isFinishing()) {
            mView.setText(mText);
            mView.setEnabled(true);
        }
    }
}
