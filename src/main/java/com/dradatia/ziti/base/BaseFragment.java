/*
 * Base for pages that build their view through initView and load when shown. onAttach keeps the
 * hosting activity in mActivity. setUserVisibleHint records visibility and calls lazyload whenever
 * the page turns visible. onViewCreated then runs initEvent before initData; both are empty by
 * default. The goActivity helpers build their intents with BaseActivity.getIntent.
 */
package com.dradatia.ziti.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    /**
     * Follows the page's visibility in its ViewPager.
     */
    protected boolean isVisible;

    /**
     * Builds the page's root view from the inflater alone; no container or saved state is passed
     * in.
     */
    public abstract View initView(LayoutInflater inflater);

    protected abstract void lazyload();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible) {
            // Runs again on every switch to visible, not only the first time, so subclasses must
            // tolerate repeated calls.
            lazyload();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater);
    }

    /**
     * Runs once the subclass's onCreateView has bound its views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEvent();
        initData();
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    public void goActivity(Context context, Class<?> cls) {
        startActivity(BaseActivity.getIntent(context, cls, null));
    }

    public void goActivity(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        // The result comes back to this fragment's onActivityResult with requestCode.
        startActivityForResult(BaseActivity.getIntent(context, cls, bundle), requestCode);
    }
}
