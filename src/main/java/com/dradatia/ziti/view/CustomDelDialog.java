/*
 * The view is inflated and its buttons wired in the constructor, so the text setters work before
 * show(); onCreate only sets it as content. Both taps go to the DelDialogEvent set through
 * setDelDialogEvent.
 */
package com.dradatia.ziti.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dradatia.ziti.R;

/**
 * A confirm dialog: message, sub-message, confirm calls onDelete and cancel onCancel.
 */
public class CustomDelDialog extends Dialog implements View.OnClickListener {
    private View mView;
    private TextView mMsgTv;
    private TextView mSubMsgTv;
    private DelDialogEvent mEvent;

    public CustomDelDialog(Context context) {
        super(context);
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_del, null);
        mMsgTv = (TextView) mView.findViewById(R.id.dialog_msg_tv);
        mSubMsgTv = (TextView) mView.findViewById(R.id.dialog_sub_msg_tv);
        mView.findViewById(R.id.dialog_confirm_tv).setOnClickListener(this);
        mView.findViewById(R.id.dialog_cancel_tv).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
    }

    public void setDialogMsg(String msg) {
        mMsgTv.setText(msg);
    }

    /**
     * Also makes the sub-message view visible.
     */
    public void setDialogSubMsg(String msg) {
        mSubMsgTv.setText(msg);
        mSubMsgTv.setVisibility(View.VISIBLE);
    }

    public void setDelDialogEvent(DelDialogEvent event) {
        mEvent = event;
    }

    @Override
    public void onClick(View v) {
        // Any click other than confirm counts as cancel. mEvent must be set before a tap. The
        // dialog does not dismiss itself, so the callbacks must do that.
        if (v.getId() == R.id.dialog_confirm_tv) {
            mEvent.onDelete();
        } else {
            mEvent.onCancel();
        }
    }

    public interface DelDialogEvent {
        void onDelete();

        void onCancel();
    }
}
