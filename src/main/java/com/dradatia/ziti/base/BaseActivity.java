/*
 * Base for the app's screens. onCreate stores the activity as mContext, sets the layout from
 * setLayoutResourceId and registers the activity with AtyContainer. onPostCreate then runs
 * initView, init and initData after the subclass's own onCreate has bound views. onDestroy
 * unregisters the activity. The goActivity overloads build an intent with optional extras and
 * start it, with or without a request code.
 */
package com.dradatia.ziti.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Set to this activity in onCreate and null before that.
     */
    protected Context mContext;

    public abstract int setLayoutResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be in place before subclasses bind views, which they do right after this
        // super call returns.
        setContentView(setLayoutResourceId());
        AtyContainer.getInstance().addActivity(this);
    }

    /**
     * Runs once the subclass's onCreate has bound its views.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        init();
        initData();
    }

    protected void initView() {
    }

    protected void init() {
    }

    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AtyContainer.getInstance().removeActivity(this);
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void goActivity(Context context, Class<?> cls) {
        goActivity(context, cls, null);
    }

    public void goActivity(Context context, Class<?> cls, Bundle bundle) {
        startActivity(getIntent(context, cls, bundle));
    }

    public void goActivity(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(getIntent(context, cls, bundle), requestCode);
    }

    /**
     * A null bundle gives an intent with no extras.
     */
    static Intent getIntent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
