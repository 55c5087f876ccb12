/*
 * Shows the splash screen for three seconds, then picks the next screen. If the "configuration"
 * preferences hold no "is_first" value it opens the guide; otherwise it opens the main screen when
 * a login result is saved, or the login screen when none is. The delayed RxJava subscription is
 * kept so onDestroy can cancel it.
 */
package com.dradatia.ziti.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaeger.library.StatusBarUtil;
import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.utils.RogerSPUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SplashAty extends BaseActivity {

    private Subscription delaySubscription;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.setTranslucent(this,30);


    }

    @Override
    protected void init() {
        super.init();
        delaySubscription = Observable.just("")
                .delay(3, TimeUnit.SECONDS) // 延迟3秒
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String args) {

                        SharedPreferences first_sp = getSharedPreferences("configuration", Context.MODE_PRIVATE);
                        String is_first = first_sp.getString("is_first", "");

                        if (is_first == null || is_first.equals("")) {
                            goActivity(mContext, GuideActivity.class);
                        } else {
                            UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
                            if (ub != null) {
                                goActivity(mContext, MainActivity.class);
                            } else {
                                goActivity(mContext, LoginAty.class);
                            }

                        }

                        // Finishing after every branch takes the splash off the back stack, so
                        // pressing back on the next screen does not return here.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the delay ends opens no next screen.
        delaySubscription.unsubscribe();
    }
}
