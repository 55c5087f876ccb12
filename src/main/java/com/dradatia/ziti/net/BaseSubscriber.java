package com.dradatia.ziti.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import rx.Subscriber;

/**
 * Hands each result to onSuccess. When asked, a progress dialog with the message shows while the
 * call runs; an error shows the server's message, or a network error, as a toast.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    private Context mContext;
    private boolean mShowDialog;
    private String mMessage;
    private ProgressDialog mDialog;

    public BaseSubscriber(Context context, boolean showDialog, String message) {
        mContext = context;
        mShowDialog = showDialog;
        mMessage = message;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onStart() {
        if (mShowDialog) {
            mDialog = ProgressDialog.show(mContext, null, mMessage);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        String msg = e instanceof ApiException ? e.getMessage() : "网络错误，请稍后重试";
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
