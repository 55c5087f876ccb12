/*
 * Collects a phone number and password, rejects empty input, and posts both as JSON to the login
 * endpoint through ApiManager. onViewClicked sends the login button to login and the forgot link
 * to ForgetGetCodeAty. On success the returned UserLoginBean is stored under
 * Constant.SP_USER_LOGIN_RESULT, MainActivity starts and this screen finishes, so pressing back
 * from the main screen does not return here.
 */
package com.dradatia.ziti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.RogerSPUtils;

import org.json.JSONObject;

/**
 * Store login. A successful login is saved with RogerSPUtils, where SplashAty and the other
 * screens read it, and opens the main screen.
 */
public class LoginAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.base_back_iv)
    View baseBackIv;
    @Bind(R.id.login_phone_et)
    EditText loginPhoneEt;
    @Bind(R.id.login_pw_et)
    EditText loginPwEt;

    /**
     * A new subscriber replaces this one on each attempt that passes validation. Its onSuccess
     * runs the post-login steps.
     */
    BaseSubscriber<UserLoginBean> loginSubscriber;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("登录");
        // Nothing to go back to from the login screen.
        baseBackIv.setVisibility(View.GONE);
    }

    @OnClick({R.id.login_go_tv, R.id.login_forget_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_go_tv:
                login();
                break;
            case R.id.login_forget_tv:
                goActivity(mContext, ForgetGetCodeAty.class);
                break;
        }
    }

    private void login() {
        String userName = loginPhoneEt.getText().toString();
        String passWord = loginPwEt.getText().toString();
        // Either field being empty stops here with one toast. Input is not trimmed, so spaces
        // count as text.
        if (userName.equals("") || passWord.equals("")) {
            showToast("请输入账号和密码");
            return;
        }
        loginSubscriber = new BaseSubscriber<UserLoginBean>(mContext, true, "登录中...") {
            @Override
            public void onSuccess(UserLoginBean userLoginBean) {
                // The login is stored before MainActivity starts, so screens opened later, such as
                // UserInfoAty, find it when they read this key.
                RogerSPUtils.putObject(mContext, Constant.SP_USER_LOGIN_RESULT, userLoginBean);
                goActivity(mContext, MainActivity.class);
                finish();
            }
        };
        try {
            JSONObject jb = new JSONObject();
            jb.put("username", userName);
            jb.put("password", passWord);
            // The phone number is sent under the key username. A JSONException from put is
            // swallowed, and then no request goes out.
            ApiManager.getInstance().userLogin(loginSubscriber, jb.toString());
        } catch (Exception e) {

        }
    }
}
