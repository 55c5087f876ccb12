package com.dradatia.ziti.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;

/**
 * First-launch guide. Its button marks the guide as seen and opens the login screen.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.guide_start_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_start_tv:
                // Any non-empty is_first makes SplashAty skip the guide from now on.
                SharedPreferences first_sp = getSharedPreferences("configuration", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = first_sp.edit();
                editor.putString("is_first", "f");
                editor.commit();
                goActivity(mContext, LoginAty.class);
                finish();
                break;
        }
    }
}
