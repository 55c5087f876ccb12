/*
 * Shows a fixed title and the installed version for the About screen. BaseActivity's onCreate sets
 * the layout and this onCreate binds the views. BaseActivity's onPostCreate then calls initView,
 * which sets the title, and initData, which fills in the version text. The back icon closes the
 * screen.
 */
package com.dradatia.ziti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.utils.VersionUtils;

/**
 * About screen: the app's name and installed version.
 */
public class AboutAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.about_version_tv)
    TextView aboutVersionTv;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("关于我们");
    }

    @Override
    protected void initData() {
        super.initData();
        // If the lookup throws, the version line stays empty.
        try {
            aboutVersionTv.setText("版本 " + VersionUtils.getVersion(mContext));
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.base_back_iv})
    public void onViewClicked(View view) {
        // Dispatches on the view id. The generated binder gives a listener only to the back icon,
        // so that is the one case here.
        switch (view.getId()) {
            case R.id.base_back_iv:
                finish();
                break;
        }
    }
}
